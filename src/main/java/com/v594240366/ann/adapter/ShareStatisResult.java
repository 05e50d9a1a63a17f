/*
 * Holds only a status code and a message; this answer carries no data object.
 */
package com.v594240366.ann.adapter;

public class ShareStatisResult {

    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
