/*
 * Paged view whose page results are typed MeetingLibResult; it declares nothing else.
 */
package com.v594240366.ann.mvp.view;

import com.v594240366.ann.entity.MeetingLibResult;
import com.v594240366.ann.mvp.BasePageView;

public interface MeetingLibView extends BasePageView<MeetingLibResult> {
}
