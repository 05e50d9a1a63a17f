/*
 * Plain data holder for a list response: a status code, a message text and a list of records, each
 * with an optional nested set of three counts. Like the detail type, it only stores and returns
 * values, and every setter keeps what it is given unchanged. The record fields mostly share names
 * with FlashDetailResult.DataBean, but nl_issue_time is a long here and int there. This record
 * also adds nl_head and like and lacks nl_default_type and project_library.
 */
package com.v594240366.ann.entity;

import java.util.List;

public class FlashResult {

    private int status;
    private String message;
    /**
     * The list reference is stored and returned as is. It is null until setData runs, so a
     * for-each loop over getData() throws NullPointerException in that case. Changes made through
     * the returned list affect this object.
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

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int nl_id;
        private int nl_newsflash_id;
        private String nl_content;
        private String nl_link_title;
        private String nl_link;
        /**
         * This is a long here, but an int in FlashDetailResult.DataBean. Values above
         * Integer.MAX_VALUE fit here, and they lose their high bits if they are cast into the
         * detail type.
         */
        private long nl_issue_time;
        private int nl_rank;
        private String nl_title;
        private String nl_create_time;
        private int nl_pl_id;
        private int nl_newsflash_update_time;
        private int nl_source;
        private int nl_is_pushed;
        private int nl_virtual_like;
        private int nl_virtual_unlike;
        /**
         * An optional nested object that stays null until setLike is called. Reading
         * getLike().getUp() without a null check fails on records that have no like block.
         */
        private LikeBean like;
        private String nl_head;

        /**
         * The nl_head accessors come first in the class, but they act the same as the others: the
         * String is stored and returned unchanged.
         */
        public String getNl_head() {
            return nl_head;
        }

        public void setNl_head(String nl_head) {
            this.nl_head = nl_head;
        }

        public int getNl_id() {
            return nl_id;
        }

        public void setNl_id(int nl_id) {
            this.nl_id = nl_id;
        }

        public int getNl_newsflash_id() {
            return nl_newsflash_id;
        }

        public void setNl_newsflash_id(int nl_newsflash_id) {
            this.nl_newsflash_id = nl_newsflash_id;
        }

        public String getNl_content() {
            return nl_content;
        }

        public void setNl_content(String nl_content) {
            this.nl_content = nl_content;
        }

        public String getNl_link_title() {
            return nl_link_title;
        }

        public void setNl_link_title(String nl_link_title) {
            this.nl_link_title = nl_link_title;
        }

        public String getNl_link() {
            return nl_link;
        }

        public void setNl_link(String nl_link) {
            this.nl_link = nl_link;
        }

        public long getNl_issue_time() {
            return nl_issue_time;
        }

        public void setNl_issue_time(long nl_issue_time) {
            this.nl_issue_time = nl_issue_time;
        }

        public int getNl_rank() {
            return nl_rank;
        }

        public void setNl_rank(int nl_rank) {
            this.nl_rank = nl_rank;
        }

        public String getNl_title() {
            return nl_title;
        }

        public void setNl_title(String nl_title) {
            this.nl_title = nl_title;
        }

        public String getNl_create_time() {
            return nl_create_time;
        }

        public void setNl_create_time(String nl_create_time) {
            this.nl_create_time = nl_create_time;
        }

        public int getNl_pl_id() {
            return nl_pl_id;
        }

        public void setNl_pl_id(int nl_pl_id) {
            this.nl_pl_id = nl_pl_id;
        }

        public int getNl_newsflash_update_time() {
            return nl_newsflash_update_time;
        }

        public void setNl_newsflash_update_time(int nl_newsflash_update_time) {
            this.nl_newsflash_update_time = nl_newsflash_update_time;
        }

        public int getNl_source() {
            return nl_source;
        }

        public void setNl_source(int nl_source) {
            this.nl_source = nl_source;
        }

        public int getNl_is_pushed() {
            return nl_is_pushed;
        }

        public void setNl_is_pushed(int nl_is_pushed) {
            this.nl_is_pushed = nl_is_pushed;
        }

        public int getNl_virtual_like() {
            return nl_virtual_like;
        }

        public void setNl_virtual_like(int nl_virtual_like) {
            this.nl_virtual_like = nl_virtual_like;
        }

        public int getNl_virtual_unlike() {
            return nl_virtual_unlike;
        }

        public void setNl_virtual_unlike(int nl_virtual_unlike) {
            this.nl_virtual_unlike = nl_virtual_unlike;
        }

        public LikeBean getLike() {
            return like;
        }

        public void setLike(LikeBean like) {
            this.like = like;
        }

        /**
         * A static nested class with three int fields that default to 0. An absent count and a
         * zero count therefore look the same.
         */
        public static class LikeBean {

            /**
             * The field shares its name with DataBean.like, so the chain
             * dataBean.getLike().getLike() goes first to this object and then to this int.
             */
            private int like;
            private int up;
            private int down;

            public int getLike() {
                return like;
            }

            public void setLike(int like) {
                this.like = like;
            }

            public int getUp() {
                return up;
            }

            public void setUp(int up) {
                this.up = up;
            }

            public int getDown() {
                return down;
            }

            public void setDown(int down) {
                this.down = down;
            }
        }
    }
}
