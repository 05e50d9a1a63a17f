/*
 * All three fields are strings, so success is a text comparison against "1", not a number test.
 */
package com.v594240366.ann.entity;

/**
 * Answer of the image upload: result "1" on success, the file's URL is web + file.
 */
public class LoadingAvatarWebResult {

    private String result;
    private String web;
    private String file;

    public String getResult() {
        return result;
    }

    public String getWeb() {
        return web;
    }

    public String getFile() {
        return file;
    }
}
