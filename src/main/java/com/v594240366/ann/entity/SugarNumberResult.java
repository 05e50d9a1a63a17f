/*
 * Reply to fetchSugarNumberResult. Since data stays text, a caller doing arithmetic must parse it
 * and handle null or non-numeric input.
 */
package com.v594240366.ann.entity;

/**
 * The user's sugar balance; data is the amount as text.
 */
public class SugarNumberResult {

    private int status;
    private String message;
    private String data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
