/*
 * Binds rating entries to rows. Each row shows the name, the numeric score and a star bar, and
 * registers a detail button for child clicks.
 */
package com.v594240366.ann.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.v594240366.ann.R;
import com.v594240366.ann.entity.ProjectScoreResult;
import com.willy.ratingbar.BaseRatingBar;

import java.util.List;

public class IntroEvaluationRvAdapter extends BaseQuickAdapter<ProjectScoreResult.DataBean.RatingBean, BaseViewHolder> {
    public IntroEvaluationRvAdapter(int layoutResId, @Nullable List<ProjectScoreResult.DataBean.RatingBean> data) {
        super(layoutResId, data);
    }

    public IntroEvaluationRvAdapter(@Nullable List<ProjectScoreResult.DataBean.RatingBean> data) {
        super(data);
    }

    public IntroEvaluationRvAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectScoreResult.DataBean.RatingBean item) {
        // The score is parsed as a float and printed back, so "8" shows as "8.0". Text that is not
        // a number throws NumberFormatException.
        helper.setText(R.id.intro_evaluation_item_name, item.getName())
                .setText(R.id.intro_evaluation_tv_srore, Float.parseFloat(item.getScore()) + "")
                .addOnClickListener(R.id.intro_evaluation_detail);
        BaseRatingBar ratingBar= helper.getView(R.id.intor_evaluation_rb);
        // The bar gets half the score, so a score of 8 shows as a rating of 4. The score is parsed
        // again here from the same string.
        ratingBar.setRating(Float.parseFloat(item.getScore()) / 2);



    }
}
