/*
 * Paged notice list. The default request and pull loading each have their own success and failure
 * callbacks.
 */
package com.v594240366.ann.mvp.view;

import com.v594240366.ann.entity.NoticeResult;
import com.v594240366.ann.mvp.BasePageView;

public interface NoticeListView extends BasePageView<NoticeResult> {
    void defaultRequestSuccess(NoticeResult noticeResult);

    void pullLoadSuccess(NoticeResult result);

    void pullLoadFailed(Throwable t);

    void defaultRequestFailed(Throwable t);
}
