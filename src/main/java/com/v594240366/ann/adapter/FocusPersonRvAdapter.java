/*
 * Shows each followed user as a row with a name and an avatar loaded by Glide.
 */
package com.v594240366.ann.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.v594240366.ann.R;
import com.v594240366.ann.entity.FocusListResult;

import java.util.List;

public class FocusPersonRvAdapter extends BaseQuickAdapter<FocusListResult.DataBeanX.DataBean,BaseViewHolder> {
    /**
     * The only constructor needs both the row layout id and the list.
     */
    public FocusPersonRvAdapter(int layoutResId, @Nullable List<FocusListResult.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FocusListResult.DataBeanX.DataBean item) {
        // centerCrop fills the avatar view and crops what overflows, and dontAnimate skips the
        // fade. The placeholder and error images cover loading and failed requests.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.default_icon_re)
                .dontAnimate()
                .centerCrop()
                .error(R.mipmap.default_re);
        Glide.with(mContext).load(item.getHead()).apply(options).into((ImageView) helper.getView(R.id.focus_person_iv_avatar));
        helper.setText(R.id.focus_person_tv_name,item.getUsername());

    }
}
