/*
 * Single callback that receives a RongTokenResult for the staff service screen.
 */
package com.v594240366.ann.mvp.view;

import com.v594240366.ann.entity.RongTokenResult;
import com.v594240366.ann.mvp.BaseView;

public interface StaffServiceView extends BaseView {
    void rongTokenResult(RongTokenResult result);
}
