/*
 * Serves four authentication screens from one presenter: login, registration, password reset and
 * daily sign-in. attachView and detachView match the view's runtime type to one of four view
 * fields and subscription groups, and requests are added to the group of the screen they belong
 * to. Requests that more than one screen can make take the calling view and pass their
 * subscription to bindViewAndSubscription, which picks the group by that view's type. These are
 * SMS codes, registration checks and Wx login. Results always go to the stored view fields, so a
 * screen that has been detached receives nothing.
 */
package com.v594240366.ann.mvp.presenter;

import com.v594240366.ann.entity.CheckRegisterResult;
import com.v594240366.ann.entity.ForgetPwdResult;
import com.v594240366.ann.entity.LoginResult;
import com.v594240366.ann.entity.SignStateResult;
import com.v594240366.ann.entity.SimpleItemResult;
import com.v594240366.ann.entity.SmsResult;
import com.v594240366.ann.mvp.BasePresenter;
import com.v594240366.ann.mvp.BaseView;
import com.v594240366.ann.mvp.RetrofitModel;
import com.v594240366.ann.mvp.view.ForgetPwdView;
import com.v594240366.ann.mvp.view.LoginView;
import com.v594240366.ann.mvp.view.RegisterView;
import com.v594240366.ann.mvp.view.SingInView;

import rx.Observer;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class SignPresenter extends BasePresenter {

    private RetrofitModel signModel = RetrofitModel.newInstance();
    private LoginView loginView;
    private RegisterView registerView;
    private ForgetPwdView forgetPwdView;
    private SingInView singInView;
    /**
     * Four groups, one per screen. Each is created when its screen attaches and cancelled when it
     * detaches. They are independent, so closing one screen leaves the others' requests running.
     */
    private CompositeSubscription loginSubscriptions;
    private CompositeSubscription registerSubscriptions;
    private CompositeSubscription forgetPwdSubscriptions;
    private CompositeSubscription signInSubscriptions;
    private boolean isExist = false;
    private boolean fetchSms = false;

    @Override
    public void attachView(BaseView view) {
        // Order matters: a view implementing several interfaces is bound only to the first match,
        // checked as LoginView, then ForgetPwdView, then RegisterView, then SingInView.
        if (view instanceof LoginView) {
            loginView = (LoginView) view;
            loginSubscriptions = new CompositeSubscription();
        } else if (view instanceof ForgetPwdView) {
            forgetPwdView = (ForgetPwdView) view;
            forgetPwdSubscriptions = new CompositeSubscription();
        } else if (view instanceof RegisterView) {
            registerView = (RegisterView) view;
            registerSubscriptions = new CompositeSubscription();
        } else if (view instanceof SingInView){
            singInView = (SingInView) view;
            signInSubscriptions = new CompositeSubscription();
        }
    }

    @Override
    public void detachView(BaseView view) {
        if (view instanceof LoginView) {
            loginView = null;
            loginSubscriptions.unsubscribe();
        } else if (view instanceof ForgetPwdView) {
            forgetPwdView = null;
            forgetPwdSubscriptions.unsubscribe();
        } else if (view instanceof RegisterView) {
            registerView = null;
            registerSubscriptions.unsubscribe();
        } else if (view instanceof SingInView){
            singInView = null;
            // Only the sign-in branch tolerates a missing group; the other three branches need a
            // prior attachView of the same type or they throw.
            if (signInSubscriptions != null) {
                signInSubscriptions.unsubscribe();
            }
        }
    }

    public void fetchLoginResult(String account, String password) {


        // Needs an attached LoginView, since loginSubscriptions is null until then.
        loginSubscriptions.add(
                signModel.fetchLoginResult(account, password)
                        .subscribe(new Observer<LoginResult>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // The null checks in the callbacks drop outcomes that arrive after
                                // detachView has cleared the view field.
                                if (loginView != null) {
                                    loginView.LoginRequestFailed(e);
                                }
                            }

                            @Override
                            public void onNext(LoginResult loginResult) {
                                if (loginView != null) {
                                    loginView.loginRequestSuccess(loginResult);
                                }
                            }
                        })
        );
    }

    /**
     * The view selects both the subscription group and the stored field that gets the SmsResult. A
     * ForgetPwdView argument routes to forgetPwdView, a RegisterView argument routes to
     * registerView, and anything else routes to neither. The phone and type go to the model
     * unchanged.
     */
    public void fetchSmsResult(final BaseView view, String phone, int type) {
        // bindViewAndSubscription adds to an existing group, so the passed view must already be
        // attached.
        bindViewAndSubscription(view,
                signModel.fetchSmsResult(phone, type)
                        .subscribe(new Observer<SmsResult>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(SmsResult smsResult) {
                                // Dispatch uses the argument's type but calls the stored field. If
                                // the requesting screen has since detached, that field is null and
                                // the result is dropped.
                                if (view instanceof ForgetPwdView) {
                                    if (forgetPwdView != null) {
                                        forgetPwdView.smsResult(smsResult);
                                    }
                                } else if (view instanceof RegisterView) {
                                    if (registerView != null) {
                                        registerView.smsResult(smsResult);
                                    }
                                }
                            }
                        }));
    }

    public void fetchForgetPwdResult(String mobile, String password, String res_password, String captcha) {

        // All four values go to the model as given. Success goes to forgetPwdResult and failure to
        // forgetPwdFailed.
        forgetPwdSubscriptions.add(
                signModel.fetchForgetPwdResult(mobile, password, res_password, captcha)
                        .subscribe(new Observer<ForgetPwdResult>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                if (forgetPwdView != null) {
                                    forgetPwdView.forgetPwdFailed(e);
                                }
                            }

                            @Override
                            public void onNext(ForgetPwdResult forgetPwdResult) {
                                if (forgetPwdView != null) {
                                    forgetPwdView.forgetPwdResult(forgetPwdResult);
                                }
                            }
                        })
        );
    }

    public void fetchCheckRegisterResult(BaseView view, String phone) {

        // Uses the same routing as fetchSmsResult: the argument's type picks both the group and
        // the stored view that receives the CheckRegisterResult.
        bindViewAndSubscription(view,
                signModel.fetchCheckRegisterResult(phone)
                        .subscribe(new Observer<CheckRegisterResult>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(CheckRegisterResult checkRegisterResult) {
                                if (view instanceof ForgetPwdView) {
                                    if (forgetPwdView != null) {
                                        forgetPwdView.checkRegisterResult(checkRegisterResult);
                                    }
                                } else if (view instanceof RegisterView) {
                                    if (registerView != null) {
                                        registerView.checkRegisterResult(checkRegisterResult);
                                    }
                                }
                            }
                        }));
    }

    public void fetchRegisterResult(String mobile, String password, String res_password, String captcha) {

        // Registration replies with a LoginResult, the same type that login returns, and delivers
        // it to registerRequestResult.
        registerSubscriptions.add(
                signModel.fetchRegisterResult(mobile, password, res_password, captcha)
                        .subscribe(new Observer<LoginResult>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                if (registerView != null) {
                                    registerView.registerRequestFailed(e);
                                }

                            }

                            @Override
                            public void onNext(LoginResult loginResult) {
                                if (registerView != null) {
                                    registerView.registerRequestResult(loginResult);
                                }
                            }
                        })
        );
    }


    /**
     * The subscription joins the group of the passed view, but the outcome goes to each attached
     * view among loginView and registerView. With both attached, each receives the same result or
     * error.
     */
    public void fetchWxLoginResult(final BaseView view, String code) {
        bindViewAndSubscription(view,
                signModel.fetchWxloginResult(code)
                        .subscribe(new Observer<LoginResult>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                if (loginView != null) {
                                    loginView.LoginRequestFailed(e);
                                }

                                if (registerView != null) {
                                    registerView.registerRequestFailed(e);
                                }
                            }

                            @Override
                            public void onNext(LoginResult loginResult) {
                                if (loginView != null) {
                                    loginView.loginRequestSuccess(loginResult);
                                }

                                if (registerView != null) {
                                    registerView.registerRequestResult(loginResult);
                                }
                            }
                        })
        );
    }

    public void fetchSignInResult(){
        // Sign-in and sign-state requests share signInSubscriptions, which exists only after a
        // SingInView has attached.
        signInSubscriptions.add(
                signModel.fetchSignInResult()
                .subscribe(new Observer<SimpleItemResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(SimpleItemResult simpleItemResult) {
                        // Failures of the sign-in and sign-state requests are not reported; only
                        // successful results reach singInView.
                        if (singInView != null){
                            singInView.signInResult(simpleItemResult);
                        }
                    }
                })
        );
    }

    public void fetchSignStateResult(){
        signInSubscriptions.add(
                signModel.fetchSignStateResult()
                .subscribe(new Observer<SignStateResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(SignStateResult signStateResult) {
                        if (singInView != null){
                            singInView.signStateResult(signStateResult);
                        }
                    }
                })
        );
    }

    // Keeps the subscription in the group of the view that requested it, so it is cancelled on detach
    private void bindViewAndSubscription(BaseView view, Subscription subscription){
        // Types are checked as ForgetPwdView, then LoginView, then RegisterView. A SingInView or
        // any other view matches none of them, and its subscription joins no group.
        if (view instanceof ForgetPwdView) {
            forgetPwdSubscriptions.add(subscription);
        } else if (view instanceof LoginView) {
            loginSubscriptions.add(subscription);
        } else if (view instanceof RegisterView) {
            registerSubscriptions.add(subscription);
        }
    }

}
