/*
 * Wraps one token string in the status, message and data envelope.
 */
package com.v594240366.ann.entity;

public class ShareLinkResult {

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
         * The token is reached as getData().getToken(), and a missing data key makes getData()
         * null.
         */
        private String token;

        public String getToken() {
            return token;
        }
    }
}
