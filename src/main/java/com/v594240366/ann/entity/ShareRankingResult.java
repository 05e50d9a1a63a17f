/*
 * Holds a ranking list of name and count pairs behind status and message.
 */
package com.v594240366.ann.entity;

import java.util.List;

/**
 * Share ranking, best first: each entry is a user name and a share count.
 */
public class ShareRankingResult {

    private int status;
    private String message;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The list keeps the order it was parsed in, and nothing here re-sorts it by count.
         */
        private String name;
        private int count;

        public String getName() {
            return name;
        }

        public int getCount() {
            return count;
        }
    }
}
