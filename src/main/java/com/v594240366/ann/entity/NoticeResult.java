/*
 * Holds a three-level response: an outer status and message, a DataBeanX with a subscription flag
 * and an entry list, and one DataBean per list entry. Each level is a plain mutable holder with
 * paired getters and setters and no validation. Any field that is never set keeps its Java
 * default: 0 for ints, false for the boolean, null for strings and lists. The three toString
 * methods chain into each other, so printing the outer object renders every nested entry. No
 * annotations rename any field, so each field's identifier is the name that reflection sees.
 */
package com.v594240366.ann.entity;

import java.util.List;

public class NoticeResult {

    /**
     * Defaults to 0 when never set, so a reader can't tell an absent status from an explicit 0.
     */
    private int status;
    private String message;
    /**
     * Null until set, so a chained call such as getData().getData() must check each step before
     * use.
     */
    private DataBeanX data;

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

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and numbers are not, and a null concatenates as the
        // word null. For example, a fresh instance prints NoticeResult{status=0, message='null',
        // data=null}.
        return "NoticeResult{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Middle level between the outer result and the entries, carrying one flag beside the entry
     * list.
     */
    public static class DataBeanX {

        /**
         * Its accessors are isIs_subscribel and setIs_subscribel, formed by prefixing the boolean
         * getter pattern to the field name as it stands. Renaming the field means renaming both
         * accessors.
         */
        private boolean is_subscribel;
        /**
         * Null and empty are distinct here: the list is null when never set and empty only when an
         * empty list is passed in.
         */
        private List<DataBean> data;

        public boolean isIs_subscribel() {
            return is_subscribel;
        }

        public void setIs_subscribel(boolean is_subscribel) {
            this.is_subscribel = is_subscribel;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        @Override
        public String toString() {
            // The data part relies on List.toString, which calls DataBean.toString for each
            // element. For example, an empty list with the flag unset prints
            // DataBeanX{is_subscribel=false, data=[]}.
            return "DataBeanX{" +
                    "is_subscribel=" + is_subscribel +
                    ", data=" + data +
                    '}';
        }

        /**
         * One entry of the list, with three int fields (am_id, am_niuyan_id, am_timestamp) and
         * nine String fields. am_exchange_id is a String even though the two other id fields are
         * ints.
         */
        public static class DataBean {

            private int am_id;
            private int am_niuyan_id;
            private String am_origin_url;
            private String am_exchange_id;
            private String am_cn_name;
            private String am_en_name;
            private String am_exchange_icon;
            private String am_title;
            /**
             * am_content and am_html_content are held side by side, and nothing here derives one
             * from the other, so each must be set on its own.
             */
            private String am_content;
            private String am_html_content;
            /**
             * am_timestamp is an int while am_create_time is a String, and nothing keeps the two
             * consistent. An int holds at most 2147483647.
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

            @Override
            public String toString() {
                // Lists all twelve fields in declaration order. A newly added field needs its own
                // line here, or it won't appear in the printed form.
                return "DataBean{" +
                        "am_id=" + am_id +
                        ", am_niuyan_id=" + am_niuyan_id +
                        ", am_origin_url='" + am_origin_url + '\'' +
                        ", am_exchange_id='" + am_exchange_id + '\'' +
                        ", am_cn_name='" + am_cn_name + '\'' +
                        ", am_en_name='" + am_en_name + '\'' +
                        ", am_exchange_icon='" + am_exchange_icon + '\'' +
                        ", am_title='" + am_title + '\'' +
                        ", am_content='" + am_content + '\'' +
                        ", am_html_content='" + am_html_content + '\'' +
                        ", am_timestamp=" + am_timestamp +
                        ", am_create_time='" + am_create_time + '\'' +
                        '}';
            }
        }
    }
}
