/*
 * Follow toggle answer with two status fields: the outer one is for the call, and the inner
 * data.status holds the new follow state.
 */
package com.v594240366.ann.entity;

/**
 * Follow/unfollow answer. data.status is 1 when the user is now followed.
 */
public class AttenCareResult {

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

        private int status;

        public int getStatus() {
            return status;
        }
    }
}
