/*
 * Wraps a single description string in the status, message and data envelope.
 */
package com.v594240366.ann.entity;

public class ShareDesResult {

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

        /**
         * Reached through getData(), which is null when the response lacks data.
         */
        private String description;

        public String getDescription() {
            return description;
        }
    }
}
