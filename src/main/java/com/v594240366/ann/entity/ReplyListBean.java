/*
 * As a top-level class it is shared by PolicyListResult's reply_list rather than nested there.
 */
package com.v594240366.ann.entity;

/**
 * One reply shown under a square post (the reply_list entries of a post).
 */
public class ReplyListBean {

    private String user_name;
    private String content;

    public String getUser_name() {
        return user_name;
    }

    public String getContent() {
        return content;
    }
}
