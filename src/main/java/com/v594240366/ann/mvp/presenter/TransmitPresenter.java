/*
 * Presenter shared by two screens, a TransmitView and a TransmitRecordView, each bound in
 * attachView with its own CompositeSubscription and released in detachView by unsubscribing only
 * that screen's composite. The code and transmit requests go into the TransmitView composite and
 * the record request into the record composite, so the matching view must be attached before
 * calling them. Each call fetches through RetrofitModel and pushes the result to the view.
 */
package com.v594240366.ann.mvp.presenter;

import com.v594240366.ann.entity.TransmitCodeResult;
import com.v594240366.ann.entity.TransmitRecordResult;
import com.v594240366.ann.entity.TransmitResult;
import com.v594240366.ann.mvp.BasePresenter;
import com.v594240366.ann.mvp.BaseView;
import com.v594240366.ann.mvp.RetrofitModel;
import com.v594240366.ann.mvp.view.TransmitRecordView;
import com.v594240366.ann.mvp.view.TransmitView;

import java.util.Map;

import rx.Observer;
import rx.subscriptions.CompositeSubscription;

public class TransmitPresenter extends BasePresenter {
    TransmitView transmitView;
    RetrofitModel retrofitModel;
    TransmitRecordView transmitRecordView;
    CompositeSubscription transmitSubscirptions;
    /**
     * Kept separate so detaching one screen cancels only its own requests while the other screen's
     * keep running.
     */
    CompositeSubscription transmitRecordSubscriptions;

    /**
     * Each instance builds its own model here, rather than sharing a static one.
     */
    public TransmitPresenter() {
        retrofitModel = RetrofitModel.newInstance();
    }

    @Override
    public void attachView(BaseView view) {
        // A view implementing both interfaces is bound only as a TransmitView, because the first
        // matching branch wins; detachView tests in the same order.
        if (view instanceof TransmitView) {
            transmitView = (TransmitView) view;
            transmitSubscirptions = new CompositeSubscription();
        } else if (view instanceof TransmitRecordView) {
            transmitRecordView = (TransmitRecordView) view;
            transmitRecordSubscriptions = new CompositeSubscription();
        }
    }

    @Override
    public void detachView(BaseView view) {
        if (view instanceof TransmitView) {
            transmitView = null;
            transmitSubscirptions.unsubscribe();
        } else if (view instanceof TransmitRecordView) {
            transmitRecordView = null;
            transmitRecordSubscriptions.unsubscribe();
        }
    }

    /**
     * Fetches a code and hands it to the transmit view only if it is still attached; the error
     * callback is empty, so a failure reaches no view.
     */
    public void fetchTransmitCodeResult() {
        transmitSubscirptions.add(retrofitModel.fetchTransmitCodeResult()
                .subscribe(new Observer<TransmitCodeResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(TransmitCodeResult transmitCodeResult) {
                        if (transmitView != null) {
                            transmitView.fetchTrasmitCodeResult(transmitCodeResult);
                        }
                    }
                }));
    }


    /**
     * Sends the fields in map; as with the code fetch, only a successful reply reaches the view.
     */
    public void fetchTransmitResult(Map<String, String> map) {
        transmitSubscirptions.add(retrofitModel.fetchTransmitResult(map)
                .subscribe(new Observer<TransmitResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(TransmitResult transmitResult) {
                        if (transmitView != null) {
                            transmitView.fetchTransmitResult(transmitResult);
                        }
                    }
                }));
    }

    /**
     * type 0 routes the reply to the default-request callbacks and 1 to the pull-load callbacks;
     * any other value reaches neither, on success or failure.
     */
    public void fetchTransmitRecordResult(final int type, Map<String, String> map) {
        transmitRecordSubscriptions.add(retrofitModel.fetchTransmitRecordResult(map)
                .subscribe(new Observer<TransmitRecordResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        switch (type) {
                            case 0:
                                transmitRecordView.defaultRequestFailed(e);
                                break;
                            case 1:
                                transmitRecordView.pullLoadFailed(e);
                                break;
                        }
                    }

                    @Override
                    public void onNext(TransmitRecordResult transmitRecordResult) {
                        switch (type) {
                            case 0:
                                transmitRecordView.defaultRequestSuccess(transmitRecordResult);
                                break;
                            case 1:
                                transmitRecordView.pullLoadSuccess(transmitRecordResult);
                                break;
                        }
                    }
                }));
    }
}
