/*
 * Paged trader list view parameterized by TraderListResult, with success and failure callbacks for
 * pull load and default request, plus the result or failure of setting care.
 */
package com.v594240366.ann.mvp.view;

import com.v594240366.ann.entity.AttenCareResult;
import com.v594240366.ann.entity.TraderListResult;
import com.v594240366.ann.mvp.BasePageView;

public interface TraderListView extends BasePageView<TraderListResult>{
    void pullLoadSuccess(TraderListResult result);
    void pullLoadFailed(Throwable e);
    void defaultRequestSuccess(TraderListResult result);
    void defaultRequestFailed(Throwable e);
    void setCareResult(AttenCareResult result);
    void setCareFailed(Throwable e);

}
