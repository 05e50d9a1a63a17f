/*
 * Success is read from code, not status, and there is no message field.
 */
package com.v594240366.ann.entity;

import java.util.List;

/**
 * Chart of the coin service: code 0 is OK, data.data has one row of numbers per point.
 */
public class ProjectTimeResult {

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
         * Elements are boxed Doubles, so a null element throws NullPointerException if it is
         * unboxed to a double.
         */
        private List<List<Double>> data;

        public List<List<Double>> getData() {
            return data;
        }
    }
}
