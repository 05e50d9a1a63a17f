/*
 * Holds one detail response as a tree of plain mutable beans: a top-level status code and message
 * wrap a single DataBean. That DataBean carries scalar dl_ fields, a LabelBean, an untyped list
 * and a list of AppLabelBean entries. No method computes anything; each getter returns the stored
 * field as is, and each setter overwrites it with no validation, copying or null checks. Fields
 * start at Java defaults, so a result that was never populated reads status 0, a null message and
 * null data. Callers must check data and the lists for null before walking into them.
 */
package com.v594240366.ann.entity;

import java.util.List;

public class DevelopDetailResult {

    /**
     * Stays 0 until setStatus is called, so a real 0 cannot be told apart from an unset value; no
     * meaning is attached to any code here.
     */
    private int status;
    private String message;
    /**
     * Holds a single object, not a list, and stays null until setData runs, so
     * getData().getDl_id() throws NullPointerException on an unpopulated result.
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

    /**
     * Static nested class, so it can be created without an enclosing DevelopDetailResult instance;
     * it is a plain field holder with no logic.
     */
    public static class DataBean {

        private int dl_id;
        private String dl_lc_id;
        private String dl_name;
        private String dl_image;
        private String dl_desc;
        /**
         * Declared as Object, so the stored value comes back untyped and any caller must cast or
         * instanceof-check it before use.
         */
        private Object dl_project;
        private String dl_business;
        private String dl_contact;
        private String dl_email;
        private String dl_tel;
        private String dl_address;
        private String dl_url;
        private String dl_public_wx;
        private String dl_wx;
        /**
         * Kept as a String, unlike the int counters below, so numeric comparison needs an explicit
         * parse, and parsing a non-numeric value throws NumberFormatException.
         */
        private String dl_listorder;
        /**
         * These int fields accept any int; nothing here limits them to particular values, and
         * unset ones read as 0.
         */
        private int dl_is_delete;
        private int dl_visit_count;
        private int dl_praise_count;
        /**
         * Declared long, while dl_update_time below is int, so values above Integer.MAX_VALUE
         * (2147483647) fit here but not there.
         */
        private long dl_create_time;
        private int dl_create_admin;
        private int dl_update_time;
        private int dl_update_admin;
        private int dl_is_recommend;
        private int dl_is_hot;
        private int wp_id;
        private LabelBean label;
        /**
         * Wildcard element type: through this reference callers can read entries only as Object
         * and cannot add anything but null.
         */
        private List<?> parnter;
        /**
         * Stored by reference: the setter keeps the caller's list, so later changes to that list
         * show up through getAppLabel.
         */
        private List<AppLabelBean> appLabel;

        public int getDl_id() {
            return dl_id;
        }

        public void setDl_id(int dl_id) {
            this.dl_id = dl_id;
        }

        public String getDl_lc_id() {
            return dl_lc_id;
        }

        public void setDl_lc_id(String dl_lc_id) {
            this.dl_lc_id = dl_lc_id;
        }

        public String getDl_name() {
            return dl_name;
        }

        public void setDl_name(String dl_name) {
            this.dl_name = dl_name;
        }

        public String getDl_image() {
            return dl_image;
        }

        public void setDl_image(String dl_image) {
            this.dl_image = dl_image;
        }

        public String getDl_desc() {
            return dl_desc;
        }

        public void setDl_desc(String dl_desc) {
            this.dl_desc = dl_desc;
        }

        public Object getDl_project() {
            return dl_project;
        }

        public void setDl_project(Object dl_project) {
            this.dl_project = dl_project;
        }

        public String getDl_business() {
            return dl_business;
        }

        public void setDl_business(String dl_business) {
            this.dl_business = dl_business;
        }

        public String getDl_contact() {
            return dl_contact;
        }

        public void setDl_contact(String dl_contact) {
            this.dl_contact = dl_contact;
        }

        public String getDl_email() {
            return dl_email;
        }

        public void setDl_email(String dl_email) {
            this.dl_email = dl_email;
        }

        public String getDl_tel() {
            return dl_tel;
        }

        public void setDl_tel(String dl_tel) {
            this.dl_tel = dl_tel;
        }

        public String getDl_address() {
            return dl_address;
        }

        public void setDl_address(String dl_address) {
            this.dl_address = dl_address;
        }

        public String getDl_url() {
            return dl_url;
        }

        public void setDl_url(String dl_url) {
            this.dl_url = dl_url;
        }

        public String getDl_public_wx() {
            return dl_public_wx;
        }

        public void setDl_public_wx(String dl_public_wx) {
            this.dl_public_wx = dl_public_wx;
        }

        public String getDl_wx() {
            return dl_wx;
        }

        public void setDl_wx(String dl_wx) {
            this.dl_wx = dl_wx;
        }

        public String getDl_listorder() {
            return dl_listorder;
        }

        public void setDl_listorder(String dl_listorder) {
            this.dl_listorder = dl_listorder;
        }

        public int getDl_is_delete() {
            return dl_is_delete;
        }

        public void setDl_is_delete(int dl_is_delete) {
            this.dl_is_delete = dl_is_delete;
        }

        public int getDl_visit_count() {
            return dl_visit_count;
        }

        public void setDl_visit_count(int dl_visit_count) {
            this.dl_visit_count = dl_visit_count;
        }

        public int getDl_praise_count() {
            return dl_praise_count;
        }

        public void setDl_praise_count(int dl_praise_count) {
            this.dl_praise_count = dl_praise_count;
        }

        public long getDl_create_time() {
            return dl_create_time;
        }

        public void setDl_create_time(long dl_create_time) {
            this.dl_create_time = dl_create_time;
        }

        public int getDl_create_admin() {
            return dl_create_admin;
        }

        public void setDl_create_admin(int dl_create_admin) {
            this.dl_create_admin = dl_create_admin;
        }

        public int getDl_update_time() {
            return dl_update_time;
        }

        public void setDl_update_time(int dl_update_time) {
            this.dl_update_time = dl_update_time;
        }

        public int getDl_update_admin() {
            return dl_update_admin;
        }

        public void setDl_update_admin(int dl_update_admin) {
            this.dl_update_admin = dl_update_admin;
        }

        public int getDl_is_recommend() {
            return dl_is_recommend;
        }

        public void setDl_is_recommend(int dl_is_recommend) {
            this.dl_is_recommend = dl_is_recommend;
        }

        public int getDl_is_hot() {
            return dl_is_hot;
        }

        public void setDl_is_hot(int dl_is_hot) {
            this.dl_is_hot = dl_is_hot;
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

        public List<?> getParnter() {
            return parnter;
        }

        public void setParnter(List<?> parnter) {
            this.parnter = parnter;
        }

        public List<AppLabelBean> getAppLabel() {
            return appLabel;
        }

        public void setAppLabel(List<AppLabelBean> appLabel) {
            this.appLabel = appLabel;
        }

        /**
         * Declares no fields or methods, so a LabelBean instance carries no data and only tells
         * present (non-null) from absent (null).
         */
        public static class LabelBean {
        }

        /**
         * Each entry of appLabel holds one id and text pair; equals and hashCode are not
         * overridden, so two entries with the same id and values still count as distinct in
         * collections.
         */
        public static class AppLabelBean {

            private int id;
            /**
             * Holds a single String despite the plural name, and is null until set.
             */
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
