package com.v594240366.ann.entity;

import java.util.List;

/**
 * A page of capital entries. Each DataBean has an id, name, image, an optional earnings rate and
 * the projects it backs. ProjectsBean keeps only the English name, and its toString returns that
 * name, so a list of projects becomes their names when joined as text.
 */
public class CapitalListResult {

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

        private int cl_id;
        private String cl_name;
        private String cl_image;
        /**
         * Null when the server sends no rate; the callers check for it.
         */
        private Double cl_earnings_rate;
        /**
         * Each project here holds only the English name, less than the capital detail page's
         * ProjectsBean.
         */
        private List<ProjectsBean> projects;

        public int getCl_id() {
            return cl_id;
        }

        public String getCl_name() {
            return cl_name;
        }

        public String getCl_image() {
            return cl_image;
        }

        /**
         * A boxed Double, so a missing rate reads as null; unboxing it into a double without a
         * check would throw.
         */
        public Double getCl_earnings_rate() {
            return cl_earnings_rate;
        }

        public List<ProjectsBean> getProjects() {
            return projects;
        }

        public static class ProjectsBean {

            private String pl_english_name;

            public String getPl_english_name() {
                return pl_english_name;
            }

            /** What StringUtil.listToString joins for the search results' capital rows. */
            @Override
            public String toString() {
                return pl_english_name;
            }
        }
    }
}
