/*
 * Holds a list of per-coin fund flows under status and message, with each amount kept as text.
 */
package com.v594240366.ann.entity;

import java.util.List;

public class FundsResult {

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

    /**
     * One coin's fund flow. The amounts are numbers as text; the adapter parses them.
     */
    public static class DataBean {

        private String name;
        private String cnyInflow;
        private String cnyOutflow;
        /**
         * Sent as its own value and not worked out here from inflow and outflow, so nothing keeps
         * it equal to their difference.
         */
        private String cnyNetInflow;

        public String getName() {
            return name;
        }

        public String getCnyInflow() {
            return cnyInflow;
        }

        public String getCnyOutflow() {
            return cnyOutflow;
        }

        public String getCnyNetInflow() {
            return cnyNetInflow;
        }
    }
}
