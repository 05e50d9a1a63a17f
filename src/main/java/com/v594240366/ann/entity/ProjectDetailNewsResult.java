/*
 * Holds a list of news items, each an id, a type, a title and a time.
 */
package com.v594240366.ann.entity;

import java.util.List;

public class ProjectDetailNewsResult {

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

        private int jsn_id;
        private int type;
        private String jsn_title;
        /**
         * jsn_time is a long, so numbers above the int range still fit; it is kept as a number,
         * not as formatted text.
         */
        private long jsn_time;

        public int getJsn_id() {
            return jsn_id;
        }

        public int getType() {
            return type;
        }

        public String getJsn_title() {
            return jsn_title;
        }

        public long getJsn_time() {
            return jsn_time;
        }
    }
}
