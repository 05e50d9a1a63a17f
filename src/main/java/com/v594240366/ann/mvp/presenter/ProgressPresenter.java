/*
 * Loads a progress list page for the progress list screen and the search-more screen, both of
 * which use the same request. attachView stores each view with a fresh subscription set, and
 * detachView clears the view and unsubscribes that set. A fetch notifies every progress or search
 * view that is currently attached, while the caller's type decides only which set holds the
 * subscription.
 */
package com.v594240366.ann.mvp.presenter;

import com.v594240366.ann.entity.ProgressListResult;
import com.v594240366.ann.mvp.BasePresenter;
import com.v594240366.ann.mvp.BaseView;
import com.v594240366.ann.mvp.RetrofitModel;
import com.v594240366.ann.mvp.view.ProgressListView;
import com.v594240366.ann.mvp.view.SearchMoreView;

import java.util.Map;

import rx.Observer;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ProgressPresenter extends BasePresenter {

    private ProgressListView progressListView;
    private CompositeSubscription progressListSubscriptions;
    /**
     * A single model instance serves requests for both screens.
     */
    private RetrofitModel progressModel = RetrofitModel.newInstance();
    private SearchMoreView searchMoreView;
    private CompositeSubscription searchMoreSubscriptions;

    @Override
    public void attachView(BaseView baseView) {
        // A fresh set is created on each attach because a CompositeSubscription cannot accept new
        // work after it has been unsubscribed.
        if (baseView instanceof ProgressListView) {
            progressListView = (ProgressListView) baseView;
            progressListSubscriptions = new CompositeSubscription();
        } else if (baseView instanceof SearchMoreView) {
            searchMoreView = (SearchMoreView) baseView;
            searchMoreSubscriptions = new CompositeSubscription();
        }
    }

    @Override
    public void detachView(BaseView baseView) {
        // This assumes the matching attachView ran, because the set it unsubscribes is created
        // there.
        if (baseView instanceof ProgressListView) {
            progressListView = null;
            progressListSubscriptions.unsubscribe();
        } else if (baseView instanceof SearchMoreView) {
            searchMoreView = null;
            searchMoreSubscriptions.unsubscribe();
        }
    }

    /**
     * Type 0 is the first load and type 1 is pull-to-load-more. Other values subscribe, but no
     * view is told the outcome.
     */
    public void fetchProgressListResult(BaseView baseView, int type, Map<String, String> params) {
        Subscription subscription = progressModel.fetchProgressListResult(params)
                .subscribe(new Observer<ProgressListResult>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both views are called independently, so when both are attached a single
                        // response reaches each of them. For example, a type 0 error calls
                        // defaultRequestFailed on the list view and on the search view.
                        switch (type) {
                            case 0:
                                if (progressListView != null) {
                                    progressListView.defaultRequestFailed(e);
                                }
                                if (searchMoreView != null) {
                                    searchMoreView.defaultRequestFailed(e);
                                }
                                break;
                            case 1:
                                if (progressListView != null) {
                                    progressListView.pullLoadFailed(e);
                                }
                                if (searchMoreView != null) {
                                    searchMoreView.pullLoadFailed(e);
                                }
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onNext(ProgressListResult progressListResult) {
                        switch (type) { // 两个都是默认加载+上拉加载更多
                            case 0:
                                if (progressListView != null) {
                                    progressListView.defaultRequestSuccess(progressListResult);
                                }
                                if (searchMoreView != null) {
                                    searchMoreView.defaultRequestSuccess(progressListResult);
                                }
                                break;
                            case 1:
                                if (progressListView != null) {
                                    progressListView.pullLoadSuccess(progressListResult);
                                }
                                if (searchMoreView != null) {
                                    searchMoreView.pullLoadSuccess(progressListResult);
                                }
                                break;
                            default:
                                break;
                        }
                    }
                });
        // The caller's type chooses the owning set, so detaching that screen cancels the request
        // even though the other screen also receives its result.
        bindViewAndSubscription(baseView, subscription);
    }

    /**
     * A view that is neither type leaves the subscription untracked, and the matching set must
     * already exist from attachView.
     */
    public void bindViewAndSubscription(BaseView baseView, Subscription subscription) {
        if (baseView instanceof ProgressListView) {
            progressListSubscriptions.add(subscription);
        } else if (baseView instanceof SearchMoreView) {
            searchMoreSubscriptions.add(subscription);
        }
    }
}
