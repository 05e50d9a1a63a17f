/*
 * Holds one media blog's detail: name, avatar and intro, three totals kept as text, a list of
 * labels, and the text lists forward_sum_data, praise_sum_data and weeks.
 */
package com.v594240366.ann.entity;

import java.util.List;

public class MediaBlogDetailResult {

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

        private String mmb_name;
        private String mmb_avatar;
        private String mmb_intro;
        /**
         * The totals are strings, not ints, so they hold whatever text the server sends and need
         * parsing for arithmetic.
         */
        private String forward_sum;
        private String praise_sum;
        private String comment_count_sum;
        /**
         * Each label is a one-field bean; read its text through getName().
         */
        private List<LabelBean> label;
        /**
         * Values arrive as text, so callers parse each one before using it as a number; nothing
         * here makes its size match weeks.
         */
        private List<String> forward_sum_data;
        private List<String> praise_sum_data;
        private List<String> weeks;

        public String getMmb_name() {
            return mmb_name;
        }

        public String getMmb_avatar() {
            return mmb_avatar;
        }

        public String getMmb_intro() {
            return mmb_intro;
        }

        public String getForward_sum() {
            return forward_sum;
        }

        public String getPraise_sum() {
            return praise_sum;
        }

        public String getComment_count_sum() {
            return comment_count_sum;
        }

        public List<LabelBean> getLabel() {
            return label;
        }

        public List<String> getForward_sum_data() {
            return forward_sum_data;
        }

        public List<String> getPraise_sum_data() {
            return praise_sum_data;
        }

        public List<String> getWeeks() {
            return weeks;
        }

        public static class LabelBean {

            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
