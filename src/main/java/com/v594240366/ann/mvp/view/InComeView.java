/*
 * Receives the income request's outcome: incomeResult on success, or incomeFailed with the
 * Throwable.
 */
package com.v594240366.ann.mvp.view;

import com.v594240366.ann.entity.InComeResult;
import com.v594240366.ann.mvp.BaseView;

public interface InComeView extends BaseView {
    void incomeResult(InComeResult result);

    void incomeFailed(Throwable throwable);
}
