/*
 * Receives the updated user info once a nickname change request finishes.
 */
package com.v594240366.ann.mvp.view;

import com.v594240366.ann.entity.UpdateUserInfoResult;
import com.v594240366.ann.mvp.BaseView;

public interface AlertNickNameView extends BaseView {
    void alertNickNameResult(UpdateUserInfoResult result);
}
