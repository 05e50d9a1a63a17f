/*
 * Loads paradrop lists and details through a RetrofitModel and delivers them to attached list,
 * detail and search screens. Each kind of screen has a field and a CompositeSubscription. The set
 * is made in attachView and cancelled in detachView, so requests are tied to the lifetime of the
 * screen they were filed under. List results are keyed by a type flag and sent to both the list
 * view and the search view when both are attached. Detail results go only to the detail view.
 */
package com.v594240366.ann.mvp.presenter;

import com.v594240366.ann.entity.ParadropDetailResult;
import com.v594240366.ann.entity.ParadropListResult;
import com.v594240366.ann.mvp.BasePresenter;
import com.v594240366.ann.mvp.BaseView;
import com.v594240366.ann.mvp.RetrofitModel;
import com.v594240366.ann.mvp.view.ParadropDetailView;
import com.v594240366.ann.mvp.view.ParadropListView;
import com.v594240366.ann.mvp.view.SearchMoreView;
import com.v594240366.ann.utils.LogUtil;

import java.util.Map;

import rx.Observer;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ParadropPresenter extends BasePresenter {

    /**
     * A single model instance is shared by the list and detail fetches.
     */
    private RetrofitModel paradropModel;
    private ParadropListView paradropListView;
    /**
     * Replaced on every attach, because a CompositeSubscription that has been unsubscribed cancels
     * anything added to it afterward.
     */
    private CompositeSubscription paradropListSubscriptions;
    private ParadropDetailView paradropDetailView;
    private CompositeSubscription paradropDetailSubscriptions;
    private SearchMoreView searchMoreView;
    private CompositeSubscription searchMoreSubscriptions;

    public ParadropPresenter() {
        paradropModel = RetrofitModel.newInstance();
    }

    @Override
    public void attachView(BaseView view) {
        // A view matching more than one of these interfaces is handled by the first branch only.
        if (view instanceof ParadropListView) {
            paradropListView = (ParadropListView)view;
            paradropListSubscriptions = new CompositeSubscription();
        } else if (view instanceof ParadropDetailView) {
            paradropDetailView = (ParadropDetailView)view;
            paradropDetailSubscriptions = new CompositeSubscription();
        } else if (view instanceof SearchMoreView) {
            searchMoreView = (SearchMoreView)view;
            searchMoreSubscriptions = new CompositeSubscription();
        }
    }

    @Override
    public void detachView(BaseView view) {
        if (view instanceof ParadropListView) {
            paradropListView = null;
            // Cancels this screen's in-flight requests. This assumes attachView ran for the same
            // kind of view, so that the set exists.
            paradropListSubscriptions.unsubscribe();
        } else if (view instanceof ParadropDetailView) {
            paradropDetailView = null;
            paradropDetailSubscriptions.unsubscribe();
        } else if (view instanceof SearchMoreView) {
            searchMoreView = null;
            searchMoreSubscriptions.unsubscribe();
        }
    }

    // type 0: default request, type 1: pull load
    public void fetchParadropListResult(BaseView view,final int type, Map<String, String> parameters) {
        // The view argument picks the set that holds the subscription. The outcome still fans out
        // to every attached list or search view.
        bindViewAndSubscription(view, paradropModel.fetchParadropListResult(parameters)
                .subscribe(new Observer<ParadropListResult>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e("alexdoe_error" + e.toString());
                        // A type other than 0 or 1 is only logged.
                        if (paradropListView != null) {
                            // Failures are dispatched separately for each attached view. Example:
                            // type 1 with only the search view attached calls
                            // searchMoreView.pullLoadFailed and nothing else.
                            switch (type) {
                                case 0:
                                    paradropListView.defaultRequestFailed(e);
                                    break;
                                case 1:
                                    paradropListView.pullLoadFailed(e);
                                    break;
                                default:
                                    break;
                            }
                        }
                        if (searchMoreView != null) {
                            switch (type) {
                                case 0:
                                    searchMoreView.defaultRequestFailed(e);
                                    break;
                                case 1:
                                    searchMoreView.pullLoadFailed(e);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onNext(ParadropListResult paradropListResult) {
                        // Example: type 0 with both views attached passes the same
                        // ParadropListResult object to defaultRequestSuccess on each.
                        switch (type) {
                            case 0:
                                if (paradropListView != null) {
                                    paradropListView.defaultRequestSuccess(paradropListResult);
                                }
                                if (searchMoreView != null) {
                                    searchMoreView.defaultRequestSuccess(paradropListResult);
                                }
                                break;
                            case 1:
                                if (paradropListView != null) {
                                    paradropListView.pullLoadSuccess(paradropListResult);
                                }
                                if (searchMoreView != null) {
                                    searchMoreView.pullLoadSuccess(paradropListResult);
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }));

    }

    public void fetchParadropDetailResult(int paradropId) {
        // The detail set must already exist, so a detail view has to be attached before calling.
        // Both success and failure reach only paradropDetailView.
        paradropDetailSubscriptions.add(paradropModel.fetchParadropDeatailResult(paradropId)
                .subscribe(new Observer<ParadropDetailResult>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (paradropDetailView != null) {
                            paradropDetailView.paradropDetailRequestFailed(e);
                        }
                    }

                    @Override
                    public void onNext(ParadropDetailResult detailResult) {
                        if (paradropDetailView != null) {
                            paradropDetailView.paradropDetailRequestSuccess(detailResult);
                        }
                    }
                }));
    }
    /**
     * Any other view type leaves the subscription in no set, so detachView does not cancel it.
     */
    public void bindViewAndSubscription(BaseView baseView, Subscription subscription) {
        if (baseView instanceof ParadropListView) {
            paradropListSubscriptions.add(subscription);
        } else if (baseView instanceof SearchMoreView) {
            searchMoreSubscriptions.add(subscription);
        }
    }
}
