/*
 * A paged list of SquareHomeResult pages that also reports the outcome of deleting a single order
 * and of an up/down action, each with success and failure callbacks.
 */
package com.v594240366.ann.mvp.view;

import com.v594240366.ann.entity.SimpleItemResult;
import com.v594240366.ann.entity.SquareHomeResult;
import com.v594240366.ann.entity.UpDownResult;
import com.v594240366.ann.mvp.BasePageView;

public interface BasePersonListView extends BasePageView<SquareHomeResult> {
    void fetchDeleteSingleOrderResult(SimpleItemResult result);
    void fetchDeleteSingleOrderFailed(Throwable throwable);

    void fetchUpAndDownResult(UpDownResult result);
    void fetchUpAndDownFailed(Throwable throwable);
}
