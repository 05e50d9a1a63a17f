/*
 * Connects the capital list, capital detail and search-more screens to network requests made
 * through a RetrofitModel, and passes each response or error back to whichever of those views is
 * attached. attachView stores a view and gives it a fresh CompositeSubscription. The fetch methods
 * add their Subscription to that container, and detachView clears the view reference and cancels
 * everything in the container. List results go to both the list view and the search view when both
 * are attached, and the int type picks between first-load and pull-load callbacks.
 */
package com.v594240366.ann.mvp.presenter;

import com.v594240366.ann.entity.CapitalDetailResult;
import com.v594240366.ann.entity.CapitalListResult;
import com.v594240366.ann.mvp.BasePresenter;
import com.v594240366.ann.mvp.BaseView;
import com.v594240366.ann.mvp.RetrofitModel;
import com.v594240366.ann.mvp.view.CapitalDetailView;
import com.v594240366.ann.mvp.view.CapitalListView;
import com.v594240366.ann.mvp.view.SearchMoreView;
import com.v594240366.ann.utils.LogUtil;

import java.util.Map;

import rx.Observer;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class CapitalPresenter extends BasePresenter {

    /**
     * Created once in the constructor and used by both fetch methods of this presenter.
     */
    private RetrofitModel capitalModel;
    private CapitalListView capitalListView;
    /**
     * Replaced with a new container on every attach, because an unsubscribed CompositeSubscription
     * cancels anything added to it later; detachView unsubscribes it.
     */
    private CompositeSubscription capitalListSubscriptions;
    private CapitalDetailView capitalDetailView;
    private CompositeSubscription capitalDetailSubscriptions;
    private SearchMoreView searchMoreView;
    private CompositeSubscription searchMoreSubscriptions;

    public CapitalPresenter() {
        capitalModel = RetrofitModel.newInstance();
    }

    /**
     * Only the first matching branch runs, so each call registers one view kind; a view of any
     * other type leaves every field unchanged.
     */
    @Override
    public void attachView(BaseView view) {
        if (view instanceof CapitalListView) {
            this.capitalListView = (CapitalListView) view;
            capitalListSubscriptions = new CompositeSubscription();
        } else if (view instanceof CapitalDetailView) {
            this.capitalDetailView = (CapitalDetailView) view;
            capitalDetailSubscriptions = new CompositeSubscription();
        } else if (view instanceof SearchMoreView) {
            this.searchMoreView = (SearchMoreView) view;
            this.searchMoreSubscriptions = new CompositeSubscription();
        }
    }


    /**
     * Nulling the reference makes pending callbacks skip this view, and unsubscribe cancels the
     * requests tracked for it. The container is created in attachView, so the matching attach must
     * have run first.
     */
    @Override
    public void detachView(BaseView view) {
        if (view instanceof CapitalListView) {
            this.capitalListView = null;
            capitalListSubscriptions.unsubscribe();
        } else if (view instanceof CapitalDetailView) {
            this.capitalDetailView = null;
            capitalDetailSubscriptions.unsubscribe();
        } else if (view instanceof SearchMoreView) {
            this.searchMoreView = null;
            searchMoreSubscriptions.unsubscribe();
        }
    }

    /**
     * Requests a page of the capital list, with map as the request parameters. Type 0 routes the
     * outcome to the default-request callbacks, type 1 to the pull-load callbacks, and any other
     * value delivers nothing. The view argument only decides which container tracks the
     * subscription, not which view receives the result.
     */
    public void fetchCapitalListResult(BaseView view, final int type, Map<String, String> map) {

        Subscription capitalListSubscription = capitalModel.fetchCapitalListResult(map)
                .subscribe(new Observer<CapitalListResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is logged before routing, so it is recorded even when the type
                        // matches no case or no view is attached.
                        LogUtil.e("bixiaobai_error" + e.toString());
                        switch (type) {
                            case 0:
                                if (capitalListView != null) {
                                    capitalListView.defaultRequestFailed(e);
                                }
                                if (searchMoreView != null) {
                                    searchMoreView.defaultRequestFailed(e);
                                }
                                break;
                            case 1:
                                if (capitalListView != null) {
                                    capitalListView.pullLoadFailed(e);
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
                    public void onNext(CapitalListResult capitalListResult) {
                        // The list view and the search view get the same result object if both are
                        // attached; each is null-checked because detachView may have cleared it.
                        switch (type) {
                            case 0:
                                if (capitalListView != null) {
                                    capitalListView.defaultRequestSuccess(capitalListResult);
                                }
                                if (searchMoreView != null) {
                                    searchMoreView.defaultRequestSuccess(capitalListResult);
                                }
                                break;
                            case 1:
                                if (capitalListView != null) {
                                    capitalListView.pullLoadSuccess(capitalListResult);
                                }
                                if (searchMoreView != null) {
                                    searchMoreView.pullLoadSuccess(capitalListResult);
                                }
                                break;
                            default:
                                break;
                        }
                    }
                });
        bindViewAndSubscription(view, capitalListSubscription);

    }

    /**
     * Loads one capital entry by id and hands it to the detail view. attachView with a
     * CapitalDetailView must come first, since it creates the container this call adds to. Only
     * onNext reaches the view.
     */
    public void fetchCapitalDetailResult(int id) {
        capitalDetailSubscriptions.add(capitalModel.fetchCapitalDetailResult(id)
                .subscribe(new Observer<CapitalDetailResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(CapitalDetailResult capitalDetailResult) {
                        if (capitalDetailView != null) {
                            capitalDetailView.capitalDetailResult(capitalDetailResult);
                        }
                    }
                }));
    }

    /**
     * Picks the container by the view's runtime type, for example a SearchMoreView adds the
     * subscription to searchMoreSubscriptions; a view of any other type adds it to neither
     * container.
     */
    public void bindViewAndSubscription(BaseView view, Subscription subscription) {
        if (view instanceof CapitalListView) {
            capitalListSubscriptions.add(subscription);
        } else if (view instanceof SearchMoreView) {
            searchMoreSubscriptions.add(subscription);
        }
    }
}
