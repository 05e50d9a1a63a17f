/*
 * Project detail screen callbacks: detail fetch success and failure, a score result, and add and
 * delete subscription results. The subscription callbacks share names and SimpleItemResult
 * parameters with HomeView and MySubView, but here they are declared directly.
 */
package com.v594240366.ann.mvp.view;

import com.v594240366.ann.entity.ProjectDetailResult;
import com.v594240366.ann.entity.ProjectScoreResult;
import com.v594240366.ann.entity.SimpleItemResult;
import com.v594240366.ann.mvp.BaseView;

public interface ProjectDetailView extends BaseView {
    void fetchProjectDetailResult(ProjectDetailResult result);

    void fetchProjectDetailFailed(Throwable throwable);

    void projectDetailScoreResult(ProjectScoreResult result);

    void addSubscriptionResult(SimpleItemResult result);

    void deleteSubscriptionResult(SimpleItemResult result);
}
