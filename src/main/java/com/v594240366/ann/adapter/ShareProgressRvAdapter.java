/*
 * Binds share-content entries into compact progress rows with a title, a start time and an
 * address. The caller picks the layout through the base constructors.
 */
package com.v594240366.ann.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.v594240366.ann.R;
import com.v594240366.ann.entity.ShareContentResult;
import com.v594240366.ann.utils.UIUtil;

import java.util.List;

public class ShareProgressRvAdapter extends BaseQuickAdapter<ShareContentResult.DataBeanX.ListBean, BaseViewHolder> {
    public ShareProgressRvAdapter(int layoutResId, @Nullable List<ShareContentResult.DataBeanX.ListBean> data) {
        super(layoutResId, data);
    }

    public ShareProgressRvAdapter(@Nullable List<ShareContentResult.DataBeanX.ListBean> data) {
        super(data);
    }

    public ShareProgressRvAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareContentResult.DataBeanX.ListBean item) {
        // Only the start time is shown, formatted by UIUtil.secondToTime. The end time is not
        // displayed, unlike the range built by the other share adapters.
        helper.setText(R.id.progress_share_item_tv_tile, item.getTitle())
                .setText(R.id.progress_share_item_tv_time, UIUtil.secondToTime(item.getStart_time()))
                .setText(R.id.progress_share_item_tv_address, item.getAddress());
    }
}
