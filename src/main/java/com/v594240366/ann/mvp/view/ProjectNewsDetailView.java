/*
 * Single callback through which the presenter hands the loaded project news detail over.
 */
package com.v594240366.ann.mvp.view;

import com.v594240366.ann.entity.ProjectNewsDetailResult;
import com.v594240366.ann.mvp.BaseView;

public interface ProjectNewsDetailView extends BaseView {
    void projectNewsDetailResult(ProjectNewsDetailResult result);
}
