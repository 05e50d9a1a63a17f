/*
 * Paged project list typed ProjectListResult, plus category, stage and concept option callbacks.
 * All three take ProjectOptionResult, so the method that is called tells which option list a
 * result fills.
 */
package com.v594240366.ann.mvp.view;

import com.v594240366.ann.entity.ProjectListResult;
import com.v594240366.ann.entity.ProjectOptionResult;
import com.v594240366.ann.mvp.BasePageView;
import com.v594240366.ann.mvp.BaseView;

public interface ProjectListView extends BaseView, BasePageView<ProjectListResult> {
    void fetchCategoryOptionSuccess(ProjectOptionResult result);

    void fetchStageOptionSuccess(ProjectOptionResult result);

    void fetchConceptOptionSuccess(ProjectOptionResult result);
}
