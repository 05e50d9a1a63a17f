/*
 * Fetches paged notice lists and single notice details through a RetrofitModel and hands them to
 * attached home, list and detail screens. attachView gives each kind of screen its own field and
 * CompositeSubscription. detachView cancels that set and clears the field. The fetch methods file
 * their subscriptions by view type, so leaving a screen cancels its requests. A notice list result
 * is delivered to the home view and the list view alike.
 */
package com.v594240366.ann.mvp.presenter;

import com.v594240366.ann.entity.NoticeDetailResult;
import com.v594240366.ann.entity.NoticeResult;
import com.v594240366.ann.mvp.BasePresenter;
import com.v594240366.ann.mvp.BaseView;
import com.v594240366.ann.mvp.RetrofitModel;
import com.v594240366.ann.mvp.view.HomeView;
import com.v594240366.ann.mvp.view.NoticeDetailView;
import com.v594240366.ann.mvp.view.NoticeListView;

import rx.Observer;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class NoticePresenter extends BasePresenter {
    private RetrofitModel retrofitModel;
    private HomeView homeView;
    private CompositeSubscription homeSubscriptions;
    private NoticeListView noticeListView;
    private CompositeSubscription noticeSubscriptions;
    private NoticeDetailView noticeDetailView;
    private CompositeSubscription noticeDetailSubscriptions;

    public NoticePresenter() {
        retrofitModel = RetrofitModel.newInstance();
    }

    @Override
    public void attachView(BaseView view) {
        if (view instanceof NoticeListView) {
            noticeListView = (NoticeListView) view;
            // A fresh set on each attach matters, because an unsubscribed CompositeSubscription
            // immediately cancels anything added to it later.
            noticeSubscriptions = new CompositeSubscription();
        } else if (view instanceof HomeView) {
            homeView = (HomeView) view;
            homeSubscriptions = new CompositeSubscription();
        } else if (view instanceof NoticeDetailView) {
            noticeDetailView = (NoticeDetailView) view;
            noticeDetailSubscriptions = new CompositeSubscription();
        }
    }

    @Override
    public void detachView(BaseView view) {
        if (view instanceof HomeView) {
            // Cancels the home screen's pending notice requests. This assumes attachView ran for a
            // home view first, so that the set exists.
            homeSubscriptions.unsubscribe();
            homeView = null;
        } else if (view instanceof NoticeListView) {
            noticeSubscriptions.unsubscribe();
            noticeListView = null;
        } else if (view instanceof NoticeDetailView) {
            noticeDetailView = null;
            noticeDetailSubscriptions.unsubscribe();
        }
    }

    /**
     * page and pageSize pass straight to the model. The view argument only chooses which set owns
     * the subscription.
     */
    public void fetchNoticeData(BaseView view, int page, int pageSize) {
        bindViewAndSubscription(view, retrofitModel.fetchNoticeResult(page, pageSize)
                .subscribe(new Observer<NoticeResult>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the list view hears about failures; the home view gets no error
                        // callback.
                        if (noticeListView != null) {
                            noticeListView.pullLoadFailed(e);
                        }
                    }

                    @Override
                    public void onNext(NoticeResult noticeResult) {
                        // Each attached receiver gets the same result, so a page loaded for the
                        // list screen also reaches the home view if one is attached.
                        if (homeView != null) {
                            homeView.noticeRequestSuccess(noticeResult);
                        }
                        if (noticeListView != null) {
                            noticeListView.pullLoadSuccess(noticeResult);
                        }
                    }
                }));
    }

    /**
     * Needs an attached detail view, since the subscription goes into its set. Errors are dropped
     * here, and only success reaches the view.
     */
    public void fetchNoticeDetailResult(int noticeId) {
        noticeDetailSubscriptions.add(retrofitModel.fetchNoticeDetailResult(noticeId)
                .subscribe(new Observer<NoticeDetailResult>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(NoticeDetailResult noticeDetailResult) {
                        if (noticeDetailView != null) {
                            noticeDetailView.noticeDetailResult(noticeDetailResult);
                        }
                    }
                }));
    }

    /**
     * Views other than home or list leave the subscription in no set, and nothing cancels it on
     * detach.
     */
    private void bindViewAndSubscription(BaseView view, Subscription subscription) {
        if (view instanceof HomeView) {
            homeSubscriptions.add(subscription);
        } else if (view instanceof NoticeListView) {
            noticeSubscriptions.add(subscription);
        }
    }
}
