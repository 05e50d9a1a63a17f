/*
 * Holds an income answer whose data stays an Object until the caller maps it into DataBeanX: a
 * total wrapped in TotalBean and a list of records with a message, an amount and a time.
 */
package com.v594240366.ann.entity;

import java.util.List;

/**
 * data is kept untyped; the caller converts it to DataBeanX (the balance and its records)
 * through JSON.
 */
public class InComeResult {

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
         * Wrapped in its own bean, so getTotal().getTotal() gives the text and either step may be
         * null.
         */
        private TotalBean total;
        private List<DataBean> data;

        public TotalBean getTotal() {
            return total;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class TotalBean {

            /**
             * The balance is text too; callers parse it before showing or comparing it as a
             * number.
             */
            private String total;

            public String getTotal() {
                return total;
            }
        }

        public static class DataBean {

            private String msg;
            /**
             * An integer amount as text, e.g. "-15"; the adapter parses it.
             */
            private String num;
            /**
             * Read as a long, and 0 when the record lacks it.
             */
            private long create_time;

            public String getMsg() {
                return msg;
            }

            public String getNum() {
                return num;
            }

            public long getCreate_time() {
                return create_time;
            }
        }
    }
}
