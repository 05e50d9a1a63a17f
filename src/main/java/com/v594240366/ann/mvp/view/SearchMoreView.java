/*
 * Declares the callbacks a search-more screen receives for fourteen kinds of list result, split
 * into two request paths: pull load and default request. Each path has one success overload per
 * result type and one failure callback taking the Throwable.
 */
package com.v594240366.ann.mvp.view;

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
import com.v594240366.ann.mvp.BaseView;

public interface SearchMoreView extends BaseView {
    /**
     * Overloads resolve on the argument's declared type, so a result passed as Object or as any
     * type not listed here does not compile without a cast to one of these classes.
     */
    void pullLoadSuccess(ProjectListResult result);
    void pullLoadSuccess(ProgressListResult result);
    void pullLoadSuccess(CapitalListResult result);
    void pullLoadSuccess(DevelopListResult result);
    void pullLoadSuccess(MediaBlogListResult result);
    void pullLoadSuccess(MediaWebListResult result);
    void pullLoadSuccess(MediaWeChatListResult result);
    void pullLoadSuccess(MediaCommListResult result);
    void pullLoadSuccess(ArticleListResult result);
    void pullLoadSuccess(DownLoadListResult result);
    void pullLoadSuccess(RatingListResult result);
    void pullLoadSuccess(ParadropListResult result);
    void pullLoadSuccess(LiveListResult result);
    void pullLoadSuccess(MeetingLibResult result);
    /**
     * One failure callback serves all fourteen pull-load overloads, so the Throwable alone does
     * not tell which result type was being fetched.
     */
    void pullLoadFailed(Throwable e);
    void defaultRequestSuccess(ProjectListResult result);
    void defaultRequestSuccess(ProgressListResult result);
    void defaultRequestSuccess(CapitalListResult result);
    void defaultRequestSuccess(DevelopListResult result);
    void defaultRequestSuccess(MediaBlogListResult result);
    void defaultRequestSuccess(MediaWebListResult result);
    void defaultRequestSuccess(MediaWeChatListResult result);
    void defaultRequestSuccess(MediaCommListResult result);
    void defaultRequestSuccess(ArticleListResult result);
    void defaultRequestSuccess(DownLoadListResult result);
    void defaultRequestSuccess(RatingListResult result);
    void defaultRequestSuccess(ParadropListResult result);
    void defaultRequestSuccess(LiveListResult result);
    void defaultRequestSuccess(MeetingLibResult result);
    /**
     * Likewise shared by every default-request overload above; the implementer must track which
     * list it asked for.
     */
    void defaultRequestFailed(Throwable e);
}
