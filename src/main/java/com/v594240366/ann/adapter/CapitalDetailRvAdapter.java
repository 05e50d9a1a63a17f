/*
 * Fills one partner row of a capital detail page. Name and position are set as given, the intro
 * goes through StringUtil.Html2Text before display, and Glide loads the avatar.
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
import com.v594240366.ann.utils.StringUtil;

import java.util.List;

/**
 * Binds one partner of a capital entry: avatar, name, position and plain-text intro.
 */
public class CapitalDetailRvAdapter extends BaseQuickAdapter<CapitalDetailResult.DataBean.ParnterBean, BaseViewHolder> {

    public CapitalDetailRvAdapter(int layoutResId, @Nullable List<CapitalDetailResult.DataBean.ParnterBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CapitalDetailResult.DataBean.ParnterBean item) {
        // pm_intro is the only field passed through a converter; name and position are shown
        // exactly as received.
        helper.setText(R.id.capital_patner_item_tv_name, item.getPm_name())
                .setText(R.id.capital_patner_item_tv_position, item.getPm_position())
                .setText(R.id.capital_patner_item_tv_intro, StringUtil.Html2Text(item.getPm_intro()));
        // Uses the same images as the project rows of this page: default_icon_re while loading and
        // default_re on failure. Glide.with(mContext) ties the request to that context.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.default_icon_re)
                .error(R.mipmap.default_re);
        Glide.with(mContext)
                .load(item.getPm_avatar())
                .apply(options)
                .into((ImageView) helper.getView(R.id.capital_patner_item_iv_avatar));
    }
}
