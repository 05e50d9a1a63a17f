/*
 * Holds one response envelope made of an int status, a text message and a single DataBean record.
 * Values are set and read through plain getters and setters, with no checks and no derived values.
 * A caller fills the object through the setters and then reads data. data stays null until setData
 * runs, so code must check it for null before reading any of its fields. The nested record groups
 * mc_-prefixed counters and certificate fields under the names qq, weixin, telegram and coin.
 */
package com.v594240366.ann.entity;

public class MediaCommDetailResult {

    /**
     * This is a primitive int, so it reads 0 before setStatus runs. A 0 that was set looks the
     * same as one that was never set.
     */
    private int status;
    private String message;
    /**
     * Null until setData runs. The setter keeps the reference it is given, so later changes to
     * that DataBean show through getData.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * This class is static nested, so a DataBean can be built without an enclosing result object.
     * The underscore names are the bean property names the accessors expose: getMc_id gives the
     * property mc_id. Renaming a field without its accessors, or the accessors without the field,
     * splits them apart for any name-based mapping.
     */
    public static class DataBean {

        /**
         * Every count and cert field below is a primitive int that defaults to 0. A missing value
         * therefore can't be told from zero, and each field tops out at 2147483647.
         */
        private int mc_id;
        private String mc_name;
        private String mc_avatar;
        private int mc_qq_member_all;
        private int mc_qq_group_all;
        /**
         * mc_qq_cert is an int, while mc_qq_cert_img is a String, and nothing here links the two.
         * A nonzero cert with a null image, or a zero cert with an image, is stored as given; the
         * same holds for the weixin and telegram pairs.
         */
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
        /**
         * The coin group has member and group totals but, unlike the qq, weixin and telegram
         * groups, no cert field and no cert image field.
         */
        private int mc_coin_member_all;
        private int mc_coin_group_all;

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
    }
}
