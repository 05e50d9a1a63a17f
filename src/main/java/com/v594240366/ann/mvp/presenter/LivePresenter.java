/*
 * Fetches live-platform, live-list and live-detail data through a RetrofitModel and passes each
 * response to whichever of three view kinds is attached: LiveListView, LiveDetailView or
 * SearchMoreView. attachView stores the view by its type and gives that type a new
 * CompositeSubscription. Each fetch subscribes to the model's observable and adds the resulting
 * Subscription to a group, and detachView clears the view and unsubscribes that group. A view type
 * must be attached before any fetch that files into its group, because the groups are created only
 * in attachView.
 */
package com.v594240366.ann.mvp.presenter;

import com.v594240366.ann.entity.LiveDetailResult;
import com.v594240366.ann.entity.LiveListResult;
import com.v594240366.ann.entity.LivePaltformResult;
import com.v594240366.ann.mvp.BasePresenter;
import com.v594240366.ann.mvp.BaseView;
import com.v594240366.ann.mvp.RetrofitModel;
import com.v594240366.ann.mvp.view.LiveDetailView;
import com.v594240366.ann.mvp.view.LiveListView;
import com.v594240366.ann.mvp.view.SearchMoreView;
import com.v594240366.ann.utils.LogUtil;

import java.util.Map;

import rx.Observer;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class LivePresenter extends BasePresenter {
    private RetrofitModel liveModel;
    private LiveListView liveListView;
    private LiveDetailView liveDetailView;
    /**
     * Made anew by attachView for a LiveListView and holds both platform and list-fetch
     * subscriptions, so detaching the list view cancels them together.
     */
    private CompositeSubscription liveListSubscriptions;
    private CompositeSubscription liveDetailSubScriptions;

    private SearchMoreView searchMoreView;
    private CompositeSubscription searchMoreSubscriptions;

    public LivePresenter() {
        // One model instance backs every fetch this presenter makes.
        liveModel = RetrofitModel.newInstance();
    }

    @Override
    public void attachView(BaseView baseView) {
        if (baseView instanceof LiveListView) {
            liveListView = (LiveListView) baseView;
            // A new group is needed on every attach: in RxJava an unsubscribed
            // CompositeSubscription at once unsubscribes anything added later, so reusing the
            // detached one would cancel new requests immediately.
            liveListSubscriptions = new CompositeSubscription();
        } else if (baseView instanceof LiveDetailView) {
            liveDetailView = (LiveDetailView) baseView;
            liveDetailSubScriptions = new CompositeSubscription();
        } else if (baseView instanceof SearchMoreView) {
            searchMoreView = (SearchMoreView) baseView;
            searchMoreSubscriptions = new CompositeSubscription();
        }
    }

    @Override
    public void detachView(BaseView baseView) {
        if (baseView instanceof LiveListView) {
            // Every delivery in the callbacks tests this field for null first, so clearing it
            // makes them skip this view.
            liveListView = null;
            liveListSubscriptions.unsubscribe();
        } else if (baseView instanceof LiveDetailView) {
            liveDetailView = null;
            liveDetailSubScriptions.unsubscribe();
        } else if (baseView instanceof SearchMoreView) {
            searchMoreView = null;
            searchMoreSubscriptions.unsubscribe();
        }
    }

    /**
     * Requires a LiveListView to be attached, since the subscription goes into
     * liveListSubscriptions; the result is handed only to the list view, and errors are not passed
     * on.
     */
    public void fetchLivePaltformResult() {
        Subscription subscription = liveModel.fetchLivePaltformResult()
                .subscribe(new Observer<LivePaltformResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(LivePaltformResult livePaltformResult) {
                        if(liveListView != null)
                            liveListView.livePaltformResult(livePaltformResult);
                    }
                });
        liveListSubscriptions.add(subscription);
    }

    // Type: 0:DefaultRequest 1:PullLoadMoreRequest
    public void fetchLiveListResult(BaseView baseView, final int type, Map<String, String> options) {

        // baseView only decides which group tracks the request, while results go to the list view
        // and the search view alike; options go to the model as given.
        Subscription subscription = liveModel.fetchLiveListResult(options)
                .subscribe(new Observer<LiveListResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        LogUtil.e("dev_alpha_error" + throwable.toString());
                        // type 0 routes to defaultRequestFailed and type 1 to pullLoadFailed; any
                        // other value matches no case, so after logging no view hears of the
                        // failure.
                        switch (type) {
                            case 0:
                                if (liveListView != null)
                                    liveListView.defaultRequestFailed(throwable);
                                if (searchMoreView != null)
                                    searchMoreView.defaultRequestFailed(throwable);
                                break;
                            case 1:
                                if (liveListView != null)
                                    liveListView.pullLoadFailed(throwable);
                                if (searchMoreView != null)
                                    searchMoreView.pullLoadFailed(throwable);
                                break;
                        }
                    }

                    @Override
                    public void onNext(LiveListResult liveListResult) {
                        // Same split as onError: 0 calls defaultRequestSuccess, 1 calls
                        // pullLoadSuccess, and other values deliver nothing.
                        switch (type) {
                            case 0:
                                if (liveListView != null)
                                    liveListView.defaultRequestSuccess(liveListResult);
                                // Any attached SearchMoreView also gets every successful list
                                // response, whichever view issued the request.
                                if (searchMoreView != null)
                                    searchMoreView.defaultRequestSuccess(liveListResult);
                                break;
                            case 1:
                                if (liveListView != null)
                                    liveListView.pullLoadSuccess(liveListResult);
                                if (searchMoreView != null)
                                    searchMoreView.pullLoadSuccess(liveListResult);
                                break;
                        }


                    }
                });
        bindViewAndSubscription(baseView, subscription);
    }

    /**
     * Requires a LiveDetailView to be attached first; id is passed straight to the model, and
     * failures reach the detail view through liveDetailFailed.
     */
    public void fetchLiveDetailResult(int id) {
        Subscription subscription = liveModel.fetchLiveDetailResult(id)
                .subscribe(new Observer<LiveDetailResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (liveDetailView != null)
                            liveDetailView.liveDetailFailed(throwable);
                    }

                    @Override
                    public void onNext(LiveDetailResult liveDetailResult) {
                        if (liveDetailView != null)
                            liveDetailView.liveDetailResult(liveDetailResult);
                    }
                });
        liveDetailSubScriptions.add(subscription);
    }

    /**
     * Files the subscription under the group of the view that asked for it, so detaching that view
     * cancels it. Checks run list view first. A view of any other type leaves the subscription in
     * no group. The matching view must already be attached so that its group exists.
     */
    public void bindViewAndSubscription(BaseView baseView, Subscription subscription) {
        if (baseView instanceof LiveListView)
            liveListSubscriptions.add(subscription);
        else if (baseView instanceof SearchMoreView)
            searchMoreSubscriptions.add(subscription);
    }
}
