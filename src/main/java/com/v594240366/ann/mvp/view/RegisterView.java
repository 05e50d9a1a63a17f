/*
 * Registration flow callbacks for the SMS, register, user-info and check-register requests. A
 * successful registration arrives as LoginResult, the type LoginView also receives. userInfoResult
 * has no paired failure method in this interface.
 */
package com.v594240366.ann.mvp.view;

import com.v594240366.ann.entity.CheckRegisterResult;
import com.v594240366.ann.entity.LoginResult;
import com.v594240366.ann.entity.SmsResult;
import com.v594240366.ann.entity.UserInfoResult;
import com.v594240366.ann.mvp.BaseView;

public interface RegisterView extends BaseView {
    void smsResult(SmsResult result);

    void smsFailed(Throwable throwable);

    void registerRequestResult(LoginResult result);

    void registerRequestFailed(Throwable throwable);

    void userInfoResult(UserInfoResult result);

    void checkRegisterResult(CheckRegisterResult result);

    void checkRegisterFailed(Throwable throwable);
}
