/*
 * Fills one invested-project row of a capital detail page from a ProjectsBean. It sets the name
 * and rate text, then loads the project logo with Glide.
 */
package com.v594240366.ann.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.v594240366.ann.R;
import com.v594240366.ann.entity.CapitalDetailResult;

import java.util.List;

/**
 * Binds one project a capital entry invested in: logo, English and short name, and its response
 * rate.
 */
public class CapitalDetailProRvAdapter extends BaseQuickAdapter<CapitalDetailResult.DataBean.ProjectsBean, BaseViewHolder> {

    public CapitalDetailProRvAdapter(int layoutResId, @Nullable List<CapitalDetailResult.DataBean.ProjectsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CapitalDetailResult.DataBean.ProjectsBean item) {
        // The name shows as the English name plus the short name in brackets, so Ethereum and ETH
        // give Ethereum(ETH). A response rate of 35 shows as 35%.
        helper.setText(R.id.capital_pro_item_tv_name, item.getPl_english_name() + "(" + item.getPl_abb_name() + ")")
                .setText(R.id.capital_pro_item_tv_rate, item.getPl_response_rate() + "%");
        // default_icon_re shows while the logo loads, and default_re replaces it if the load
        // fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.default_icon_re)
                .error(R.mipmap.default_re);
        Glide.with(mContext)
                .load(item.getPl_logo())
                .apply(options)
                .into((ImageView) helper.getView(R.id.capital_pro_item_iv_logo));
    }
}
