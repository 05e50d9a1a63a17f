/*
 * Rating detail screen that receives two independent results, the rating detail and the
 * recommendations, each through its own method.
 */
package com.v594240366.ann.mvp.view;

import com.v594240366.ann.entity.RatingDetailResult;
import com.v594240366.ann.entity.RecommendResult;
import com.v594240366.ann.mvp.BaseView;

public interface RatingAllDetailView extends BaseView {
    void ratingDetailResult(RatingDetailResult result);

    void recommendResult(RecommendResult result);
}
