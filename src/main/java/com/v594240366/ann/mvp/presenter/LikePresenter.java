/*
 * Sends like requests for projects, flash items and detail screens and returns the answers to
 * three view kinds: home, flash-day and detail-operation. Each kind has its own view field and
 * CompositeSubscription, created in attachView and cancelled in detachView. Project likes always
 * go through the home composite to the home view, and detail likes through the operation composite
 * to the operation view. Flash likes are filed and answered according to the kind of view the
 * caller passes. Errors and completion are ignored everywhere, so views hear only of successful
 * results.
 */
package com.v594240366.ann.mvp.presenter;

import com.v594240366.ann.entity.LikeResult;
import com.v594240366.ann.mvp.BasePresenter;
import com.v594240366.ann.mvp.BaseView;
import com.v594240366.ann.mvp.RetrofitModel;
import com.v594240366.ann.mvp.view.DetailOpeartionView;
import com.v594240366.ann.mvp.view.FlashDayView;
import com.v594240366.ann.mvp.view.HomeView;

import java.util.Map;

import rx.Observer;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class LikePresenter extends BasePresenter {


    private HomeView homeView;
    private CompositeSubscription homeSubscriptions;

    private DetailOpeartionView detailOpeartionView;
    private CompositeSubscription opeartionSubscriptions;

    private FlashDayView flashDayView;
    private CompositeSubscription flashDaySubscriptions;
    /**
     * One model per presenter instance, shared by all three like requests.
     */
    private RetrofitModel likeModel = RetrofitModel.newInstance();


    /**
     * Only the first matching kind counts, in the order HomeView, FlashDayView,
     * DetailOpeartionView. Each attach makes a new composite, because one that has been
     * unsubscribed cancels anything added later.
     */
    @Override
    public void attachView(BaseView view) {

        if(view instanceof HomeView){
            homeView = (HomeView) view;
            homeSubscriptions = new CompositeSubscription();
        }else if (view instanceof FlashDayView){
            flashDayView = (FlashDayView) view;
            flashDaySubscriptions = new CompositeSubscription();
        }else if (view instanceof DetailOpeartionView){
            detailOpeartionView = (DetailOpeartionView) view;
            opeartionSubscriptions = new CompositeSubscription();
        }
    }

    /**
     * Must follow an attachView of the same kind, whose composite it unsubscribes.
     */
    @Override
    public void detachView(BaseView view) {

        if(view instanceof HomeView){
            homeView = null;
            homeSubscriptions.unsubscribe();
        }else if (view instanceof FlashDayView){
            flashDayView = null;
            flashDaySubscriptions.unsubscribe();
        }else if (view instanceof DetailOpeartionView){
            detailOpeartionView = null;
            opeartionSubscriptions.unsubscribe();
        }
    }

    /**
     * Only id is sent to the model. tag and position are captured and passed back with the result
     * so the home view can tell which item the answer belongs to. Needs an attached HomeView,
     * because the request is always added to homeSubscriptions.
     */
    public void fetchProjectLikeResult(final String tag,final int position, int id) {
        homeSubscriptions.add(likeModel.fetchProjectLikeResult(id)
                .subscribe(new Observer<LikeResult>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
            }
            @Override
            public void onNext(LikeResult result) {
                if(homeView !=null) {
                    homeView.projectLikeResult(tag, position, result);
                }
            }
        }));
    }

    /**
     * id and optionTpye go to the model, and position and optionTpye are passed back unchanged
     * with the result. The view argument picks both the composite that holds the request and the
     * field that receives the answer.
     */
    public void fetchFlashLikeResult(final BaseView view,final int position,
                                     int id, final int optionTpye) {

        bindViewAndSubscriptions(view,likeModel.
                fetchFlashLikeResult(id,optionTpye).subscribe(new Observer<LikeResult>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
            }
            @Override
            public void onNext(LikeResult result) {
                // Delivery follows the caller's view kind, with HomeView tested first. A view of
                // neither kind gets no callback.
                if(view instanceof HomeView){
                    homeView.flashLikeResult(position,optionTpye,result);
                }else if(view instanceof FlashDayView){
                    flashDayView.flashLikeResult(position,optionTpye,result);
                }
            }
        }));
    }

    /**
     * The options map goes to the model as given. Needs an attached DetailOpeartionView, because
     * the request is added to the composite created for it.
     */
    public void fetchDetailLikeResult(Map<String, String> options) {

        opeartionSubscriptions.add(likeModel.fetchDetailLikeResult(options)
                .subscribe(new Observer<LikeResult>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                    }
                    @Override
                    public void onNext(LikeResult result) {
                        if(detailOpeartionView !=null) {
                            detailOpeartionView.detailLikeResult(result);
                        }
                    }
                }));
    }

    /**
     * Only HomeView and FlashDayView are routed. A DetailOpeartionView or any other kind leaves
     * the subscription untracked, so no detachView cancels it.
     */
    public void bindViewAndSubscriptions(BaseView view, Subscription subscription) {
        if(view instanceof HomeView){
            homeSubscriptions.add(subscription);
        }else if (view instanceof FlashDayView){
            flashDaySubscriptions.add(subscription);
        }
    }
}
