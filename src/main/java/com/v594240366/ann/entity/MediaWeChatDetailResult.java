/*
 * Holds a response envelope with one DataBean. That DataBean nests a SumBean of totals, a list of
 * LabelBean id/name pairs, three lists of integers and a list of strings. All types here are plain
 * holders: setters store what they are given and getters return it, with no checks, no copies and
 * no derived values. The read-sum names appear with three types: String inside SumBean,
 * List<Integer> on DataBean, and int in MediaWeChatListResult. Code moving values between them
 * must convert.
 */
package com.v594240366.ann.entity;

import java.util.List;

public class MediaWeChatDetailResult {

    private int status;
    private String message;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String mw_name;
        private String mw_avatar;
        private String mw_weixin_no;
        private String mw_intro;
        /**
         * mw_lc_id is a String here, not an int like the id fields in the other records. Comparing
         * it with those ids needs a conversion.
         */
        private String mw_lc_id;
        /**
         * Null until setSum runs. SumBean holds its totals as Strings, so arithmetic on them needs
         * parsing, and parsing fails on null or non-numeric text.
         */
        private SumBean sum;
        private List<LabelBean> label;
        /**
         * The List<Integer> fields may hold null elements, and unboxing such an element into an
         * int throws NullPointerException. Nothing here makes these lists the same length as each
         * other or as weeks, so code that indexes them together must check sizes first.
         */
        private List<Integer> first_read_sum;
        private List<Integer> second_read_sum;
        private List<Integer> last_read_sum;
        private List<String> weeks;

        public String getMw_name() {
            return mw_name;
        }

        public void setMw_name(String mw_name) {
            this.mw_name = mw_name;
        }

        public String getMw_avatar() {
            return mw_avatar;
        }

        public void setMw_avatar(String mw_avatar) {
            this.mw_avatar = mw_avatar;
        }

        public String getMw_weixin_no() {
            return mw_weixin_no;
        }

        public void setMw_weixin_no(String mw_weixin_no) {
            this.mw_weixin_no = mw_weixin_no;
        }

        public String getMw_intro() {
            return mw_intro;
        }

        public void setMw_intro(String mw_intro) {
            this.mw_intro = mw_intro;
        }

        public String getMw_lc_id() {
            return mw_lc_id;
        }

        public void setMw_lc_id(String mw_lc_id) {
            this.mw_lc_id = mw_lc_id;
        }

        public SumBean getSum() {
            return sum;
        }

        public void setSum(SumBean sum) {
            this.sum = sum;
        }

        public List<LabelBean> getLabel() {
            return label;
        }

        public void setLabel(List<LabelBean> label) {
            this.label = label;
        }

        public List<Integer> getFirst_read_sum() {
            return first_read_sum;
        }

        public void setFirst_read_sum(List<Integer> first_read_sum) {
            this.first_read_sum = first_read_sum;
        }

        public List<Integer> getSecond_read_sum() {
            return second_read_sum;
        }

        public void setSecond_read_sum(List<Integer> second_read_sum) {
            this.second_read_sum = second_read_sum;
        }

        public List<Integer> getLast_read_sum() {
            return last_read_sum;
        }

        public void setLast_read_sum(List<Integer> last_read_sum) {
            this.last_read_sum = last_read_sum;
        }

        public List<String> getWeeks() {
            return weeks;
        }

        public void setWeeks(List<String> weeks) {
            this.weeks = weeks;
        }

        /**
         * Holds six String totals, paired as read and praise for first, second and last. None of
         * them is checked to be numeric.
         */
        public static class SumBean {

            private String first_read_sum;
            private String first_praise_sum;
            private String second_read_sum;
            private String second_praise_sum;
            private String last_read_sum;
            private String last_praise_sum;

            public String getFirst_read_sum() {
                return first_read_sum;
            }

            public void setFirst_read_sum(String first_read_sum) {
                this.first_read_sum = first_read_sum;
            }

            public String getFirst_praise_sum() {
                return first_praise_sum;
            }

            public void setFirst_praise_sum(String first_praise_sum) {
                this.first_praise_sum = first_praise_sum;
            }

            public String getSecond_read_sum() {
                return second_read_sum;
            }

            public void setSecond_read_sum(String second_read_sum) {
                this.second_read_sum = second_read_sum;
            }

            public String getSecond_praise_sum() {
                return second_praise_sum;
            }

            public void setSecond_praise_sum(String second_praise_sum) {
                this.second_praise_sum = second_praise_sum;
            }

            public String getLast_read_sum() {
                return last_read_sum;
            }

            public void setLast_read_sum(String last_read_sum) {
                this.last_read_sum = last_read_sum;
            }

            public String getLast_praise_sum() {
                return last_praise_sum;
            }

            public void setLast_praise_sum(String last_praise_sum) {
                this.last_praise_sum = last_praise_sum;
            }
        }

        /**
         * This class is static nested inside DataBean. Its id is an int that reads 0 when unset,
         * and its name is a String. Duplicate ids in the label list are kept as given.
         */
        public static class LabelBean {

            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
