/*
 * Login screen callbacks: login success or failure, then userInfoResult for the user-info
 * response. The user-info response arrives through its own method, apart from the login result.
 */
package com.v594240366.ann.mvp.view;

import com.v594240366.ann.entity.LoginResult;
import com.v594240366.ann.entity.UserInfoResult;
import com.v594240366.ann.mvp.BaseView;

/**
 * 登录页面的view
 */
public interface LoginView extends BaseView {
    void loginRequestSuccess(LoginResult result);

    void LoginRequestFailed(Throwable throwable);

    void userInfoResult(UserInfoResult result);
}
