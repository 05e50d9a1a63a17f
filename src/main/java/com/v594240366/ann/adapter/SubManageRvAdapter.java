/*
 * Binds each subscription project row in the list: it shows the item's English name and styles one
 * subscribe button by state, and taps on that button go to the adapter's child-click listener.
 */
package com.v594240366.ann.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.v594240366.ann.R;
import com.v594240366.ann.entity.SubProjectResult;
import com.v594240366.ann.utils.UIUtil;

import java.util.List;

/**
 * @描述 SubManageRvAdapter
 */
public class SubManageRvAdapter extends BaseQuickAdapter<SubProjectResult.DataBean, BaseViewHolder> {
    public SubManageRvAdapter(int layoutResId, @Nullable List<SubProjectResult.DataBean> data) {
        super(layoutResId, data);
    }

    public SubManageRvAdapter(@Nullable List<SubProjectResult.DataBean> data) {
        super(data);
    }

    public SubManageRvAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubProjectResult.DataBean item) {
        helper.setText(R.id.user_item_tv_paradrop,item.getPl_english_name())
                .addOnClickListener(R.id.sub_item_tv_sub);
        // Both branches set text, colour and background together, so a recycled row never keeps
        // the previous item's subscribed look.
        if(item.isSub()){
            helper.setText(R.id.sub_item_tv_sub,"已订阅")
                    .setTextColor(R.id.sub_item_tv_sub,Color.WHITE)
                    .setBackgroundRes(R.id.sub_item_tv_sub,R.drawable.sub_item_bg_focus);
        }else {
            helper.setText(R.id.sub_item_tv_sub,"+ 订阅")
                    .setTextColor(R.id.sub_item_tv_sub, UIUtil.getColor(R.color.get_sugar_badge_color))
                    .setBackgroundRes(R.id.sub_item_tv_sub,R.drawable.sub_item_bg_normal);
        }
    }
}
