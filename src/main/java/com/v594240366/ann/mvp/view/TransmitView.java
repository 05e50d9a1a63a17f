/*
 * Receives a TransmitResult and a TransmitCodeResult; neither has a failure counterpart.
 */
package com.v594240366.ann.mvp.view;

import com.v594240366.ann.entity.TransmitCodeResult;
import com.v594240366.ann.entity.TransmitResult;
import com.v594240366.ann.mvp.BaseView;

public interface TransmitView extends BaseView {
     void fetchTransmitResult(TransmitResult result);
    void fetchTrasmitCodeResult(TransmitCodeResult result);
}
