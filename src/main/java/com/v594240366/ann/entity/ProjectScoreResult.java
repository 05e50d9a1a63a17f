/*
 * Holds a project's average score and a per-item rating list, each item an id, a name and a score.
 */
package com.v594240366.ann.entity;

import java.util.List;

public class ProjectScoreResult {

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
         * avg_score and each rating's score are text, not numbers, so arithmetic or sorting by
         * value needs a parse first; sorting the strings themselves puts "10" before "9".
         */
        private String avg_score;
        private List<RatingBean> rating;

        public String getAvg_score() {
            return avg_score;
        }

        public List<RatingBean> getRating() {
            return rating;
        }

        public static class RatingBean {

            private int id;
            private String name;
            private String score;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getScore() {
                return score;
            }
        }
    }
}
