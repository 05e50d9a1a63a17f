/*
 * Holds the first-login answer; its DataBean pairs a tips text with a number, and number stays 0
 * when absent.
 */
package com.v594240366.ann.entity;

/**
 * data is kept untyped; the caller converts it to DataBean through JSON.
 */
public class FirstLoginResult {

    private int status;
    private String message;
    /**
     * Typed as Object, so any JSON shape is accepted here.
     */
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

        private String tips;
        private int number;

        public String getTips() {
            return tips;
        }

        public int getNumber() {
            return number;
        }
    }
}
