/*
 * Row model for a mixed search-results list. The int type, given to the constructor and changeable
 * with setType, is what getItemType reports, so the multi-type adapter picks a layout from it.
 * Each content kind has its own bean field with a getter and a setter, and the caller fills the
 * field that suits the row. title, more and moreType are plain text and number fields kept
 * alongside the beans.
 */
package com.v594240366.ann.section;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.v594240366.ann.entity.ArticleListResult;
import com.v594240366.ann.entity.CapitalListResult;
import com.v594240366.ann.entity.DevelopListResult;
import com.v594240366.ann.entity.DownLoadListResult;
import com.v594240366.ann.entity.LiveListResult;
import com.v594240366.ann.entity.MediaBlogListResult;
import com.v594240366.ann.entity.MediaCommListResult;
import com.v594240366.ann.entity.MediaWeChatListResult;
import com.v594240366.ann.entity.MediaWebListResult;
import com.v594240366.ann.entity.MeetingLibResult;
import com.v594240366.ann.entity.ParadropListResult;
import com.v594240366.ann.entity.ProgressListResult;
import com.v594240366.ann.entity.ProjectListResult;
import com.v594240366.ann.entity.RatingListResult;

public class SearchMultipleEntity implements MultiItemEntity {
    /**
     * These codes belong to search rows only and are unrelated to MyJushReceiver's push codes;
     * there, for example, LIVE is 39 rather than 3.
     */
    public static final int PROJECT = 0;     //联盟库
    public static final int PRARDROP = 1;    //活动
    public static final int MEETING = 2;     //两会
    public static final int LIVE = 3;        //直播库
    public static final int PROGRESS = 4;    //新闻进度
    public static final int DOWN = 5;        //投资下载
    public static final int DEVELOP = 6;     //开发
    public static final int CAPITAL = 7;     //资金方
    public static final int WEB = 8;         //多媒体网站
    public static final int COMM = 9;        //媒体资讯
    public static final int BLOG = 10;       //微博
    public static final int WECHAT = 11;     //微信
    public static final int WORK = 12;       //作品库
    public static final int MORE = 13;       //更多作品
    public static final int TITLE = 14;      //标题
    public static final int DIVIDER = 15;    //分割
    /**
     * There are seventeen codes but fourteen bean fields, so at least three kinds of row carry no
     * bean.
     */
    public static final int RATING = 16;     //评级库
    private int type;
    /**
     * more and title start as empty strings rather than null, so a row that never set them returns
     * "".
     */
    private String more = "";
    private String title = "";
    /**
     * Each bean starts null and stays so until its setter runs; nothing checks that the filled
     * bean matches type.
     */
    private RatingListResult.DataBean ratingBean;
    private ProjectListResult.DataBean projectLibraryBean;
    private ParadropListResult.DataBean actLibraryBean;
    private MediaWebListResult.DataBean mediaWebBean;
    private MediaCommListResult.DataBean mediaCommunityBean;
    private MediaBlogListResult.DataBean mediaMicroBlogBean;
    private MediaWeChatListResult.DataBean mediaWeixinBean;
    private ArticleListResult.DataBean workBean;
    private CapitalListResult.DataBean capitalLibraryBean;
    private DevelopListResult.DataBean developLibrarie;
    /**
     * Meeting, progress and live rows hold a nested ChildBean of their result class instead of a
     * top-level DataBean.
     */
    private MeetingLibResult.DataBean.ChildBean projectMeeting;
    private ProgressListResult.DataBeanX.DataBean.ChildBean projectProgressLibraryBean;
    private DownLoadListResult.DataBean projectUploadBean;
    private LiveListResult.DataBean.ChildBean liveLibraryBean;

    public RatingListResult.DataBean getRatingBean() {
        return ratingBean;
    }

    public void setRatingBean(RatingListResult.DataBean ratingBean) {
        this.ratingBean = ratingBean;
    }

    public ProjectListResult.DataBean getProjectLibraryBean() {
        return projectLibraryBean;
    }

    public void setProjectLibraryBean(ProjectListResult.DataBean projectLibraryBean) {
        this.projectLibraryBean = projectLibraryBean;
    }

    public ParadropListResult.DataBean getActLibraryBean() {
        return actLibraryBean;
    }

    public void setActLibraryBean(ParadropListResult.DataBean actLibraryBean) {
        this.actLibraryBean = actLibraryBean;
    }

    public MediaWebListResult.DataBean getMediaWebBean() {
        return mediaWebBean;
    }

    public void setMediaWebBean(MediaWebListResult.DataBean mediaWebBean) {
        this.mediaWebBean = mediaWebBean;
    }

    public MediaCommListResult.DataBean getMediaCommunityBean() {
        return mediaCommunityBean;
    }

    public void setMediaCommunityBean(MediaCommListResult.DataBean mediaCommunityBean) {
        this.mediaCommunityBean = mediaCommunityBean;
    }

    public MediaBlogListResult.DataBean getMediaMicroBlogBean() {
        return mediaMicroBlogBean;
    }

    public void setMediaMicroBlogBean(MediaBlogListResult.DataBean mediaMicroBlogBean) {
        this.mediaMicroBlogBean = mediaMicroBlogBean;
    }

    public MediaWeChatListResult.DataBean getMediaWeixinBean() {
        return mediaWeixinBean;
    }

    public void setMediaWeixinBean(MediaWeChatListResult.DataBean mediaWeixinBean) {
        this.mediaWeixinBean = mediaWeixinBean;
    }

    public ArticleListResult.DataBean getWorkBean() {
        return workBean;
    }

    public void setWorkBean(ArticleListResult.DataBean workBean) {
        this.workBean = workBean;
    }

    public CapitalListResult.DataBean getCapitalLibraryBean() {
        return capitalLibraryBean;
    }

    public void setCapitalLibraryBean(CapitalListResult.DataBean capitalLibraryBean) {
        this.capitalLibraryBean = capitalLibraryBean;
    }

    public DevelopListResult.DataBean getDevelopLibrarie() {
        return developLibrarie;
    }

    public void setDevelopLibrarie(DevelopListResult.DataBean developLibrarie) {
        this.developLibrarie = developLibrarie;
    }

    public MeetingLibResult.DataBean.ChildBean getProjectMeeting() {
        return projectMeeting;
    }

    public void setProjectMeeting(MeetingLibResult.DataBean.ChildBean projectMeeting) {
        this.projectMeeting = projectMeeting;
    }

    public ProgressListResult.DataBeanX.DataBean.ChildBean getProjectProgressLibraryBean() {
        return projectProgressLibraryBean;
    }

    public void setProjectProgressLibraryBean(ProgressListResult.DataBeanX.DataBean.ChildBean projectProgressLibraryBean) {
        this.projectProgressLibraryBean = projectProgressLibraryBean;
    }

    public DownLoadListResult.DataBean getProjectUploadBean() {
        return projectUploadBean;
    }

    public void setProjectUploadBean(DownLoadListResult.DataBean projectUploadBean) {
        this.projectUploadBean = projectUploadBean;
    }

    public LiveListResult.DataBean.ChildBean getLiveLibraryBean() {
        return liveLibraryBean;
    }

    public void setLiveLibraryBean(LiveListResult.DataBean.ChildBean liveLibraryBean) {
        this.liveLibraryBean = liveLibraryBean;
    }

    public int getMoreType() {
        return moreType;
    }

    public void setMoreType(int moreType) {
        this.moreType = moreType;
    }

    /**
     * Public and defaulting to 0, the same number as PROJECT, so an unset moreType compares equal
     * to PROJECT.
     */
    public int moreType = 0;

    /**
     * Returns the current type, so calling setType on a row already in the list changes the layout
     * the adapter picks the next time it binds that row.
     */
    @Override
    public int getItemType() {
        return type;
    }

    /**
     * The only constructor takes the type; beans, title and more are set afterwards through
     * setters.
     */
    public SearchMultipleEntity(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * Unlike the other row classes here, this one lets its type change after construction.
     */
    public void setType(int type) {
        this.type = type;
    }


    public String getMore() {
        return more;
    }

    public void setMore(String more) {
        this.more = more;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Static accessor that always returns 0, the PROJECT code.
     */
    public static int getPROJECT() {
        return PROJECT;
    }
}
