/*
 * Callbacks for an avatar settings screen: a web avatar loading result, the outcome of updating
 * user info, and the fetched user info. No failure callbacks are declared.
 */
package com.v594240366.ann.mvp.view;

import com.v594240366.ann.entity.LoadingAvatarWebResult;
import com.v594240366.ann.entity.UpdateUserInfoResult;
import com.v594240366.ann.entity.UserInfoResult;
import com.v594240366.ann.mvp.BaseView;

public interface SettingAvatarView extends BaseView {
    void loadingAvatarWebResult(LoadingAvatarWebResult result);
    void updateUserInfoResult(UpdateUserInfoResult result);
    void userInfoResult(UserInfoResult result);
}
