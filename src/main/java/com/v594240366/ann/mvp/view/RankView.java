/*
 * Paged rank list. The default request and pull loading each have their own success and failure
 * callbacks, typed RankResult.
 */
package com.v594240366.ann.mvp.view;

import com.v594240366.ann.entity.RankResult;
import com.v594240366.ann.mvp.BasePageView;

public interface RankView extends BasePageView<RankResult> {
    void defaultRequestSuccess(RankResult result);

    void pullLoadSuccess(RankResult result);

    void pullLoadFailed(Throwable throwable);

    void defaultRequestFailed(Throwable throwable);
}
