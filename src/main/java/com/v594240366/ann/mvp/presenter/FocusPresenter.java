/*
 * Loads the follow list and the fan list for one FocusListView; both return FocusListResult and
 * are reported through the same view callbacks. attachView must run before either fetch, because
 * it creates the CompositeSubscription each request is added to. detachView cancels those requests
 * and clears the view. The int type chooses first-load (0) or pull-load (1) callbacks, and other
 * values deliver nothing.
 */
package com.v594240366.ann.mvp.presenter;

import com.v594240366.ann.entity.FocusListResult;
import com.v594240366.ann.mvp.BasePresenter;
import com.v594240366.ann.mvp.BaseView;
import com.v594240366.ann.mvp.RetrofitModel;
import com.v594240366.ann.mvp.view.FocusListView;

import java.util.Map;

import rx.Observer;
import rx.subscriptions.CompositeSubscription;

public class FocusPresenter extends BasePresenter {

    /**
     * Static, so the first FocusPresenter constructed creates the RetrofitModel and every later
     * instance in the process reuses it.
     */
    private static RetrofitModel retrofitModel;
    private FocusListView focusListView;
    private CompositeSubscription focusListSubscriptions;


    public FocusPresenter() {
        if (retrofitModel == null) {
            retrofitModel = RetrofitModel.newInstance();
        }
    }

    /**
     * The container is replaced on each attach, because one already unsubscribed would cancel new
     * requests at once.
     */
    @Override
    public void attachView(BaseView view) {
        if (view instanceof FocusListView) {
            focusListSubscriptions = new CompositeSubscription();
            this.focusListView = (FocusListView) view;
        }
    }

    /**
     * Cancels every pending request of both fetch methods, since they share one container, then
     * clears the view.
     */
    @Override
    public void detachView(BaseView view) {
        if (view instanceof FocusListView) {
            focusListSubscriptions.unsubscribe();
            this.focusListView = null;
        }

    }

    /**
     * Sends map to the follow-list endpoint and routes the outcome by type. For example, type 1
     * with a successful response calls pullLoadSuccess on the attached view.
     */
    public void fetchFocusListResult(final int type, Map<String, String> map) {
        focusListSubscriptions.add(retrofitModel.fetchFocusListResult(map)
                .subscribe(new Observer<FocusListResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view check comes before the switch, so a result arriving after
                        // detach is dropped whatever the type.
                        if (focusListView != null) {
                            switch (type) {
                                case 0:
                                    focusListView.defaultRequestFailed(e);
                                    break;
                                case 1:
                                    focusListView.pullLoadFailed(e);
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onNext(FocusListResult focusListResult) {
                        if (focusListView != null) {
                            switch (type) {
                                case 0:
                                    focusListView.defaultRequestSuccess(focusListResult);
                                    break;
                                case 1:
                                    focusListView.pullLoadSuccess(focusListResult);
                                    break;
                            }
                        }
                    }
                }));
    }
    /**
     * Same routing as fetchFocusListResult, but against the fans endpoint. Both methods report
     * through the same callbacks, so the view cannot tell from a callback which list produced it.
     */
    public void fetchFansListResult(final int type, Map<String, String> map) {
        focusListSubscriptions.add(retrofitModel.fetchFansListResult(map)
                .subscribe(new Observer<FocusListResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (focusListView != null) {
                            switch (type) {
                                case 0:
                                    focusListView.defaultRequestFailed(e);
                                    break;
                                case 1:
                                    focusListView.pullLoadFailed(e);
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onNext(FocusListResult focusListResult) {
                        if (focusListView != null) {
                            switch (type) {
                                case 0:
                                    focusListView.defaultRequestSuccess(focusListResult);
                                    break;
                                case 1:
                                    focusListView.pullLoadSuccess(focusListResult);
                                    break;
                            }
                        }
                    }
                }));
    }

}
