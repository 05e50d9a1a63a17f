/*
 * Holds a paradrop list response: status, message and a list of DataBean entries with time
 * strings, two counters and labels. Nothing here assigns a field, so a key missing from the
 * response leaves an int at 0 and a reference at null.
 */
package com.v594240366.ann.entity;

import java.util.List;

public class ParadropListResult {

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

        private int al_id;
        private String al_name;
        private String al_image;
        /**
         * Start and end times stay as raw strings, so comparing them needs parsing first.
         */
        private String al_start_time;
        private String al_end_time;
        private int al_visit_count;
        private int al_praise_count;
        /**
         * Null when the key is absent, not an empty list.
         */
        private List<AppLabelBean> appLabel;

        public int getAl_id() {
            return al_id;
        }

        public String getAl_name() {
            return al_name;
        }

        public String getAl_image() {
            return al_image;
        }

        public String getAl_start_time() {
            return al_start_time;
        }

        public String getAl_end_time() {
            return al_end_time;
        }

        public int getAl_visit_count() {
            return al_visit_count;
        }

        public int getAl_praise_count() {
            return al_praise_count;
        }

        public List<AppLabelBean> getAppLabel() {
            return appLabel;
        }

        /**
         * Each label is an id and its text, the same pair that ParadropTipBean's two-argument
         * constructor takes.
         */
        public static class AppLabelBean {

            private int id;
            private String values;

            public int getId() {
                return id;
            }

            public String getValues() {
                return values;
            }
        }
    }
}
