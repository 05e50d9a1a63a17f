/*
 * Routes network results from a shared RetrofitModel to up to three kinds of view: a person-list
 * view, a square-home view and a user view. attachView keeps the view in its typed field and gives
 * it a new CompositeSubscription. Each fetch method subscribes to a model Observable and adds the
 * Subscription to the composite of one view, so detachView can null that view's field and cancel
 * its pending requests in one call. Callbacks check the field for null before delivering, so a
 * result that arrives after detach is dropped. A view must be attached before any fetch that adds
 * to its composite.
 */
package com.v594240366.ann.mvp.presenter;

import android.util.Log;

import com.v594240366.ann.entity.AttenCareResult;
import com.v594240366.ann.entity.FocusUserInfoResult;
import com.v594240366.ann.entity.SimpleItemResult;
import com.v594240366.ann.entity.SquareHomeResult;
import com.v594240366.ann.mvp.BasePresenter;
import com.v594240366.ann.mvp.BaseView;
import com.v594240366.ann.mvp.RetrofitModel;
import com.v594240366.ann.mvp.view.BasePersonListView;
import com.v594240366.ann.mvp.view.SquareHomeView;
import com.v594240366.ann.mvp.view.UserView;

import java.util.Map;

import rx.Observer;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class SquareHomePresenter extends BasePresenter {

    /**
     * One composite per view kind, created in attachView and unsubscribed in detachView; it groups
     * the requests whose lifetime is tied to that view.
     */
    private CompositeSubscription squareSubscriptions;

    private CompositeSubscription basePersonSubscriptions;

    private CompositeSubscription userSubscriptions;

    private SquareHomeView squareHomeView;

    private BasePersonListView basePersonListView;

    private UserView userView;

    /**
     * Static, so every instance shares one model; the constructor creates it only when the first
     * instance is built and later instances reuse it.
     */
    private static RetrofitModel retrofitModel;


    public SquareHomePresenter() {
        if (retrofitModel == null) {
            retrofitModel = RetrofitModel.newInstance();
        }
    }

    /**
     * Only the first matching branch runs, so a view that implements several of these interfaces
     * is kept only under the earliest check: BasePersonListView, then SquareHomeView, then
     * UserView. A new composite is made on every attach because an RxJava CompositeSubscription
     * that has been unsubscribed immediately unsubscribes anything added to it later.
     */
    @Override
    public void attachView(BaseView baseView) {
        if (baseView instanceof BasePersonListView) {
            basePersonListView = (BasePersonListView) baseView;
            basePersonSubscriptions = new CompositeSubscription();
        } else if (baseView instanceof SquareHomeView){
            squareHomeView = (SquareHomeView) baseView;
            squareSubscriptions = new CompositeSubscription();
        } else if (baseView instanceof UserView) {
            userView = (UserView) baseView;
            userSubscriptions = new CompositeSubscription();
        }
    }

    /**
     * Checks run in the same order as attachView. Nulling the field makes any callback that still
     * runs skip delivery, and unsubscribe cancels every request held in that view's composite.
     */
    @Override
    public void detachView(BaseView baseView) {
        if (baseView instanceof BasePersonListView) {
            basePersonListView = null;
            basePersonSubscriptions.unsubscribe();
        } else if (baseView instanceof SquareHomeView){
            squareHomeView = null;
            squareSubscriptions.unsubscribe();
        } else if (baseView instanceof UserView) {
            userView = null;
            userSubscriptions.unsubscribe();
        }
    }

    /**
     * type selects the callback pair: 0 reports to defaultRequestSuccess or defaultRequestFailed,
     * 1 to pullLoadSuccess or pullLoadFailed, and any other value drops both result and error. For
     * example, type 1 with a failing request calls pullLoadFailed(e). The request is owned by the
     * person-list composite, so a BasePersonListView must be attached first.
     */
    public void fetchSquareHomeResult(final int type, Map<String, String> paramsMap) {
        basePersonSubscriptions.add(retrofitModel.fetchSquareHomeResult(paramsMap).subscribe(new Observer<SquareHomeResult>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                if (basePersonListView != null) {
                    switch (type) {
                        case 0:
                            basePersonListView.defaultRequestFailed(e);
                            break;
                        case 1:
                            basePersonListView.pullLoadFailed(e);
                            break;
                        default:
                            break;
                    }
                }
            }

            @Override
            public void onNext(SquareHomeResult squareHomeResult) {
                if (basePersonListView != null) {
                    switch (type) {
                        case 0:
                            basePersonListView.defaultRequestSuccess(squareHomeResult);
                            break;
                        case 1:
                            basePersonListView.pullLoadSuccess(squareHomeResult);
                            break;
                        default:
                            break;
                    }
                }
            }
        }));
    }

    /**
     * Owned by the square-home composite, and reported only to the square-home view.
     */
    public void fetchSetCareResult(int userId) {
        squareSubscriptions.add(retrofitModel.fetchSetCareResult(userId).subscribe(new Observer<AttenCareResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Logging happens before the null check, so the failure is recorded even when no
                // square-home view is attached.
                Log.e("qiandroid", e.toString());
                if (squareHomeView != null) {
                    squareHomeView.setCareFailed(e);
                }
            }

            @Override
            public void onNext(AttenCareResult attenCareResult) {
                if (squareHomeView != null) {
                    squareHomeView.setCareResult(attenCareResult);
                }
            }
        }));
    }

    /**
     * The caller's type decides which composite owns the request, through
     * bindViewAndSubscriptions. Delivery does not follow the caller: the result goes to every one
     * of the square-home and user views that is attached.
     */
    public void fetchFocusUserInfoResult(BaseView baseView, boolean hasToken, Map<String, String> params) {
        bindViewAndSubscriptions(baseView, retrofitModel.fetchFocusUserInfoResult(hasToken, params).subscribe(new Observer<FocusUserInfoResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (squareHomeView != null) {
                    squareHomeView.focusUserInfoFailed(e);
                }
                if (userView != null) {
                    userView.focusUserInfoFailed(e);
                }
            }

            @Override
            public void onNext(FocusUserInfoResult focusUserInfoResult) {
                if (squareHomeView != null) {
                    squareHomeView.focusUserInfoResult(focusUserInfoResult);
                }
                if (userView != null) {
                    userView.focusUserInfoResult(focusUserInfoResult);
                }
            }
        }));
    }

    /**
     * Owned by the person-list composite; success and failure reach only the person-list view.
     */
    public void fetchDeleteSingleOrder(int id, int platformType) {
        basePersonSubscriptions.add(retrofitModel.fetchDeleteSingleOrder(id, platformType).subscribe(new Observer<SimpleItemResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (basePersonListView != null) {
                    basePersonListView.fetchDeleteSingleOrderFailed(e);
                }
            }

            @Override
            public void onNext(SimpleItemResult simpleItemResult) {
                if (basePersonListView != null) {
                    basePersonListView.fetchDeleteSingleOrderResult(simpleItemResult);
                }
            }
        }));
    }

    /**
     * Ownership follows the caller's type, but the result and any error go only to the square-home
     * view.
     */
    public void fetchDeleteAllOrder(BaseView baseView) {
        bindViewAndSubscriptions(baseView, retrofitModel.fetchDeleteAllOrder().subscribe(new Observer<SimpleItemResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (squareHomeView != null) {
                    squareHomeView.fetchDeleteAllOrderFailed(e);
                }
            }

            @Override
            public void onNext(SimpleItemResult simpleItemResult) {
                if (squareHomeView != null) {
                    squareHomeView.fetchDeleteAllOrderResult(simpleItemResult);
                }
            }
        }));
    }

    /**
     * A SquareHomeView caller puts the subscription in the square-home composite, and a UserView
     * caller puts it in the user composite. Any other caller, a BasePersonListView included,
     * leaves it in no composite, so detachView has nothing of it to cancel.
     */
    private void bindViewAndSubscriptions(BaseView baseView, Subscription subscription) {
        if (baseView instanceof SquareHomeView) {
            squareSubscriptions.add(subscription);
        } else if (baseView instanceof UserView) {
            userSubscriptions.add(subscription);
        }
    }
}
