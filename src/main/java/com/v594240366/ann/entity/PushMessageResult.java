/*
 * Both id and type are ints, so missing keys read as 0.
 */
package com.v594240366.ann.entity;

/**
 * The JSON extra of an opened push notification: the target's id and the push type.
 */
public class PushMessageResult {

    private int id;
    private int type;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }
}
