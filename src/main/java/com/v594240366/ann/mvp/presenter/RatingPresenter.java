/*
 * Serves the rating screens: each view type has a field and a CompositeSubscription, attachView
 * fills both, and detachView clears the view and cancels the set. Each fetch method builds a
 * request from RetrofitModel and subscribes an Observer that passes results, and some errors, to a
 * view. It adds the Subscription to the matching set. Some sets are shared by two fetches: the
 * overview screen's tip and state requests, and the detail screen's detail and recommend requests.
 * Each fetch needs its view type attached first, since the sets exist only after attachView.
 */
package com.v594240366.ann.mvp.presenter;

import com.v594240366.ann.entity.EvaProResult;
import com.v594240366.ann.entity.OrganDetailResult;
import com.v594240366.ann.entity.RatingDetailResult;
import com.v594240366.ann.entity.RatingListResult;
import com.v594240366.ann.entity.RatingOrganResult;
import com.v594240366.ann.entity.RatingStateResult;
import com.v594240366.ann.entity.RatingTipResult;
import com.v594240366.ann.entity.RecommendResult;
import com.v594240366.ann.mvp.BasePresenter;
import com.v594240366.ann.mvp.BaseView;
import com.v594240366.ann.mvp.RetrofitModel;
import com.v594240366.ann.mvp.view.AllRatingListView;
import com.v594240366.ann.mvp.view.EvaProView;
import com.v594240366.ann.mvp.view.OrganDetailView;
import com.v594240366.ann.mvp.view.RatingAllDetailView;
import com.v594240366.ann.mvp.view.RatingAllView;
import com.v594240366.ann.mvp.view.RatingOrganListView;
import com.v594240366.ann.mvp.view.SearchMoreView;
import com.v594240366.ann.utils.LogUtil;

import java.util.Map;

import rx.Observer;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class RatingPresenter extends BasePresenter {
    /**
     * One model instance is used for every request; the constructor creates it.
     */
    private RetrofitModel retrofitModel;
    private RatingAllView ratingAllView;
    /**
     * Shared by fetchRatingTipResult and fetchRatingStateResult.
     */
    private CompositeSubscription ratingAllSubscriptions;
    private AllRatingListView allRatingListView;
    private CompositeSubscription allRatingListSubscriptions;
    private RatingOrganListView ratingOrganListView;
    private CompositeSubscription ratingOrganSubscriptions;
    private RatingAllDetailView ratingAllDetailView;
    /**
     * Shared by fetchRatingDetailResult and fetchRecommendResult, so one detach cancels both.
     */
    private CompositeSubscription ratingAllDetailSubscriptions;
    private OrganDetailView organDetailView;
    private CompositeSubscription organDetailSubscriptions;
    private EvaProView evaProView;
    private CompositeSubscription evaProSubscriptions;
    private SearchMoreView searchMoreView;
    /**
     * Only bindViewAndSubscriptions adds to this set, when called from fetchRatingResult.
     */
    private CompositeSubscription searchMoreSubscriptions;

    public RatingPresenter() {
        retrofitModel = RetrofitModel.newInstance();
    }

    @Override
    public void attachView(BaseView baseView) {
        // The first matching branch wins, so a view that implements more than one of these
        // interfaces binds only to the earliest one listed. detachView uses the same order, so it
        // clears the same slot.
        if (baseView instanceof RatingAllView) {
            ratingAllView = (RatingAllView) baseView;
            // A new set is made on each attach because the previous set, once unsubscribed in
            // detachView, would cancel any later additions straight away.
            ratingAllSubscriptions = new CompositeSubscription();
        } else if (baseView instanceof AllRatingListView) {
            allRatingListView = (AllRatingListView) baseView;
            allRatingListSubscriptions = new CompositeSubscription();
        } else if (baseView instanceof RatingOrganListView) {
            ratingOrganListView = (RatingOrganListView) baseView;
            ratingOrganSubscriptions = new CompositeSubscription();
        } else if (baseView instanceof RatingAllDetailView) {
            ratingAllDetailView = (RatingAllDetailView) baseView;
            ratingAllDetailSubscriptions = new CompositeSubscription();
        }else if (baseView instanceof OrganDetailView){
            organDetailView = (OrganDetailView) baseView;
            organDetailSubscriptions = new CompositeSubscription();
        }else if (baseView instanceof EvaProView){
            evaProView = (EvaProView) baseView;
            evaProSubscriptions = new CompositeSubscription();
        }else if (baseView instanceof SearchMoreView){
            searchMoreView = (SearchMoreView) baseView;
            searchMoreSubscriptions = new CompositeSubscription();
        }
    }

    @Override
    public void detachView(BaseView baseView) {
        // No branch checks its set for null, so each view type must have been attached before it
        // is detached.
        if (baseView instanceof RatingAllView) {
            // The view is nulled before unsubscribing, so any callback that still runs sees no
            // view and does nothing.
            ratingAllView = null;
            ratingAllSubscriptions.unsubscribe();
        } else if (baseView instanceof AllRatingListView) {
            allRatingListView = null;
            allRatingListSubscriptions.unsubscribe();
        } else if (baseView instanceof RatingOrganListView) {
            ratingOrganListView = null;
            ratingOrganSubscriptions.unsubscribe();
        } else if (baseView instanceof RatingAllDetailView) {
            ratingAllDetailView = null;
            ratingAllDetailSubscriptions.unsubscribe();
        }else if (baseView instanceof OrganDetailView){
            organDetailView = null;
            organDetailSubscriptions.unsubscribe();
        }else if (baseView instanceof EvaProView){
            evaProView = null;
            evaProSubscriptions.unsubscribe();
        }else if (baseView instanceof SearchMoreView){
            searchMoreView = null;
            searchMoreSubscriptions.unsubscribe();
        }
    }

    /**
     * The tip and state requests share ratingAllSubscriptions and one failure callback,
     * ratingTipStateFailed, so the view cannot tell from the callback which of the two failed.
     * Both errors are logged first.
     */
    public void fetchRatingTipResult(int type) {
        ratingAllSubscriptions.add(
                retrofitModel.fetchRatingTipResult(type)
                        .subscribe(new Observer<RatingTipResult>() {
                            @Override
                            public void onError(Throwable error) {
                                LogUtil.e("bixiaobai_error"+error.toString());
                                if (ratingAllView != null) {
                                    ratingAllView.ratingTipStateFailed(error);
                                }
                            }

                            @Override
                            public void onNext(RatingTipResult result) {
                                if (ratingAllView != null) {
                                    // A result that arrives after detach finds the field null and
                                    // is dropped.
                                    ratingAllView.ratingTipResult(result);
                                }
                            }

                            @Override
                            public void onCompleted() {

                            }
                        })
        );
    }
    public void fetchRatingStateResult(int type) {
        ratingAllSubscriptions.add(
                retrofitModel.fetchRatingStateResult(type)
                        .subscribe(new Observer<RatingStateResult>() {
                            @Override
                            public void onError(Throwable error) {
                                LogUtil.e("bixiaobai_error"+error.toString());
                                if (ratingAllView != null) {
                                    ratingAllView.ratingTipStateFailed(error);
                                }
                            }

                            @Override
                            public void onNext(RatingStateResult result) {
                                if (ratingAllView != null) {
                                    ratingAllView.ratingStateResult(result);
                                }
                            }

                            @Override
                            public void onCompleted() {

                            }
                        })
        );
    }

    /**
     * The receiving view is chosen from the type of the baseView captured here, not from which
     * fields are set. An AllRatingListView caller is served through allRatingListView and a
     * SearchMoreView caller through searchMoreView, only one of them, with AllRatingListView
     * checked first. type 0 selects the default-request callbacks, 1 the pull-load ones, and other
     * values nothing.
     */
    public void fetchRatingResult(final BaseView baseView, final int type, Map<String, String> options) {
        // A baseView of neither kind leaves the subscription in no set, and the callbacks send
        // nothing to any view.
        bindViewAndSubscriptions(baseView,
                retrofitModel.fetchRatingResult(options)
                        .subscribe(new Observer<RatingListResult>() {
                            @Override
                            public void onError(Throwable error) {
                                // For example, called with a SearchMoreView and type 1, a failure
                                // goes only to searchMoreView.pullLoadFailed.
                                switch (type) {
                                    case 0:
                                        if (baseView instanceof AllRatingListView) {
                                            allRatingListView.defaultRequestFailed(error);
                                        }else if (baseView instanceof SearchMoreView){
                                            searchMoreView.defaultRequestFailed(error);
                                        }
                                        break;
                                    case 1:
                                        if (baseView instanceof AllRatingListView) {
                                            allRatingListView.pullLoadFailed(error);
                                        }else if (baseView instanceof SearchMoreView){
                                            searchMoreView.pullLoadFailed(error);
                                        }
                                        break;
                                }
                            }

                            @Override
                            public void onNext(RatingListResult result) {
                                // Mirrors the error switch, so a result reaches exactly the view
                                // whose type matches the caller.
                                switch (type) {
                                    case 0:
                                        if (baseView instanceof AllRatingListView) {
                                            allRatingListView.defaultRequestSuccess(result);
                                        }else if (baseView instanceof SearchMoreView){
                                            searchMoreView.defaultRequestSuccess(result);
                                        }
                                        break;
                                    case 1:
                                        if (baseView instanceof AllRatingListView) {
                                            allRatingListView.pullLoadSuccess(result);
                                        }else if (baseView instanceof SearchMoreView){
                                            searchMoreView.pullLoadSuccess(result);
                                        }
                                        break;
                                }
                            }

                            @Override
                            public void onCompleted() {

                            }
                        })
        );
    }

    /**
     * Needs an attached RatingOrganListView. Both callbacks check it for null before switching,
     * and a type other than 0 or 1 drops both results and errors.
     */
    public void fetchRatingOrganResult(final int type, Map<String, String> options) {
        ratingOrganSubscriptions.add(
                retrofitModel.fetchRatingOrganResult(options)
                        .subscribe(new Observer<RatingOrganResult>() {
                            @Override
                            public void onError(Throwable error) {
                                if (ratingOrganListView != null) {
                                    switch (type) {
                                        case 0:
                                            ratingOrganListView.defaultRequestFailed(error);
                                            break;
                                        case 1:
                                            ratingOrganListView.pullLoadFailed(error);
                                            break;
                                    }
                                }
                            }

                            @Override
                            public void onNext(RatingOrganResult result) {
                                if (ratingOrganListView != null) {
                                    switch (type) {
                                        case 0:
                                            ratingOrganListView.defaultRequestSuccess(result);
                                            break;
                                        case 1:
                                            ratingOrganListView.pullLoadSuccess(result);
                                            break;
                                    }
                                }
                            }

                            @Override
                            public void onCompleted() {
                            }
                        })
        );
    }

    /**
     * A failure of this request or of fetchRecommendResult produces no callback on the detail
     * view.
     */
    public void fetchRatingDetailResult(int id) {
        ratingAllDetailSubscriptions.add(
                retrofitModel.fetchRatingDetailResult(id)
                        .subscribe(new Observer<RatingDetailResult>() {
                            @Override
                            public void onError(Throwable error) {

                            }

                            @Override
                            public void onNext(RatingDetailResult result) {
                                if (ratingAllDetailView != null) {
                                    ratingAllDetailView.ratingDetailResult(result);
                                }
                            }

                            @Override
                            public void onCompleted() {

                            }
                        })
        );
    }

    /**
     * id and organId go to the model unchanged; the result goes to recommendResult on the detail
     * view.
     */
    public void fetchRecommendResult(int id, int organId) {
        ratingAllDetailSubscriptions.add(
                retrofitModel.fetchRecommendResult(id, organId)
                        .subscribe(new Observer<RecommendResult>() {
                            @Override
                            public void onError(Throwable error) {

                            }

                            @Override
                            public void onNext(RecommendResult result) {
                                if (ratingAllDetailView != null) {
                                    ratingAllDetailView.recommendResult(result);
                                }
                            }

                            @Override
                            public void onCompleted() {

                            }
                        })
        );
    }

    /**
     * Needs an attached OrganDetailView. Only a success reaches it; a failure ends with no
     * callback.
     */
    public void fetchOrganDetailResult(int id) {
        organDetailSubscriptions.add(
                retrofitModel.fetchOrganDetailResult(id)
                .subscribe(new Observer<OrganDetailResult>() {
                    @Override
                    public void onError(Throwable error) {

                    }

                    @Override
                    public void onNext(OrganDetailResult result) {
                        if (organDetailView != null){
                            organDetailView.organDetailResult(result);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                })
        );
    }

    /**
     * A type of 0 is the first load and 1 is pull-to-load; other values reach no view. Only a
     * pull-to-load error is passed on.
     */
    public void fetchEvaProResult(final int type, Map<String,String> option){
        // evaProSubscriptions is created only when an EvaProView is attached, so this needs that
        // attach first.
        evaProSubscriptions.add(
                retrofitModel.fetchEvaProResult(option)
                .subscribe(new Observer<EvaProResult>() {
                    @Override
                    public void onError(Throwable error) {
                        // A failure after detach is dropped as well, because evaProView is null by
                        // then.
                        if (evaProView != null && type == 1) {
                            evaProView.pullLoadFailed(error);
                        }
                    }

                    @Override
                    public void onNext(EvaProResult result) {
                        if (evaProView != null){
                            // type 0 calls defaultRequestSuccess and type 1 calls pullLoadSuccess;
                            // any other type drops the result.
                            switch (type){
                                case 0:
                                    evaProView.defaultRequestSuccess(result);
                                    break;
                                case 1:
                                    evaProView.pullLoadSuccess(result);
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                })
        );
    }

    /**
     * List view first, then search-more. Any other view type leaves the subscription in no set, so
     * no detachView cancels it.
     */
    public void bindViewAndSubscriptions(BaseView baseView, Subscription subscription) {
        if (baseView instanceof AllRatingListView) {
            allRatingListSubscriptions.add(subscription);
        } else if (baseView instanceof SearchMoreView) {
            searchMoreSubscriptions.add(subscription);
        }
    }
}
