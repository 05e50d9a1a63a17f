/*
 * Holds a single-record response: a status, a message, and one DataBean with twenty al_-prefixed
 * fields, a wp_id, a label object and a list of app labels. Every class here is a plain holder
 * with paired getters and setters and no logic. Unset values stay at Java defaults: 0 for ints,
 * and null for strings, the label and the list. None of these classes overrides toString, so
 * printing an instance gives only the class name and hash. No annotations rename fields, so each
 * identifier is also the name that reflection sees.
 */
package com.v594240366.ann.entity;

import java.util.List;

public class ParadropDetailResult {

    /**
     * Defaults to 0 when never set, so a missing status reads as 0.
     */
    private int status;
    private String message;
    /**
     * Null until set, so getData() must be checked before any record field is read.
     */
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * al_id and al_pl_id are ints while al_lc_id is a String, so comparing these id-like
         * fields needs a conversion on the caller's side.
         */
        private int al_id;
        private int al_pl_id;
        private String al_lc_id;
        private String al_name;
        private String al_image;
        /**
         * The start, end, create and update times are all ints, unlike the String am_create_time
         * in NoticeResult. An int tops out at 2147483647.
         */
        private int al_start_time;
        private int al_end_time;
        private String al_content;
        private int al_sort;
        /**
         * The fields named al_is_* are ints rather than booleans, so any int value is accepted and
         * nothing here limits the range.
         */
        private int al_is_delete;
        private int al_visit_count;
        private int al_praise_count;
        private int al_create_time;
        private int al_create_admin;
        private int al_update_time;
        private int al_update_admin;
        private int al_is_recommend;
        private int al_is_hot;
        /**
         * al_visit_count2 and al_praise_count2 are separate from al_visit_count and
         * al_praise_count. Nothing here keeps either pair in step, so each must be set on its own.
         */
        private int al_visit_count2;
        private int al_praise_count2;
        /**
         * wp_id has no al_ prefix but lives in the same record and defaults to 0 like the other
         * ints.
         */
        private int wp_id;
        /**
         * Typed as LabelBean, which declares no members, so a label that is set still carries
         * nothing readable.
         */
        private LabelBean label;
        /**
         * Null when never set and distinct from an empty list. Each entry is an AppLabelBean
         * holding an id and values pair.
         */
        private List<AppLabelBean> appLabel;

        public int getAl_id() {
            return al_id;
        }

        public void setAl_id(int al_id) {
            this.al_id = al_id;
        }

        public int getAl_pl_id() {
            return al_pl_id;
        }

        public void setAl_pl_id(int al_pl_id) {
            this.al_pl_id = al_pl_id;
        }

        public String getAl_lc_id() {
            return al_lc_id;
        }

        public void setAl_lc_id(String al_lc_id) {
            this.al_lc_id = al_lc_id;
        }

        public String getAl_name() {
            return al_name;
        }

        public void setAl_name(String al_name) {
            this.al_name = al_name;
        }

        public String getAl_image() {
            return al_image;
        }

        public void setAl_image(String al_image) {
            this.al_image = al_image;
        }

        public int getAl_start_time() {
            return al_start_time;
        }

        public void setAl_start_time(int al_start_time) {
            this.al_start_time = al_start_time;
        }

        public int getAl_end_time() {
            return al_end_time;
        }

        public void setAl_end_time(int al_end_time) {
            this.al_end_time = al_end_time;
        }

        public String getAl_content() {
            return al_content;
        }

        public void setAl_content(String al_content) {
            this.al_content = al_content;
        }

        public int getAl_sort() {
            return al_sort;
        }

        public void setAl_sort(int al_sort) {
            this.al_sort = al_sort;
        }

        public int getAl_is_delete() {
            return al_is_delete;
        }

        public void setAl_is_delete(int al_is_delete) {
            this.al_is_delete = al_is_delete;
        }

        public int getAl_visit_count() {
            return al_visit_count;
        }

        public void setAl_visit_count(int al_visit_count) {
            this.al_visit_count = al_visit_count;
        }

        public int getAl_praise_count() {
            return al_praise_count;
        }

        public void setAl_praise_count(int al_praise_count) {
            this.al_praise_count = al_praise_count;
        }

        public int getAl_create_time() {
            return al_create_time;
        }

        public void setAl_create_time(int al_create_time) {
            this.al_create_time = al_create_time;
        }

        public int getAl_create_admin() {
            return al_create_admin;
        }

        public void setAl_create_admin(int al_create_admin) {
            this.al_create_admin = al_create_admin;
        }

        public int getAl_update_time() {
            return al_update_time;
        }

        public void setAl_update_time(int al_update_time) {
            this.al_update_time = al_update_time;
        }

        public int getAl_update_admin() {
            return al_update_admin;
        }

        public void setAl_update_admin(int al_update_admin) {
            this.al_update_admin = al_update_admin;
        }

        public int getAl_is_recommend() {
            return al_is_recommend;
        }

        public void setAl_is_recommend(int al_is_recommend) {
            this.al_is_recommend = al_is_recommend;
        }

        public int getAl_is_hot() {
            return al_is_hot;
        }

        public void setAl_is_hot(int al_is_hot) {
            this.al_is_hot = al_is_hot;
        }

        public int getAl_visit_count2() {
            return al_visit_count2;
        }

        public void setAl_visit_count2(int al_visit_count2) {
            this.al_visit_count2 = al_visit_count2;
        }

        public int getAl_praise_count2() {
            return al_praise_count2;
        }

        public void setAl_praise_count2(int al_praise_count2) {
            this.al_praise_count2 = al_praise_count2;
        }

        public int getWp_id() {
            return wp_id;
        }

        public void setWp_id(int wp_id) {
            this.wp_id = wp_id;
        }

        public LabelBean getLabel() {
            return label;
        }

        public void setLabel(LabelBean label) {
            this.label = label;
        }

        public List<AppLabelBean> getAppLabel() {
            return appLabel;
        }

        public void setAppLabel(List<AppLabelBean> appLabel) {
            this.appLabel = appLabel;
        }

        /**
         * Declares no fields or methods, so an instance holds no data beyond its identity.
         */
        public static class LabelBean {
        }

        /**
         * Each entry pairs an int id with a String called values. That field holds one String, not
         * a collection.
         */
        public static class AppLabelBean {

            private int id;
            private String values;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getValues() {
                return values;
            }

            public void setValues(String values) {
                this.values = values;
            }
        }
    }
}
