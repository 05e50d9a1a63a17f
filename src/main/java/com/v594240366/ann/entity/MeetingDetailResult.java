/*
 * Holds a response envelope with one DataBean: a record with pm_-prefixed text fields, two int
 * times and a list of MediaBean entries. Every type only stores and returns values through getters
 * and setters; nothing formats, validates or derives anything. Callers set data, then read its
 * fields and walk getMedia. getMedia returns null until setMedia runs.
 */
package com.v594240366.ann.entity;

import java.util.List;

public class MeetingDetailResult {

    private int status;
    private String message;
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
         * pm_id is the only numeric id in this record. The pm_ fields from pm_name through
         * pm_address are free Strings with no length or format rule.
         */
        private int pm_id;
        private String pm_name;
        private String pm_desc;
        private String pm_apply;
        private String pm_ticket;
        private String pm_guest;
        private String pm_schedule;
        private String pm_content;
        private String pm_address;
        /**
         * pm_start_time and pm_end_time are 32-bit ints that default to 0. Nothing checks that the
         * end is not before the start, and neither field can hold a value above 2147483647.
         */
        private int pm_start_time;
        private int pm_end_time;
        private String pm_image_url;
        /**
         * Null until setMedia runs. The list is stored as given, so later changes to it show
         * through getMedia, and duplicate entries are kept.
         */
        private List<MediaBean> media;

        public int getPm_id() {
            return pm_id;
        }

        public void setPm_id(int pm_id) {
            this.pm_id = pm_id;
        }

        public String getPm_name() {
            return pm_name;
        }

        public void setPm_name(String pm_name) {
            this.pm_name = pm_name;
        }

        public String getPm_desc() {
            return pm_desc;
        }

        public void setPm_desc(String pm_desc) {
            this.pm_desc = pm_desc;
        }

        public String getPm_apply() {
            return pm_apply;
        }

        public void setPm_apply(String pm_apply) {
            this.pm_apply = pm_apply;
        }

        public String getPm_ticket() {
            return pm_ticket;
        }

        public void setPm_ticket(String pm_ticket) {
            this.pm_ticket = pm_ticket;
        }

        public String getPm_guest() {
            return pm_guest;
        }

        public void setPm_guest(String pm_guest) {
            this.pm_guest = pm_guest;
        }

        public String getPm_schedule() {
            return pm_schedule;
        }

        public void setPm_schedule(String pm_schedule) {
            this.pm_schedule = pm_schedule;
        }

        public String getPm_content() {
            return pm_content;
        }

        public void setPm_content(String pm_content) {
            this.pm_content = pm_content;
        }

        public String getPm_address() {
            return pm_address;
        }

        public void setPm_address(String pm_address) {
            this.pm_address = pm_address;
        }

        public int getPm_start_time() {
            return pm_start_time;
        }

        public void setPm_start_time(int pm_start_time) {
            this.pm_start_time = pm_start_time;
        }

        public int getPm_end_time() {
            return pm_end_time;
        }

        public void setPm_end_time(int pm_end_time) {
            this.pm_end_time = pm_end_time;
        }

        public String getPm_image_url() {
            return pm_image_url;
        }

        public void setPm_image_url(String pm_image_url) {
            this.pm_image_url = pm_image_url;
        }

        public List<MediaBean> getMedia() {
            return media;
        }

        public void setMedia(List<MediaBean> media) {
            this.media = media;
        }

        /**
         * This class is static nested inside DataBean, so entries can be created on their own.
         * pmm_id is an int while pmm_key_id is a String, so the two can't be compared without a
         * conversion.
         */
        public static class MediaBean {

            private int pmm_id;
            private String pmm_name;
            private String pmm_avatar;
            private String pmm_controller;
            private String pmm_key_id;

            public int getPmm_id() {
                return pmm_id;
            }

            public void setPmm_id(int pmm_id) {
                this.pmm_id = pmm_id;
            }

            public String getPmm_name() {
                return pmm_name;
            }

            public void setPmm_name(String pmm_name) {
                this.pmm_name = pmm_name;
            }

            public String getPmm_avatar() {
                return pmm_avatar;
            }

            public void setPmm_avatar(String pmm_avatar) {
                this.pmm_avatar = pmm_avatar;
            }

            public String getPmm_controller() {
                return pmm_controller;
            }

            public void setPmm_controller(String pmm_controller) {
                this.pmm_controller = pmm_controller;
            }

            public String getPmm_key_id() {
                return pmm_key_id;
            }

            public void setPmm_key_id(String pmm_key_id) {
                this.pmm_key_id = pmm_key_id;
            }
        }
    }
}
