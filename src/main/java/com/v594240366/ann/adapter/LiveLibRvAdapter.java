/*
 * Lists live broadcasts grouped by month, showing the month label and its marker only on the first
 * row of each run of equal months. Grouping depends on convert seeing rows in list order, because
 * oldMonth carries the previous row's month from one call to the next. Each item caches its
 * show-or-hide decision in its flag and visiable fields. Later rebinds, such as scrolling back,
 * reuse that cached decision instead of comparing against whichever row was bound last.
 */
package com.v594240366.ann.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.v594240366.ann.R;
import com.v594240366.ann.entity.LiveListResult;
import com.v594240366.ann.utils.UIUtil;

import java.util.List;

public class LiveLibRvAdapter extends BaseQuickAdapter<LiveListResult.DataBean.ChildBean, BaseViewHolder> {

    public LiveLibRvAdapter(int layoutResId) {
        super(layoutResId);
    }

    public LiveLibRvAdapter(int layoutResId, @Nullable List<LiveListResult.DataBean.ChildBean> data) {
        super(layoutResId, data);
    }

    public LiveLibRvAdapter(@Nullable List<LiveListResult.DataBean.ChildBean> data) {
        super(data);
    }

    /**
     * Month of the most recently bound row; it starts empty, so the first row shows its label
     * unless its own month is empty.
     */
    String oldMonth = "";

    @Override
    protected void convert(BaseViewHolder helper, LiveListResult.DataBean.ChildBean item) {


        // The month is split around index 4: the first four characters go on one line and
        // everything from index 5 on goes on the next, while the character at index 4 is dropped.
        // A month shorter than five characters throws StringIndexOutOfBoundsException.
        helper.setText(R.id.live_item_tv_item, item.getMonth().substring(0, 4) + "\n" + item.getMonth().substring(5))
                .setText(R.id.live_item_tv_name, item.getTitle())
                .setText(R.id.live_item_tv_perform, item.getPaltform())
                .setText(R.id.live_item_tv_time, UIUtil.secondToTime(item.getLive_time()))
                .addOnClickListener(R.id.live_item_tv_go);

        if (!TextUtils.isEmpty(item.getLive_link())) {
            helper.getView(R.id.live_item_tv_go).setVisibility(View.VISIBLE);
            // Live time is in seconds, so current millis are divided by 1000 before comparing; a
            // start already passed gets the replay label, otherwise the watch label.
            if (item.getLive_time() < System.currentTimeMillis() / 1000)
                helper.setText(R.id.live_item_tv_go, "回看");
            else
                helper.setText(R.id.live_item_tv_go, "去观看");
        } else
            helper.getView(R.id.live_item_tv_go).setVisibility(View.GONE);

        if (!item.isFlag()) {
            if (item.getMonth().equals(oldMonth)) {
                helper.setVisible(R.id.live_item_tv_item, false);
                helper.setVisible(R.id.meeting_item_v, false);
                item.setVisiable(false);
            } else {
                helper.setVisible(R.id.live_item_tv_item, true);
                helper.setVisible(R.id.meeting_item_v, true);
                item.setVisiable(true);
            }
            item.setFlag(true);
        } else {
            helper.setVisible(R.id.live_item_tv_item, item.isVisiable());
            helper.setVisible(R.id.meeting_item_v, item.isVisiable());
        }

        // Only the last row in the data shows the bottom divider.
        if (helper.getLayoutPosition() != getData().size() - 1)
            helper.getView(R.id.divider_bottom).setVisibility(View.GONE);
        else
            helper.getView(R.id.divider_bottom).setVisibility(View.VISIBLE);

        // Set after the decision above so the next row compares against this one.
        oldMonth = item.getMonth();
    }
}
