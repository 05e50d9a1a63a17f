/*
 * Binds the entries of a daily sign-in strip. Each cell shows its reward count and either a fixed
 * signed-in label with a success icon, or a day label with a sugar icon.
 */
package com.v594240366.ann.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.v594240366.ann.R;
import com.v594240366.ann.entity.SignInItemBean;

import java.util.List;

public class SignInRvAdapter extends BaseQuickAdapter<SignInItemBean, BaseViewHolder> {
    public SignInRvAdapter(int layoutResId, @Nullable List<SignInItemBean> data) {
        super(layoutResId, data);
    }

    public SignInRvAdapter(@Nullable List<SignInItemBean> data) {
        super(data);
    }

    public SignInRvAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignInItemBean item) {
        // The reward number is prefixed with a plus sign, so 5 is shown as "+5".
        helper.setText(R.id.sign_in_item_tv_number, "+" + item.getSugarNumber());
        // For a day that is not yet signed, the label is built from getDays, so day 3 gives "第3天".
        // Both branches set the text and the icon, so a recycled cell never keeps the previous
        // day's state.
        if (item.isSigniIn()) {
            helper.setText(R.id.sign_in_item_tv_time, "已签到")
                    .setImageResource(R.id.sign_in_item_iv_icon, R.mipmap.sign_in_success);
        } else {
            helper.setText(R.id.sign_in_item_tv_time, "第" + item.getDays() + "天")
                    .setImageResource(R.id.sign_in_item_iv_icon, R.mipmap.white_sugar);
        }
    }
}
