/*
 * A paged funds list screen, with success and failure callbacks for the default request and for
 * pull loads.
 */
package com.v594240366.ann.mvp.view;

import com.v594240366.ann.entity.FundsResult;
import com.v594240366.ann.mvp.BasePageView;

public interface FundsView extends BasePageView<FundsResult> {
    void defaultRequestSuccess(FundsResult result);
    void defaultRequestFailed(Throwable throwable);
    void pullLoadSuccess(FundsResult result);
    void pullLoadFailed(Throwable throwable);
}
