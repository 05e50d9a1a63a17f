/*
 * Carries a vote: its title, end time, total, type and user type, plus the list of options. Each
 * OptionBean has an id, the name that ArticleVoteRvAdapter shows, and a checked flag.
 */
package com.v594240366.ann.entity;

import java.util.List;

/**
 * Vote of a work. data.status is an int (-1 ended, 0 open, 1 voted) read through isStatus().
 */
public class ArticleVoteInfoResult {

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

        private String title;
        private String end_time;
        private int total;
        private int type;
        private int user_type;
        /**
         * This is not the outer status field, which belongs to the answer as a whole.
         */
        private int status;
        private List<OptionBean> option;

        public String getTitle() {
            return title;
        }

        public String getEnd_time() {
            return end_time;
        }

        public int getTotal() {
            return total;
        }

        public int getType() {
            return type;
        }

        public int getUser_type() {
            return user_type;
        }

        public int isStatus() {
            return status;
        }

        public List<OptionBean> getOption() {
            return option;
        }

        public static class OptionBean {

            private int id;
            private String name;
            /**
             * The only field here with a setter, so it can be flipped on the client after the
             * answer is read. The vote adapter itself never reads it.
             */
            private boolean checked;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
