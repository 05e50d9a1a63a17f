/*
 * Shows each option as a name whose selected state follows the item's selector flag, with clicks
 * on the name delivered to the adapter's child-click listener.
 */
package com.v594240366.ann.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.v594240366.ann.R;
import com.v594240366.ann.entity.OptionResultItem;

import java.util.List;

public class OptionRvAdapter extends BaseQuickAdapter<OptionResultItem, BaseViewHolder> {
    public OptionRvAdapter(int layoutResId, @Nullable List<OptionResultItem> data) {
        super(layoutResId, data);
    }

    public OptionRvAdapter(@Nullable List<OptionResultItem> data) {
        super(data);
    }

    public OptionRvAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, OptionResultItem item) {
        // Selection is set on every bind, so a recycled view always reflects the current item
        // rather than the row it showed before.
        helper.setText(R.id.option_tv_name, item.getName());
        ((TextView)helper.getView(R.id.option_tv_name)).setSelected(item.isSelector());
        helper.addOnClickListener(R.id.option_tv_name);
    }
}
