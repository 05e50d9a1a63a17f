/*
 * Holds one live stream's detail: texts, a banner, the platform and room, a link and a start time.
 */
package com.v594240366.ann.entity;

public class LiveDetailResult {

    private int status;
    private String message;
    /**
     * Null if the answer has no data key, so callers check it before reading the stream.
     */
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

        private String title;
        private String banner;
        private String desc;
        private String paltform;
        private String paltform_room;
        private String live_link;
        /**
         * Unix time in seconds.
         */
        private long live_time;

        public String getTitle() {
            return title;
        }

        public String getBanner() {
            return banner;
        }

        public String getDesc() {
            return desc;
        }

        public String getPaltform() {
            return paltform;
        }

        public String getPaltform_room() {
            return paltform_room;
        }

        public String getLive_link() {
            return live_link;
        }

        /**
         * Multiply by 1000 before giving it to java.util.Date, which counts milliseconds; for
         * example 1600000000 becomes 1600000000000.
         */
        public long getLive_time() {
            return live_time;
        }
    }
}
