/*
 * Push settings view. The push-type fetch has result and failure callbacks, while the push-setting
 * request reports only through pushSettingResult.
 */
package com.v594240366.ann.mvp.view;

import com.v594240366.ann.entity.PushTypeResult;
import com.v594240366.ann.entity.SimpleItemResult;
import com.v594240366.ann.mvp.BaseView;

public interface PushView extends BaseView {
    void pushTypeResult(PushTypeResult result);

    void pushTypeFailed(Throwable throwable);

    void pushSettingResult(SimpleItemResult result);
}
