/*
 * Binds a rating row: title, the getJigou text, a numeric score, a logo, and a star bar that shows
 * half the score.
 */
package com.v594240366.ann.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.v594240366.ann.R;
import com.v594240366.ann.entity.RatingListResult;
import com.willy.ratingbar.BaseRatingBar;

import java.util.List;

public class RatingAllRvAdapter extends BaseQuickAdapter<RatingListResult.DataBean, BaseViewHolder> {

    public RatingAllRvAdapter(int layoutResId, @Nullable List<RatingListResult.DataBean> data) {
        super(layoutResId, data);
    }

    public RatingAllRvAdapter(@Nullable List<RatingListResult.DataBean> data) {
        super(data);
    }

    public RatingAllRvAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RatingListResult.DataBean item) {
        // Parsing and re-printing normalizes the score text, so "8.50" shows "8.5" and "9" shows
        // "9.0".
        helper.setText(R.id.rating_rv_item_tv_title, item.getTitle())
                .setText(R.id.rating_rv_item_tv_type, item.getJigou())
                .setText(R.id.rating_rv_item_rb_score, Float.parseFloat(item.getScore()) + "");
        // dontAnimate skips Glide's transition, so a recycled row switches logos without a fade.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.default_icon_sq)
                .dontAnimate()
                .error(R.mipmap.default_re);
        Glide.with(mContext)
                .load(item.getLogo())
                .apply(options)
                .into((ImageView) helper.getView(R.id.rating_rv_item_iv_icon));
        BaseRatingBar ratingBar = helper.getView(R.id.rating_rv_item_rb_rating);
        // The bar gets half the parsed score, so a score of 8.6 sets a rating of 4.3.
        ratingBar.setRating(Float.parseFloat(item.getScore()) / 2);
    }
}
