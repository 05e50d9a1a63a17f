/*
 * Row model for a sectioned flash-day list: one constructor makes a header row with its title, the
 * other wraps one data bean.
 */
package com.v594240366.ann.section;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.v594240366.ann.entity.FlashDayResult;

public class FlashSection extends SectionEntity<FlashDayResult.DataBeanX.DataBean> {
    public FlashSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public FlashSection(FlashDayResult.DataBeanX.DataBean dataBean) {
        super(dataBean);
    }
}
