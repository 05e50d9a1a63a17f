/*
 * Shows each string of the list in one text view per row and registers that view for child clicks,
 * so taps reach whatever item-child click listener the host sets on the adapter.
 */
package com.v594240366.ann.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.v594240366.ann.R;

import java.util.List;

public class SettingPaymenNumberRvAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public SettingPaymenNumberRvAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.setting_payment_tv_number,item)
                .addOnClickListener(R.id.setting_payment_tv_number);
    }
}
