/*
 * An article detail screen that receives the article itself, its vote info, and the result of
 * saving a vote.
 */
package com.v594240366.ann.mvp.view;

import com.v594240366.ann.entity.ArticleDetailResult;
import com.v594240366.ann.entity.ArticleVoteInfoResult;
import com.v594240366.ann.entity.SimpleItemResult;
import com.v594240366.ann.mvp.BaseView;

public interface ArticleDetailView extends BaseView {
    void articleDetailResult(ArticleDetailResult result);

    void articleSaveVoteResult(SimpleItemResult result);

    void articleVoteInfoResult(ArticleVoteInfoResult result);
}
