/*
 * One callback returns area results together with an int type. The province (0) and city (1)
 * fields are implicitly public static final constants.
 */
package com.v594240366.ann.mvp.view;

import com.v594240366.ann.entity.MeetingLibAreaResult;
import com.v594240366.ann.mvp.BaseView;

public interface MeetingLocationView extends BaseView {
    int province = 0;
    int city = 1;

    void areaRequestSuccess(int type, MeetingLibAreaResult result);
}
