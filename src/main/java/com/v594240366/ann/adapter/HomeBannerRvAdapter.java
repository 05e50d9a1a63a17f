/*
 * Binds banner items to rows, each with an icon from a local drawable resource and a tip text.
 */
package com.v594240366.ann.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.v594240366.ann.R;
import com.v594240366.ann.entity.MainBannerItemBean;

import java.util.List;

public class HomeBannerRvAdapter extends BaseQuickAdapter<MainBannerItemBean,BaseViewHolder> {


    /**
     * The list is a raw List, so its elements are not checked as MainBannerItemBean when passed
     * in. An element of another type fails with a cast error when convert binds it.
     */
    public HomeBannerRvAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);

    }

    public HomeBannerRvAdapter(@Nullable List data) {
        super(data);


    }

    public HomeBannerRvAdapter(int layoutResId) {
        super(layoutResId);


    }

    @Override
    protected void convert(BaseViewHolder helper, MainBannerItemBean item) {
        helper.setImageResource(R.id.home_banner_rv_item_icon,item.getImg())
                .setText(R.id.home_banner_rv_item_tip,item.getTip());

    }
}
