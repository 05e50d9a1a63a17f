/*
 * Binds one project news row: the title from getJsn_title and a time string that UIUtil.time
 * produces from getJsn_time. No child clicks are registered, so this row only displays data.
 */
package com.v594240366.ann.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.v594240366.ann.R;
import com.v594240366.ann.entity.ProjectDetailNewsResult;
import com.v594240366.ann.utils.UIUtil;

import java.util.List;

public class ProjectMessageRvAdapter extends BaseQuickAdapter<ProjectDetailNewsResult.DataBean, BaseViewHolder> {

    public ProjectMessageRvAdapter(int layoutResId, @Nullable List<ProjectDetailNewsResult.DataBean> data) {
        super(layoutResId, data);
    }

    public ProjectMessageRvAdapter(@Nullable List<ProjectDetailNewsResult.DataBean> data) {
        super(data);
    }

    public ProjectMessageRvAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectDetailNewsResult.DataBean item) {
        helper
                .setText(R.id.project_message_item_name, item.getJsn_title())
                .setText(R.id.project_message_item_time, UIUtil.time(item.getJsn_time()));
    }
}
