/*
 * A paged rating list screen, with separate success and failure callbacks for the default request
 * and for pull loads.
 */
package com.v594240366.ann.mvp.view;

import com.v594240366.ann.entity.RatingListResult;
import com.v594240366.ann.mvp.BasePageView;

public interface AllRatingListView extends BasePageView<RatingListResult> {
    void defaultRequestSuccess(RatingListResult result);
    void defaultRequestFailed(Throwable throwable);
    void pullLoadSuccess(RatingListResult result);
    void pullLoadFailed(Throwable throwable);
}
