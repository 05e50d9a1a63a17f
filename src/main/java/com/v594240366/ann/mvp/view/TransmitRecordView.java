/*
 * Paged transmit record view with success and Throwable failure callbacks for both pull load and
 * default request, each taking a TransmitRecordResult.
 */
package com.v594240366.ann.mvp.view;

import com.v594240366.ann.entity.TransmitRecordResult;
import com.v594240366.ann.mvp.BasePageView;

public interface TransmitRecordView extends BasePageView<TransmitRecordResult> {
    void pullLoadSuccess(TransmitRecordResult result);
    void pullLoadFailed(Throwable e);
    void defaultRequestSuccess(TransmitRecordResult result);
    void defaultRequestFailed(Throwable e);

}
