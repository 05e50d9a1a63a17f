/*
 * Reply to fetchTransmitResult, the request that sends sugar: only a status and a message.
 */
package com.v594240366.ann.entity;

public class TransmitResult {

    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
