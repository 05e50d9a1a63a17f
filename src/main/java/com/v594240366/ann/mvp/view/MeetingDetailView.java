/*
 * Reports the meeting-detail fetch: one callback with the result on success, another with the
 * Throwable on failure.
 */
package com.v594240366.ann.mvp.view;

import com.v594240366.ann.entity.MeetingDetailResult;
import com.v594240366.ann.mvp.BaseView;

public interface MeetingDetailView extends BaseView {
    void fetchMeetingDetailSuccess(MeetingDetailResult result);

    void fetchMeetingDetailFailed(Throwable throwable);
}
