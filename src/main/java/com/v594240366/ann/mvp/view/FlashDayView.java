/*
 * A paged daily flash list that also receives like results, with success and failure callbacks for
 * the default request and for pull loads.
 */
package com.v594240366.ann.mvp.view;

import com.v594240366.ann.entity.FlashDayResult;
import com.v594240366.ann.entity.LikeResult;
import com.v594240366.ann.mvp.BasePageView;

public interface FlashDayView extends BasePageView<FlashDayResult>, FlashLikeView {
    void defaultRequestSuccess(FlashDayResult result);

    void defaultRequestFailed(Throwable throwable);

    /**
     * This has the same signature as in FlashLikeView, so an implementation provides one method
     * that serves both interfaces.
     */
    @Override
    void flashLikeResult(int position, int clickIndex, LikeResult result);

    void pullLoadSuccess(FlashDayResult result);

    void pullLoadFailed(Throwable throwable);
}
