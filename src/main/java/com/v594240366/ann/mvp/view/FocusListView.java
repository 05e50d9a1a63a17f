/*
 * A paged focus list screen, with success and failure callbacks for the default request and for
 * pull loads.
 */
package com.v594240366.ann.mvp.view;

import com.v594240366.ann.entity.FocusListResult;
import com.v594240366.ann.mvp.BasePageView;

public interface FocusListView extends BasePageView<FocusListResult> {
    void defaultRequestSuccess(FocusListResult result);
    void defaultRequestFailed(Throwable throwable);
    void pullLoadSuccess(FocusListResult result);
    void pullLoadFailed(Throwable throwable);
}
