/*
 * Pairs each of three operations (opening pay, closing pay and paying) with a result callback and
 * a failure callback taking the Throwable; open and close both report a SimpleItemResult.
 */
package com.v594240366.ann.mvp.view;

import com.v594240366.ann.entity.PayResult;
import com.v594240366.ann.entity.SimpleItemResult;
import com.v594240366.ann.mvp.BaseView;

public interface SettingPayView extends BaseView {
    void openPayResult(SimpleItemResult result);
    void openPayFailed(Throwable e);
    void closePayResult(SimpleItemResult result);
    void closePayFailed(Throwable e);
    void payResult(PayResult result);
    void payFailed(Throwable e);
}
