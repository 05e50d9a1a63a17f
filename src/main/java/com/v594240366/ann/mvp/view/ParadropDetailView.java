/*
 * Reports the paradrop detail request: the result on success, or the Throwable on failure.
 */
package com.v594240366.ann.mvp.view;

import com.v594240366.ann.entity.ParadropDetailResult;
import com.v594240366.ann.mvp.BaseView;

public interface ParadropDetailView extends BaseView {
    void paradropDetailRequestSuccess(ParadropDetailResult result);

    void paradropDetailRequestFailed(Throwable throwable);
}
