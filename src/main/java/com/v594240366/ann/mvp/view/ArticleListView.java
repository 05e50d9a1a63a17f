/*
 * A paged article list screen that declares no callbacks beyond those of BasePageView.
 */
package com.v594240366.ann.mvp.view;

import com.v594240366.ann.entity.ArticleListResult;
import com.v594240366.ann.mvp.BasePageView;

public interface ArticleListView extends BasePageView<ArticleListResult> {
}
