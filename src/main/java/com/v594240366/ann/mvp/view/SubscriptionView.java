/*
 * Receives subscription types plus the add and delete outcomes as SimpleItemResult; ToolBarSubView
 * reuses these callbacks unchanged.
 */
package com.v594240366.ann.mvp.view;

import com.v594240366.ann.entity.SimpleItemResult;
import com.v594240366.ann.entity.SubscriptionTypeResult;
import com.v594240366.ann.mvp.BaseView;

public interface SubscriptionView extends BaseView {
    void subTypeResult(SubscriptionTypeResult result);
    void addSubscriptionResult(SimpleItemResult result);
    void deleteSubscriptionResult(SimpleItemResult result);
}
