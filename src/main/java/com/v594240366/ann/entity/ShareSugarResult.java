/*
 * Keeps status and message typed and data as an Object, which can hold any parsed shape until it
 * is converted.
 */
package com.v594240366.ann.entity;

/**
 * Reward for a share. data is kept untyped; with status 1000 callers convert it to DataBean.
 */
public class ShareSugarResult {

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
         * number and count are ints and read as 0 if a key is missing after conversion.
         */
        private int number;
        private int count;

        public int getNumber() {
            return number;
        }

        public int getCount() {
            return count;
        }
    }
}
