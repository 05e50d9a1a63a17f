/*
 * Shows options as a vertical list of selectable text items. Each row's selected state comes from
 * the item's check flag, and clicks on the text reach the adapter's child-click listener.
 */
package com.v594240366.ann.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.v594240366.ann.R;
import com.v594240366.ann.entity.OptionResultBean;
import com.v594240366.ann.utils.UIUtil;

import java.util.List;

public class OptionLinearRvAdapter extends BaseQuickAdapter<OptionResultBean, BaseViewHolder> {
    public OptionLinearRvAdapter(int layoutResId, @Nullable List<OptionResultBean> data) {
        super(layoutResId, data);
    }

    public OptionLinearRvAdapter(@Nullable List<OptionResultBean> data) {
        super(data);
    }

    public OptionLinearRvAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, OptionResultBean item) {
        helper.setText(R.id.option_tv_item, item.getTip())
                .addOnClickListener(R.id.option_tv_item);

        // Selected state drives any state-based drawable or text colour on the view, so a checked
        // item looks highlighted.
        helper.getView(R.id.option_tv_item).setSelected(item.isCheck());
        // Every row except position 0 gets a y30 top padding, spacing items apart without adding
        // space above the first.
        if (helper.getLayoutPosition() != 0)
            helper.getView(R.id.option_linear_item).setPadding(0, UIUtil.getDimension(R.dimen.y30), 0, 0);

    }
}
