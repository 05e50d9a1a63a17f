/*
 * Shows each label's values text in paradrop_item_tv_tip_ac; it serves as the nested horizontal
 * chip list that ParadropRvAdapter builds for each row, and the label id it carries is not
 * displayed.
 */
package com.v594240366.ann.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.v594240366.ann.R;
import com.v594240366.ann.entity.ParadropTipBean;

import java.util.List;

public class ParadropTipRvAdapter extends BaseQuickAdapter<ParadropTipBean, BaseViewHolder> {

    public ParadropTipRvAdapter(int layoutResId, @Nullable List<ParadropTipBean> data) {
        super(layoutResId, data);
    }

    public ParadropTipRvAdapter(@Nullable List<ParadropTipBean> data) {
        super(data);
    }

    public ParadropTipRvAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ParadropTipBean item) {
        helper.setText(R.id.paradrop_item_tv_tip_ac, item.getValues());
    }
}
