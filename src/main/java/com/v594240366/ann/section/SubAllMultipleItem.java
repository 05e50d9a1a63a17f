/*
 * The adapter reads getItemType to pick a layout, then uses time or dataBean; only the one that
 * type calls for is set, and the other stays null.
 */
package com.v594240366.ann.section;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.v594240366.ann.entity.SubDataResult;

/**
 * A row of the subscription list: type 7 is a time header (time set), 0 a spacer, and any other
 * type is an item whose type is its slpd_type (dataBean set).
 */
public class SubAllMultipleItem implements MultiItemEntity {
    private int type;
    private String time;
    private SubDataResult.DataBeanX.DataBean dataBean;

    /**
     * The type is fixed when the item is created; there is no setter.
     */
    public SubAllMultipleItem(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public SubDataResult.DataBeanX.DataBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(SubDataResult.DataBeanX.DataBean dataBean) {
        this.dataBean = dataBean;
    }
}
