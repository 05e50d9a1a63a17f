/*
 * Carries just a status code and a message; no data object comes with the check.
 */
package com.v594240366.ann.entity;

/**
 * Answer of the phone number check: status 1000 means the number is not registered yet.
 */
public class CheckRegisterResult {

    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
