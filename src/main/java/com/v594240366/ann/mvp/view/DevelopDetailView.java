/*
 * Receives the loaded develop detail and declares no failure callback of its own.
 */
package com.v594240366.ann.mvp.view;

import com.v594240366.ann.entity.DevelopDetailResult;
import com.v594240366.ann.mvp.BaseView;

public interface DevelopDetailView extends BaseView {
    void developDetailResult(DevelopDetailResult result);
}
