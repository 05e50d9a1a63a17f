/*
 * Single callback through which the presenter hands the loaded organ detail over.
 */
package com.v594240366.ann.mvp.view;

import com.v594240366.ann.entity.OrganDetailResult;
import com.v594240366.ann.mvp.BaseView;

public interface OrganDetailView extends BaseView {
    void organDetailResult(OrganDetailResult result);
}
