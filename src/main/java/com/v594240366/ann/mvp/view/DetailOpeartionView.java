/*
 * Receives the like result for an item shown on a detail screen.
 */
package com.v594240366.ann.mvp.view;

import com.v594240366.ann.entity.LikeResult;
import com.v594240366.ann.mvp.BaseView;

public interface DetailOpeartionView extends BaseView {
    void detailLikeResult(LikeResult result);
}
