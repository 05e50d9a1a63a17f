/*
 * Unlike the status and message results in this package, success is read from code and there is no
 * message field.
 */
package com.v594240366.ann.entity;

import java.util.List;

/**
 * Market list of the coin service: code 0 is OK, data.data has one row of strings per market.
 */
public class ProjectBourseListResult {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Rows are positional, so columns are read by index, not by name.
         */
        private List<List<String>> data;

        public List<List<String>> getData() {
            return data;
        }
    }
}
