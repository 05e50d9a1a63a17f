/*
 * Carries a search response whose data groups results by source: each list in DataBean reuses the
 * row type of a dedicated list result class, so one search can return community posts, microblogs,
 * WeChat articles, web items, works and several library categories together. Accessors only store
 * and return references; nothing merges, filters or counts the lists, and any category never set
 * stays null rather than empty.
 */
package com.v594240366.ann.entity;

import java.util.List;

public class SearchResult {

    private int status;
    /**
     * Named message here, whereas RankResult names the same kind of field msg, so the two classes
     * do not share field names.
     */
    private String message;
    /**
     * A single DataBean object rather than a list; the per-category lists sit one level down
     * inside it.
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
     * Each field is a list of another result class's DataBean, so a change to one of those row
     * classes changes what this search result holds for that category.
     */
    public static class DataBean {
        /**
         * The four media fields hold community, microblog, WeChat and web results respectively,
         * each typed by its own list result's DataBean.
         */
        private List<MediaCommListResult.DataBean> mediaCommunity;
        private List<MediaBlogListResult.DataBean> mediaMicroBlog;
        private List<MediaWeChatListResult.DataBean> mediaWeixin;
        private List<MediaWebListResult.DataBean> mediaWeb;
        /**
         * Unlike its siblings this field starts with a capital letter; setWork assigns it without
         * this. because the parameter is lowercase work and so does not shadow it.
         */
        private List<ArticleListResult.DataBean> Work;
        private List<MeetingLibResult.DataBean> projectMeeting;//会议库
        /**
         * Uses the DataBean nested inside ProgressListResult.DataBeanX, two levels deep, unlike
         * the other fields which use a top-level DataBean.
         */
        private List<ProgressListResult.DataBeanX.DataBean> projectProgressLibrary;//动态库
        private List<CapitalListResult.DataBean> capitalLibrary;//资方库
        private List<DevelopListResult.DataBean> developLibrary;//产业库
        private List<LiveListResult.DataBean> liveLibrary;//直播
        private List<DownLoadListResult.DataBean> projectUpload;//下载库
        private List<ProjectListResult.DataBean> projectLibrary;//项目库
        private List<ParadropListResult.DataBean> actLibrary;//活动库
        private List<RatingListResult.DataBean> rating;//评级公告

        /**
         * Returns the stored list itself, possibly null; callers iterating over any category
         * should check for null first.
         */
        public List<RatingListResult.DataBean> getRating() {
            return rating;
        }

        public void setRating(List<RatingListResult.DataBean> rating) {
            this.rating = rating;
        }

        public List<ProjectListResult.DataBean> getProjectLibrary() {
            return projectLibrary;
        }

        public void setProjectLibrary(List<ProjectListResult.DataBean> projectLibrary) {
            this.projectLibrary = projectLibrary;
        }

        public List<ParadropListResult.DataBean> getActLibrary() {
            return actLibrary;
        }

        public void setActLibrary(List<ParadropListResult.DataBean> actLibrary) {
            this.actLibrary = actLibrary;
        }

        public List<MediaWebListResult.DataBean> getMediaWeb() {
            return mediaWeb;
        }

        public void setMediaWeb(List<MediaWebListResult.DataBean> mediaWeb) {
            this.mediaWeb = mediaWeb;
        }

        public List<MediaCommListResult.DataBean> getMediaCommunity() {
            return mediaCommunity;
        }

        public void setMediaCommunity(List<MediaCommListResult.DataBean> mediaCommunity) {
            this.mediaCommunity = mediaCommunity;
        }

        public List<MediaBlogListResult.DataBean> getMediaMicroBlog() {
            return mediaMicroBlog;
        }

        public void setMediaMicroBlog(List<MediaBlogListResult.DataBean> mediaMicroBlog) {
            this.mediaMicroBlog = mediaMicroBlog;
        }

        public List<MediaWeChatListResult.DataBean> getMediaWeixin() {
            return mediaWeixin;
        }

        public void setMediaWeixin(List<MediaWeChatListResult.DataBean> mediaWeixin) {
            this.mediaWeixin = mediaWeixin;
        }

        public List<ArticleListResult.DataBean> getWork() {
            return Work;
        }

        public void setWork(List<ArticleListResult.DataBean> work) {
            Work = work;
        }

        public List<CapitalListResult.DataBean> getCapitalLibrary() {
            return capitalLibrary;
        }

        public void setCapitalLibrary(List<CapitalListResult.DataBean> capitalLibrary) {
            this.capitalLibrary = capitalLibrary;
        }

        public List<DevelopListResult.DataBean> getDevelopLibrary() {
            return developLibrary;
        }

        public void setDevelopLibrary(List<DevelopListResult.DataBean> developLibrary) {
            this.developLibrary = developLibrary;
        }

        public List<DownLoadListResult.DataBean> getProjectUpload() {
            return projectUpload;
        }

        public void setProjectUpload(List<DownLoadListResult.DataBean> projectUpload) {
            this.projectUpload = projectUpload;
        }

        public List<ProgressListResult.DataBeanX.DataBean> getProjectProgressLibrary() {
            return projectProgressLibrary;
        }

        public void setProjectProgressLibrary(List<ProgressListResult.DataBeanX.DataBean> projectProgressLibrary) {
            this.projectProgressLibrary = projectProgressLibrary;
        }

        public List<MeetingLibResult.DataBean> getProjectMeeting() {
            return projectMeeting;
        }

        public void setProjectMeeting(List<MeetingLibResult.DataBean> projectMeeting) {
            this.projectMeeting = projectMeeting;
        }

        public List<LiveListResult.DataBean> getLiveLibrary() {
            return liveLibrary;
        }

        public void setLiveLibrary(List<LiveListResult.DataBean> liveLibrary) {
            this.liveLibrary = liveLibrary;
        }
    }
}
