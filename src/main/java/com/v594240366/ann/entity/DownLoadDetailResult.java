/*
 * Holds one download-detail answer as a status, a message and a single DataBean, read from JSON
 * into private fields that have no setters. DataBean carries the texts and two URLs, plus a head
 * image and a list of images, each wrapped in a one-field bean with image_url. A missing key
 * leaves an object field null and status at 0, so callers check data, head and images for null
 * before following them.
 */
package com.v594240366.ann.entity;

import java.util.List;

public class DownLoadDetailResult {

    private int status;
    private String message;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        private String pu_one_desc;
        private String pu_desc;
        private String pu_url;
        private String pu_url2;
        private HeadBean head;
        private List<ImagesBean> images;

        public String getTitle() {
            return title;
        }

        public String getPu_one_desc() {
            return pu_one_desc;
        }

        public String getPu_desc() {
            return pu_desc;
        }

        public String getPu_url() {
            return pu_url;
        }

        public String getPu_url2() {
            return pu_url2;
        }

        public HeadBean getHead() {
            return head;
        }

        public List<ImagesBean> getImages() {
            return images;
        }

        public static class HeadBean {

            private String image_url;

            public String getImage_url() {
                return image_url;
            }
        }

        public static class ImagesBean {

            private String image_url;

            public String getImage_url() {
                return image_url;
            }
        }
    }
}
