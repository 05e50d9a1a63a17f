/*
 * Single callback that delivers a VersionResult.
 */
package com.v594240366.ann.mvp.view;

import com.v594240366.ann.entity.VersionResult;
import com.v594240366.ann.mvp.BaseView;

public interface UpdateView extends BaseView {
    void versionResult(VersionResult result);
}
