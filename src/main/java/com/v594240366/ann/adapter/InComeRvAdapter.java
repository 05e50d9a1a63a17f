/*
 * Binds income and expense records to list rows. Each row shows the message, a formatted time, and
 * a signed amount in "元" whose color depends on the sign.
 */
package com.v594240366.ann.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.v594240366.ann.R;
import com.v594240366.ann.entity.InComeResult;
import com.v594240366.ann.utils.UIUtil;

import java.util.List;

public class InComeRvAdapter extends BaseQuickAdapter<InComeResult.DataBeanX.DataBean, BaseViewHolder> {

    public InComeRvAdapter(int layoutResId, @Nullable List<InComeResult.DataBeanX.DataBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, InComeResult.DataBeanX.DataBean item) {

        helper.setText(R.id.income_tv_msg, item.getMsg())
                .setText(R.id.income_tv_time, UIUtil.time(item.getCreate_time()));
        // The amount must be whole-number text. Something like "1.5" throws NumberFormatException.
        int number = Integer.parseInt(item.getNum());

        // Positive amounts get "+" in one color. Zero and negative amounts get "-" before the
        // absolute value in the other color, so -30 shows "-30元" and 0 shows "-0元".
        if (number > 0) {
            helper.setText(R.id.income_tv_number, "+" + number + "元").setTextColor(R.id.income_tv_number, UIUtil.getColor(R.color.get_sugar_badge_color));
        } else {
            helper.setText(R.id.income_tv_number, "-" + Math.abs(number) + "元").setTextColor(R.id.income_tv_number, UIUtil.getColor(R.color.bit_price_color));
        }
    }
}
