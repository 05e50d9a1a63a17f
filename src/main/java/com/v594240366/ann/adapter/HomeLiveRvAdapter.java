/*
 * Binds live-stream entries to list rows. Each row shows the time, title and platform text, plus a
 * banner image loaded with Glide. A marker image appears only when the entry has a live link.
 */
package com.v594240366.ann.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.v594240366.ann.R;
import com.v594240366.ann.entity.LatestSubResult;

import java.util.List;

public class HomeLiveRvAdapter extends BaseQuickAdapter<LatestSubResult.DataBeanXXXX.LiveLibraryBean.DataBeanX, BaseViewHolder> {
    public HomeLiveRvAdapter(int layoutResId, @Nullable List<LatestSubResult.DataBeanXXXX.LiveLibraryBean.DataBeanX> data) {
        super(layoutResId, data);
    }

    public HomeLiveRvAdapter(@Nullable List<LatestSubResult.DataBeanXXXX.LiveLibraryBean.DataBeanX> data) {
        super(data);
    }

    public HomeLiveRvAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, LatestSubResult.DataBeanXXXX.LiveLibraryBean.DataBeanX item) {
        helper.setText(R.id.home_live_tv_item_time, item.getLive_time())
                .setText(R.id.home_live_tv_item_name, item.getTitle())
                .setText(R.id.home_live_tv_item_perform, item.getPaltform());

        // Glide shows the placeholder while the image loads and the error image if the load fails.
        RequestOptions requestOptions=new RequestOptions().error(R.mipmap.default_re).placeholder(R.mipmap.default_icon_re);

        Glide.with(mContext).load(item.getBanner()).apply(requestOptions).into((ImageView) helper.getView(R.id.home_live_iv_item_icon));

        // INVISIBLE keeps the marker's space, so the row layout is the same with or without a
        // link. Rows are recycled, so both branches set the visibility; otherwise a reused row
        // would keep the last item's state.
        if (TextUtils.isEmpty(item.getLive_link())) {
            helper.getView(R.id.home_live_iv_item_exclusive).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.home_live_iv_item_exclusive).setVisibility(View.VISIBLE);
        }

    }
}
