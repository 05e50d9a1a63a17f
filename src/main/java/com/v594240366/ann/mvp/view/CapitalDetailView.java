/*
 * Receives the loaded capital detail and declares no failure callback of its own.
 */
package com.v594240366.ann.mvp.view;

import com.v594240366.ann.entity.CapitalDetailResult;
import com.v594240366.ann.mvp.BaseView;

public interface CapitalDetailView extends BaseView {
    void capitalDetailResult(CapitalDetailResult result);
}
