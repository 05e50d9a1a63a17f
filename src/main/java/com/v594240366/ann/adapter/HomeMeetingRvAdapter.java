/*
 * Binds project-meeting entries to list rows. Each row shows the city, a start-to-end time range
 * and the meeting name, plus a cover image loaded with Glide using placeholder and error images.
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

public class HomeMeetingRvAdapter extends BaseQuickAdapter<LatestSubResult.DataBeanXXXX.ProjectMeetingBean.DataBeanXX, BaseViewHolder> {
    public HomeMeetingRvAdapter(int layoutResId, @Nullable List<LatestSubResult.DataBeanXXXX.ProjectMeetingBean.DataBeanXX> data) {
        super(layoutResId, data);
    }

    public HomeMeetingRvAdapter(@Nullable List<LatestSubResult.DataBeanXXXX.ProjectMeetingBean.DataBeanXX> data) {
        super(data);
    }

    public HomeMeetingRvAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, LatestSubResult.DataBeanXXXX.ProjectMeetingBean.DataBeanXX item) {
        // The time range joins the two strings as given, so "10:00" and "12:00" show as "10:00 -
        // 12:00".
        helper.setText(R.id.tv_location, item.getPm_city_name())
                .setText(R.id.tv_time, item.getPm_start_time() +" - "+item.getPm_end_time())
                .setText(R.id.main_meeting_tv_item_name, item.getPm_name());

        // Loading into the recycled ImageView makes Glide replace any earlier request still
        // pending for that view.
        RequestOptions requestOptions=new RequestOptions().placeholder(R.mipmap.default_icon_re).error(R.mipmap.default_re);
        Glide.with(mContext).load(item.getPm_image_url()).apply(requestOptions).into((ImageView) helper.getView(R.id.main_meeting_iv_item_icon));
    }
}
