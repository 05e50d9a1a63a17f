/*
 * A paged download list screen that declares no callbacks beyond those of BasePageView.
 */
package com.v594240366.ann.mvp.view;

import com.v594240366.ann.entity.DownLoadListResult;
import com.v594240366.ann.mvp.BasePageView;

public interface DownLoadListView extends BasePageView<DownLoadListResult> {}
