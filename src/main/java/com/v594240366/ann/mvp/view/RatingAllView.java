/*
 * Rating overview callbacks: the tip result, the state result, and one failure method whose name
 * covers both the tip and state requests.
 */
package com.v594240366.ann.mvp.view;

import com.v594240366.ann.entity.RatingStateResult;
import com.v594240366.ann.entity.RatingTipResult;
import com.v594240366.ann.mvp.BaseView;

public interface RatingAllView extends BaseView {
    void ratingTipResult(RatingTipResult result);

    void ratingTipStateFailed(Throwable throwable);

    void ratingStateResult(RatingStateResult result);
}
