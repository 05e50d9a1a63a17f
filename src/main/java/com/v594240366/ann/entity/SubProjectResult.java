/*
 * Gson fills this from the reply to fetchSubProjectResult, one DataBean per project, with each
 * field taken from the JSON key of the same name.
 */
package com.v594240366.ann.entity;

import java.util.List;

/**
 * Projects offered on the subscription management page, with whether each is subscribed.
 */
public class SubProjectResult {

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

        private int pl_id;
        private String pl_english_name;
        private boolean sub;

        public int getPl_id() {
            return pl_id;
        }

        public String getPl_english_name() {
            return pl_english_name;
        }

        public boolean isSub() {
            return sub;
        }

        /**
         * Changes only this parsed row and sends nothing to the server, so the shown mark and the
         * server's state agree only after a matching subscription request succeeds.
         */
        public void setSub(boolean sub) {
            this.sub = sub;
        }
    }
}
