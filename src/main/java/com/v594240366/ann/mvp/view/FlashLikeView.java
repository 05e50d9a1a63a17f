/*
 * Receives a like result together with the list position and click index it belongs to.
 */
package com.v594240366.ann.mvp.view;

import com.v594240366.ann.entity.LikeResult;
import com.v594240366.ann.mvp.BaseView;

public interface FlashLikeView extends BaseView {
    void flashLikeResult(int position, int clickIndex, LikeResult result);
}
