/*
 * Reply to fetchSubNewResult: two boolean flags under data, read through their is- getters.
 */
package com.v594240366.ann.entity;

public class SubscriptionNewsResult {

    private int status;
    private String message;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * A missing key leaves the flag false, because Gson keeps Java defaults for absent
         * primitives.
         */
        private boolean hasNewSubscribe;
        private boolean hasNewVersion;

        public boolean isHasNewSubscribe() {
            return hasNewSubscribe;
        }

        public boolean isHasNewVersion() {
            return hasNewVersion;
        }
    }
}
