/*
 * Pairs a success callback and a Throwable callback for the importBianData request, one for each
 * outcome.
 */
package com.v594240366.ann.mvp.view;

import com.v594240366.ann.entity.SimpleItemResult;
import com.v594240366.ann.mvp.BaseView;

public interface ImportBianView extends BaseView {
    void importBianDataResult(SimpleItemResult result);

    void importBianDataThrowable(Throwable throwable);
}
