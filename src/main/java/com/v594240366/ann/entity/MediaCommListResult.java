/*
 * Holds a response envelope whose data is a list of DataBean records, each a flat set of getters
 * and setters over mc_-prefixed fields. Neither the envelope nor the records validate or compute
 * anything: callers set status, message and the list, then iterate getData. The record repeats the
 * fields of MediaCommDetailResult.DataBean and adds fans, mc_is_recommend and mc_is_hot. The two
 * are separate classes, so one can't be passed where the other is expected, and a field added to
 * one must be added to the other by hand.
 */
package com.v594240366.ann.entity;

import java.util.List;

public class MediaCommListResult {

    private int status;
    private String message;
    /**
     * Null until setData runs. An empty list and null are different states, so callers that loop
     * over getData need to handle null.
     */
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

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the caller's list itself rather than a copy. Adding to or clearing that list later
     * changes what getData returns.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * This class is static nested and has the same simple name as MediaCommDetailResult.DataBean.
     * Code that uses both must qualify each with its outer class to pick the right one.
     */
    public static class DataBean {

        private int mc_id;
        private String mc_name;
        private String mc_avatar;
        private int mc_qq_member_all;
        private int mc_qq_group_all;
        private int mc_qq_cert;
        private String mc_qq_cert_img;
        private int mc_weixin_member_all;
        private int mc_weixin_group_all;
        private int mc_weixin_cert;
        private String mc_weixin_cert_img;
        private int mc_telegram_member_all;
        private int mc_telegram_group_all;
        private int mc_telegram_cert;
        private String mc_telegram_cert_img;
        private int mc_coin_member_all;
        private int mc_coin_group_all;
        /**
         * The three fields from here on are the ones this record has beyond the detail record. All
         * three are int and default to 0 if never set.
         */
        private int fans;
        /**
         * mc_is_recommend and mc_is_hot have no range check, so any int value is kept as set, not
         * only 0 or 1.
         */
        private int mc_is_recommend;
        private int mc_is_hot;

        public int getMc_id() {
            return mc_id;
        }

        public void setMc_id(int mc_id) {
            this.mc_id = mc_id;
        }

        public String getMc_name() {
            return mc_name;
        }

        public void setMc_name(String mc_name) {
            this.mc_name = mc_name;
        }

        public String getMc_avatar() {
            return mc_avatar;
        }

        public void setMc_avatar(String mc_avatar) {
            this.mc_avatar = mc_avatar;
        }

        public int getMc_qq_member_all() {
            return mc_qq_member_all;
        }

        public void setMc_qq_member_all(int mc_qq_member_all) {
            this.mc_qq_member_all = mc_qq_member_all;
        }

        public int getMc_qq_group_all() {
            return mc_qq_group_all;
        }

        public void setMc_qq_group_all(int mc_qq_group_all) {
            this.mc_qq_group_all = mc_qq_group_all;
        }

        public int getMc_qq_cert() {
            return mc_qq_cert;
        }

        public void setMc_qq_cert(int mc_qq_cert) {
            this.mc_qq_cert = mc_qq_cert;
        }

        public String getMc_qq_cert_img() {
            return mc_qq_cert_img;
        }

        public void setMc_qq_cert_img(String mc_qq_cert_img) {
            this.mc_qq_cert_img = mc_qq_cert_img;
        }

        public int getMc_weixin_member_all() {
            return mc_weixin_member_all;
        }

        public void setMc_weixin_member_all(int mc_weixin_member_all) {
            this.mc_weixin_member_all = mc_weixin_member_all;
        }

        public int getMc_weixin_group_all() {
            return mc_weixin_group_all;
        }

        public void setMc_weixin_group_all(int mc_weixin_group_all) {
            this.mc_weixin_group_all = mc_weixin_group_all;
        }

        public int getMc_weixin_cert() {
            return mc_weixin_cert;
        }

        public void setMc_weixin_cert(int mc_weixin_cert) {
            this.mc_weixin_cert = mc_weixin_cert;
        }

        public String getMc_weixin_cert_img() {
            return mc_weixin_cert_img;
        }

        public void setMc_weixin_cert_img(String mc_weixin_cert_img) {
            this.mc_weixin_cert_img = mc_weixin_cert_img;
        }

        public int getMc_telegram_member_all() {
            return mc_telegram_member_all;
        }

        public void setMc_telegram_member_all(int mc_telegram_member_all) {
            this.mc_telegram_member_all = mc_telegram_member_all;
        }

        public int getMc_telegram_group_all() {
            return mc_telegram_group_all;
        }

        public void setMc_telegram_group_all(int mc_telegram_group_all) {
            this.mc_telegram_group_all = mc_telegram_group_all;
        }

        public int getMc_telegram_cert() {
            return mc_telegram_cert;
        }

        public void setMc_telegram_cert(int mc_telegram_cert) {
            this.mc_telegram_cert = mc_telegram_cert;
        }

        public String getMc_telegram_cert_img() {
            return mc_telegram_cert_img;
        }

        public void setMc_telegram_cert_img(String mc_telegram_cert_img) {
            this.mc_telegram_cert_img = mc_telegram_cert_img;
        }

        public int getMc_coin_member_all() {
            return mc_coin_member_all;
        }

        public void setMc_coin_member_all(int mc_coin_member_all) {
            this.mc_coin_member_all = mc_coin_member_all;
        }

        public int getMc_coin_group_all() {
            return mc_coin_group_all;
        }

        public void setMc_coin_group_all(int mc_coin_group_all) {
            this.mc_coin_group_all = mc_coin_group_all;
        }

        public int getFans() {
            return fans;
        }

        public void setFans(int fans) {
            this.fans = fans;
        }

        public int getMc_is_recommend() {
            return mc_is_recommend;
        }

        public void setMc_is_recommend(int mc_is_recommend) {
            this.mc_is_recommend = mc_is_recommend;
        }

        public int getMc_is_hot() {
            return mc_is_hot;
        }

        public void setMc_is_hot(int mc_is_hot) {
            this.mc_is_hot = mc_is_hot;
        }
    }
}
