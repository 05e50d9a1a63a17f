/*
 * A paged develop list screen that declares no callbacks beyond those of BasePageView.
 */
package com.v594240366.ann.mvp.view;

import com.v594240366.ann.entity.DevelopListResult;
import com.v594240366.ann.mvp.BasePageView;

public interface DevelopListView extends BasePageView<DevelopListResult> {
}
