/*
 * Holds one media site's detail: name, avatar, intro, a visit count, a total kept as text, a link,
 * a source and two text lists.
 */
package com.v594240366.ann.entity;

import java.util.List;

public class MediaWebDetailResult {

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

        private String web_name;
        private String web_avatar;
        private String web_intro;
        /**
         * An int, while number_sum next to it is text, so only this one can be used in arithmetic
         * as it is.
         */
        private int web_visit_count;
        private String number_sum;
        private String web_link;
        private String web_source;
        /**
         * Count values as text; nothing here keeps its size equal to weeks, so check both sizes
         * before pairing them by index.
         */
        private List<String> count_sum;
        private List<String> weeks;

        public String getWeb_name() {
            return web_name;
        }

        public String getWeb_avatar() {
            return web_avatar;
        }

        public String getWeb_intro() {
            return web_intro;
        }

        public int getWeb_visit_count() {
            return web_visit_count;
        }

        public String getNumber_sum() {
            return number_sum;
        }

        public String getWeb_link() {
            return web_link;
        }

        public String getWeb_source() {
            return web_source;
        }

        public List<String> getCount_sum() {
            return count_sum;
        }

        public List<String> getWeeks() {
            return weeks;
        }
    }
}
