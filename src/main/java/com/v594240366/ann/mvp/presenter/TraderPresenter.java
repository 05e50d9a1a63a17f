/*
 * Presenter for a trader list screen: attachView binds a TraderListView and opens a
 * CompositeSubscription that collects every network call the fetch methods start, and detachView
 * clears the view and unsubscribes them all together. Requests go through one RetrofitModel shared
 * by all instances, and each reply is routed to the view's success or failure callback. attachView
 * has to run before any fetch, since the composite is created there.
 */
package com.v594240366.ann.mvp.presenter;

import android.util.Log;

import com.v594240366.ann.entity.AttenCareResult;
import com.v594240366.ann.entity.TraderListResult;
import com.v594240366.ann.mvp.BasePresenter;
import com.v594240366.ann.mvp.BaseView;
import com.v594240366.ann.mvp.RetrofitModel;
import com.v594240366.ann.mvp.view.TraderListView;

import java.util.Map;

import rx.Observer;
import rx.subscriptions.CompositeSubscription;

public class TraderPresenter extends BasePresenter {
    private TraderListView traderListView;
    /**
     * Static, so the first presenter constructed creates the model and every later instance reuses
     * it.
     */
    private static RetrofitModel retrofitModel;
    private CompositeSubscription traderListSubscriptions;

    public TraderPresenter() {
        if (retrofitModel == null) {
            retrofitModel = RetrofitModel.newInstance();
        }
    }

    @Override
    public void attachView(BaseView view) {
        if (view instanceof TraderListView) {
            traderListView = (TraderListView) view;
            // A new composite is made on each attach, so requests from a previous binding are not
            // carried over.
            traderListSubscriptions = new CompositeSubscription();
        }
    }

    @Override
    public void detachView(BaseView view) {
        if (view instanceof TraderListView) {
            traderListView = null;
            traderListSubscriptions.unsubscribe();
        }
    }

    /**
     * type selects the callbacks: 0 means the initial request and 1 a pull-to-load; any other
     * value still subscribes but reports nothing to the view, on success or failure.
     */
    public void fetchTraderListResult(final int type, Map<String, String> map) {
        traderListSubscriptions.add(retrofitModel.fetchTraderListResult(map)
                .subscribe(new Observer<TraderListResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                switch (type) {
                    case 0:
                        traderListView.defaultRequestFailed(e);
                        break;
                    case 1:
                        traderListView.pullLoadFailed(e);
                        break;
                }
            }

            @Override
            public void onNext(TraderListResult traderListResult) {
                switch (type) {
                    case 0:
                        traderListView.defaultRequestSuccess(traderListResult);
                        break;
                    case 1:
                        traderListView.pullLoadSuccess(traderListResult);
                        break;
                }
            }
        }));
    }

    /**
     * Both callbacks check the view for null, so a reply that arrives after detach is dropped; the
     * error is also written to the log before the view is told.
     */
    public void fetchSetCareResult(int traderId) {
        traderListSubscriptions.add(retrofitModel.fetchSetCareResult(traderId)
                .subscribe(new Observer<AttenCareResult>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Log.e("qiandroid", "" + e.toString());
                if (traderListView != null) {
                    traderListView.setCareFailed(e);
                }
            }

            @Override
            public void onNext(AttenCareResult attenCareResult) {
                if (traderListView != null) {
                    traderListView.setCareResult(attenCareResult);
                }
            }
        }));
    }

}
