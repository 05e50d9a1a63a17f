/*
 * Holds a list of media sites, each with an int id, a name, an avatar, an int visit count and
 * number_sum as text.
 */
package com.v594240366.ann.entity;

import java.util.List;

public class MediaWebListResult {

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
         * An int that reads 0 when the key is missing, so 0 can mean an absent id.
         */
        private int web_id;
        private String web_name;
        private String web_avatar;
        private int web_visit_count;
        private String number_sum;

        public int getWeb_id() {
            return web_id;
        }

        public String getWeb_name() {
            return web_name;
        }

        public String getWeb_avatar() {
            return web_avatar;
        }

        public int getWeb_visit_count() {
            return web_visit_count;
        }

        public String getNumber_sum() {
            return number_sum;
        }
    }
}
