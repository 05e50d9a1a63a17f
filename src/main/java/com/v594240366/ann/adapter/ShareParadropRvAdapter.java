/*
 * Binds share-content entries into card rows. Each card shows a title, a formatted start-to-end
 * time range and a cover image loaded with Glide. Every bind also resets the row's outer margins,
 * so each card gets the same side and bottom spacing.
 */
package com.v594240366.ann.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.v594240366.ann.R;
import com.v594240366.ann.entity.ShareContentResult;
import com.v594240366.ann.utils.UIUtil;

import java.util.List;

public class ShareParadropRvAdapter extends BaseQuickAdapter<ShareContentResult.DataBeanX.ListBean, BaseViewHolder> {
    public ShareParadropRvAdapter(int layoutResId, @Nullable List<ShareContentResult.DataBeanX.ListBean> data) {
        super(layoutResId, data);
    }

    public ShareParadropRvAdapter(@Nullable List<ShareContentResult.DataBeanX.ListBean> data) {
        super(data);
    }

    public ShareParadropRvAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareContentResult.DataBeanX.ListBean item) {
        helper.setText(R.id.share_paradrop_tv_title, item.getTitle())
                .setText(R.id.share_paradrop_tv_time, UIUtil.time(item.getStart_time()) + " - " + UIUtil.time(item.getEnd_time()));
        // The placeholder shows while the image loads. The error image replaces it if loading
        // fails, which includes a null or unreachable image URL.
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.default_re)
                .placeholder(R.mipmap.default_icon_re);
        Glide.with(mContext)
                .load(item.getImage())
                .apply(options)
                .into((ImageView) helper.getView(R.id.share_paradrop_iv_icon));

        // The cast assumes the row's root view is the item view attached directly to a
        // RecyclerView, so its layout params are RecyclerView.LayoutParams. A different root
        // layout would throw ClassCastException here.
        View root = helper.getView(R.id.share_paradrop_item_root);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) root.getLayoutParams();
        params.leftMargin = UIUtil.getDimension(R.dimen.x24);
        params.rightMargin = UIUtil.getDimension(R.dimen.x24);
        params.bottomMargin = UIUtil.getDimension(R.dimen.y30);
        root.setLayoutParams(params);
    }
}
