/*
 * Receives the subscribed project list and the SimpleItemResult outcomes of adding and deleting a
 * subscription.
 */
package com.v594240366.ann.mvp.view;

import com.v594240366.ann.entity.SimpleItemResult;
import com.v594240366.ann.entity.SubProjectResult;
import com.v594240366.ann.mvp.BaseView;

public interface SubManagerView extends BaseView {
    void subProjectResult(SubProjectResult result);
    void deleteSubscriptionResult(SimpleItemResult result);
    void addSubscriptionResult(SimpleItemResult result);
}
