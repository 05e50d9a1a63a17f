/*
 * Holds a response envelope whose data is a list of DataBean records, each a flat holder of
 * mw_-prefixed fields plus two int counters. Values are set and read through getters and setters
 * with no checks. Callers set the list and then iterate it. data is null until setData runs, and
 * the list is stored as given rather than copied.
 */
package com.v594240366.ann.entity;

import java.util.List;

public class MediaWeChatListResult {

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int mw_id;
        private String mw_name;
        private String mw_avatar;
        private String mw_weixin_no;
        private int mw_is_recommend;
        private int mw_is_hot;
        /**
         * first_read_sum and first_praise_sum are int here, and both default to 0 when unset.
         * MediaWeChatDetailResult keeps first_read_sum as a List<Integer> on its DataBean and as a
         * String in its SumBean.
         */
        private int first_read_sum;
        private int first_praise_sum;

        public int getMw_id() {
            return mw_id;
        }

        public void setMw_id(int mw_id) {
            this.mw_id = mw_id;
        }

        public String getMw_name() {
            return mw_name;
        }

        public void setMw_name(String mw_name) {
            this.mw_name = mw_name;
        }

        public String getMw_avatar() {
            return mw_avatar;
        }

        public void setMw_avatar(String mw_avatar) {
            this.mw_avatar = mw_avatar;
        }

        public String getMw_weixin_no() {
            return mw_weixin_no;
        }

        public void setMw_weixin_no(String mw_weixin_no) {
            this.mw_weixin_no = mw_weixin_no;
        }

        public int getMw_is_recommend() {
            return mw_is_recommend;
        }

        public void setMw_is_recommend(int mw_is_recommend) {
            this.mw_is_recommend = mw_is_recommend;
        }

        public int getMw_is_hot() {
            return mw_is_hot;
        }

        public void setMw_is_hot(int mw_is_hot) {
            this.mw_is_hot = mw_is_hot;
        }

        public int getFirst_read_sum() {
            return first_read_sum;
        }

        public void setFirst_read_sum(int first_read_sum) {
            this.first_read_sum = first_read_sum;
        }

        public int getFirst_praise_sum() {
            return first_praise_sum;
        }

        public void setFirst_praise_sum(int first_praise_sum) {
            this.first_praise_sum = first_praise_sum;
        }
    }
}
