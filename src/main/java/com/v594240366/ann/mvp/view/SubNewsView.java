/*
 * One callback that delivers a SubscriptionNewsResult.
 */
package com.v594240366.ann.mvp.view;

import com.v594240366.ann.entity.SubscriptionNewsResult;
import com.v594240366.ann.mvp.BaseView;

public interface SubNewsView extends BaseView {
    void subNewResult(SubscriptionNewsResult result);
}
