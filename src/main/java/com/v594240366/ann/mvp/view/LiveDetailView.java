/*
 * Holds a success callback for the detail result and a failure callback that carries the
 * Throwable.
 */
package com.v594240366.ann.mvp.view;

import com.v594240366.ann.entity.LiveDetailResult;
import com.v594240366.ann.mvp.BaseView;

/**
 * 路演详情的view层
 */
public interface LiveDetailView extends BaseView {
    void liveDetailResult(LiveDetailResult result);
    void liveDetailFailed(Throwable throwable);
}
