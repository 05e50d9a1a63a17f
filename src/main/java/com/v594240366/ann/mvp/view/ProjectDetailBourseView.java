/*
 * Paged view whose page results are typed ProjectBourseListResult; it declares nothing else.
 */
package com.v594240366.ann.mvp.view;

import com.v594240366.ann.entity.ProjectBourseListResult;
import com.v594240366.ann.mvp.BasePageView;

public interface ProjectDetailBourseView extends BasePageView<ProjectBourseListResult> {
}
