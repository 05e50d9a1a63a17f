/*
 * Holds one page of followed users: status and message, with data left as Object until the caller
 * maps it into DataBeanX. Each row carries an id, a username and head.
 */
package com.v594240366.ann.entity;

import java.util.List;

/**
 * data is kept untyped; the caller converts it to DataBeanX (a page: total and its rows) through
 * JSON.
 */
public class FocusListResult {

    private int status;
    private String message;
    private Object data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Object getData() {
        return data;
    }

    public static class DataBeanX {

        /**
         * Read independently of data, so nothing here keeps it equal to the number of rows in that
         * list.
         */
        private int total;
        private List<DataBean> data;

        public int getTotal() {
            return total;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private int id;
            private String username;
            private String head;

            public int getId() {
                return id;
            }

            public String getUsername() {
                return username;
            }

            public String getHead() {
                return head;
            }
        }
    }
}
