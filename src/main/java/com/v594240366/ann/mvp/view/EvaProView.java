/*
 * A paged EvaPro list screen, with success and failure callbacks for the default request and for
 * pull loads.
 */
package com.v594240366.ann.mvp.view;

import com.v594240366.ann.entity.EvaProResult;
import com.v594240366.ann.mvp.BasePageView;

public interface EvaProView extends BasePageView<EvaProResult> {
    void defaultRequestSuccess(EvaProResult result);
    void defaultRequestFailed(Throwable throwable);
    void pullLoadSuccess(EvaProResult result);
    void pullLoadFailed(Throwable throwable);
}
