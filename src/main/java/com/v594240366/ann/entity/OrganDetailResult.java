/*
 * Holds one organisation's detail: name, image, biaozhun, wechat and web texts, a project count,
 * an average score as text, and a list of ProjectBean rows with an id, a title and a score.
 */
package com.v594240366.ann.entity;

import java.util.List;

public class OrganDetailResult {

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

        private String name;
        private String image;
        private String biaozhun;
        private String wechat;
        private String web;
        /**
         * Read on its own, so nothing here keeps it equal to the size of project.
         */
        private int project_count;
        /**
         * Kept as text, like each ProjectBean score; parse it before comparing or averaging.
         */
        private String avg_score;
        /**
         * Null when the key is missing, so check it before iterating.
         */
        private List<ProjectBean> project;

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public String getBiaozhun() {
            return biaozhun;
        }

        public String getWechat() {
            return wechat;
        }

        public String getWeb() {
            return web;
        }

        public int getProject_count() {
            return project_count;
        }

        public String getAvg_score() {
            return avg_score;
        }

        public List<ProjectBean> getProject() {
            return project;
        }

        public static class ProjectBean {

            private int id;
            private String title;
            /**
             * Text, not a number, so sorting these strings puts "10" before "9".
             */
            private String score;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getScore() {
                return score;
            }
        }
    }
}
