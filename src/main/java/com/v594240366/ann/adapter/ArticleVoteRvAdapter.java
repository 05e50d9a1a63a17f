/*
 * Shows the name of each vote option in vote_item_tv_name. Nothing else of OptionBean is bound, so
 * its checked flag does not change the row's look here.
 */
package com.v594240366.ann.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.v594240366.ann.R;
import com.v594240366.ann.entity.ArticleVoteInfoResult;

import java.util.List;

/**
 * Vote option row of an article. ArticleDetailActivity marks the chosen rows itself (selected
 * state and the vote_item_tv_cb check box).
 */
public class ArticleVoteRvAdapter extends BaseQuickAdapter<ArticleVoteInfoResult.DataBean.OptionBean, BaseViewHolder> {

    /**
     * The list handed in is the option list the rows render, in order. A null list starts the
     * adapter empty.
     */
    public ArticleVoteRvAdapter(int layoutResId, @Nullable List<ArticleVoteInfoResult.DataBean.OptionBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleVoteInfoResult.DataBean.OptionBean item) {
        helper.setText(R.id.vote_item_tv_name, item.getName());
    }
}
