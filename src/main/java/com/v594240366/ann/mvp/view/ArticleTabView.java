/*
 * Receives the article tab data, or the error when fetching the tabs failed.
 */
package com.v594240366.ann.mvp.view;

import com.v594240366.ann.entity.ArticleTabResult;
import com.v594240366.ann.mvp.BaseView;

public interface ArticleTabView extends BaseView {
    void articleTabResult(ArticleTabResult result);
    void articleTabFailed(Throwable throwable);
}
