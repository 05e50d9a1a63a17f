/*
 * Presenter for five user screens (profile, avatar setting, nickname editing, login and register),
 * each with its own view field and CompositeSubscription set by attachView and cleared by
 * detachView. Calls that take a BaseView file their subscription under that view's composite
 * through bindViewAndSubscriptions, while the others go straight into the avatar or user
 * composite, so the matching view must be attached first. Results come from RetrofitModel and are
 * passed only to views still attached; error callbacks are empty except in the device token call,
 * which logs.
 */
package com.v594240366.ann.mvp.presenter;

import android.util.Log;

import com.v594240366.ann.entity.FirstLoginResult;
import com.v594240366.ann.entity.LoadingAvatarWebResult;
import com.v594240366.ann.entity.SimpleItemResult;
import com.v594240366.ann.entity.UpdateUserInfoResult;
import com.v594240366.ann.entity.UserInfoResult;
import com.v594240366.ann.mvp.BasePresenter;
import com.v594240366.ann.mvp.BaseView;
import com.v594240366.ann.mvp.RetrofitModel;
import com.v594240366.ann.mvp.view.AlertNickNameView;
import com.v594240366.ann.mvp.view.LoginView;
import com.v594240366.ann.mvp.view.RegisterView;
import com.v594240366.ann.mvp.view.SettingAvatarView;
import com.v594240366.ann.mvp.view.UserView;
import com.v594240366.ann.utils.GsonUtil;

import okhttp3.MultipartBody;

import rx.Observer;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class UserPresenter extends BasePresenter {

    private RegisterView registerView;
    private LoginView loginView;
    private SettingAvatarView settingAvatarView;
    private RetrofitModel userModel;
    private UserView userView;
    private AlertNickNameView alertNickNameView;
    /**
     * One composite per screen, so detaching a screen cancels just the requests that screen
     * started.
     */
    private CompositeSubscription registerSubscriptions, loginSubscriptions,
            avatarSuscriptions, nameSubscriptions, userSubscriptions;

    public UserPresenter() {
        userModel = RetrofitModel.newInstance();
    }

    @Override
    public void attachView(BaseView view) {
        // Checked in order; a view that implements several of these interfaces is bound only by
        // the first matching branch.
        if (view instanceof UserView) {
            userView = (UserView) view;
            userSubscriptions = new CompositeSubscription();
        } else if (view instanceof SettingAvatarView) {
            settingAvatarView = (SettingAvatarView) view;
            avatarSuscriptions = new CompositeSubscription();
        } else if (view instanceof AlertNickNameView) {
            alertNickNameView = (AlertNickNameView) view;
            nameSubscriptions = new CompositeSubscription();
        } else if (view instanceof LoginView) {
            loginView = (LoginView) view;
            loginSubscriptions = new CompositeSubscription();
        } else if (view instanceof RegisterView) {
            registerView = (RegisterView) view;
            registerSubscriptions = new CompositeSubscription();
        }
    }

    @Override
    public void detachView(BaseView view) {
        if (view instanceof UserView) {
            userView = null;
            userSubscriptions.unsubscribe();
        } else if (view instanceof SettingAvatarView) {
            settingAvatarView = null;
            avatarSuscriptions.unsubscribe();
        } else if (view instanceof AlertNickNameView) {
            alertNickNameView = null;
            nameSubscriptions.unsubscribe();
        } else if (view instanceof LoginView) {
            loginView = null;
            loginSubscriptions.unsubscribe();
        } else if (view instanceof RegisterView) {
            registerView = null;
            registerSubscriptions.unsubscribe();
        }
    }

    /**
     * The view argument decides both which composite keeps the subscription and which stored
     * screen gets the reply; for a UserView or AlertNickNameView argument the request is filed but
     * no branch below delivers its result.
     */
    public void fetchUserInfoResult(final BaseView view, int userId) {
        bindViewAndSubscriptions(view, userModel.fetchUserInfoResult(userId)
                .subscribe(new Observer<UserInfoResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(UserInfoResult userInfoResult) {
                        // Tests the type of the passed view but calls the stored field, so a reply
                        // arriving after that screen detaches finds the field null and is dropped.
                        if (view instanceof SettingAvatarView) {
                            if (settingAvatarView != null) {
                                settingAvatarView.userInfoResult(userInfoResult);
                            }
                        } else if (view instanceof LoginView) {
                            if (loginView != null) {
                                loginView.userInfoResult(userInfoResult);
                            }
                        } else if (view instanceof RegisterView) {
                            if (registerView != null) {
                                registerView.userInfoResult(userInfoResult);
                            }
                        }
                    }
                }));
    }

    /**
     * Uploads one multipart file part; the avatar view must be attached so that avatarSuscriptions
     * exists.
     */
    public void fetchLoadingAvatarWebResult(MultipartBody.Part file) {
        avatarSuscriptions.add(userModel.fetchLoadingAvatarWebResult(file)
                .subscribe(new Observer<LoadingAvatarWebResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(LoadingAvatarWebResult loadingAvatarWebResult) {
                        if (settingAvatarView != null) {
                            settingAvatarView.loadingAvatarWebResult(loadingAvatarWebResult);
                        }
                    }
                }));
    }

    /**
     * view only chooses the composite; the reply goes to whichever of the avatar and nickname
     * views are attached at that moment, possibly both.
     */
    public void updateUserInfoResult(BaseView view, int userId, String username, String avatar) {
        bindViewAndSubscriptions(view, userModel.updateUserInfoResult(userId, username, avatar)
                .subscribe(new Observer<UpdateUserInfoResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(UpdateUserInfoResult updateUserInfoResult) {
                        if (settingAvatarView != null) {
                            settingAvatarView.updateUserInfoResult(updateUserInfoResult);
                        }
                        if (alertNickNameView != null) {
                            alertNickNameView.alertNickNameResult(updateUserInfoResult);
                        }
                    }
                }));
    }

    /**
     * Requires an attached UserView, since the request is added to userSubscriptions.
     */
    public void fetchFirstLoginResult() {
        userSubscriptions.add(userModel.fetchFirstLoginResult()
                .subscribe(new Observer<FirstLoginResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(FirstLoginResult firstLoginResult) {
                        if (userView != null) {
                            userView.firstLoginResult(firstLoginResult);
                        }
                    }
                }));
    }

    /**
     * Sends the device token and only logs the outcome, serialising a successful reply to JSON
     * with GsonUtil; no view is told either way.
     */
    public void fetchDeviceTokenResult(String token) {
        userSubscriptions.add(userModel.fetchDeviceTokenResult(token)
                .subscribe(new Observer<SimpleItemResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Log.i("jiguang", "更新用户token" + e.toString());
            }

            @Override
            public void onNext(SimpleItemResult simpleItemResult) {
                Log.i("jiguang", "更新用户token" + GsonUtil.toJson(simpleItemResult));
            }
        }));
    }

    /**
     * Tested in this order, with AlertNickNameView and SettingAvatarView ahead of UserView; a view
     * matching no branch leaves the subscription outside every composite, so no detach cancels it.
     */
    public void bindViewAndSubscriptions(BaseView view, Subscription subscription) {
        if (view instanceof AlertNickNameView) {
            nameSubscriptions.add(subscription);
        } else if (view instanceof SettingAvatarView) {
            avatarSuscriptions.add(subscription);
        } else if (view instanceof UserView) {
            userSubscriptions.add(subscription);
        } else if (view instanceof LoginView) {
            loginSubscriptions.add(subscription);
        } else if (view instanceof RegisterView) {
            registerSubscriptions.add(subscription);
        }
    }

}
