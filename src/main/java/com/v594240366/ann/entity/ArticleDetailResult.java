/*
 * Answer for one work. Beside the outer status and message it holds a single DataBean with the
 * work's title, content, image and video address, creation time, and visit and praise counts. The
 * fields have getters only, so nothing in this class changes them once filled.
 */
package com.v594240366.ann.entity;

public class ArticleDetailResult {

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

        private String work_title;
        private String work_desc_content;
        private String work_img_url;
        private String work_video_url;
        /**
         * Unlike the time text in the list answer, the creation time here comes as a long number.
         */
        private long work_create_time;
        private int work_visit_count;
        private int work_praise_count;

        public String getWork_title() {
            return work_title;
        }

        public String getWork_desc_content() {
            return work_desc_content;
        }

        public String getWork_img_url() {
            return work_img_url;
        }

        public String getWork_video_url() {
            return work_video_url;
        }

        public long getWork_create_time() {
            return work_create_time;
        }

        public int getWork_visit_count() {
            return work_visit_count;
        }

        public int getWork_praise_count() {
            return work_praise_count;
        }
    }
}
