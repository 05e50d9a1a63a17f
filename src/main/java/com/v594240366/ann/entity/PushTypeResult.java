/*
 * Holds a response carrying one record of push settings: an id, a user id and five int fields
 * named *_is_push. Both classes only store and return values. Unset settings read as 0 and data
 * reads as null, so callers can't tell a missing setting from a 0.
 */
package com.v594240366.ann.entity;

public class PushTypeResult {

    private int status;
    private String message;
    /**
     * Null until set, so it must be checked before any setting is read.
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
         * slps_id and slps_user_id are the two id fields, and the other five are the *_is_push
         * settings.
         */
        private int slps_id;
        /**
         * Each *_is_push field is an int rather than a boolean, so any int is stored as given and
         * callers interpret the value themselves.
         */
        private int slps_project_is_push;
        private int slps_project_meeting_is_push;
        private int slps_live_library_is_push;
        private int slps_act_library_is_push;
        private int slps_user_id;
        /**
         * slps_announcement_is_push is declared after slps_user_id, apart from the other four
         * settings. Field order has no effect on the accessors.
         */
        private int slps_announcement_is_push;

        public int getSlps_id() {
            return slps_id;
        }

        public void setSlps_id(int slps_id) {
            this.slps_id = slps_id;
        }

        public int getSlps_project_is_push() {
            return slps_project_is_push;
        }

        public void setSlps_project_is_push(int slps_project_is_push) {
            this.slps_project_is_push = slps_project_is_push;
        }

        public int getSlps_project_meeting_is_push() {
            return slps_project_meeting_is_push;
        }

        public void setSlps_project_meeting_is_push(int slps_project_meeting_is_push) {
            this.slps_project_meeting_is_push = slps_project_meeting_is_push;
        }

        public int getSlps_live_library_is_push() {
            return slps_live_library_is_push;
        }

        public void setSlps_live_library_is_push(int slps_live_library_is_push) {
            this.slps_live_library_is_push = slps_live_library_is_push;
        }

        public int getSlps_act_library_is_push() {
            return slps_act_library_is_push;
        }

        public void setSlps_act_library_is_push(int slps_act_library_is_push) {
            this.slps_act_library_is_push = slps_act_library_is_push;
        }

        public int getSlps_user_id() {
            return slps_user_id;
        }

        public void setSlps_user_id(int slps_user_id) {
            this.slps_user_id = slps_user_id;
        }

        public int getSlps_announcement_is_push() {
            return slps_announcement_is_push;
        }

        public void setSlps_announcement_is_push(int slps_announcement_is_push) {
            this.slps_announcement_is_push = slps_announcement_is_push;
        }
    }
}
