/*
 * Binds a recommended item to a row: its title, organisation name, intro and logo, plus a score
 * shown both as text and on a star bar. The score comes in as a string and is parsed for each use.
 * It must be numeric: an empty or malformed value makes the float parse throw, and a null one
 * throws as well.
 */
package com.v594240366.ann.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.v594240366.ann.R;
import com.v594240366.ann.entity.RecommendResult;
import com.willy.ratingbar.BaseRatingBar;

import java.util.List;

/**
 * 推荐列表适配器
 */

public class RecommendRvAdapter extends BaseQuickAdapter<RecommendResult.DataBean, BaseViewHolder> {

    public RecommendRvAdapter(int layoutResId, @Nullable List<RecommendResult.DataBean> data) {
        super(layoutResId, data);
    }

    public RecommendRvAdapter(@Nullable List<RecommendResult.DataBean> data) {
        super(data);
    }

    public RecommendRvAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendResult.DataBean item) {
        // Float.valueOf normalises the score text, so "8" is shown as "8.0". The star bar gets
        // half the score, so a score of "8.6" fills 4.3 stars, which maps a 0–10 score onto a 0–5
        // bar.
        helper.setText(R.id.recommend_item_tv_name, item.getTitle())
                .setText(R.id.recommend_item_tv_organ, item.getName())
                .setText(R.id.recommend_item_tv_score, Float.valueOf(item.getScore()) + "")
                .setText(R.id.recommend_item_tv_intro, item.getIntro());
        ((BaseRatingBar)helper.getView(R.id.recommend_item_rb_score)).setRating(Float.parseFloat(item.getScore()) / 2);
        // dontAnimate makes Glide swap the placeholder for the loaded image without a crossfade.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.default_icon_sq)
                .dontAnimate()
                .error(R.mipmap.default_re);

        Glide.with(mContext).load(item.getPl_logo()).apply(options).into((ImageView) helper.getView(R.id.recommend_item_iv_icon));
    }
}
