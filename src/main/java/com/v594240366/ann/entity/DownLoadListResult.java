/*
 * Holds a list answer of download entries: a status, a message and a list of DataBean rows read
 * from JSON, with no setters. Each row has the same title, URLs and head as the detail entry, adds
 * pu_id and pu_lc_id, and has no pu_desc or images.
 */
package com.v594240366.ann.entity;

import java.util.List;

public class DownLoadListResult {

    private int status;
    private String message;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Read as an int, so a row whose key is missing gets 0 here rather than null.
         */
        private int pu_id;
        private String title;
        private String pu_one_desc;
        /**
         * Platform ids as text, e.g. "13,14".
         */
        private String pu_lc_id;
        private String pu_url;
        private String pu_url2;
        /**
         * Null when the row has no head object, so check it before calling getImage_url().
         */
        private HeadBean head;

        public int getPu_id() {
            return pu_id;
        }

        public String getTitle() {
            return title;
        }

        public String getPu_one_desc() {
            return pu_one_desc;
        }

        public String getPu_lc_id() {
            return pu_lc_id;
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

        public static class HeadBean {

            private String image_url;

            public String getImage_url() {
                return image_url;
            }
        }
    }
}
