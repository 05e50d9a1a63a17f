/*
 * Holds a response made of an int status, a String message and a list of address records, each
 * record a DataBean. No code here fills, checks or changes any value: setters store what they
 * receive and getters hand it back unchanged.
 */
package com.v594240366.ann.entity;

import java.util.List;

public class AddressListResult {

    private int status;
    private String message;
    /**
     * Stays null until setData is called, so a caller iterating getData must handle null as well
     * as an empty list.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Each DataBean is one record: ids, two text fields, two int fields, a creation time kept as a
     * String and an Object-typed field. Primitive fields read 0 when never set.
     */
    public static class DataBean {

        private int bca_id;
        private int bca_user_id;
        private String bca_remark;
        private String bca_address;
        /**
         * Kept as a plain int; nothing here limits it to particular values, and an unset field
         * reads 0, so callers decide what each value means.
         */
        private int bca_default;
        private int bca_type;
        private String bca_create_time;
        /**
         * Typed as Object, so the getter returns whatever was assigned with no conversion and
         * callers must test its runtime type before casting. Its accessors keep the bac_ prefix of
         * the field name, so code that refers to it must use that spelling.
         */
        private Object bac_delete_time;

        public int getBca_id() {
            return bca_id;
        }

        public void setBca_id(int bca_id) {
            this.bca_id = bca_id;
        }

        public int getBca_user_id() {
            return bca_user_id;
        }

        public void setBca_user_id(int bca_user_id) {
            this.bca_user_id = bca_user_id;
        }

        public String getBca_remark() {
            return bca_remark;
        }

        public void setBca_remark(String bca_remark) {
            this.bca_remark = bca_remark;
        }

        public String getBca_address() {
            return bca_address;
        }

        public void setBca_address(String bca_address) {
            this.bca_address = bca_address;
        }

        public int getBca_default() {
            return bca_default;
        }

        public void setBca_default(int bca_default) {
            this.bca_default = bca_default;
        }

        public int getBca_type() {
            return bca_type;
        }

        public void setBca_type(int bca_type) {
            this.bca_type = bca_type;
        }

        public String getBca_create_time() {
            return bca_create_time;
        }

        public void setBca_create_time(String bca_create_time) {
            this.bca_create_time = bca_create_time;
        }

        public Object getBac_delete_time() {
            return bac_delete_time;
        }

        public void setBac_delete_time(Object bac_delete_time) {
            this.bac_delete_time = bac_delete_time;
        }
    }
}
