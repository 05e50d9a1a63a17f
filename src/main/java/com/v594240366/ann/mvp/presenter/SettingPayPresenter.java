/*
 * Handles a pay settings screen: it queries the current pay state, opens pay with a parameter map
 * and closes it with a status. Each outcome goes to the attached SettingPayView through one
 * success and one failure callback. A single subscription group holds every request; it is created
 * in attachView and cancelled in detachView, so the fetch methods need an attached view first. The
 * model is a static field shared by all instances.
 */
package com.v594240366.ann.mvp.presenter;

import com.v594240366.ann.entity.PayResult;
import com.v594240366.ann.entity.SimpleItemResult;
import com.v594240366.ann.mvp.BasePresenter;
import com.v594240366.ann.mvp.BaseView;
import com.v594240366.ann.mvp.RetrofitModel;
import com.v594240366.ann.mvp.view.SettingPayView;

import java.util.Map;

import rx.Observer;
import rx.subscriptions.CompositeSubscription;

public class SettingPayPresenter extends BasePresenter {

    /**
     * Static, so the first constructor call creates it and every later instance reuses it.
     */
    private static RetrofitModel retrofitModel;
    private CompositeSubscription settingPaySubscriptions;
    private SettingPayView settingPayView;

    public SettingPayPresenter(){
        // The null check keeps later instances from replacing the shared model.
        if (retrofitModel == null){
            retrofitModel = RetrofitModel.newInstance();
        }
    }

    @Override
    public void attachView(BaseView view) {
        if (view instanceof SettingPayView) {
            // A fresh group is made on each attach because an already unsubscribed group would
            // cancel new requests immediately.
            settingPaySubscriptions = new CompositeSubscription();
            settingPayView = (SettingPayView) view;
        }
    }

    @Override
    public void detachView(BaseView view) {
        if (view instanceof SettingPayView) {
            // Assumes attachView ran earlier with a SettingPayView; otherwise the group is null
            // and this throws.
            settingPaySubscriptions.unsubscribe();
            settingPayView = null;
        }
    }

    public void fetchPayResult() {

        // All three fetch methods add to this same group, so one detach cancels pay-state, open
        // and close requests together, and a call made after detach but before the next attach is
        // cancelled at once.
        settingPaySubscriptions.add(
                retrofitModel.fetchPayResult()
                        .subscribe(new Observer<PayResult>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // The null checks in the callbacks drop outcomes that arrive after
                                // detachView has cleared the view.
                                if (settingPayView != null) {
                                    settingPayView.payFailed(e);
                                }
                            }

                            @Override
                            public void onNext(PayResult payResult) {
                                if (settingPayView != null) {
                                    settingPayView.payResult(payResult);
                                }
                            }
                        })
        );

    }

    public void fetchOpenPayResult(Map<String, String> param) {
        // The map is passed to the model as given. Success goes to openPayResult and failure to
        // openPayFailed.
        settingPaySubscriptions.add(
                retrofitModel.fetchOpenPayResult(param)
                        .subscribe(new Observer<SimpleItemResult>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                if (settingPayView != null) {
                                    settingPayView.openPayFailed(e);
                                }
                            }

                            @Override
                            public void onNext(SimpleItemResult simpleItemResult) {
                                if (settingPayView != null) {
                                    settingPayView.openPayResult(simpleItemResult);
                                }
                            }
                        })
        );
    }

    /**
     * status is passed straight to the model. The outcome reaches the view through closePayResult
     * or closePayFailed.
     */
    public void fetchClosePayResult(int status) {

        settingPaySubscriptions.add(
                retrofitModel.fetchClosePayResult(status)
                        .subscribe(new Observer<SimpleItemResult>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                if (settingPayView != null) {
                                    settingPayView.closePayFailed(e);
                                }
                            }

                            @Override
                            public void onNext(SimpleItemResult simpleItemResult) {
                                if (settingPayView != null) {
                                    settingPayView.closePayResult(simpleItemResult);
                                }
                            }
                        })
        );

    }
}
