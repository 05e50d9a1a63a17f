/*
 * Runs three network requests for a reward screen through a RetrofitModel and hands each outcome
 * to the attached RewardView: success goes to the matching result method and failure to the
 * matching Failed method. attachView creates the subscription group and stores the view, each
 * fetch method adds its subscription to that group, and detachView cancels the group and clears
 * the view. The fetch methods must be called after attachView, because the group is null until
 * then and adding to it would throw.
 */
package com.v594240366.ann.mvp.presenter;

import android.util.Log;

import com.v594240366.ann.entity.BuildOrderResult;
import com.v594240366.ann.entity.PayInfoResult;
import com.v594240366.ann.entity.SimpleItemResult;
import com.v594240366.ann.mvp.BasePresenter;
import com.v594240366.ann.mvp.BaseView;
import com.v594240366.ann.mvp.RetrofitModel;
import com.v594240366.ann.mvp.view.RewardView;

import java.util.Map;

import rx.Observer;
import rx.subscriptions.CompositeSubscription;

public class RewardPresenter extends BasePresenter {

    private RetrofitModel retrofitModel = RetrofitModel.newInstance();
    /**
     * Created anew on every attach, because a CompositeSubscription that has been unsubscribed
     * cancels at once anything added to it later.
     */
    private CompositeSubscription rewardSubscriptions;
    private RewardView rewardView;

    @Override
    public void attachView(BaseView view) {
        // Views of any other type are ignored, so no group is created and the fetch methods stay
        // unusable for them.
        if (view instanceof RewardView) {
            rewardSubscriptions = new CompositeSubscription();
            rewardView = (RewardView) view;
        }
    }

    @Override
    public void detachView(BaseView view) {
        if (view instanceof RewardView){
            // detachView must follow attachView with a RewardView; without that attach the group
            // is null and this call throws.
            rewardSubscriptions.unsubscribe();
            rewardView = null;
        }
    }

    /**
     * The map goes to the model unchanged. The three fetch methods are independent: none chains to
     * or waits for another, so several may be in flight at once in the same group.
     */
    public void fetchRewardWhiteSugarResult(Map<String, String> param) {
        // Between a detach and the next attach the group is already unsubscribed, so a request
        // started in that window is cancelled at once and reports nothing.
        rewardSubscriptions.add(
                retrofitModel.fetchRewardWhiteSugarResult(param)
                        .subscribe(new Observer<SimpleItemResult>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // The null check drops a result that arrives after detachView has
                                // cleared the view field.
                                if (rewardView != null) {
                                    rewardView.fetchRewardWhiteSugarFailed(e);
                                }
                            }

                            @Override
                            public void onNext(SimpleItemResult simpleItemResult) {
                                if (rewardView != null) {
                                    rewardView.fetchRewardWhiteSugarResult(simpleItemResult);
                                }
                            }
                        })
        );
    }

    public void fetchBuildOrderResult(Map<String, String> param) {

        rewardSubscriptions.add(
                retrofitModel.fetchBuildOrderResult(param)
                        .subscribe(new Observer<BuildOrderResult>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // Build-order and pay-info failures are also written to the error
                                // log with the exception text before the view is told; white-sugar
                                // failures are only passed to the view.
                                Log.e("qiandroid", "构建订单失败" + e.toString());
                                if (rewardView != null) {
                                    rewardView.fetchBuildOrderFailed(e);
                                }

                            }

                            @Override
                            public void onNext(BuildOrderResult buildOrderResult) {
                                if (rewardView != null) {
                                    rewardView.fetchBuildOrderResult(buildOrderResult);
                                }
                            }
                        })
        );
    }

    public void fetchPayInfoResult(Map<String, String> param) {
        rewardSubscriptions.add(
                retrofitModel.fetchPayInfoResult(param)
                        .subscribe(new Observer<PayInfoResult>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e("qiandroid", "获取支付信息失败" + e.toString());
                                if (rewardView != null) {
                                    rewardView.fetchPayInfoFailed(e);
                                }
                            }

                            @Override
                            public void onNext(PayInfoResult payInfoResult) {
                                if (rewardView != null) {
                                    rewardView.fetchPayInfoResult(payInfoResult);
                                }
                            }
                        })
        );
    }


}
