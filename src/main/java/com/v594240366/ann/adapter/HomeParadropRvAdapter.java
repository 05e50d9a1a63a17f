/*
 * Binds activity entries to list rows. Each row shows the name, a date range, the visit and praise
 * counts, and an image loaded with Glide using placeholder and error images.
 */
package com.v594240366.ann.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.v594240366.ann.R;
import com.v594240366.ann.entity.LatestSubResult;

import java.util.List;

public class HomeParadropRvAdapter extends BaseQuickAdapter<LatestSubResult.DataBeanXXXX.ActLibraryBean.DataBean, BaseViewHolder> {
    public HomeParadropRvAdapter(int layoutResId, @Nullable List<LatestSubResult.DataBeanXXXX.ActLibraryBean.DataBean> data) {
        super(layoutResId, data);
    }

    public HomeParadropRvAdapter(@Nullable List<LatestSubResult.DataBeanXXXX.ActLibraryBean.DataBean> data) {
        super(data);
    }

    public HomeParadropRvAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, LatestSubResult.DataBeanXXXX.ActLibraryBean.DataBean item) {

        // Every "-" in each date becomes ".", so "1-2-3" shows as "1.2.3". String.valueOf turns
        // the counts into text, so setText shows them as numbers rather than taking an int
        // argument as a string resource id.
        helper.setText(R.id.home_paradrop_tv_item_name, item.getAl_name())
                .setText(R.id.home_paradrop_tv_item_time, item.getAl_start_time().replace("-", ".") + " - " + item.getAl_end_time().replace("-", "."))
                .setText(R.id.tv_watch, String.valueOf(item.getAl_visit_count2()))
                .setText(R.id.tv_good, String.valueOf(item.getAl_praise_count2()));

        RequestOptions requestOptions=new RequestOptions().error(R.mipmap.default_re).placeholder(R.mipmap.default_icon_re);

        // Glide replaces any earlier request pending for the recycled ImageView, so a stale image
        // does not land in a reused row.
        Glide.with(mContext).load(item.getAl_image()).apply(requestOptions).into((ImageView) helper.getView(R.id.home_paradrop_iv_item_icon));
    }
}
