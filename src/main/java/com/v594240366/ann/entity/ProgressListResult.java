/*
 * Holds progress entries grouped by month: the outer status and message are typed, but data stays
 * an Object until it is converted into DataBeanX, whose list holds one DataBean per month, each
 * with its ChildBean entries.
 */
package com.v594240366.ann.entity;

import java.util.List;

/**
 * data is read by a JSON round trip into DataBeanX (GsonUtil), so it stays untyped here.
 */
public class ProgressListResult {

    private int status;
    private String message;
    /**
     * Typing data as Object lets a value of any JSON shape be stored here without a type mismatch
     * at parse time; the shape is only checked when it is converted.
     */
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

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        /**
         * One month and the progress entries in it.
         */
        public static class DataBean {

            private String month;
            private List<ChildBean> child;

            public String getMonth() {
                return month;
            }

            public List<ChildBean> getChild() {
                return child;
            }

            public static class ChildBean {

                private String pl_english_name;
                private String pl_abb_name;
                private String ppl_content;
                private String pn_link;
                private String month;

                public String getPl_english_name() {
                    return pl_english_name;
                }

                public String getPl_abb_name() {
                    return pl_abb_name;
                }

                public String getPpl_content() {
                    return ppl_content;
                }

                public String getPn_link() {
                    return pn_link;
                }

                public String getMonth() {
                    return month;
                }

                /**
                 * month is the one field with a setter, so a child's month can be changed after
                 * parsing, independently of the enclosing DataBean's month.
                 */
                public void setMonth(String month) {
                    this.month = month;
                }
            }
        }
    }
}
