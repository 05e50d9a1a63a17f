/*
 * Post-message screen. The post request and the loading-avatar-web request each report through a
 * result callback, typed SimpleItemResult and LoadingAvatarWebResult, and through a Throwable
 * callback.
 */
package com.v594240366.ann.mvp.view;

import com.v594240366.ann.entity.LoadingAvatarWebResult;
import com.v594240366.ann.entity.SimpleItemResult;
import com.v594240366.ann.mvp.BaseView;

public interface PostMessageView extends BaseView {
    void fetchPostMessageResult(SimpleItemResult result);

    void fetchPostMessageFailed(Throwable throwable);

    void fetchLoadingAvatarWebResult(LoadingAvatarWebResult result);

    void fetchLoadingAvatarWebFailed(Throwable throwable);
}
