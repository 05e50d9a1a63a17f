/*
 * Pairs a success callback and a Throwable callback for the importHuobiData request, one for each
 * outcome.
 */
package com.v594240366.ann.mvp.view;

import com.v594240366.ann.entity.SimpleItemResult;
import com.v594240366.ann.mvp.BaseView;

public interface ImportHuobiView extends BaseView {
    void importHuobiDataResult(SimpleItemResult result);

    void importHuobiDataThrowable(Throwable throwable);
}
