/*
 * Paged view whose page results are typed ProjectDetailNewsResult; it declares nothing else.
 */
package com.v594240366.ann.mvp.view;

import com.v594240366.ann.entity.ProjectDetailNewsResult;
import com.v594240366.ann.mvp.BasePageView;

public interface ProjectDetailNewsView extends BasePageView<ProjectDetailNewsResult> {
}
