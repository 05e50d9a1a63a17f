package com.v594240366.ann.entity;

import java.util.List;

/**
 * A list of develop entries. Each DataBean has an id, name, image, a creation time as text, and
 * praise and visit counts.
 */
public class DevelopListResult {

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

        private int dl_id;
        private String dl_name;
        private String dl_image;
        /**
         * Unlike the long creation time in ArticleDetailResult, this creation time is text.
         */
        private String dl_create_time;
        /**
         * The counts are ints; a row that shows them must turn them into text first, as
         * ArticleVideoRvAdapter does with + "".
         */
        private int dl_praise_count;
        private int dl_visit_count;

        public int getDl_id() {
            return dl_id;
        }

        public String getDl_name() {
            return dl_name;
        }

        public String getDl_image() {
            return dl_image;
        }

        public String getDl_create_time() {
            return dl_create_time;
        }

        public int getDl_praise_count() {
            return dl_praise_count;
        }

        public int getDl_visit_count() {
            return dl_visit_count;
        }
    }
}
