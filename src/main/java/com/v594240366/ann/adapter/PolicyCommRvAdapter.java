/*
 * Renders one reply line as the user name followed by a full-width colon, then the reply content;
 * PolicyRvAdapter creates one of these per post row for its nested reply list.
 */
package com.v594240366.ann.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.v594240366.ann.R;
import com.v594240366.ann.entity.ReplyListBean;

import java.util.List;

public class PolicyCommRvAdapter extends BaseQuickAdapter<ReplyListBean, BaseViewHolder> {

    public PolicyCommRvAdapter(int layoutResId, @Nullable List<ReplyListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReplyListBean item) {
        helper.setText(R.id.policy_comm_tv_name, item.getUser_name() + "：")
                .setText(R.id.policy_comm_tv_word, item.getContent());
    }
}
