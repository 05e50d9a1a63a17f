/*
 * Holds a subscription response with status, message and a data value typed as Object, plus a
 * nested DataBean of int fields for several library categories and two meeting scopes. Because
 * data is declared as Object, nothing here ties it to DataBean; a caller wanting those fields must
 * obtain a DataBean separately or cast when the runtime object happens to be one.
 */
package com.v594240366.ann.entity;

public class SubscriptionTypeResult {

    private int status;
    private String message;
    /**
     * Declared as Object, so getData returns whatever was set, possibly null, and its runtime type
     * is not fixed by this class.
     */
    private Object data;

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

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Primitive ints default to 0, so an unset category reads the same as one explicitly set
         * to 0.
         */
        private int ProjectLibrary;
        private int LiveLibrary;
        private int ActLibrary;
        private int Announcement;
        private int ProjectMeetingAll;//所有会议
        private int ProjectMeetingArea;//所在地的会议

        public int getProjectMeetingAll() {
            return ProjectMeetingAll;
        }

        public void setProjectMeetingAll(int projectMeetingAll) {
            ProjectMeetingAll = projectMeetingAll;
        }

        public int getProjectMeetingArea() {
            return ProjectMeetingArea;
        }

        public void setProjectMeetingArea(int projectMeetingArea) {
            ProjectMeetingArea = projectMeetingArea;
        }

        public int getActLibrary() {
            return ActLibrary;
        }

        public void setActLibrary(int actLibrary) {
            ActLibrary = actLibrary;
        }

        public int getLiveLibrary() {
            return LiveLibrary;
        }

        public void setLiveLibrary(int liveLibrary) {
            LiveLibrary = liveLibrary;
        }

        public int getProjectLibrary() {
            return ProjectLibrary;
        }

        public void setProjectLibrary(int projectLibrary) {
            ProjectLibrary = projectLibrary;
        }

        public int getAnnouncement() {
            return Announcement;
        }

        public void setAnnouncement(int announcement) {
            Announcement = announcement;
        }
    }
}
