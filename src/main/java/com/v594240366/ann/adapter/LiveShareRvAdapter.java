/*
 * Shows each shared item as a row of title, address and start time, with the time text produced by
 * UIUtil.secondToTime.
 */
package com.v594240366.ann.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.v594240366.ann.R;
import com.v594240366.ann.entity.ShareContentResult;
import com.v594240366.ann.utils.UIUtil;

import java.util.List;

public class LiveShareRvAdapter extends BaseQuickAdapter<ShareContentResult.DataBeanX.ListBean, BaseViewHolder> {

    public LiveShareRvAdapter(int layoutResId, @Nullable List<ShareContentResult.DataBeanX.ListBean> data) {
        super(layoutResId, data);
    }

    public LiveShareRvAdapter(@Nullable List<ShareContentResult.DataBeanX.ListBean> data) {
        super(data);
    }

    public LiveShareRvAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareContentResult.DataBeanX.ListBean item) {
        // No click listeners or images are bound, so these three texts are all a row carries.
        helper.setText(R.id.progress_share_item_tv_tile, item.getTitle())
                .setText(R.id.tv_location, item.getAddress())
                .setText(R.id.tv_time, UIUtil.secondToTime(item.getStart_time()));
    }
}
