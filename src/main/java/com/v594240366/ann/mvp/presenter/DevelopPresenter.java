/*
 * Connects the develop list, develop detail and search-more screens to network requests made
 * through a RetrofitModel. It passes each result to whichever of those views is currently
 * attached. attachView stores a view and creates its CompositeSubscription, the fetch methods add
 * their requests to the right container, and detachView nulls the view and cancels that container.
 * List results are sent to both the list view and the search view if both are attached, with the
 * int type choosing first-load or pull-load callbacks.
 */
package com.v594240366.ann.mvp.presenter;

import com.v594240366.ann.entity.DevelopDetailResult;
import com.v594240366.ann.entity.DevelopListResult;
import com.v594240366.ann.mvp.BasePresenter;
import com.v594240366.ann.mvp.BaseView;
import com.v594240366.ann.mvp.RetrofitModel;
import com.v594240366.ann.mvp.view.DevelopDetailView;
import com.v594240366.ann.mvp.view.DevelopListView;
import com.v594240366.ann.mvp.view.SearchMoreView;

import java.util.Map;

import rx.Observer;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class DevelopPresenter extends BasePresenter {

    /**
     * Created in the constructor; both fetch methods issue their requests through it.
     */
    private RetrofitModel developModel;
    private DevelopListView developListView;
    /**
     * Recreated on each attach, because an unsubscribed CompositeSubscription cancels any
     * subscription added to it afterwards.
     */
    private CompositeSubscription developListSubscriptions;
    private DevelopDetailView developDetailView;
    private CompositeSubscription developDetailSubscriptions;
    private SearchMoreView searchMoreView;
    private CompositeSubscription searchMoreSubscriptions;

    public DevelopPresenter() {
        this.developModel = RetrofitModel.newInstance();
    }

    /**
     * One view kind per call, matched in order; any other BaseView is ignored.
     */
    @Override
    public void attachView(BaseView view) {
        if (view instanceof DevelopListView) {
            this.developListView = (DevelopListView) view;
            this.developListSubscriptions = new CompositeSubscription();
        } else if (view instanceof DevelopDetailView) {
            this.developDetailView = (DevelopDetailView) view;
            this.developDetailSubscriptions = new CompositeSubscription();
        } else if (view instanceof SearchMoreView) {
            this.searchMoreView = (SearchMoreView) view;
            this.searchMoreSubscriptions = new CompositeSubscription();
        }
    }

    /**
     * Requires the same view kind to have been attached first, since that created the container
     * cancelled here. Nulling the field first makes callbacks still in flight skip this view.
     */
    @Override
    public void detachView(BaseView view) {
        if (view instanceof DevelopListView) {
            this.developListView = null;
            developListSubscriptions.unsubscribe();
        } else if (view instanceof DevelopDetailView) {
            this.developDetailView = null;
            developDetailSubscriptions.unsubscribe();
        } else if (view instanceof SearchMoreView) {
            this.searchMoreView = null;
            searchMoreSubscriptions.unsubscribe();
        }
    }

    /**
     * Fetches a develop list page with map as the request parameters. Type 0 selects the
     * default-request callbacks, type 1 the pull-load callbacks, and other values deliver nothing.
     * Unlike the capital version, errors are not logged before routing. The view argument only
     * selects the tracking container.
     */
    public void fetchDevelopListResult(BaseView view, final int type, Map<String, String> map) {
        Subscription developListSubscription = developModel.fetchDevelopListResult(map)
                .subscribe(new Observer<DevelopListResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are routed like successes: each attached view of the two kinds
                        // gets the callback that matches the type.
                        switch (type) {
                            case 0:
                                if (developListView != null) {
                                    developListView.defaultRequestFailed(e);
                                }
                                if (searchMoreView != null) {
                                    searchMoreView.defaultRequestFailed(e);
                                }
                                break;
                            case 1:
                                if (developListView != null) {
                                    developListView.pullLoadFailed(e);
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
                    public void onNext(DevelopListResult developListResult) {
                        // The same result object reaches both views when both are attached; each
                        // is null-checked because detachView may have cleared it.
                        switch (type) {
                            case 0:
                                if (developListView != null) {
                                    developListView.defaultRequestSuccess(developListResult);
                                }
                                if (searchMoreView != null) {
                                    searchMoreView.defaultRequestSuccess(developListResult);
                                }
                                break;
                            case 1:
                                if (developListView != null) {
                                    developListView.pullLoadSuccess(developListResult);
                                }
                                if (searchMoreView != null) {
                                    searchMoreView.pullLoadSuccess(developListResult);
                                }
                                break;
                            default:
                                break;
                        }
                    }
                });
        bindViewAndSubscription(view, developListSubscription);
    }

    /**
     * Loads one develop entry by id. attachView with a DevelopDetailView must precede this call,
     * because it creates developDetailSubscriptions. Only a successful result reaches the view.
     */
    public void fetchDevelopDetailResult(int id) {
        developDetailSubscriptions.add(developModel.fetchDevelopDetailResult(id)
                .subscribe(new Observer<DevelopDetailResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(DevelopDetailResult developDetailResult) {
                        if (developDetailView != null) {
                            developDetailView.developDetailResult(developDetailResult);
                        }
                    }
                }));
    }

    /**
     * The runtime type of view decides the container: DevelopListView and SearchMoreView each have
     * one, and any other type adds the subscription to neither.
     */
    public void bindViewAndSubscription(BaseView view, Subscription subscription) {
        if (view instanceof DevelopListView) {
            developListSubscriptions.add(subscription);
        } else if (view instanceof SearchMoreView) {
            searchMoreSubscriptions.add(subscription);
        }
    }

}
