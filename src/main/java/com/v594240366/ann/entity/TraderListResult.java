/*
 * Gson fills this from the reply to fetchTraderListResult, one DataBean per trader row. After
 * parsing, is_care is the only field a screen can change, through setIs_care.
 */
package com.v594240366.ann.entity;

import java.util.List;

/**
 * One page of traders ranked by their returns.
 */
public class TraderListResult {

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

    /**
     * One trader. The rates arrive as doubles, and a missing key leaves any numeric field at 0.
     */
    public static class DataBean {

        private int user_id;
        private String username;
        private String head;
        private int fans;
        /**
         * Returns over one month and one day as fractions, e.g. 0.0123 for 1.23%.
         */
        private double rate1m;
        private double rate1d;
        /**
         * -1 hides the follow button, 0 not followed, 1 followed.
         */
        private int is_care;

        public int getUser_id() {
            return user_id;
        }

        public String getUsername() {
            return username;
        }

        public String getHead() {
            return head;
        }

        public int getFans() {
            return fans;
        }

        public double getRate1m() {
            return rate1m;
        }

        public double getRate1d() {
            return rate1d;
        }

        public int getIs_care() {
            return is_care;
        }

        /**
         * Changes only this parsed row and tells the server nothing. Because -1 hides the button,
         * a follow toggle should move only between 0 and 1 and leave rows at -1 as they are.
         */
        public void setIs_care(int is_care) {
            this.is_care = is_care;
        }
    }
}
