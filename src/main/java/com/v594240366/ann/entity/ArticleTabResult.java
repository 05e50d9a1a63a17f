package com.v594240366.ann.entity;

import java.util.List;

/**
 * A list of tabs, each pairing a numeric wm_id with its wm_name text.
 */
public class ArticleTabResult {

    private int status;
    private String message;
    /**
     * status and message sit beside the list, as in the other result classes of this package.
     */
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

        private int wm_id;
        private String wm_name;

        public int getWm_id() {
            return wm_id;
        }

        public String getWm_name() {
            return wm_name;
        }
    }
}
