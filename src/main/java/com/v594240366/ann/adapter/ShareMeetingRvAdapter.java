/*
 * Binds share-content list entries into rows with a title, an address and a start-to-end time
 * range. Both the layout and the data come from the caller through the library's base
 * constructors.
 */
package com.v594240366.ann.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.v594240366.ann.R;
import com.v594240366.ann.entity.ShareContentResult;
import com.v594240366.ann.utils.UIUtil;

import java.util.List;

public class ShareMeetingRvAdapter extends BaseQuickAdapter<ShareContentResult.DataBeanX.ListBean, BaseViewHolder> {
    public ShareMeetingRvAdapter(int layoutResId, @Nullable List<ShareContentResult.DataBeanX.ListBean> data) {
        super(layoutResId, data);
    }

    public ShareMeetingRvAdapter(@Nullable List<ShareContentResult.DataBeanX.ListBean> data) {
        super(data);
    }

    public ShareMeetingRvAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareContentResult.DataBeanX.ListBean item) {
        // The time text is the start and end times, each formatted by UIUtil.time and joined with
        // " - ". The title uses the progress-row view id, so any layout passed in must contain
        // that id along with tv_location and tv_time.
        helper.setText(R.id.progress_share_item_tv_tile, item.getTitle())
                .setText(R.id.tv_location, item.getAddress())
                .setText(R.id.tv_time, UIUtil.time(item.getStart_time()) + " - " + UIUtil.time(item.getEnd_time()));

    }
}
