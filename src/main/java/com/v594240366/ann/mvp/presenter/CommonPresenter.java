/*
 * Fetches label data for several screens through one RetrofitModel and routes each response to the
 * view that matches the requested category. attachView registers each supported view kind with its
 * own CompositeSubscription, and detachView nulls that view and cancels its container.
 * fetchLabelResult uses one int both as the request argument and as the routing key. The same
 * value therefore selects the view callback and the container that tracks the subscription.
 */
package com.v594240366.ann.mvp.presenter;

import com.v594240366.ann.entity.LabelResult;
import com.v594240366.ann.mvp.BasePresenter;
import com.v594240366.ann.mvp.BaseView;
import com.v594240366.ann.mvp.RetrofitModel;
import com.v594240366.ann.mvp.view.CapitalCommonView;
import com.v594240366.ann.mvp.view.DevelopCommonView;
import com.v594240366.ann.mvp.view.DownLoadCommonView;
import com.v594240366.ann.mvp.view.ParadropView;
import com.v594240366.ann.mvp.view.StaffServiceView;
import com.v594240366.ann.utils.LogUtil;

import rx.Observer;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class CommonPresenter extends BasePresenter {

    /**
     * Category codes passed to fetchLabelResult; DOWN, PARADROP, CAPITAL and DEVELOP each map to
     * one view and one container in its switch statements.
     */
    public static final int MEDIA = 2;
    public static final int DOWN = 4;
    public static final int PARADROP = 5;
    public static final int CAPITAL = 6;
    public static final int DEVELOP = 7;

    /**
     * Built once in the constructor and shared by every label request of this presenter.
     */
    private RetrofitModel commonModel;
    private ParadropView paradropView;
    private CapitalCommonView capitalCommonView;
    private DevelopCommonView developCommonView;
    private DownLoadCommonView downLoadCommonView;
    private StaffServiceView staffServiceView;

    /**
     * One container per view kind, each created fresh on attach, because an unsubscribed
     * CompositeSubscription would cancel later additions at once.
     */
    private CompositeSubscription paradropCommonSubscriptions;
    private CompositeSubscription capitalCommonSubscriptions;
    private CompositeSubscription developCommonSubscriptions;
    private CompositeSubscription downLoadCommonSubscriptios;
    private CompositeSubscription staffServiceSubscriptions;


    public CommonPresenter() {
        this.commonModel = RetrofitModel.newInstance();
    }

    /**
     * Registers only the first interface the view matches, checked in the order listed; unmatched
     * views leave the presenter unchanged.
     */
    @Override
    public void attachView(BaseView view) {
        if (view instanceof ParadropView) {
            this.paradropView = (ParadropView) view;
            paradropCommonSubscriptions = new CompositeSubscription();
        } else if (view instanceof CapitalCommonView) {
            this.capitalCommonView = (CapitalCommonView) view;
            capitalCommonSubscriptions = new CompositeSubscription();
        } else if (view instanceof DevelopCommonView) {
            this.developCommonView = (DevelopCommonView) view;
            developCommonSubscriptions = new CompositeSubscription();
        } else if (view instanceof DownLoadCommonView) {
            this.downLoadCommonView = (DownLoadCommonView) view;
            downLoadCommonSubscriptios = new CompositeSubscription();
        } else if (view instanceof StaffServiceView) {
            this.staffServiceView = (StaffServiceView) view;
            staffServiceSubscriptions = new CompositeSubscription();
        }
    }

    /**
     * The matching attachView must have run, since it created the container cancelled here. The
     * view field is nulled so that a result arriving afterwards is dropped by the null checks in
     * fetchLabelResult.
     */
    @Override
    public void detachView(BaseView view) {
        if (view instanceof ParadropView) {
            this.paradropView = null;
            paradropCommonSubscriptions.unsubscribe();
        } else if (view instanceof CapitalCommonView) {
            this.capitalCommonView = null;
            capitalCommonSubscriptions.unsubscribe();
        } else if (view instanceof DevelopCommonView) {
            this.developCommonView = null;
            developCommonSubscriptions.unsubscribe();
        } else if (view instanceof DownLoadCommonView) {
            this.downLoadCommonView = null;
            downLoadCommonSubscriptios.unsubscribe();
        } else if (view instanceof StaffServiceView) {
            this.staffServiceView = null;
            staffServiceSubscriptions.unsubscribe();
        }
    }

    /**
     * Sends type to the label endpoint and, on success or failure, calls the view for that
     * category. For example, type 6 (CAPITAL) goes to capitalCommonView.capitalLabelResult. A type
     * with no case, such as MEDIA, still issues the request, but no view is told the outcome.
     */
    public void fetchLabelResult(final int type) {
        Subscription labelResult = commonModel.fetchLabelResult(type).subscribe(new Observer<LabelResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Logged for every type, including those that no case below handles.
                LogUtil.e("标签接口" + type + e.toString());
                switch (type) {
                    case DOWN:
                        if (downLoadCommonView != null) {
                            downLoadCommonView.fetchLabelFailed(e);
                        }
                        break;
                    case PARADROP:
                        if (paradropView != null) {
                            paradropView.fetchLabelFailed(e);
                        }
                        break;
                    case CAPITAL:
                        if (capitalCommonView != null) {
                            capitalCommonView.fetchLabelFailed(e);
                        }
                        break;
                    case DEVELOP:
                        if (developCommonView != null) {
                            developCommonView.fetchLabelFailed(e);
                        }
                        break;
                }
            }

            // Each category has its own success method name on its view interface, so the switch
            // cannot collapse into one call.
            @Override
            public void onNext(LabelResult labelResult) {
                switch (type) {
                    case DOWN:
                        if (downLoadCommonView != null) {
                            downLoadCommonView.downLoadLabelResult(labelResult);
                        }
                        break;
                    case PARADROP:
                        if (paradropView != null) {
                            paradropView.fetchLabelResult(labelResult);
                        }
                        break;
                    case CAPITAL:
                        if (capitalCommonView != null) {
                            capitalCommonView.capitalLabelResult(labelResult);
                        }
                        break;
                    case DEVELOP:
                        if (developCommonView != null) {
                            developCommonView.developLabelResult(labelResult);
                        }
                        break;
                }
            }
        });

        // Adds the subscription to the category's container after subscribing. The null checks
        // cover a category whose view was never attached; in that case the subscription is tracked
        // nowhere and no detach cancels it.
        switch (type) {
            case DOWN:
                if (downLoadCommonSubscriptios != null) {
                    downLoadCommonSubscriptios.add(labelResult);
                }
                break;
            case PARADROP:
                if (paradropCommonSubscriptions != null) {
                    paradropCommonSubscriptions.add(labelResult);
                }
                break;
            case CAPITAL:
                if (capitalCommonSubscriptions != null) {
                    capitalCommonSubscriptions.add(labelResult);
                }
                break;
            case DEVELOP:
                if (developCommonSubscriptions != null) {
                    developCommonSubscriptions.add(labelResult);
                }
                break;
        }


    }


}
