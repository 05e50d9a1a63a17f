/*
 * Subscription list screen that merges SubscriptionView's add, delete and type callbacks with
 * paged loading typed SubDataResult.
 */
package com.v594240366.ann.mvp.view;

import com.v594240366.ann.entity.SimpleItemResult;
import com.v594240366.ann.entity.SubDataResult;
import com.v594240366.ann.entity.SubscriptionTypeResult;
import com.v594240366.ann.mvp.BasePageView;

public interface MySubView extends SubscriptionView, BasePageView<SubDataResult> {
    void pullLoadSuccess(SubDataResult result);

    @Override
    void pullLoadFailed(Throwable throwable);

    @Override
    void defaultRequestFailed(Throwable throwable);

    @Override
    void subTypeResult(SubscriptionTypeResult result);

    @Override
    void addSubscriptionResult(SimpleItemResult result);

    @Override
    void deleteSubscriptionResult(SimpleItemResult result);
}
