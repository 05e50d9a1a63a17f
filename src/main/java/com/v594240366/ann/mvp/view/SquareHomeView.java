/*
 * Three operations, each with a result callback and a Throwable failure callback: setting care,
 * deleting all orders, and loading focused user info.
 */
package com.v594240366.ann.mvp.view;

import com.v594240366.ann.entity.AttenCareResult;
import com.v594240366.ann.entity.FocusUserInfoResult;
import com.v594240366.ann.entity.SimpleItemResult;
import com.v594240366.ann.mvp.BaseView;

public interface SquareHomeView extends BaseView {
    void setCareResult(AttenCareResult result);
    void setCareFailed(Throwable e);
    void fetchDeleteAllOrderResult(SimpleItemResult result);
    void fetchDeleteAllOrderFailed(Throwable e);
    void focusUserInfoResult(FocusUserInfoResult result);
    void focusUserInfoFailed(Throwable e);

}
