/*
 * Mirrors RatingStateResult field for field, yet the two are distinct classes and their DataBean
 * types do not mix.
 */
package com.v594240366.ann.entity;

import java.util.List;

/**
 * Rating types shown as tabs; each entry is an id and its name.
 */
public class RatingTipResult {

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
         * id defaults to 0 and name to null when a key is missing from an entry.
         */
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
