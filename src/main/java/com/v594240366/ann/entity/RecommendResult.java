/*
 * Holds the recommended list behind status and message; each entry has an id, title, name, score,
 * intro and logo.
 */
package com.v594240366.ann.entity;

import java.util.List;

/**
 * Recommended rated projects shown below a rating detail.
 */
public class RecommendResult {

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
         * id is an int and reads as 0 when absent.
         */
        private int id;
        private String title;
        private String name;
        /**
         * A decimal number as text, e.g. "8.6"; callers parse it as a float.
         */
        private String score;
        private String intro;
        /**
         * The logo key here is pl_logo, while RatingListResult uses logo, so code reading both
         * lists must use different getters.
         */
        private String pl_logo;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getName() {
            return name;
        }

        public String getScore() {
            return score;
        }

        public String getIntro() {
            return intro;
        }

        public String getPl_logo() {
            return pl_logo;
        }
    }
}
