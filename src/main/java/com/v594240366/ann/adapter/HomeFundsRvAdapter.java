/*
 * Binds each funds record to one row of a RecyclerView list. BaseQuickAdapter calls convert once
 * for each row it binds, passing the row's holder and data item. The row shows a one-based rank,
 * the name, the combined amount, and the three flow figures. It also colors the rank badge by
 * position band and picks the net-inflow text color from the type string given at construction.
 */
package com.v594240366.ann.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.v594240366.ann.R;
import com.v594240366.ann.entity.FundsResult;
import com.v594240366.ann.utils.UIUtil;

import java.util.List;

public class HomeFundsRvAdapter extends BaseQuickAdapter<FundsResult.DataBean, BaseViewHolder> {
    /**
     * Mode read on every convert. The value "in" picks one net-inflow color and any other value
     * picks the other. Only the first constructor sets it.
     */
    private String type;

    public HomeFundsRvAdapter(String type,int layoutResId, @Nullable List<FundsResult.DataBean> data) {
        super(layoutResId, data);
        this.type=type;
    }

    public HomeFundsRvAdapter(int layoutResId, @Nullable List<FundsResult.DataBean> data) {
        super(layoutResId, data);

    }

    public HomeFundsRvAdapter(@Nullable List<FundsResult.DataBean> data) {
        super(data);
    }

    public HomeFundsRvAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FundsResult.DataBean item) {
        // The rank is the layout position plus one, so the top row shows 1. The quota is inflow
        // plus outflow, each parsed as a double before formatting; for example, "1200.5" and "300"
        // give 1500.5. Text that is not a number throws NumberFormatException here.
        helper.setText(R.id.main_funds_rv_item_position, (helper.getLayoutPosition() + 1) + "")
                .setText(R.id.main_funds_rv_item_name, item.getName())
                .setText(R.id.main_funds_rv_item_quota,"额:"+ UIUtil.formatNum((Double.parseDouble(item.getCnyInflow()) + Double.parseDouble(item.getCnyOutflow())) + ""))
                .setText(R.id.main_funds_item_into_numebr, UIUtil.formatNum(item.getCnyInflow()))
                .setText(R.id.main_funds_item_outflow_number, UIUtil.formatNum(item.getCnyOutflow()))
                .setText(R.id.main_funds_item_inflow_number, UIUtil.formatNum(item.getCnyNetInflow()));

        // There are four badge bands, each with its own color: position 0, positions 1 to 2,
        // positions 3 to 9, and 10 onward.
        int position = helper.getLayoutPosition();
        if (position == 0) {
            helper.setBackgroundRes(R.id.main_funds_rv_item_position, R.color.currency_item_down_color);
        } else if(position==1||position==2){
            helper.setBackgroundRes(R.id.main_funds_rv_item_position, R.color.flash_left_item_indicator);
        } else if (position >= 3&&position <= 9){
            helper.setBackgroundRes(R.id.main_funds_rv_item_position, R.color.rank_item_down_color);
        } else {
            helper.setBackgroundRes(R.id.main_funds_rv_item_position, R.color.tv_search_hint_color);
        }

        if (type.equals("in")) {
            helper.setTextColor(R.id.main_funds_item_inflow_number, UIUtil.getColor(R.color.rank_number_color));
        } else {
            helper.setTextColor(R.id.main_funds_item_inflow_number, UIUtil.getColor(R.color.funds_number_color));
        }
    }
}
