/*
 * Shows each project evaluation as a title, its score as text, and a rating bar filled from that
 * score.
 */
package com.v594240366.ann.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.v594240366.ann.R;
import com.v594240366.ann.entity.EvaProResult;
import com.willy.ratingbar.BaseRatingBar;

import java.util.List;

public class MoreEvaProRvAdapter extends BaseQuickAdapter<EvaProResult.DataBean, BaseViewHolder> {
    public MoreEvaProRvAdapter(int layoutResId, @Nullable List<EvaProResult.DataBean> data) {
        super(layoutResId, data);
    }

    public MoreEvaProRvAdapter(@Nullable List<EvaProResult.DataBean> data) {
        super(data);
    }

    public MoreEvaProRvAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaProResult.DataBean item) {

        helper.setText(R.id.eva_pro_item_tv_title, item.getTitle())
                .setText(R.id.eva_pro_item_tv_score, item.getScore());


        BaseRatingBar ratingBar = helper.getView(R.id.eva_pro_item_rb_score);
        // Halving maps the score onto the bar, e.g. "8.6" becomes 4.3. A null score throws
        // NullPointerException and non-numeric text throws NumberFormatException.
        ratingBar.setRating(Float.parseFloat(item.getScore()) / 2);
    }
}
