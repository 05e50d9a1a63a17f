/*
 * A password reset screen that receives the results of a registration check, an SMS request and
 * the reset itself, each paired with its own failure callback.
 */
package com.v594240366.ann.mvp.view;

import com.v594240366.ann.entity.CheckRegisterResult;
import com.v594240366.ann.entity.ForgetPwdResult;
import com.v594240366.ann.entity.SmsResult;
import com.v594240366.ann.mvp.BaseView;

public interface ForgetPwdView extends BaseView {
    void checkRegisterResult(CheckRegisterResult result);
    void checkRegisterFailed(Throwable throwable);

    void smsResult(SmsResult result);
    void smsFailed(Throwable throwable);

    void forgetPwdResult(ForgetPwdResult result);
    void forgetPwdFailed(Throwable throwable);
}
