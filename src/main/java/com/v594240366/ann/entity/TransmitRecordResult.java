/*
 * Gson fills this from the reply to fetchTransmitRecordResult, one DataBean per sugar movement in
 * the returned page, with fields named after the JSON keys.
 */
package com.v594240366.ann.entity;

import java.util.List;

/**
 * One page of the sugar record; ws_number is negative for sugar sent away.
 */
public class TransmitRecordResult {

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

        private String ws_log;
        private String ws_create_time;
        /**
         * The sign alone gives the direction, e.g. -5 for five sent away; there is no separate
         * direction field, so a display must check the sign itself.
         */
        private int ws_number;
        private String ws_liuyan;

        public String getWs_log() {
            return ws_log;
        }

        public String getWs_create_time() {
            return ws_create_time;
        }

        public int getWs_number() {
            return ws_number;
        }

        public String getWs_liuyan() {
            return ws_liuyan;
        }
    }
}
