/*
 * Reward screen with three request pairs, each made of a result callback and a Throwable callback.
 * The pairs cover the white-sugar reward, the pay info fetch and building an order.
 */
package com.v594240366.ann.mvp.view;

import com.v594240366.ann.entity.BuildOrderResult;
import com.v594240366.ann.entity.PayInfoResult;
import com.v594240366.ann.entity.SimpleItemResult;
import com.v594240366.ann.mvp.BaseView;

public interface RewardView extends BaseView {
    void fetchRewardWhiteSugarResult(SimpleItemResult result);

    void fetchRewardWhiteSugarFailed(Throwable throwable);

    void fetchPayInfoResult(PayInfoResult result);

    void fetchPayInfoFailed(Throwable throwable);

    void fetchBuildOrderResult(BuildOrderResult result);

    void fetchBuildOrderFailed(Throwable throwable);
}
