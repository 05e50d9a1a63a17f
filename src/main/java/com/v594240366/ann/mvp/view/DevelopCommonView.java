/*
 * Receives develop labels as a LabelResult, or the error when fetching labels failed.
 */
package com.v594240366.ann.mvp.view;

import com.v594240366.ann.entity.LabelResult;
import com.v594240366.ann.mvp.BaseView;

public interface DevelopCommonView extends BaseView {
    void developLabelResult(LabelResult result);
    void fetchLabelFailed(Throwable throwable);
}
