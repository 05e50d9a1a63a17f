/*
 * Routes meeting data requests from one shared RetrofitModel to whichever meeting screens are
 * attached. Each kind of view gets its own field and its own CompositeSubscription. attachView
 * creates that set and detachView unsubscribes it, so a screen must be attached before it issues
 * requests, and its pending requests are cancelled when it leaves. Each fetch subscribes an
 * Observer and files the resulting Subscription in the matching set. The observer then forwards
 * results or errors to the attached views that handle them, checking each field for null because
 * detaching clears it. Library list results reach both the library view and the search view when
 * both are attached.
 */
package com.v594240366.ann.mvp.presenter;

import com.v594240366.ann.entity.MeetingDetailResult;
import com.v594240366.ann.entity.MeetingLibAreaResult;
import com.v594240366.ann.entity.MeetingLibResult;
import com.v594240366.ann.mvp.BasePresenter;
import com.v594240366.ann.mvp.BaseView;
import com.v594240366.ann.mvp.RetrofitModel;
import com.v594240366.ann.mvp.view.MeetingDetailView;
import com.v594240366.ann.mvp.view.MeetingLibView;
import com.v594240366.ann.mvp.view.MeetingLocationView;
import com.v594240366.ann.mvp.view.SearchMoreView;
import com.v594240366.ann.utils.LogUtil;

import java.util.Map;

import rx.Observer;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class MeetingPresenter extends BasePresenter {
    /**
     * One model instance serves every fetch this presenter makes.
     */
    private RetrofitModel meetingModel;
    private MeetingLibView meetingLibView;
    /**
     * Created afresh on each attach, because a CompositeSubscription that has been unsubscribed
     * immediately cancels anything added to it later.
     */
    private CompositeSubscription meetingLibSubscriptions;
    private MeetingDetailView meetingDetailView;
    private CompositeSubscription meetingDetailSubscriptions;
    private MeetingLocationView meetingLocationView;
    private CompositeSubscription meetingLocationSubscriptions;
    private SearchMoreView searchMoreView;
    private CompositeSubscription searchMoreSubscriptions;

    public MeetingPresenter() {
        meetingModel = RetrofitModel.newInstance();
    }

    @Override
    public void attachView(BaseView view) {
        // The first matching interface wins, so a view implementing several of these is bound to
        // only one slot.
        if (view instanceof MeetingLibView) {
            meetingLibView = (MeetingLibView) view;
            meetingLibSubscriptions = new CompositeSubscription();
        } else if (view instanceof MeetingDetailView) {
            meetingDetailView = (MeetingDetailView) view;
            meetingDetailSubscriptions = new CompositeSubscription();
        } else if (view instanceof MeetingLocationView) {
            meetingLocationView = (MeetingLocationView) view;
            meetingLocationSubscriptions = new CompositeSubscription();
        } else if (view instanceof SearchMoreView) {
            searchMoreView = (SearchMoreView) view;
            searchMoreSubscriptions = new CompositeSubscription();
        }
    }

    @Override
    public void detachView(BaseView view) {
        if (view instanceof MeetingLibView) {
            meetingLibView = null;
            // Clearing the field and cancelling the set together stop late callbacks from reaching
            // a screen that has gone. This relies on attachView having run for the same kind of
            // view, so that the set exists.
            meetingLibSubscriptions.unsubscribe();
        } else if (view instanceof MeetingDetailView) {
            meetingDetailView = null;
            meetingDetailSubscriptions.unsubscribe();
        } else if (view instanceof MeetingLocationView) {
            meetingLocationView = null;
            meetingLocationSubscriptions.unsubscribe();
        } else if (view instanceof SearchMoreView) {
            searchMoreView = null;
            searchMoreSubscriptions.unsubscribe();
        }
    }

    /**
     * The result goes to meetingLocationView whatever view is passed, and the request is held in
     * the location set, so a location view must already be attached.
     */
    public void fetchMeetingLibAreaResult(BaseView view, int type, Map<String, String> param) {
        meetingLocationSubscriptions.add(meetingModel.fetchMeetingLibAreaResult(param)
                .subscribe(new Observer<MeetingLibAreaResult>() {

                    @Override
                    public void onNext(MeetingLibAreaResult libAreaResult) {
                        if (meetingLocationView != null) {
                            // type is handed back unchanged alongside the result.
                            meetingLocationView.areaRequestSuccess(type, libAreaResult);
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    // Errors end here, so the location view never receives a failure callback.
                    @Override
                    public void onError(Throwable e) {
                    }
                }));

    }

    // type 0: default request, type 1: pull load
    public void fetchMeetingLibResult(BaseView view, final int type, Map<String, String> param) {
        // The view argument only decides which set holds the subscription. The outcome is then
        // broadcast by type to every attached list-style view, not just the caller.
        bindViewAndSubscription(view, meetingModel.fetchMeetingLibResult(param)
                .subscribe(new Observer<MeetingLibResult>() {

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e("alexdoe_error" + e.toString());
                        // A type other than 0 or 1 is logged and otherwise ignored.
                        switch (type) {
                            // Example: type 0 with both the library and search views attached
                            // sends defaultRequestFailed to each of them with the same Throwable.
                            case 0:
                                if (meetingLibView != null) {
                                    meetingLibView.defaultRequestFailed(e);
                                }
                                if (searchMoreView != null) {
                                    searchMoreView.defaultRequestFailed(e);
                                }
                                break;
                            case 1:
                                if (meetingLibView != null) {
                                    meetingLibView.pullLoadFailed(e);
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
                    public void onNext(MeetingLibResult meetingLibResult) {
                        // Success mirrors the error branches: 0 reaches defaultRequestSuccess and
                        // 1 reaches pullLoadSuccess on each attached list-style view.
                        switch (type) {
                            case 0:
                                if (meetingLibView != null) {
                                    meetingLibView.defaultRequestSuccess(meetingLibResult);
                                }
                                if (searchMoreView != null) {
                                    searchMoreView.defaultRequestSuccess(meetingLibResult);
                                }
                                break;
                            case 1:
                                if (meetingLibView != null) {
                                    meetingLibView.pullLoadSuccess(meetingLibResult);
                                }
                                if (searchMoreView != null) {
                                    searchMoreView.pullLoadSuccess(meetingLibResult);
                                }
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                }));
    }

    /**
     * Detail requests always go into the detail set, so a detail view must be attached before this
     * is called. Both success and failure are forwarded to it.
     */
    public void fetchMeetingDetailResult(int meetingId) {
        meetingDetailSubscriptions.add(meetingModel.fetchMeetingDetailResult(meetingId)
                .subscribe(new Observer<MeetingDetailResult>() {

                    @Override
                    public void onError(Throwable e) {
                        if (meetingDetailView != null) {
                            meetingDetailView.fetchMeetingDetailFailed(e);
                        }
                    }

                    @Override
                    public void onNext(MeetingDetailResult detailResult) {
                        if (meetingDetailView != null) {
                            meetingDetailView.fetchMeetingDetailSuccess(detailResult);
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                }));
    }

    /**
     * A view that is neither a library view nor a search view leaves the subscription in no set,
     * so detaching will not cancel it.
     */
    public void bindViewAndSubscription(BaseView view, Subscription subscription) {
        if (view instanceof MeetingLibView) {
            meetingLibSubscriptions.add(subscription);
        } else if (view instanceof SearchMoreView) {
            searchMoreSubscriptions.add(subscription);
        }
    }

}
