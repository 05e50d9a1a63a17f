/*
 * Binds one blog account per row using the same web_item view ids as the community, WeChat and
 * website adapters. Here that means a fixed logo and the weekly forward and like labels. Forward
 * and praise counts arrive as text and fall back to 0 when empty. The avatar URL is loaded into
 * the icon by Glide.
 */
package com.v594240366.ann.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.v594240366.ann.R;
import com.v594240366.ann.entity.MediaBlogListResult;

import java.util.List;

public class MediaBlogRvAdapter extends BaseQuickAdapter<MediaBlogListResult.DataBean, BaseViewHolder> {
    public MediaBlogRvAdapter(int layoutResId, @Nullable List<MediaBlogListResult.DataBean> data) {
        super(layoutResId, data);
    }

    public MediaBlogRvAdapter(@Nullable List<MediaBlogListResult.DataBean> data) {
        super(data);
    }

    public MediaBlogRvAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MediaBlogListResult.DataBean item) {
        helper.setText(R.id.web_item_name, item.getMmb_name())
                .setImageResource(R.id.web_item_logo, R.mipmap.home_stock_sina)
                .setText(R.id.web_item_text_visit, "总转发量(周)：")
                .setText(R.id.web_item_text_number, "总点赞量(周)：");

        // TextUtils.isEmpty treats null and an empty string alike, so a missing count shows 0
        // instead of a blank.
        if (TextUtils.isEmpty(item.getForward_sum()))
            helper.setText(R.id.web_item_visit, "0");
        else
            helper.setText(R.id.web_item_visit, item.getForward_sum());
        if (TextUtils.isEmpty(item.getPraise_sum()))
            helper.setText(R.id.web_item_number, "0");
        else
            helper.setText(R.id.web_item_number, item.getPraise_sum());

        // Unlike the team and meeting media adapters there is no dontAnimate here, so Glide's
        // default transition applies; default_icon_sq shows while loading and default_re on
        // failure.
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.default_re)
                .placeholder(R.mipmap.default_icon_sq);
        Glide.with(mContext).load(item.getMmb_avatar()).apply(options).into((ImageView) helper.getView(R.id.web_item_icon));
    }
}
