/*
 * Connects the download list, download detail and search-more screens to network requests made
 * through a RetrofitModel, and forwards each result to the attached views. attachView must run
 * before a fetch for the same view kind, because it creates the CompositeSubscription the request
 * is added to. detachView nulls the view and cancels everything in that container. A list
 * request's result is delivered to both the list view and the search view when both are attached,
 * and the int type selects first-load or pull-load callbacks.
 */
package com.v594240366.ann.mvp.presenter;

import com.v594240366.ann.entity.DownLoadDetailResult;
import com.v594240366.ann.entity.DownLoadListResult;
import com.v594240366.ann.mvp.BasePresenter;
import com.v594240366.ann.mvp.BaseView;
import com.v594240366.ann.mvp.RetrofitModel;
import com.v594240366.ann.mvp.view.DownLoadDetailView;
import com.v594240366.ann.mvp.view.DownLoadListView;
import com.v594240366.ann.mvp.view.SearchMoreView;

import java.util.Map;

import rx.Observer;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class DownLoadPresenter extends BasePresenter {

    /**
     * Created once per presenter and used by both fetch methods.
     */
    private RetrofitModel downLoadModel;
    private DownLoadListView downLoadListView;
    /**
     * A fresh container is assigned on each attach, since one already unsubscribed by detachView
     * would cancel new requests immediately.
     */
    private CompositeSubscription downLoadListSubscriptions;
    private DownLoadDetailView downLoadDetailView;
    private CompositeSubscription downLoadDetailSubscriptions;
    private SearchMoreView searchMoreView;
    private CompositeSubscription searchMoreSubscriptions;

    public DownLoadPresenter() {
            this.downLoadModel = RetrofitModel.newInstance();
        }

        /**
         * Checks the interfaces in order and registers only the first match; other view types
         * change nothing.
         */
        @Override
        public void attachView(BaseView view) {
            if (view instanceof DownLoadListView) {
                this.downLoadListView = (DownLoadListView) view;
                this.downLoadListSubscriptions = new CompositeSubscription();
            } else if (view instanceof DownLoadDetailView) {
                this.downLoadDetailView = (DownLoadDetailView) view;
                this.downLoadDetailSubscriptions = new CompositeSubscription();
            } else if (view instanceof SearchMoreView) {
                this.searchMoreView = (SearchMoreView) view;
                this.searchMoreSubscriptions = new CompositeSubscription();
            }
        }

        /**
         * Cancels only the container of the matching view kind, so detaching the list view leaves
         * detail and search requests running. The container must have been created by an earlier
         * attach.
         */
        @Override
        public void detachView(BaseView view) {
            if (view instanceof DownLoadListView) {
                this.downLoadListView = null;
                downLoadListSubscriptions.unsubscribe();
            } else if (view instanceof DownLoadDetailView) {
                this.downLoadDetailView = null;
                downLoadDetailSubscriptions.unsubscribe();
            } else if (view instanceof SearchMoreView) {
                this.searchMoreView = null;
                searchMoreSubscriptions.unsubscribe();
            }
        }

        /**
         * Requests a download list page with map as the request parameters. Type 0 means a default
         * request and type 1 a pull load; any other value delivers nothing, and errors are not
         * logged. The view argument only decides which container tracks the subscription; delivery
         * goes to every attached list or search view.
         */
        public void fetchDownLoadListResult(BaseView view, final int type, Map<String, String> map) {
            Subscription downLoadListSubscription = downLoadModel.fetchDownLoadListResult(map)
                    .subscribe(new Observer<DownLoadListResult>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Each attached view gets the failure callback that matches the type,
                            // for example type 1 calls pullLoadFailed on both the list and the
                            // search view.
                            switch (type) {
                                case 0:
                                    if (downLoadListView != null) {
                                        downLoadListView.defaultRequestFailed(e);
                                    }
                                    if (searchMoreView != null) {
                                        searchMoreView.defaultRequestFailed(e);
                                    }
                                    break;
                                case 1:
                                    if (downLoadListView != null) {
                                        downLoadListView.pullLoadFailed(e);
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
                        public void onNext(DownLoadListResult downLoadListResult) {
                            // Each view is null-checked separately, because either may have been
                            // detached while the request was in flight.
                            switch (type) {
                                case 0:
                                    if (downLoadListView != null) {
                                        downLoadListView.defaultRequestSuccess(downLoadListResult);
                                    }
                                    if (searchMoreView != null) {
                                        searchMoreView.defaultRequestSuccess(downLoadListResult);
                                    }
                                    break;
                                case 1:
                                    if (downLoadListView != null) {
                                        downLoadListView.pullLoadSuccess(downLoadListResult);
                                    }
                                    if (searchMoreView != null) {
                                        searchMoreView.pullLoadSuccess(downLoadListResult);
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
            bindViewAndSubscription(view, downLoadListSubscription);
        }

        /**
         * Fetches one download entry by id. A DownLoadDetailView must already be attached, since
         * its container is created in attachView. Only onNext reaches the view.
         */
        public void fetchDownLoadDetailResult(int id) {
            downLoadDetailSubscriptions.add(downLoadModel.fetchDownLoadDetailResult(id)
                    .subscribe(new Observer<DownLoadDetailResult>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(DownLoadDetailResult downLoadDetailResult) {
                            if (downLoadDetailView != null) {
                                downLoadDetailView.downLoadDetailResult(downLoadDetailResult);
                            }
                        }
                    }));
        }

        /**
         * Chooses the container by the view's runtime type; a view that is neither a list nor a
         * search view adds the subscription to no container, so detachView cannot cancel it.
         */
        public void bindViewAndSubscription(BaseView view, Subscription subscription) {
            if (view instanceof DownLoadListView) {
                downLoadListSubscriptions.add(subscription);
            } else if (view instanceof SearchMoreView) {
                searchMoreSubscriptions.add(subscription);
            }
        }
    }
