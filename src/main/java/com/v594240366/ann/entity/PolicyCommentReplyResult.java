/*
 * Holds the replies to a post as a status, a message and a list of DataBean, one per reply with
 * its author, text, time and like data.
 */
package com.v594240366.ann.entity;

import java.util.List;

public class PolicyCommentReplyResult {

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

        private int id;
        /**
         * user_id sits next to the display name and head, so the author can be identified by
         * number rather than by name.
         */
        private int user_id;
        private String user_name;
        private String user_head;
        private String create_time;
        private String content;
        private int up_like;
        private int down_like;
        private int has_praise;

        public int getId() {
            return id;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_head() {
            return user_head;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getContent() {
            return content;
        }

        public int getUp_like() {
            return up_like;
        }

        /**
         * up_like, down_like and has_praise are the only fields with setters, so a reply already
         * in a list can have its counts and praise flag changed in place after parsing while
         * everything else stays as received.
         */
        public void setUp_like(int up_like) {
            this.up_like = up_like;
        }

        public int getDown_like() {
            return down_like;
        }

        public void setDown_like(int down_like) {
            this.down_like = down_like;
        }

        public int getHas_praise() {
            return has_praise;
        }

        public void setHas_praise(int has_praise) {
            this.has_praise = has_praise;
        }
    }
}
