/*
 * Row for the latest/hot list; its fixed type, LATEST or HOT, is what getItemType reports so the
 * multi-type adapter can choose a layout.
 */
package com.v594240366.ann.section;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.v594240366.ann.entity.LatestResult;

public class LatestMultiItem implements MultiItemEntity {
    public static final int LATEST = 1;
    public static final int HOT = 2;
    private int type;

    public LatestMultiItem(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public LatestResult.DataBean.HotBean getHotBeans() {
        return hotBeans;
    }

    public void setHotBeans(LatestResult.DataBean.HotBean hotBeans) {
        this.hotBeans = hotBeans;
    }

    public LatestResult.DataBean.LastestBean getLastestBeans() {
        return lastestBeans;
    }

    public void setLastestBeans(LatestResult.DataBean.LastestBean lastestBeans) {
        this.lastestBeans = lastestBeans;
    }

    /**
     * Both beans are public and settable; nothing here ties the filled bean to the row's type, so
     * the caller must set the matching one.
     */
    public LatestResult.DataBean.HotBean hotBeans;
    public LatestResult.DataBean.LastestBean lastestBeans;


}
