/*
 * Holds a list of scored entries, each with a name, a title and a score, read from JSON under
 * status and message.
 */
package com.v594240366.ann.entity;

import java.util.List;

public class EvaProResult {

    private int status;
    private String message;
    /**
     * Has no initial value, so it stays null when the answer lacks a data key.
     */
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

        private String name;
        private String title;
        /**
         * A number as text, e.g. "8.6"; the adapter parses it.
         */
        private String score;

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public String getScore() {
            return score;
        }
    }
}
