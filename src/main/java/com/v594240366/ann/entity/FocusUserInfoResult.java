/*
 * Holds a user's profile answer with data left as Object; the callers map it into DataBean, which
 * carries the names, two follow counts, two ranges and two int flags.
 */
package com.v594240366.ann.entity;

/**
 * data is kept untyped; the callers convert it to DataBean through JSON.
 */
public class FocusUserInfoResult {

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

    public static class DataBean {

        private int id;
        private String username;
        private String head;
        /**
         * careTotal and fansTotal are ints, so they read 0 when their key is absent.
         */
        private int careTotal;
        private int fansTotal;
        /**
         * Ratios, e.g. 0.0345 for +3.45%.
         */
        private double range1m;
        private double range24;
        /**
         * Kept as an int, not a boolean; a missing key leaves it at 0, the same as is_advance
         * below.
         */
        private int is_care;
        private int is_advance;

        public int getId() {
            return id;
        }

        public String getUsername() {
            return username;
        }

        public String getHead() {
            return head;
        }

        public int getCareTotal() {
            return careTotal;
        }

        public int getFansTotal() {
            return fansTotal;
        }

        public double getRange1m() {
            return range1m;
        }

        public double getRange24() {
            return range24;
        }

        public int getIs_care() {
            return is_care;
        }

        public int getIs_advance() {
            return is_advance;
        }
    }
}
