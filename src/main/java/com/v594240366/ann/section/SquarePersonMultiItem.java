/*
 * Row for the square person list whose constructor fixes its view type, BITMAP or CENTER, reported
 * by getItemType to the multi-type adapter; it carries one SquareHomeResult.DataBean set
 * separately.
 */
package com.v594240366.ann.section;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.v594240366.ann.entity.SquareHomeResult;

public class SquarePersonMultiItem implements MultiItemEntity {
    public static final int BITMAP = 1;
    public static final int CENTER = 2;
    private int type;

    @Override
    public int getItemType() {
        return type;
    }

    public SquarePersonMultiItem(int type) {
        this.type = type;
    }

    public SquareHomeResult.DataBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(SquareHomeResult.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    private SquareHomeResult.DataBean dataBean;


}
