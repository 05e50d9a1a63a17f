/*
 * Runs the requests behind three import screens and sends each result or error back to the screen
 * that asked. The three view kinds are ImportView, ImportBianView and ImportHuobiView, each with
 * its own view field and CompositeSubscription set up in attachView and cancelled in detachView.
 * The two exchange-import fetches pass credentials and a device id to one model shared by every
 * instance. Each is filed by view kind through bindViewAndSubscriptions and answered to the kinds
 * the caller's view matches. The public-key fetch serves only ImportView, so the matching
 * attachView must come before any fetch.
 */
package com.v594240366.ann.mvp.presenter;

import com.v594240366.ann.entity.PublicKeyResult;
import com.v594240366.ann.entity.SimpleItemResult;
import com.v594240366.ann.mvp.BasePresenter;
import com.v594240366.ann.mvp.BaseView;
import com.v594240366.ann.mvp.RetrofitModel;
import com.v594240366.ann.mvp.view.ImportBianView;
import com.v594240366.ann.mvp.view.ImportHuobiView;
import com.v594240366.ann.mvp.view.ImportView;

import rx.Observer;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ImportPresenter extends BasePresenter {


    private ImportView importView;
    /**
     * Static, so one model is shared by every ImportPresenter.
     */
    private static RetrofitModel retrofitModel;

    private CompositeSubscription importSubscriptions;

    private ImportBianView importBianView ;
    private CompositeSubscription importBianSubscriptions;

    private ImportHuobiView importHuobiView;
    private CompositeSubscription importHuobiSubscriptions;

    /**
     * Creates the shared model only when it is still null, so later instances reuse the first one.
     */
    public ImportPresenter() {
        if (retrofitModel == null) {
            retrofitModel = RetrofitModel.newInstance();
        }
    }

    /**
     * Only the first matching kind counts, with ImportView checked first. A fresh composite is
     * needed on every attach, because one that has been unsubscribed cancels anything added to it
     * later.
     */
    @Override
    public void attachView(BaseView view) {
        if (view instanceof ImportView){
            importSubscriptions = new CompositeSubscription();
            importView = (ImportView) view;
        }else if(view instanceof ImportBianView){
            importBianSubscriptions = new CompositeSubscription();
            importBianView = (ImportBianView) view;
        }else if (view instanceof ImportHuobiView){
            importHuobiSubscriptions = new CompositeSubscription();
            importHuobiView = (ImportHuobiView) view;
        }
    }
    /**
     * Must follow an attachView of the same kind, whose composite it unsubscribes to cancel
     * pending requests before clearing the view field.
     */
    @Override
    public void detachView(BaseView view) {
       if(view instanceof ImportView){
           importSubscriptions.unsubscribe();
           importView = null;
       }else if(view instanceof ImportBianView){
           importBianSubscriptions.unsubscribe();
           importBianView = null;
       }else if(view instanceof ImportHuobiView){
           importHuobiSubscriptions.unsubscribe();
           importHuobiView = null;
       }
    }

    /**
     * Callbacks go back only to the view passed in, and only while that kind is still attached.
     * encryptedCredentials and deviceId reach the model unchanged. A view implementing both interfaces gets both
     * callbacks but is tracked only as an ImportView.
     */
    public void fetchImportHuoBiDataResult(boolean forceCache, final BaseView view, String encryptedCredentials, String deviceId) {

        // Filing the request by the caller's view kind means that detaching that kind cancels the
        // import.
        bindViewAndSubscriptions(view,
                retrofitModel.fetchImportHuoBiDataResult(forceCache,encryptedCredentials,deviceId)
                .subscribe(new Observer<SimpleItemResult>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(view instanceof ImportView && importView != null) {
                            importView.importHuobiDataThrowable(e);
                        }
                        if(view instanceof ImportHuobiView && importHuobiView != null) {
                            importHuobiView.importHuobiDataThrowable(e);
                        }
                    }

                    @Override
                    public void onNext(SimpleItemResult result) {
                        if(view instanceof ImportView && importView != null) {
                            importView.importHuobiDataResult(result);
                        }
                        if(view instanceof ImportHuobiView  && importHuobiView != null) {
                            importHuobiView.importHuobiDataResult(result);
                        }
                    }
                }));
    }

    /**
     * Mirrors fetchImportHuoBiDataResult, using the Bian callbacks and the Binance model call.
     * forceCache, encryptedCredentials and deviceId go to the model unchanged. An ImportView gets
     * importBianDataResult or importBianDataThrowable, and an ImportBianView gets the same pair on
     * its own interface. A view implementing both gets both callbacks but is filed only under
     * importSubscriptions.
     */
    public void fetchImportBinanceDataResult(boolean forceCache, final BaseView view, String encryptedCredentials, String deviceId) {

        bindViewAndSubscriptions(view,
                retrofitModel.fetchImportBinanceDataResult(forceCache,encryptedCredentials,deviceId)
                .subscribe(new Observer<SimpleItemResult>(){
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(view instanceof ImportView && importView != null){
                            importView.importBianDataThrowable(e);
                        }
                        if(view instanceof ImportBianView && importBianView != null){
                            importBianView.importBianDataThrowable(e);
                        }
                    }

                    @Override
                    public void onNext(SimpleItemResult result) {
                        if(view instanceof ImportView && importView != null) {
                            importView.importBianDataResult(result);
                        }
                        if(view instanceof ImportBianView && importBianView != null) {
                            importBianView.importBianDataResult(result);
                        }
                    }
                }));
    }

    /**
     * Always filed in importSubscriptions and answered only to importView, so an ImportView must
     * be attached whichever screen calls. Unlike most fetches here, failures are reported through
     * fetchPublicKeyFailed.
     */
    public void fetchPublicKeyResult(String deviceId) {

        importSubscriptions.add(retrofitModel.fetchPublicKeyResult(deviceId)
                .subscribe(new Observer<PublicKeyResult>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(importView != null){
                            importView.fetchPublicKeyFailed(e);
                        }
                    }

                    @Override
                    public void onNext(PublicKeyResult result) {
                        if(importView != null){
                            importView.fetchPublicKeyResult(result);
                        }
                    }
                }));
    }

    /**
     * Checks kinds in the same order as attachView, so the subscription goes to the composite that
     * this view's attach created. A view of any other kind leaves the subscription untracked, so
     * no detachView cancels it.
     */
    private void bindViewAndSubscriptions(BaseView view, Subscription subscription) {
        if(view instanceof ImportView){
            importSubscriptions.add(subscription);
        }else if(view instanceof ImportBianView){
            importBianSubscriptions.add(subscription);
        }else if(view instanceof ImportHuobiView){
            importHuobiSubscriptions.add(subscription);
        }
    }
}
