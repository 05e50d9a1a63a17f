/*
 * Holds a plain list of names under data, with no nested bean; data is null when the key is
 * absent.
 */
package com.v594240366.ann.entity;

import java.util.List;

/**
 * Names of the live platforms.
 */
public class LivePaltformResult {

    private int status;
    private String message;
    private List<String> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<String> getData() {
        return data;
    }
}
