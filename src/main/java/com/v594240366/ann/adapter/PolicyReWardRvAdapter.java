/*
 * Shows one avatar per rewarding user: each UserListBean's head URL is loaded by Glide into
 * policy_reward_iv_avatar, with no placeholder or error image, and nothing else in the row is
 * bound.
 */
package com.v594240366.ann.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.v594240366.ann.R;
import com.v594240366.ann.entity.PolicyCommentDetailResult;

import java.util.List;

public class PolicyReWardRvAdapter extends BaseQuickAdapter<PolicyCommentDetailResult.DataBean.UserListBean, BaseViewHolder> {

    public PolicyReWardRvAdapter(int layoutResId, @Nullable List<PolicyCommentDetailResult.DataBean.UserListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PolicyCommentDetailResult.DataBean.UserListBean item) {
        Glide.with(mContext)
                .load(item.getHead())
                .into((ImageView) helper.getView(R.id.policy_reward_iv_avatar));
    }
}
