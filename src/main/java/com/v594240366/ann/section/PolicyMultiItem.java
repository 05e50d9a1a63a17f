/*
 * Policy list row whose constructor fixes its view type, BITMAP or CENTER, reported by getItemType
 * to the multi-type adapter; it carries one PolicyListResult.DataBean set separately.
 */
package com.v594240366.ann.section;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.v594240366.ann.entity.PolicyListResult;

public class PolicyMultiItem implements MultiItemEntity {
    public static final int BITMAP = 1;
    public static final int CENTER = 2;
    private int type;

    @Override
    public int getItemType() {
        return type;
    }

    public PolicyMultiItem(int type) {
        this.type = type;
    }

    public PolicyListResult.DataBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(PolicyListResult.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    private PolicyListResult.DataBean dataBean;


}
