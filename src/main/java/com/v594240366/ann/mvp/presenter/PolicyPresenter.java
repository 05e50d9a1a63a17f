/*
 * Presents policy lists, comment details, comment replies, posting, avatar upload, up/down votes
 * and the care toggle to several screen types that share one presenter. attachView stores the
 * incoming view in the field for its type and gives that type a fresh CompositeSubscription. Each
 * fetch method subscribes to a RetrofitModel observable, adds the Subscription to one type's set,
 * and forwards the result or error to the stored view if it is still non-null. detachView
 * unsubscribes that set and clears the field, so attachView for a type must run before any fetch
 * or detach that uses its set.
 */
package com.v594240366.ann.mvp.presenter;

import com.v594240366.ann.entity.AttenCareResult;
import com.v594240366.ann.entity.LoadingAvatarWebResult;
import com.v594240366.ann.entity.PolicyCommentDetailResult;
import com.v594240366.ann.entity.PolicyCommentReplyResult;
import com.v594240366.ann.entity.PolicyListResult;
import com.v594240366.ann.entity.SimpleItemResult;
import com.v594240366.ann.entity.UpDownResult;
import com.v594240366.ann.mvp.BasePresenter;
import com.v594240366.ann.mvp.BaseView;
import com.v594240366.ann.mvp.RetrofitModel;
import com.v594240366.ann.mvp.view.BasePersonListView;
import com.v594240366.ann.mvp.view.CommListView;
import com.v594240366.ann.mvp.view.PolicyDetailView;
import com.v594240366.ann.mvp.view.PolicyListView;
import com.v594240366.ann.mvp.view.PostMessageView;

import java.util.Map;

import okhttp3.MultipartBody;

import rx.Observer;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class PolicyPresenter extends BasePresenter {

    /**
     * Each view field is non-null only between attachView and detachView for its type, and every
     * callback checks it before use, so a result that arrives with no view of that type attached
     * is dropped.
     */
    private PolicyListView policyListView;
    /**
     * The subscription sets stay null until attachView for their view type runs, so fetching or
     * detaching for a type that was never attached throws a NullPointerException.
     */
    private CompositeSubscription policySubscriptions;
    /**
     * One model instance serves every request this presenter makes.
     */
    private RetrofitModel retrofitModel = RetrofitModel.newInstance();
    private PostMessageView postMessageView;
    private CompositeSubscription postMessageSubscriptions;
    private CompositeSubscription policyDetailSubscriptions;
    private PolicyDetailView policyDetailView;
    private BasePersonListView basePersonListView;
    private CompositeSubscription basePersonSubscriptions;
    private CompositeSubscription commListSubscriptions;
    private CommListView commListView;

    @Override
    public void attachView(BaseView baseView) {
        // Branches are tried in order, so a view that implements more than one of these interfaces
        // is stored only under the first one it matches.
        if (baseView instanceof PolicyListView) {
            // A new set is made on every attach because in RxJava 1 an unsubscribed
            // CompositeSubscription immediately unsubscribes anything added to it later, so a set
            // left over from a previous detach could not be reused.
            policySubscriptions = new CompositeSubscription(); // 初始化集合
            policyListView = (PolicyListView) baseView;
        } else if (baseView instanceof PostMessageView) {
            postMessageSubscriptions = new CompositeSubscription();
            postMessageView = (PostMessageView) baseView;
        } else if (baseView instanceof PolicyDetailView) {
            policyDetailSubscriptions = new CompositeSubscription();
            policyDetailView = (PolicyDetailView) baseView;
        } else if (baseView instanceof BasePersonListView) {
            basePersonListView = (BasePersonListView) baseView;
            basePersonSubscriptions = new CompositeSubscription();
        } else if (baseView instanceof CommListView) {
            commListSubscriptions = new CompositeSubscription();
            commListView = (CommListView) baseView;
        }
    }

    @Override
    public void detachView(BaseView baseView) {
        if (baseView instanceof PolicyListView) {
            // Unsubscribing stops callbacks for the requests still in flight, so they no longer
            // reach this screen once it has gone.
            policySubscriptions.unsubscribe(); // 所有的订阅取消
            policyListView = null;
        } else if (baseView instanceof PostMessageView) {
            postMessageSubscriptions.unsubscribe();
            postMessageView = null;
        } else if (baseView instanceof PolicyDetailView) {
            policyDetailSubscriptions.unsubscribe();
            policyDetailView = null;
        } else if (baseView instanceof BasePersonListView) {
            basePersonListView = null;
            basePersonSubscriptions.unsubscribe();
        } else if (baseView instanceof CommListView) {
            commListSubscriptions.unsubscribe();
            commListView = null;
        }
    }

    /**
     * The type code selects which pair of view callbacks receives the outcome: 0 is the first
     * load, 1 is pull-to-load-more and 2 is the drop load. For example, type 1 with a network
     * error calls pullLoadFailed. Any other code subscribes normally, but the outcome is ignored.
     */
    public void fetchPolicyListResult(int type, Map<String, String> params) {
        Subscription subscription = retrofitModel.fetchPolicyListResult(params)
                .subscribe(new Observer<PolicyListResult>() {

                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        // The stored field is checked rather than a captured reference, so after
                        // detachView nulls it, a late error is silently ignored.
                        if (policyListView != null) {
                            switch (type) {
                                case 0:
                                    policyListView.defaultRequestFailed(e);
                                    break;
                                case 1:
                                    policyListView.pullLoadFailed(e);
                                    break;
                                case 2:
                                    policyListView.dropLoadFailed(e);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onNext(PolicyListResult policyListResult) {
                        if (policyListView != null) {
                            switch (type) {
                                case 0:
                                    policyListView.defaultRequestSuccess(policyListResult);
                                    break;
                                case 1:
                                    policyListView.pullLoadSuccess(policyListResult);
                                    break;
                                case 2:
                                    policyListView.dropLoadSuccess(policyListResult);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                });
        // This always uses the list set, so a PolicyListView must be attached before this call.
        policySubscriptions.add(subscription); // 加入这个集合，以便控制
    }

    /**
     * Shared by the post-message screen and the comment list. The passed view chooses both which
     * stored field receives the outcome and, through bindViewAndSubscriptions, which set owns the
     * request.
     */
    public void fetchPostMessageResult(BaseView baseView, Map<String, String> params) {
        Subscription subscription = retrofitModel.fetchPostMessageResult(params)
                .subscribe(new Observer<SimpleItemResult>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The passed object only selects the branch. The callback itself goes to
                        // the field stored by attachView, so the caller must be the attached view
                        // for its type.
                        if (baseView instanceof PostMessageView) {
                            if (postMessageView != null) {
                                postMessageView.fetchPostMessageFailed(e);
                            }
                        } else if (baseView instanceof CommListView) {
                            if (commListView != null) {
                                commListView.fetchPostMessageFailed(e);
                            }
                        }
                    }

                    @Override
                    public void onNext(SimpleItemResult simpleItemResult) {
                        if (baseView instanceof PostMessageView) {
                            if (postMessageView != null) {
                                postMessageView.fetchPostMessageResult(simpleItemResult);
                            }
                        } else if (baseView instanceof CommListView) {
                            if (commListView != null) {
                                commListView.fetchPostMessageResult(simpleItemResult);
                            }
                        }
                    }
                });
        // A view that is neither a PostMessageView nor a CommListView gets no callback, and the
        // subscription is routed by the same instanceof order.
        bindViewAndSubscriptions(baseView, subscription);
    }

    /**
     * Uploads one multipart part and reports only to postMessageView. The subscription goes into
     * the post-message set, which must already exist.
     */
    public void fetchLoadingAvatarWebResult(MultipartBody.Part part) {
        Subscription subscription = retrofitModel.fetchLoadingAvatarWebResult(part)
                .subscribe(new Observer<LoadingAvatarWebResult>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (postMessageView != null) {
                            postMessageView.fetchLoadingAvatarWebFailed(e);
                        }
                    }

                    @Override
                    public void onNext(LoadingAvatarWebResult loadingAvatarWebResult) {
                        if (postMessageView != null) {
                            postMessageView.fetchLoadingAvatarWebResult(loadingAvatarWebResult);
                        }
                    }
                });
        postMessageSubscriptions.add(subscription);
    }

    /**
     * Loads the comment detail for the given id into the detail screen, using the detail screen's
     * set.
     */
    public void fetchPolicyCommentDetailResult(int id) {
        Subscription subscription = retrofitModel.fetchPolicyCommentDetailResult(id)
                .subscribe(new Observer<PolicyCommentDetailResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (policyDetailView != null) {
                            policyDetailView.fetchPolicyCommentDetailFailed(e);
                        }
                    }

                    @Override
                    public void onNext(PolicyCommentDetailResult policyCommentDetailResult) {
                        if (policyDetailView != null) {
                            policyDetailView.fetchPolicyCommentDetailResult(policyCommentDetailResult);
                        }
                    }
                });
        policyDetailSubscriptions.add(subscription);
    }

    /**
     * Handles a vote from any of four screen types. The instanceof chain in both callbacks picks
     * the stored view that matches the caller's type, and the order of the chain decides which
     * view gets the result when a caller matches more than one type.
     */
    public void fetchUpAndDownResult(BaseView baseView, Map<String, String> params) {
        Subscription subscription = retrofitModel.fetchUpAndDownResult(params)
                .subscribe(new Observer<UpDownResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (baseView instanceof PolicyListView) {
                            if (policyListView != null) {
                                policyListView.fetchUpAndDownFailed(e);
                            }
                        } else if (baseView instanceof BasePersonListView) {
                            if (basePersonListView != null) {
                                basePersonListView.fetchUpAndDownFailed(e);
                            }
                        } else if (baseView instanceof PolicyDetailView) {
                            if (policyDetailView != null) {
                                policyDetailView.fetchUpAndDownFailed(e);
                            }
                        } else if (baseView instanceof CommListView) {
                            if (commListView != null) {
                                commListView.fetchUpAndDownFailed(e);
                            }
                        }
                    }

                    @Override
                    public void onNext(UpDownResult upDownResult) {
                        if (baseView instanceof PolicyListView) {
                            if (policyListView != null) {
                                policyListView.fetchUpAndDownResult(upDownResult);
                            }
                        } else if (baseView instanceof BasePersonListView) {
                            if (basePersonListView != null) {
                                basePersonListView.fetchUpAndDownResult(upDownResult);
                            }
                        } else if (baseView instanceof PolicyDetailView) {
                            if (policyDetailView != null) {
                                policyDetailView.fetchUpAndDownResult(upDownResult);
                            }
                        } else if (baseView instanceof CommListView) {
                            if (commListView != null) {
                                commListView.fetchUpAndDownResult(upDownResult);
                            }
                        }
                    }
                });
        // Routing goes through the shared helper, so the set holding the request follows the
        // caller's type.
        bindViewAndSubscriptions(baseView, subscription);
    }

    /**
     * Comment replies support only the first load (type 0) and pull-to-load-more (type 1), both
     * delivered to commListView. For example, type 0 with a result calls defaultRequestSuccess.
     */
    public void fetchPolicyCommentReplyResult(int type, Map<String, String> params) {
        Subscription subscription = retrofitModel.fetchPolicyCommentReplyResult(params)
                .subscribe(new Observer<PolicyCommentReplyResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        switch (type) {
                            case 0:
                                if (commListView != null) {
                                    commListView.defaultRequestFailed(e);
                                }
                                break;
                            case 1:
                                if (commListView != null) {
                                    commListView.pullLoadFailed(e);
                                }
                                break;
                            // A type of 2 or any other code has no branch here, so its outcome
                            // reaches no view.
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onNext(PolicyCommentReplyResult policyCommentReplyResult) {
                        switch (type) {
                            case 0:
                                if (commListView != null) {
                                    commListView.defaultRequestSuccess(policyCommentReplyResult);
                                }
                                break;
                            case 1:
                                if (commListView != null) {
                                    commListView.pullLoadSuccess(policyCommentReplyResult);
                                }
                                break;
                            default:
                                break;
                        }
                    }
                });
        // The comment-list set is used whatever screen called, so a CommListView must be attached
        // first.
        commListSubscriptions.add(subscription);
    }

    /**
     * Toggles the care state for the given id and reports to the detail screen only.
     */
    public void fetchSetCareResult(int id) {
        Subscription subscription = retrofitModel.fetchSetCareResult(id)
                .subscribe(new Observer<AttenCareResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (policyDetailView != null) {
                            policyDetailView.setCareFailed(e);
                        }
                    }

                    @Override
                    public void onNext(AttenCareResult attenCareResult) {
                        if (policyDetailView != null) {
                            policyDetailView.setCareResult(attenCareResult);
                        }
                    }
                });
        policyDetailSubscriptions.add(subscription);
    }

    /**
     * Adds the subscription to the set of the first matching type among post message, detail,
     * person list and comment list. That set must have been created by attachView, or add is
     * called on null. A view that matches none of these types leaves the subscription in no set.
     */
    public void bindViewAndSubscriptions(BaseView baseView, Subscription subscription) {
        if (baseView instanceof PostMessageView) {
            postMessageSubscriptions.add(subscription);
        } else if (baseView instanceof PolicyDetailView) {
            policyDetailSubscriptions.add(subscription);
        } else if (baseView instanceof BasePersonListView) {
            basePersonSubscriptions.add(subscription);
        } else if (baseView instanceof CommListView) {
            commListSubscriptions.add(subscription);
        }
    }
}
