/*
 * Holds a single news-detail response: a status, a message and one DataBean of eight jsn_-prefixed
 * fields. Both classes are plain holders with accessors and no logic or toString override. Unset
 * fields keep Java defaults, and data stays null until it is set.
 */
package com.v594240366.ann.entity;

public class ProjectNewsDetailResult {

    private int status;
    private String message;
    /**
     * Null until set, so getData() must be checked before reading any jsn_ field.
     */
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * jsn_id, jsn_pl_id and jsn_news_id are three separate int ids, and nothing here checks
         * them against each other.
         */
        private int jsn_id;
        private int jsn_pl_id;
        private int jsn_news_id;
        private String jsn_title;
        private String jsn_content;
        /**
         * jsn_time is an int, so it holds at most 2147483647, and it is 0 when never set.
         */
        private int jsn_time;
        private String jsn_author;
        /**
         * jsn_tag is one String, so splitting it into several tags is left to the caller.
         */
        private String jsn_tag;

        public int getJsn_id() {
            return jsn_id;
        }

        public void setJsn_id(int jsn_id) {
            this.jsn_id = jsn_id;
        }

        public int getJsn_pl_id() {
            return jsn_pl_id;
        }

        public void setJsn_pl_id(int jsn_pl_id) {
            this.jsn_pl_id = jsn_pl_id;
        }

        public int getJsn_news_id() {
            return jsn_news_id;
        }

        public void setJsn_news_id(int jsn_news_id) {
            this.jsn_news_id = jsn_news_id;
        }

        public String getJsn_title() {
            return jsn_title;
        }

        public void setJsn_title(String jsn_title) {
            this.jsn_title = jsn_title;
        }

        public String getJsn_content() {
            return jsn_content;
        }

        public void setJsn_content(String jsn_content) {
            this.jsn_content = jsn_content;
        }

        public int getJsn_time() {
            return jsn_time;
        }

        public void setJsn_time(int jsn_time) {
            this.jsn_time = jsn_time;
        }

        public String getJsn_author() {
            return jsn_author;
        }

        public void setJsn_author(String jsn_author) {
            this.jsn_author = jsn_author;
        }

        public String getJsn_tag() {
            return jsn_tag;
        }

        public void setJsn_tag(String jsn_tag) {
            this.jsn_tag = jsn_tag;
        }
    }
}
