/*
 * Holds a list of hot search entries, each reduced to its hs_name text, under status and message.
 */
package com.v594240366.ann.entity;

import java.util.List;

public class HotSearchResult {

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

        private String hs_name;

        public String getHs_name() {
            return hs_name;
        }
    }
}
