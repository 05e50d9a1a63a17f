/*
 * Binds one institution entry to each list row: the name, a signed and colored earnings rate, a
 * "项目：" line with each project's English name, and an icon loaded by Glide. BaseQuickAdapter calls
 * convert for each row as it comes into view. Row views are reused, so each branch sets both
 * visibility and content for the views it touches.
 */
package com.v594240366.ann.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.v594240366.ann.R;
import com.v594240366.ann.entity.CapitalListResult;
import com.v594240366.ann.utils.UIUtil;

import java.util.List;

public class CapitalRvAdapter extends BaseQuickAdapter<CapitalListResult.DataBean,BaseViewHolder> {


    public CapitalRvAdapter(int layoutResId, @Nullable List<CapitalListResult.DataBean> data) {
        super(layoutResId, data);

    }

    public CapitalRvAdapter(@Nullable List<CapitalListResult.DataBean> data) {
        super(data);


    }

    public CapitalRvAdapter(int layoutResId) {
        super(layoutResId);


    }

    @Override
    protected void convert(BaseViewHolder helper, CapitalListResult.DataBean item) {

        //机构名称
        helper.setText(R.id.capital_rv_item_name,item.getCl_name());

        //收益率
        Double earnings_rate = item.getCl_earnings_rate();
        // A null rate hides both the rate label and its value; any number shows both.
        if (earnings_rate!=null){
            double v = earnings_rate.doubleValue();
            String rate="";
            // Magnitudes of 1000 or more lose their fraction through the int cast, so 1234.56
            // shows as "1234" and -1500.7 as "-1500". Smaller values go through float, so 12.5
            // shows as "12.5".
            if (Math.abs(v)>=1000){
                rate=""+(int)v;
            }else {
                rate=""+(float)v;
            }
            // The sign test reads back the formatted string, so it matches what is shown. "0.0" is
            // not above zero and takes the second branch with no plus sign, while negatives
            // already carry their own minus.
            float rate_value = Float.parseFloat(rate);
            if (rate_value>0){
//            收益率为正
                    helper.setText(R.id.capital_tv_item_earning, "+" + rate + "%")
                            .setBackgroundColor(R.id.capital_tv_item_earning, UIUtil.getColor(R.color.rank_number_color))
                            .setVisible(R.id.capital_tv_item_text_earning, true)
                            .setVisible(R.id.capital_tv_item_earning, true);

            }else {
//            收益率为负或零
                    helper.setText(R.id.capital_tv_item_earning, "" + rate + "%")
                            .setBackgroundColor(R.id.capital_tv_item_earning, UIUtil.getColor(R.color.funds_number_color))
                            .setVisible(R.id.capital_tv_item_text_earning, true)
                            .setVisible(R.id.capital_tv_item_earning, true);


            }
        }else {
            helper.setVisible(R.id.capital_tv_item_text_earning,false)
                    .setVisible(R.id.capital_tv_item_earning,false);

        }

        //项目
        TextView tv = helper.getView(R.id.capital_tv_item_pro);
        // The "项目：" prefix is set only when projects exist, otherwise the text is cleared; each
        // English name is then appended with a trailing space.
        if (item.getProjects().size()>0){
            tv.setText("项目：");
        }else {
            tv.setText("");
        }
        // Projects named A and B give the text "项目：A B ".
        for (int i = 0; i < item.getProjects().size(); i++) {
            tv.append(item.getProjects().get(i).getPl_english_name()+" ");
        }

        //机构图标
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.default_icon_re)
                .error(R.mipmap.default_re);

        // mContext is the adapter's context from the base class. The placeholder shows while the
        // icon loads and the error image shows if the load fails.
        Glide.with(mContext).load(item.getCl_image()).apply(requestOptions).into((ImageView) helper.getView(R.id.capital_rv_item_icon));

    }
}
