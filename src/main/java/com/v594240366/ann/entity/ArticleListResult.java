package com.v594240366.ann.entity;

import java.util.List;

/**
 * One page of works for the article library. ArticleVideoRvAdapter renders each DataBean, reading
 * the title, author, time, the two counts and the first entry of work_img_url.
 */
public class ArticleListResult {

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
         * The row does not show work_id or work_type.
         */
        private int work_id;
        private int work_type;
        private String work_title;
        private String work_author;
        private String work_img_url;
        /**
         * The time arrives as text and is shown without formatting.
         */
        private String time;
        /**
         * Both counts are ints, and the adapter turns them into text with + "".
         */
        private int work_visit_count;
        private int work_praise_count;

        public int getWork_id() {
            return work_id;
        }

        public int getWork_type() {
            return work_type;
        }

        public String getWork_title() {
            return work_title;
        }

        public String getWork_author() {
            return work_author;
        }

        public String getWork_img_url() {
            return work_img_url;
        }

        public String getTime() {
            return time;
        }

        public int getWork_visit_count() {
            return work_visit_count;
        }

        public int getWork_praise_count() {
            return work_praise_count;
        }
    }
}
