/*
 * Single callback through which the presenter hands the loaded web detail over.
 */
package com.v594240366.ann.mvp.view;

import com.v594240366.ann.entity.MediaWebDetailResult;
import com.v594240366.ann.mvp.BaseView;

public interface MediaWebDetailView extends BaseView {
    void mediaWebDetailResult(MediaWebDetailResult result);
}
