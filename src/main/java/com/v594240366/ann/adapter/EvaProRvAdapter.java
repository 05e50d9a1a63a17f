/*
 * Lists rating projects with their title, the score as text, and a star bar drawn from the same
 * score.
 */
package com.v594240366.ann.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.v594240366.ann.R;
import com.v594240366.ann.entity.OrganDetailResult;
import com.willy.ratingbar.BaseRatingBar;

import java.util.List;

public class EvaProRvAdapter extends BaseQuickAdapter<OrganDetailResult.DataBean.ProjectBean,BaseViewHolder> {


    public EvaProRvAdapter(int layoutResId, @Nullable List<OrganDetailResult.DataBean.ProjectBean> data) {
        super(layoutResId, data);

    }

    public EvaProRvAdapter(@Nullable List<OrganDetailResult.DataBean.ProjectBean> data) {
        super(data);


    }

    public EvaProRvAdapter(int layoutResId) {
        super(layoutResId);


    }

    @Override
    protected void convert(BaseViewHolder helper, OrganDetailResult.DataBean.ProjectBean item) {
        helper.setText(R.id.eva_pro_item_tv_title,item.getTitle())
                .setText(R.id.eva_pro_item_tv_score,item.getScore());
        BaseRatingBar ratingBar = helper.getView(R.id.eva_pro_item_rb_score);
        // The score string is parsed and halved for the bar, so "8.6" sets 4.3 stars. A score that
        // is not a number throws NumberFormatException during the bind, and a null score throws
        // NullPointerException.
        ratingBar.setRating(Float.parseFloat(item.getScore())/2);

    }
}
