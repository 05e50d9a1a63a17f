/*
 * Fills one row of the article list from an ArticleListResult.DataBean. The text fields are set
 * first, then Glide loads a cover image into item_iv_icon, showing a placeholder while it loads
 * and a fallback if it fails.
 */
package com.v594240366.ann.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.v594240366.ann.R;
import com.v594240366.ann.entity.ArticleListResult;

import java.util.List;

/**
 * Article or video row of the article library: title, author, time, counts and the first image.
 */
public class ArticleVideoRvAdapter extends BaseQuickAdapter<ArticleListResult.DataBean, BaseViewHolder> {

    public ArticleVideoRvAdapter(int layoutResId, @Nullable List<ArticleListResult.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleListResult.DataBean item) {
        // The two counts are ints, and appending "" turns them into text. That way the
        // CharSequence setter runs, not the overload that takes an int as a string resource id.
        helper.setText(R.id.item_tv_title, item.getWork_title())
                .setText(R.id.item_tv_name, item.getWork_author())
                .setText(R.id.item_tv_time, item.getTime())
                .setText(R.id.tv_watch, item.getWork_visit_count() + "")
                .setText(R.id.tv_good, item.getWork_praise_count() + "");

        // In the load below, a value of "a.jpg,b.jpg" loads a.jpg, and a value with no comma is
        // loaded whole.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.default_icon_sq)
                .error(R.mipmap.default_re);
        // work_img_url may list several images, comma separated; the row shows the first.
        Glide.with(mContext).load(item.getWork_img_url().split(",")[0]).apply(options).into((ImageView) helper.getView(R.id.item_iv_icon));
    }
}
