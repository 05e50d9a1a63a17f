/*
 * Reply to fetchUserInfoResult, with the profile under data. Gson fills each field from the JSON
 * key of the same name, and data is null when the reply has none.
 */
package com.v594240366.ann.entity;

public class UserInfoResult {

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

        private int id;
        private String username;
        private String mobile;
        private String avatar;
        /**
         * Kept as a String, exactly as the server sends it; parse it before doing any arithmetic.
         */
        private String white_number;

        public int getId() {
            return id;
        }

        public String getUsername() {
            return username;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getWhite_number() {
            return white_number;
        }
    }
}
