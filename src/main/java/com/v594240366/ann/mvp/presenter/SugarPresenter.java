/*
 * Fetches sugar-related results for share, share-dialog and user views through a RetrofitModel.
 * attachView keeps the view in its typed field and creates a CompositeSubscription for it. The
 * fetch methods add their request's Subscription to a view's composite, and detachView nulls the
 * field and unsubscribes that composite. Callbacks check the field before delivering, so results
 * that arrive after detach are dropped.
 */
package com.v594240366.ann.mvp.presenter;

import com.v594240366.ann.entity.FirstLoginSugarNumberResult;
import com.v594240366.ann.entity.ShareSugarResult;
import com.v594240366.ann.entity.SugarNumberResult;
import com.v594240366.ann.mvp.BasePresenter;
import com.v594240366.ann.mvp.BaseView;
import com.v594240366.ann.mvp.RetrofitModel;
import com.v594240366.ann.mvp.view.ShareDialogView;
import com.v594240366.ann.mvp.view.ShareView;
import com.v594240366.ann.mvp.view.UserView;

import rx.Observer;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class SugarPresenter extends BasePresenter{

    private CompositeSubscription shareSubscriptions;

    private CompositeSubscription userSubscriptions;

    private CompositeSubscription shareDialogSubscriptions;

    private ShareView shareView;

    private UserView userView;

    private ShareDialogView shareDialogView;

    /**
     * Built per instance in the constructor and used by every fetch method here.
     */
    private RetrofitModel sugarModel;

    public SugarPresenter() {
        sugarModel = RetrofitModel.newInstance();
    }

    /**
     * Only the first matching interface is used. A fresh composite is made each time because an
     * unsubscribed CompositeSubscription would cancel anything added to it later.
     */
    @Override
    public void attachView(BaseView baseView) {
        if (baseView instanceof ShareView) {
            shareView = (ShareView) baseView;
            shareSubscriptions = new CompositeSubscription();
        } else if (baseView instanceof UserView) {
            userView = (UserView) baseView;
            userSubscriptions = new CompositeSubscription();
        } else if (baseView instanceof ShareDialogView) {
            shareDialogView = (ShareDialogView) baseView;
            shareDialogSubscriptions = new CompositeSubscription();
        }
    }

    /**
     * Nulling the field makes late callbacks skip delivery, and unsubscribe cancels that view's
     * pending requests.
     */
    @Override
    public void detachView(BaseView baseView) {
        if (baseView instanceof ShareView) {
            shareView = null;
            shareSubscriptions.unsubscribe();
        } else if (baseView instanceof UserView) {
            userView = null;
            userSubscriptions.unsubscribe();
        } else if (baseView instanceof ShareDialogView) {
            shareDialogView = null;
            shareDialogSubscriptions.unsubscribe();
        }
    }

    /**
     * Ownership and delivery both follow the caller's type, and errors are ignored. A ShareView or
     * ShareDialogView caller gets the result through its own null-checked field. A UserView
     * caller's request is put in no composite, and its result reaches no view.
     */
    public void fetchShareSugarResult(BaseView baseView) {
        bindViewAndSubscriptions(baseView, sugarModel.fetchShareSugarResult().subscribe(new Observer<ShareSugarResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(ShareSugarResult shareSugarResult) {
                if (baseView instanceof ShareView) {
                    if (shareView != null) {
                        shareView.shareSugarResult(shareSugarResult);
                    }
                } else if (baseView instanceof ShareDialogView) {
                    if (shareDialogView != null) {
                        shareDialogView.shareSugarResult(shareSugarResult);
                    }
                }
            }
        }));
    }

    /**
     * Owned by the share composite and delivered only to the share view, so a ShareView must be
     * attached first. Errors are ignored.
     */
    public void fetchFirstLoginSugarNumberResult() {
        shareSubscriptions.add(sugarModel.fetchFirstLoginSugarNumberResult().subscribe(new Observer<FirstLoginSugarNumberResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(FirstLoginSugarNumberResult sugarNumberResult) {
                if (shareView != null) {
                    shareView.firstLoginSugarNumberResult(sugarNumberResult);
                }
            }
        }));
    }

    /**
     * Owned by the user composite; success goes to sugarNumberResult and failure to
     * sugarNumberFailed on the user view.
     */
    public void fetchSugarNumberResult() {
        userSubscriptions.add(sugarModel.fetchSugarNumberResult().subscribe(new Observer<SugarNumberResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (userView != null) {
                    userView.sugarNumberFailed(e);
                }
            }

            @Override
            public void onNext(SugarNumberResult sugarNumberResult) {
                if (userView != null) {
                    userView.sugarNumberResult(sugarNumberResult);
                }
            }
        }));
    }

    /**
     * Public, unlike the binding helpers in the other presenters. It ignores UserView, so only
     * share and share-dialog callers get their subscription tied to a composite.
     */
    public void bindViewAndSubscriptions(BaseView baseView, Subscription subscription) {
        if (baseView instanceof ShareView) {
            shareSubscriptions.add(subscription);
        } else if (baseView instanceof ShareDialogView) {
            shareDialogSubscriptions.add(subscription);
        }
    }
}
