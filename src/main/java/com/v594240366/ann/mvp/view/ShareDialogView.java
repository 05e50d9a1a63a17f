/*
 * Single callback that delivers a ShareSugarResult to a share dialog.
 */
package com.v594240366.ann.mvp.view;

import com.v594240366.ann.entity.ShareSugarResult;
import com.v594240366.ann.mvp.BaseView;

public interface ShareDialogView extends BaseView {
    void shareSugarResult(ShareSugarResult result);
}
