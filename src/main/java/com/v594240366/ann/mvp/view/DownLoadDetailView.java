/*
 * Receives the loaded download detail and declares no failure callback of its own.
 */
package com.v594240366.ann.mvp.view;

import com.v594240366.ann.entity.DownLoadDetailResult;
import com.v594240366.ann.mvp.BaseView;

public interface DownLoadDetailView extends BaseView {
    void downLoadDetailResult(DownLoadDetailResult result);
}
