/*
 * Lists meetings grouped by month in the same way as the live list: only the first row of each run
 * of equal months shows the month label and marker. convert must see rows in list order because
 * oldMonth carries the previous row's month. Each item caches its decision in flag and visiable,
 * so later rebinds reuse it. Rows also show name, province and city, and a start-to-end time
 * range.
 */
package com.v594240366.ann.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.v594240366.ann.R;
import com.v594240366.ann.entity.MeetingLibResult;
import com.v594240366.ann.utils.UIUtil;

import java.util.List;

public class MeetingLibRvAdapter extends BaseQuickAdapter<MeetingLibResult.DataBean.ChildBean, BaseViewHolder> {

    public MeetingLibRvAdapter(int layoutResId) {
        super(layoutResId);
    }

    public MeetingLibRvAdapter(int layoutResId, @Nullable List<MeetingLibResult.DataBean.ChildBean> data) {
        super(layoutResId, data);
    }

    public MeetingLibRvAdapter(@Nullable List<MeetingLibResult.DataBean.ChildBean> data) {
        super(data);
    }


    /**
     * Month of the row bound just before; it starts empty, so the first row shows its label unless
     * its month is empty.
     */
    String oldMonth = "";

    @Override
    protected void convert(BaseViewHolder helper, MeetingLibResult.DataBean.ChildBean item) {

        // Dots become slashes for display only; the grouping below still compares the unchanged
        // month, and the split keeps the first four characters and everything from index 5.
        String s = item.getMonth().replace(".", "/");
        helper.setText(R.id.meeting_item_tv_item, s.substring(0, 4) + "\n" + s.substring(5))
                .setText(R.id.meeting_item_tv_name, item.getPm_name())
                .setText(R.id.meeting_item_tv_address, item.getProvince_name()+" "+(TextUtils.isEmpty(item.getCity_name())?"暂无":item.getCity_name()))
                .setText(R.id.meeting_item_tv_time, UIUtil.time(item.getPm_start_time())+" - "+UIUtil.time(item.getPm_end_time()));

        // The first bind of an item decides and stores visibility, and later binds read the stored
        // value, so the result does not depend on which row happened to be bound last.
        if (!item.isFlag()) {
            if (item.getMonth().equals(oldMonth)) {
                helper.setVisible(R.id.meeting_item_tv_item, false);
                helper.setVisible(R.id.meeting_item_v, false);
                item.setVisiable(false);
            } else {
                helper.setVisible(R.id.meeting_item_tv_item, true);
                helper.setVisible(R.id.meeting_item_v, true);
                item.setVisiable(true);
            }
            item.setFlag(true);
        } else {
            helper.setVisible(R.id.meeting_item_tv_item, item.isVisiable());
            helper.setVisible(R.id.meeting_item_v, item.isVisiable());
        }

        // The bottom divider appears only on the last row of the data.
        if (helper.getLayoutPosition() != getData().size() - 1)
            helper.getView(R.id.divider_bottom).setVisibility(View.GONE);
        else
            helper.getView(R.id.divider_bottom).setVisibility(View.VISIBLE);

        // Stored after the check so the next row compares against this month.
        oldMonth = item.getMonth();
    }
}
