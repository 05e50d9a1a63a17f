/*
 * Binds market-ranking entries to list rows. Each row shows the rank, pair name, market, 24h
 * turnover, price with trailing zeros trimmed, CNY price, and the signed 24h change. Rank badges
 * are colored by position band, and the change cell's background follows the type string ("up" or
 * "down") given at construction.
 */
package com.v594240366.ann.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.v594240366.ann.R;
import com.v594240366.ann.entity.RankResult;
import com.v594240366.ann.utils.UIUtil;

import java.util.List;

public class HomePerformerRvAdapter extends BaseQuickAdapter<RankResult.DataBean, BaseViewHolder> {
    /**
     * Mode that picks the change cell's background. Null or empty skips that step. Only the first
     * constructor sets it.
     */
    private String type;

    public HomePerformerRvAdapter(String type, int layoutResId, @Nullable List<RankResult.DataBean> data) {
        super(layoutResId, data);
        this.type=type;
    }

    public HomePerformerRvAdapter(int layoutResId, @Nullable List<RankResult.DataBean> data) {
        super(layoutResId, data);

    }

    public HomePerformerRvAdapter(@Nullable List<RankResult.DataBean> data) {
        super(data);
    }

    public HomePerformerRvAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RankResult.DataBean item) {
        int  position = helper.getLayoutPosition();
        // The currency is upper-cased after a slash, so "btc" shows as "/BTC". The first regex on
        // the price strips trailing zeros after the point, and the second drops a point left at
        // the end. So "12.3400" becomes "12.34", "5.000" becomes "5." and then "5", and "100"
        // stays as it is because it has no point.
        helper.setText(R.id.main_rank_performer_item_pos, (position+1)+"")
                .setText(R.id.main_rank_performer_item_name, item.getShow())
                .setText(R.id.main_rank_performer_item_name_1, "/"+item.getCurrency().toUpperCase())
                .setText(R.id.main_rank_performer_item_quota, UIUtil.captureName(item.getMarket()))
                .setText(R.id.main_rank_performer_item_price, UIUtil.formatNum(item.getTurnover24H()))
                .setText(R.id.main_rank_performer_item_number, item.getPrice().replaceAll("(\\.\\d*?)0+$","$1").replaceAll("\\.$",""))
                .setText(R.id.main_rank_performer_item_money, "¥ "+item.getCnyPrice());

        // Negative rates already carry a minus sign, so only zero or positive rates get "+". For
        // example, "-2.5" shows "-2.5%", "3.1" shows "+3.1%" and "0" shows "+0%". Text that is not
        // a number throws NumberFormatException.
        if(Float.parseFloat(item.getChangeRate24H())<0){
            helper.setText(R.id.main_rank_performer_item_rank, item.getChangeRate24H()+"%");
        }else {
            helper.setText(R.id.main_rank_performer_item_rank, "+"+item.getChangeRate24H()+"%");
        }
        // These are the same four bands as the funds list: 0, 1 to 2, 3 to 9, and 10 onward.
        if (helper.getLayoutPosition() == 0) {
            helper.setBackgroundRes(R.id.main_rank_performer_item_pos, R.color.currency_item_down_color);
        } else if(helper.getLayoutPosition()==1||helper.getLayoutPosition()==2){
            helper.setBackgroundRes(R.id.main_rank_performer_item_pos, R.color.flash_left_item_indicator);
        } else if (helper.getLayoutPosition() >= 3&&helper.getLayoutPosition() <= 9){
            helper.setBackgroundRes(R.id.main_rank_performer_item_pos, R.color.rank_item_down_color);
        } else {
            helper.setBackgroundRes(R.id.main_rank_performer_item_pos, R.color.tv_search_hint_color);
        }

        // The isEmpty check keeps a null type out of the String switch, which would throw. Any
        // other value leaves the background as it was, so a recycled row keeps its earlier color.
        if (!TextUtils.isEmpty(type)) {
            switch (type) {
                case "up":
                    helper.setBackgroundRes(R.id.main_rank_performer_item_rank, R.color.rank_number_color);
                    break;
                case "down":
                    helper.setBackgroundRes(R.id.main_rank_performer_item_rank, R.color.currency_item_down_color);
                    break;
            }
        }
    }
}
