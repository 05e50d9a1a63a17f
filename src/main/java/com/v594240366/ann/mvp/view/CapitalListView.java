/*
 * A paged capital list screen, with separate success and failure callbacks for the default request
 * and for pull loads.
 */
package com.v594240366.ann.mvp.view;

import com.v594240366.ann.entity.CapitalListResult;
import com.v594240366.ann.mvp.BasePageView;

public interface CapitalListView extends BasePageView<CapitalListResult> {
    void defaultRequestSuccess(CapitalListResult result);
    void defaultRequestFailed(Throwable throwable);
    void pullLoadSuccess(CapitalListResult result);
    void pullLoadFailed(Throwable throwable);
}
