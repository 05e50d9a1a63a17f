/*
 * Binds one comment reply row: time, content, net vote score, user name, avatar, and up/down vote
 * icons chosen from has_praise. Taps on the up, down and avatar views are registered as child
 * clicks. Those taps reach whoever listens for item child clicks on this adapter rather than being
 * handled here.
 */
package com.v594240366.ann.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.v594240366.ann.R;
import com.v594240366.ann.entity.PolicyCommentReplyResult;

import java.util.List;

public class PolicyDetailCommRvAdapter extends BaseQuickAdapter<PolicyCommentReplyResult.DataBean, BaseViewHolder> {

    public PolicyDetailCommRvAdapter(int layoutResId, @Nullable List<PolicyCommentReplyResult.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PolicyCommentReplyResult.DataBean item) {
        helper.setText(R.id.policy_tv_time, item.getCreate_time())
                .setText(R.id.policy_tv_operate_bitmap, item.getContent())
                .setText(R.id.policy_tv_raise, (item.getUp_like() - item.getDown_like()) + "")
                .setText(R.id.policy_tv_name, item.getUser_name());
        helper
                .addOnClickListener(R.id.policy_iv_up)
                .addOnClickListener(R.id.policy_iv_avatar)
                .addOnClickListener(R.id.policy_iv_down);
        Glide.with(mContext)
                .load(item.getUser_head())
                .into((ImageView) helper.getView(R.id.policy_iv_avatar));
        // A value of 1 highlights the up icon, -1 highlights the down icon, and 0 resets both.
        // Each case sets both icons, so switching from one state to another never leaves both
        // highlighted.
        switch (item.getHas_praise()) {
            case 1:
                helper
                        .setImageResource(R.id.policy_iv_up, R.mipmap.policy_iv_up_focus)
                        .setImageResource(R.id.policy_iv_down, R.mipmap.policy_iv_down_normal);
                break;
            case -1:
                helper
                        .setImageResource(R.id.policy_iv_down, R.mipmap.policy_iv_down_focus)
                        .setImageResource(R.id.policy_iv_up, R.mipmap.policy_iv_up_normal);
                break;
            case 0:
                helper
                        .setImageResource(R.id.policy_iv_down, R.mipmap.policy_iv_down_normal)
                        .setImageResource(R.id.policy_iv_up, R.mipmap.policy_iv_up_normal);
                break;
        }
    }
}
