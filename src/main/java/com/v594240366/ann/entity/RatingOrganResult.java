/*
 * Holds a list of DataBean entries, each with an id, a name, image, wechat and web strings, a
 * rating count and the names of its projects.
 */
package com.v594240366.ann.entity;

import java.util.List;

public class RatingOrganResult {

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

        private int id;
        private String name;
        private String image;
        private String wechat;
        private String web;
        private int rating_count;
        /**
         * project_name is a list of beans holding one name each, not a list of strings, so joining
         * the names means calling getName() on every element; the list is null if the key is
         * missing.
         */
        private List<ProjectNameBean> project_name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public String getWechat() {
            return wechat;
        }

        public String getWeb() {
            return web;
        }

        public int getRating_count() {
            return rating_count;
        }

        public List<ProjectNameBean> getProject_name() {
            return project_name;
        }

        public static class ProjectNameBean {

            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
