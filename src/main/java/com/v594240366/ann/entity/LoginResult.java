/*
 * Holds the login answer; DataBean carries the user id, a check_key and the login_type text once
 * data is converted.
 */
package com.v594240366.ann.entity;

/**
 * data is read by a JSON round trip into DataBean (GsonUtil), so it stays untyped here.
 */
public class LoginResult {

    private int status;
    private String message;
    private Object data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Object getData() {
        return data;
    }

    public static class DataBean {

        /**
         * An int that reads 0 when the key is missing, so 0 can't tell a real id from an absent
         * one.
         */
        private int id;
        private String check_key;
        private String login_type;

        public int getId() {
            return id;
        }

        public String getCheck_key() {
            return check_key;
        }

        public String getLogin_type() {
            return login_type;
        }
    }
}
