/*
 * Holds one rating's detail: the project id and name, the jigou id and text, a title, intro, logo,
 * creation time, score and content.
 */
package com.v594240366.ann.entity;

public class RatingDetailResult {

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
         * Each numeric id has a text sibling (pl_id with pl_name, jigou_id with jigou), so an id
         * and its label come from separate fields.
         */
        private int pl_id;
        private String pl_name;
        private int jigou_id;
        private String jigou;
        private String title;
        private String intro;
        private String logo;
        /**
         * create_time and score arrive as text and neither is parsed here, so any date handling or
         * numeric comparison happens later.
         */
        private String create_time;
        private String score;
        private String content;

        public int getPl_id() {
            return pl_id;
        }

        public String getPl_name() {
            return pl_name;
        }

        public int getJigou_id() {
            return jigou_id;
        }

        public String getJigou() {
            return jigou;
        }

        public String getTitle() {
            return title;
        }

        public String getIntro() {
            return intro;
        }

        public String getLogo() {
            return logo;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getScore() {
            return score;
        }

        public String getContent() {
            return content;
        }
    }
}
