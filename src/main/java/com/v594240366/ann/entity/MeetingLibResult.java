/*
 * Holds meetings as month groups: each DataBean pairs a month text with its ChildBean rows, all
 * read from JSON under status and message.
 */
package com.v594240366.ann.entity;

import java.util.List;

/**
 * Meetings grouped by month: each DataBean holds a month and its children.
 */
public class MeetingLibResult {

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

            private int pm_id;
            private String pm_name;
            /**
             * province_name and city_name are separate texts; either one is null when its key is
             * missing.
             */
            private String province_name;
            private String city_name;
            /**
             * Start and end are longs read straight from JSON; nothing here checks that the end is
             * not before the start.
             */
            private long pm_start_time;
            private long pm_end_time;
            /**
             * Stays null after parsing until setMonth copies the group's month in.
             */
            private String month;
            /**
             * flag and visiable both start false and change only through their setters.
             */
            private boolean flag;
            private boolean visiable;

            public int getPm_id() {
                return pm_id;
            }

            public String getPm_name() {
                return pm_name;
            }

            public String getProvince_name() {
                return province_name;
            }

            public String getCity_name() {
                return city_name;
            }

            public long getPm_start_time() {
                return pm_start_time;
            }

            public long getPm_end_time() {
                return pm_end_time;
            }

            public String getMonth() {
                return month;
            }

            /**
             * Called once per child with the parent DataBean's month, so each row keeps its group
             * after flattening.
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
