/*
 * Callbacks for focused user info and the sugar number, each with a Throwable failure variant,
 * plus a first-login result that has no failure callback.
 */
package com.v594240366.ann.mvp.view;

import com.v594240366.ann.entity.FirstLoginResult;
import com.v594240366.ann.entity.FocusUserInfoResult;
import com.v594240366.ann.entity.SugarNumberResult;
import com.v594240366.ann.mvp.BaseView;

public interface UserView extends BaseView {
    void focusUserInfoResult(FocusUserInfoResult result);
    void focusUserInfoFailed(Throwable e);
    void sugarNumberResult(SugarNumberResult result);
    void sugarNumberFailed(Throwable e);
    void firstLoginResult(FirstLoginResult result);

}
