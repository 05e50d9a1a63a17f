/*
 * Receives the loaded flash detail and declares no failure callback of its own.
 */
package com.v594240366.ann.mvp.view;

import com.v594240366.ann.entity.FlashDetailResult;
import com.v594240366.ann.mvp.BaseView;

public interface FlashDetailView extends BaseView {
    void flashDetailResult(FlashDetailResult result);
}
