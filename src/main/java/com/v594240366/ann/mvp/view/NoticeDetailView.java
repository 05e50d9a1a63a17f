/*
 * Single callback through which the presenter hands the loaded notice detail over.
 */
package com.v594240366.ann.mvp.view;

import com.v594240366.ann.entity.NoticeDetailResult;
import com.v594240366.ann.mvp.BaseView;

public interface NoticeDetailView extends BaseView {
    void noticeDetailResult(NoticeDetailResult result);
}
