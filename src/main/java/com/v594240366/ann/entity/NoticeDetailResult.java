/*
 * Holds a response envelope with one DataBean of am_-prefixed fields describing a single record.
 * The fields are exposed through getters and setters that store and return values without checks.
 * data is null until setData runs, so code must check it for null before reading its fields.
 */
package com.v594240366.ann.entity;

public class NoticeDetailResult {

    private int status;
    private String message;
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

        private int am_id;
        /**
         * am_niuyan_id is an int while am_exchange_id is a String, so the two ids use different
         * types and need conversion before any comparison.
         */
        private int am_niuyan_id;
        private String am_origin_url;
        private String am_exchange_id;
        private String am_cn_name;
        private String am_en_name;
        private String am_exchange_icon;
        private String am_title;
        /**
         * am_content and am_html_content are independent Strings. Setting one does not update the
         * other, so code that changes the text must set both to keep them in step.
         */
        private String am_content;
        private String am_html_content;
        /**
         * am_timestamp is an int that reads 0 when unset, and am_create_time is a separate String.
         * Nothing keeps the two consistent, and the int can't hold a value above 2147483647.
         */
        private int am_timestamp;
        private String am_create_time;

        public int getAm_id() {
            return am_id;
        }

        public void setAm_id(int am_id) {
            this.am_id = am_id;
        }

        public int getAm_niuyan_id() {
            return am_niuyan_id;
        }

        public void setAm_niuyan_id(int am_niuyan_id) {
            this.am_niuyan_id = am_niuyan_id;
        }

        public String getAm_origin_url() {
            return am_origin_url;
        }

        public void setAm_origin_url(String am_origin_url) {
            this.am_origin_url = am_origin_url;
        }

        public String getAm_exchange_id() {
            return am_exchange_id;
        }

        public void setAm_exchange_id(String am_exchange_id) {
            this.am_exchange_id = am_exchange_id;
        }

        public String getAm_cn_name() {
            return am_cn_name;
        }

        public void setAm_cn_name(String am_cn_name) {
            this.am_cn_name = am_cn_name;
        }

        public String getAm_en_name() {
            return am_en_name;
        }

        public void setAm_en_name(String am_en_name) {
            this.am_en_name = am_en_name;
        }

        public String getAm_exchange_icon() {
            return am_exchange_icon;
        }

        public void setAm_exchange_icon(String am_exchange_icon) {
            this.am_exchange_icon = am_exchange_icon;
        }

        public String getAm_title() {
            return am_title;
        }

        public void setAm_title(String am_title) {
            this.am_title = am_title;
        }

        public String getAm_content() {
            return am_content;
        }

        public void setAm_content(String am_content) {
            this.am_content = am_content;
        }

        public String getAm_html_content() {
            return am_html_content;
        }

        public void setAm_html_content(String am_html_content) {
            this.am_html_content = am_html_content;
        }

        public int getAm_timestamp() {
            return am_timestamp;
        }

        public void setAm_timestamp(int am_timestamp) {
            this.am_timestamp = am_timestamp;
        }

        public String getAm_create_time() {
            return am_create_time;
        }

        public void setAm_create_time(String am_create_time) {
            this.am_create_time = am_create_time;
        }
    }
}
