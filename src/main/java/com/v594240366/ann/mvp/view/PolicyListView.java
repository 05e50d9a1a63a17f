/*
 * Paged policy list with success and failure callbacks for the default request, pull loading and
 * drop loading. It adds the fetchUpAndDown pair, which has the same UpDownResult signature that
 * PolicyDetailView declares.
 */
package com.v594240366.ann.mvp.view;

import com.v594240366.ann.entity.PolicyListResult;
import com.v594240366.ann.entity.UpDownResult;
import com.v594240366.ann.mvp.BasePageView;

public interface PolicyListView extends BasePageView<PolicyListResult> {
    void defaultRequestSuccess(PolicyListResult result);

    void pullLoadSuccess(PolicyListResult result);

    void pullLoadFailed(Throwable throwable);

    void defaultRequestFailed(Throwable throwable);

    void dropLoadSuccess(PolicyListResult result);

    void dropLoadFailed(Throwable throwable);

    void fetchUpAndDownResult(UpDownResult result);

    void fetchUpAndDownFailed(Throwable throwable);
}
