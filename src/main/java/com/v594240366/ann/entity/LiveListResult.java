/*
 * Holds live streams as month groups: each DataBean pairs a month text with its ChildBean rows,
 * all read from JSON under status and message.
 */
package com.v594240366.ann.entity;

import java.util.List;

/**
 * Live streams grouped by month: each DataBean holds a month and its children.
 */
public class LiveListResult {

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

        private String month;
        /**
         * Null if the key is absent, so callers that flatten the groups into one list skip such a
         * group.
         */
        private List<ChildBean> child;

        public String getMonth() {
            return month;
        }

        public List<ChildBean> getChild() {
            return child;
        }

        /**
         * month is copied in from the group; flag and visiable are list state kept by the adapters.
         */
        public static class ChildBean {

            private int id;
            private String title;
            private String paltform;
            /**
             * A long read straight from JSON, and 0 when missing.
             */
            private long live_time;
            private String live_link;
            /**
             * Stays null after parsing until setMonth is called, so reading it before the copy
             * gives null.
             */
            private String month;
            /**
             * flag and visiable both start false and change only through their setters.
             */
            private boolean flag;
            private boolean visiable;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getPaltform() {
                return paltform;
            }

            public long getLive_time() {
                return live_time;
            }

            public String getLive_link() {
                return live_link;
            }

            public String getMonth() {
                return month;
            }

            /**
             * Called once per child with the parent group's month, so each row still carries its
             * group after the groups are flattened.
             */
            public void setMonth(String month) {
                this.month = month;
            }

            public boolean isFlag() {
                return flag;
            }

            public void setFlag(boolean flag) {
                this.flag = flag;
            }

            public boolean isVisiable() {
                return visiable;
            }

            public void setVisiable(boolean visiable) {
                this.visiable = visiable;
            }
        }
    }
}
