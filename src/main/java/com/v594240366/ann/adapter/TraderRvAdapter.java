/*
 * Binds each trader row with name, follower count, one-month and one-day returns shown as signed
 * percentages coloured by sign, a Glide-loaded avatar, and a follow button whose visibility and
 * label come from the item's care state. Taps on the follow button go to the adapter's child-click
 * listener.
 */
package com.v594240366.ann.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.v594240366.ann.R;
import com.v594240366.ann.entity.TraderListResult;
import com.v594240366.ann.utils.UIUtil;

import java.util.List;

/**
 * @描述 TraderAdapter
 */
public class TraderRvAdapter extends BaseQuickAdapter<TraderListResult.DataBean, BaseViewHolder> {


    public TraderRvAdapter(int layoutResId, @Nullable List<TraderListResult.DataBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, TraderListResult.DataBean item) {
        helper.addOnClickListener(R.id.trader_item_tv_attention)
                .setText(R.id.trader_item_tv_name,item.getUsername())
                .setText(R.id.trader_item_tv_fans,item.getFans()+"粉丝");

        // Rates are fractions that are scaled to percentages, e.g. 0.0345 becomes 3.45 before
        // two-decimal formatting and gets a leading '+'; zero also takes the '+' branch.
        double rate1m = item.getRate1m();
        if(rate1m>=0){
            helper.setTextColor(R.id.trader_item_tv_month, UIUtil.getColor(R.color.trader_item_month_color))
                    .setText(R.id.trader_item_tv_month,"+"+ UIUtil.keepDecimals(2,rate1m*100)+"%");
        }else {
            // No '+' is prepended here because the negative value supplies its own minus sign.
            helper.setTextColor(R.id.trader_item_tv_month,UIUtil.getColor(R.color.trader_item_day_color))
                    .setText(R.id.trader_item_tv_month,UIUtil.keepDecimals(2,rate1m*100)+"%");
        }

        // The same sign and colour rule as the monthly rate, applied to the daily rate.
        double rate1d = item.getRate1d();
        if(rate1d >= 0){
            helper.setTextColor(R.id.trader_item_tv_day, UIUtil.getColor(R.color.trader_item_month_color))
                    .setText(R.id.trader_item_tv_day,"+"+UIUtil.keepDecimals(2,rate1d*100) + "%");
        }else {
            helper.setTextColor(R.id.trader_item_tv_day,UIUtil.getColor(R.color.trader_item_day_color))
                    .setText(R.id.trader_item_tv_day,UIUtil.keepDecimals(2,rate1d*100)+"%");
        }

        // The placeholder shows while the avatar loads, and the error icon replaces it if loading
        // fails.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.default_icon_sq)
                .error(R.mipmap.service_icon);
        Glide.with(mContext).load(item.getHead()).apply(requestOptions).into((ImageView) helper.getView(R.id.trader_item_tv_avatar));
        TextView attention = helper.getView(R.id.trader_item_tv_attention);
        // -1 hides the button, 0 offers to follow and 1 offers to unfollow; there is no default
        // case, so any other value leaves the recycled view as it was.
        switch (item.getIs_care()){
            case -1:
                attention.setVisibility(View.GONE);
                break;
            case 0:
                attention.setVisibility(View.VISIBLE);
                attention.setText("+ 关注");
                break;
            case 1:
                attention.setVisibility(View.VISIBLE);
                attention.setText("取消关注");
                break;

        }

    }
}
