/*
 * Receives capital labels as a LabelResult, or the error when fetching labels failed.
 */
package com.v594240366.ann.mvp.view;

import com.v594240366.ann.entity.LabelResult;
import com.v594240366.ann.mvp.BaseView;

public interface CapitalCommonView extends BaseView {
    void capitalLabelResult(LabelResult result);
    void fetchLabelFailed(Throwable throwable);
}
