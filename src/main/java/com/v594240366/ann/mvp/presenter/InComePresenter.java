/*
 * Loads income data for a single InComeView: attachView stores the view and a fresh composite,
 * fetchInComeResult requests through a model shared by all instances and reports success or
 * failure to the view, and detachView clears the view and cancels pending requests.
 */
package com.v594240366.ann.mvp.presenter;

import com.v594240366.ann.entity.InComeResult;
import com.v594240366.ann.mvp.BasePresenter;
import com.v594240366.ann.mvp.BaseView;
import com.v594240366.ann.mvp.RetrofitModel;
import com.v594240366.ann.mvp.view.InComeView;

import rx.Observer;
import rx.subscriptions.CompositeSubscription;

public class InComePresenter extends BasePresenter {

    /**
     * Static, so the first constructor call creates the model and every later instance reuses it.
     */
    private static RetrofitModel retrofitModel;
    private InComeView inComeView;
    private CompositeSubscription incomeSubscriptions;

    public InComePresenter(){
        if(retrofitModel == null){
            retrofitModel = RetrofitModel.newInstance();
        }
    }
    @Override
    public void attachView(BaseView view) {
        if(view instanceof InComeView){
            inComeView = (InComeView) view;
            // A fresh composite is needed because one that has been unsubscribed cancels at once
            // anything added later.
            incomeSubscriptions = new CompositeSubscription();
        }
    }

    /**
     * Must follow attachView, which creates the composite that this method unsubscribes.
     */
    @Override
    public void detachView(BaseView view) {
        if(view instanceof InComeView){
            inComeView = null;
            incomeSubscriptions.unsubscribe();
        }
    }

    /**
     * Needs an attached InComeView, because the request is added to the composite created in
     * attachView. Both outcomes reach the view only while it is attached.
     */
    public void fetchInComeResult() {
        incomeSubscriptions.add(retrofitModel.fetchInComeResult()
                .subscribe(new Observer<InComeResult>() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(Throwable e) {
                        if(inComeView != null){
                            inComeView.incomeFailed(e);
                        }
                    }
                    @Override
                    public void onNext(InComeResult result) {
                        if(inComeView != null){
                            inComeView.incomeResult(result);
                        }
                    }
                }));
    }
}
