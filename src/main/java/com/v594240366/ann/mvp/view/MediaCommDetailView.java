/*
 * Single callback through which the presenter hands the loaded comm detail to the view.
 */
package com.v594240366.ann.mvp.view;

import com.v594240366.ann.entity.MediaCommDetailResult;
import com.v594240366.ann.mvp.BaseView;

public interface MediaCommDetailView extends BaseView {
    void mediaCommDetailResult(MediaCommDetailResult result);
}
