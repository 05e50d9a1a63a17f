/*
 * Single callback that receives a ProjectTimeResult.
 */
package com.v594240366.ann.mvp.view;

import com.v594240366.ann.entity.ProjectTimeResult;
import com.v594240366.ann.mvp.BaseView;

public interface TimeView extends BaseView {
    void projectTimeResult(ProjectTimeResult result);
}
