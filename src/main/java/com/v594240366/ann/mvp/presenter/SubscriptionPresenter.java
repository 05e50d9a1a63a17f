/*
 * Connects nine kinds of subscription-related screens to a RetrofitModel: toolbar, home,
 * subscription manager, project detail, my-subscriptions, push, main, user and update views.
 * attachView keeps each view in its typed field and creates a CompositeSubscription for it. Fetch
 * methods either add their Subscription to one fixed view's composite or, when they take a
 * BaseView, let bindViewAndSubscription pick the composite from the caller's type. detachView
 * nulls the field and unsubscribes that composite, which cancels the view's outstanding requests.
 * The add and delete calls route results by the caller's type, while the parameterless fetches
 * deliver to one fixed view.
 */
package com.v594240366.ann.mvp.presenter;

import com.v594240366.ann.entity.PushTypeResult;
import com.v594240366.ann.entity.SimpleItemResult;
import com.v594240366.ann.entity.SubDataResult;
import com.v594240366.ann.entity.SubProjectResult;
import com.v594240366.ann.entity.SubscriptionNewsResult;
import com.v594240366.ann.entity.SubscriptionTypeResult;
import com.v594240366.ann.entity.VersionResult;
import com.v594240366.ann.mvp.BasePresenter;
import com.v594240366.ann.mvp.BaseView;
import com.v594240366.ann.mvp.RetrofitModel;
import com.v594240366.ann.mvp.view.HomeView;
import com.v594240366.ann.mvp.view.MainView;
import com.v594240366.ann.mvp.view.MySubView;
import com.v594240366.ann.mvp.view.ProjectDetailView;
import com.v594240366.ann.mvp.view.PushView;
import com.v594240366.ann.mvp.view.SubManagerView;
import com.v594240366.ann.mvp.view.ToolBarSubView;
import com.v594240366.ann.mvp.view.UpdateView;
import com.v594240366.ann.mvp.view.UserView;

import java.util.Map;

import retrofit2.http.QueryMap;

import rx.Observer;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class SubscriptionPresenter extends BasePresenter {

    /**
     * One composite per view kind, replaced on each attach and unsubscribed on detach; the
     * fixed-view fetches need theirs to exist, so the matching view must be attached before they
     * are called.
     */
    private CompositeSubscription toolBarSubscriptions;

    private CompositeSubscription homeSubscriptions;

    private CompositeSubscription mySubSubscriptions;

    private CompositeSubscription subManagerSubscriptions;

    private CompositeSubscription projectDetailSubscriptions;

    private CompositeSubscription pushSubscriptions;

    private CompositeSubscription mainSubscriptions;

    private CompositeSubscription userSubscriptions;

    private CompositeSubscription updateSubscriptions;

    /**
     * Built per instance in the constructor, so each presenter has its own model.
     */
    private RetrofitModel retrofitModel;

    private ToolBarSubView toolBarSubView;

    private HomeView homeView;

    private SubManagerView subManagerView;

    private ProjectDetailView projectDetailView;

    private MySubView mySubView;

    private PushView pushView;

    private MainView mainView;

    private UserView userView;

    private UpdateView updateView;

    public SubscriptionPresenter() {
        retrofitModel = RetrofitModel.newInstance();
    }

    /**
     * Branches are tried in order and only the first match runs, so a view that implements several
     * of these interfaces is kept only under the earliest one. A fresh composite is needed on
     * every attach because an RxJava CompositeSubscription, once unsubscribed, immediately
     * unsubscribes anything added to it later.
     */
    @Override
    public void attachView(BaseView baseView) {
        if (baseView instanceof ToolBarSubView) {
            toolBarSubView = (ToolBarSubView) baseView;
            toolBarSubscriptions = new CompositeSubscription();
        } else if (baseView instanceof HomeView) {
            homeView = (HomeView) baseView;
            homeSubscriptions = new CompositeSubscription();
        } else if (baseView instanceof SubManagerView) {
            subManagerView = (SubManagerView) baseView;
            subManagerSubscriptions = new CompositeSubscription();
        } else if (baseView instanceof ProjectDetailView) {
            projectDetailView = (ProjectDetailView) baseView;
            projectDetailSubscriptions = new CompositeSubscription();
        } else if (baseView instanceof MySubView) {
            mySubView = (MySubView) baseView;
            mySubSubscriptions = new CompositeSubscription();
        } else if (baseView instanceof PushView) {
            pushView = (PushView) baseView;
            pushSubscriptions = new CompositeSubscription();
        } else if (baseView instanceof MainView) {
            mainView = (MainView) baseView;
            mainSubscriptions = new CompositeSubscription();
        } else if (baseView instanceof UserView) {
            userView = (UserView) baseView;
            userSubscriptions = new CompositeSubscription();
        } else if (baseView instanceof UpdateView) {
            updateView = (UpdateView) baseView;
            updateSubscriptions = new CompositeSubscription();
        }
    }

    /**
     * Mirrors attachView's order. The null field makes late callbacks skip delivery, and
     * unsubscribe cancels every request bound to that view.
     */
    @Override
    public void detachView(BaseView baseView) {
        if (baseView instanceof ToolBarSubView) {
            toolBarSubView = null;
            toolBarSubscriptions.unsubscribe();
        } else if (baseView instanceof HomeView) {
            homeView = null;
            homeSubscriptions.unsubscribe();
        } else if (baseView instanceof SubManagerView) {
            subManagerView = null;
            subManagerSubscriptions.unsubscribe();
        } else if (baseView instanceof ProjectDetailView) {
            projectDetailView = null;
            projectDetailSubscriptions.unsubscribe();
        } else if (baseView instanceof MySubView) {
            mySubView = null;
            mySubSubscriptions.unsubscribe();
        } else if (baseView instanceof PushView) {
            pushView = null;
            pushSubscriptions.unsubscribe();
        } else if (baseView instanceof MainView) {
            mainView = null;
            mainSubscriptions.unsubscribe();
        } else if (baseView instanceof UserView) {
            userView = null;
            userSubscriptions.unsubscribe();
        } else if (baseView instanceof UpdateView) {
            updateView = null;
            updateSubscriptions.unsubscribe();
        }
    }

    /**
     * The result is delivered only to the field matching the caller's type. Toolbar, home,
     * manager, detail and my-sub views are covered; other callers get nothing. Errors reach only a
     * manager view, as a result without a success status.
     */
    public void fetchAddSubscription(BaseView baseView, int type, int extraId) {
        bindViewAndSubscription(baseView, retrofitModel.fetchAddSubscription(type, extraId).subscribe(new Observer<SimpleItemResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (baseView instanceof SubManagerView) {
                    subManagerView.addSubscriptionResult(new SimpleItemResult());
                }
            }

            @Override
            public void onNext(SimpleItemResult simpleItemResult) {
                // The order of checks matches bindViewAndSubscription, so the composite that owns
                // the request and the view that gets the result are chosen by the same interface.
                // Toolbar, home and my-sub callers are null-checked before delivery.
                if (baseView instanceof ToolBarSubView) {
                    if (toolBarSubView != null) {
                        toolBarSubView.addSubscriptionResult(simpleItemResult);
                    }
                } else if (baseView instanceof HomeView) {
                    if (homeView != null) {
                        homeView.addSubscriptionResult(simpleItemResult);
                    }
                } else if (baseView instanceof SubManagerView) {
                    subManagerView.addSubscriptionResult(simpleItemResult);
                } else if (baseView instanceof ProjectDetailView) {
                    projectDetailView.addSubscriptionResult(simpleItemResult);
                } else if (baseView instanceof MySubView) {
                    if (mySubView != null) {
                        mySubView.addSubscriptionResult(simpleItemResult);
                    }
                }
            }
        }));
    }

    /**
     * Same routing, ownership and error rules as fetchAddSubscription.
     */
    public void fetchDeleteSubscription(BaseView baseView, int type, int extraId) {
        bindViewAndSubscription(baseView, retrofitModel.fetchDeleteSubscription(type, extraId).subscribe(new Observer<SimpleItemResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (baseView instanceof SubManagerView) {
                    subManagerView.deleteSubscriptionResult(new SimpleItemResult());
                }
            }

            @Override
            public void onNext(SimpleItemResult simpleItemResult) {
                if (baseView instanceof ToolBarSubView) {
                    if (toolBarSubView != null) {
                        toolBarSubView.deleteSubscriptionResult(simpleItemResult);
                    }
                } else if (baseView instanceof HomeView) {
                    if (homeView != null) {
                        homeView.deleteSubscriptionResult(simpleItemResult);
                    }
                } else if (baseView instanceof SubManagerView) {
                    subManagerView.deleteSubscriptionResult(simpleItemResult);
                } else if (baseView instanceof ProjectDetailView) {
                    projectDetailView.deleteSubscriptionResult(simpleItemResult);
                } else if (baseView instanceof MySubView) {
                    if (mySubView != null) {
                        mySubView.deleteSubscriptionResult(simpleItemResult);
                    }
                }
            }
        }));
    }

    /**
     * Ownership follows the caller's type through bindViewAndSubscription, and errors are ignored.
     */
    public void fetchSubTypeResult(BaseView baseView) {
        bindViewAndSubscription(baseView, retrofitModel.fetchSubTypeResult().subscribe(new Observer<SubscriptionTypeResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(SubscriptionTypeResult subscriptionTypeResult) {
                // An attached toolbar view receives the result whatever the caller's type. The
                // checks that follow then also deliver it to the toolbar, home or my-sub view that
                // matches the caller.
                if (toolBarSubView != null) {
                    toolBarSubView.subTypeResult(subscriptionTypeResult);
                }

                if (baseView instanceof ToolBarSubView) {
                    if (toolBarSubView != null) {
                        toolBarSubView.subTypeResult(subscriptionTypeResult);
                    }
                } else if (baseView instanceof HomeView) {
                    if (homeView != null) {
                        homeView.subTypeResult(subscriptionTypeResult);
                    }
                } else if (baseView instanceof MySubView) {
                    if (mySubView != null) {
                        mySubView.subTypeResult(subscriptionTypeResult);
                    }
                }
            }
        }));
    }

    /**
     * Owned by the main composite, so a MainView must be attached first. Errors are ignored, and
     * only a success reaches the main view.
     */
    public void fetchSubNewResult() {
        mainSubscriptions.add(retrofitModel.fetchSubNewResult().subscribe(new Observer<SubscriptionNewsResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(SubscriptionNewsResult subscriptionNewsResult) {
                if (mainView != null) {
                    mainView.subNewResult(subscriptionNewsResult);
                }
            }
        }));
    }

    /**
     * type 0 is the default request and type 1 a pull-load. Other values discard the result or
     * error. A MySubView must be attached first.
     */
    public void fetchMySubscription(final int type, @QueryMap Map<String, String> params) {
        // Owned by the my-sub composite, so detaching the MySubView cancels a page load that is
        // still running, whichever type started it.
        mySubSubscriptions.add(retrofitModel.fetchMySubscription(params).subscribe(new Observer<SubDataResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (mySubView != null) {
                    switch (type) {
                        case 0:
                            mySubView.defaultRequestFailed(e);
                            break;
                        case 1:
                            mySubView.pullLoadFailed(e);
                            break;
                        default:break;
                    }
                }
            }

            @Override
            public void onNext(SubDataResult subDataResult) {
                if (mySubView != null) {
                    switch (type) {
                        case 0:
                            mySubView.defaultRequestSuccess(subDataResult);
                            break;
                        case 1:
                            mySubView.pullLoadSuccess(subDataResult);
                            break;
                        default:break;
                    }
                }
            }
        }));
    }

    /**
     * Owned by the manager composite. Errors are dropped, so the manager view only hears about
     * success.
     */
    public void fetchSubProjectResult() {
        subManagerSubscriptions.add(retrofitModel.fetchSubProjectResult().subscribe(new Observer<SubProjectResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(SubProjectResult subProjectResult) {
                if (subManagerView != null) {
                    subManagerView.subProjectResult(subProjectResult);
                }
            }
        }));
    }

    /**
     * Push type and push setting requests share the push composite, so detaching the PushView
     * cancels both. Here a failure is passed to pushTypeFailed.
     */
    public void fetchPushTypeResult() {
        pushSubscriptions.add(retrofitModel.fetchPushTypeResult().subscribe(new Observer<PushTypeResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (pushView != null) {
                    pushView.pushTypeFailed(e);
                }
            }

            @Override
            public void onNext(PushTypeResult pushTypeResult) {
                if (pushView != null) {
                    pushView.pushTypeResult(pushTypeResult);
                }
            }
        }));
    }

    /**
     * Unlike fetchPushTypeResult, this method does not pass failures to the view; only a
     * successful SimpleItemResult reaches pushSettingResult.
     */
    public void fetchPushSettingResult(Map<String, String> params) {
        pushSubscriptions.add(retrofitModel.fetchPushSettingResult(params).subscribe(new Observer<SimpleItemResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(SimpleItemResult simpleItemResult) {
                if (pushView != null) {
                    pushView.pushSettingResult(simpleItemResult);
                }
            }
        }));
    }

    /**
     * Owned by the update composite, so an UpdateView must be attached first. A failed version
     * check is silent.
     */
    public void fetchVersionResult() {
        updateSubscriptions.add(retrofitModel.fetchVersionResult().subscribe(new Observer<VersionResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(VersionResult versionResult) {
                if (updateView != null) {
                    updateView.versionResult(versionResult);
                }
            }
        }));
    }

    /**
     * Checks run in attachView's order, so a caller is bound under the same interface it was
     * stored by. PushView and UpdateView callers match no branch, so their subscription joins no
     * composite and detaching cannot cancel it.
     */
    private void bindViewAndSubscription(BaseView baseView, Subscription subscription) {
        if (baseView instanceof ToolBarSubView) {
            toolBarSubscriptions.add(subscription);
        } else if (baseView instanceof HomeView) {
            homeSubscriptions.add(subscription);
        } else if (baseView instanceof SubManagerView) {
            subManagerSubscriptions.add(subscription);
        } else if (baseView instanceof ProjectDetailView) {
            projectDetailSubscriptions.add(subscription);
        } else if (baseView instanceof MySubView) {
            mySubSubscriptions.add(subscription);
        } else if (baseView instanceof MainView) {
            mainSubscriptions.add(subscription);
        } else if (baseView instanceof UserView) {
            userSubscriptions.add(subscription);
        }
    }
}
