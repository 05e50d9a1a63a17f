/*
 * Plain data holder for a list response of media records: a status code, a message text and a list
 * of DataBean entries. Each getter returns its stored field and each setter replaces it, with no
 * checks, so a list that was never set reads as null and an unset int reads as 0.
 */
package com.v594240366.ann.entity;

import java.util.List;

public class MediaBlogListResult {

    private int status;
    private String message;
    private List<DataBean> data;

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

    /**
     * Returns the stored list itself, not a copy. It is null until setData runs, so a caller must
     * check for null before iterating.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int mmb_id;
        private String mmb_name;
        private String mmb_avatar;
        /**
         * mmb_is_recommend and mmb_is_hot are ints that take any value. Nothing here limits them
         * to two states.
         */
        private int mmb_is_recommend;
        private int mmb_is_hot;
        /**
         * forward_sum and praise_sum are Strings, not numbers. Summing or sorting by them needs
         * parsing first, and text that is not numeric makes Integer.parseInt throw.
         */
        private String forward_sum;
        private String praise_sum;

        public int getMmb_id() {
            return mmb_id;
        }

        public void setMmb_id(int mmb_id) {
            this.mmb_id = mmb_id;
        }

        public String getMmb_name() {
            return mmb_name;
        }

        public void setMmb_name(String mmb_name) {
            this.mmb_name = mmb_name;
        }

        public String getMmb_avatar() {
            return mmb_avatar;
        }

        public void setMmb_avatar(String mmb_avatar) {
            this.mmb_avatar = mmb_avatar;
        }

        public int getMmb_is_recommend() {
            return mmb_is_recommend;
        }

        public void setMmb_is_recommend(int mmb_is_recommend) {
            this.mmb_is_recommend = mmb_is_recommend;
        }

        public int getMmb_is_hot() {
            return mmb_is_hot;
        }

        public void setMmb_is_hot(int mmb_is_hot) {
            this.mmb_is_hot = mmb_is_hot;
        }

        public String getForward_sum() {
            return forward_sum;
        }

        public void setForward_sum(String forward_sum) {
            this.forward_sum = forward_sum;
        }

        public String getPraise_sum() {
            return praise_sum;
        }

        public void setPraise_sum(String praise_sum) {
            this.praise_sum = praise_sum;
        }
    }
}
