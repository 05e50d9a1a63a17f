/*
 * Holds a list of ratings, each with an id, a title, jigou text, a logo and a score.
 */
package com.v594240366.ann.entity;

import java.util.List;

public class RatingListResult {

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
         * id is an int, so an absent key reads as 0.
         */
        private int id;
        private String title;
        private String jigou;
        private String logo;
        /**
         * score is text, not a number, and is returned exactly as received, so "8.6" stays a
         * string until it is parsed.
         */
        private String score;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getJigou() {
            return jigou;
        }

        public String getLogo() {
            return logo;
        }

        public String getScore() {
            return score;
        }
    }
}
