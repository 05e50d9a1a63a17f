/*
 * Reply to fetchUpAndDownResult. like_status uses the same 1/0/-1 scale as SquareHomeResult's
 * has_praise, so it can be copied onto a post's vote state with no mapping.
 */
package com.v594240366.ann.entity;

/**
 * Result of a like or dislike: the new net count and the user's vote (1 up, -1 down, 0 none).
 */
public class UpDownResult {

    private int status;
    private String message;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int like;
        private int like_status;

        public int getLike() {
            return like;
        }

        public int getLike_status() {
            return like_status;
        }
    }
}
