/*
 * Receives the label fetch result, or the Throwable when that fetch fails.
 */
package com.v594240366.ann.mvp.view;

import com.v594240366.ann.entity.LabelResult;
import com.v594240366.ann.mvp.BaseView;

public interface ParadropView extends BaseView {
    void fetchLabelResult(LabelResult result);

    void fetchLabelFailed(Throwable throwable);
}
