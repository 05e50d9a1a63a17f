/*
 * Binds project event entries to list rows and shows only each event's content text. Each
 * constructor passes its layout and data straight to BaseQuickAdapter.
 */
package com.v594240366.ann.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.v594240366.ann.R;
import com.v594240366.ann.entity.ProjectDetailResult;

import java.util.List;

public class IntroProgressRvAdapter extends BaseQuickAdapter<ProjectDetailResult.DataBeanX.ProjectEventBean, BaseViewHolder> {

    public IntroProgressRvAdapter(int layoutResId, @Nullable List<ProjectDetailResult.DataBeanX.ProjectEventBean> data) {
        super(layoutResId, data);

    }

    public IntroProgressRvAdapter(@Nullable List<ProjectDetailResult.DataBeanX.ProjectEventBean> data) {
        super(data);
    }

    public IntroProgressRvAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectDetailResult.DataBeanX.ProjectEventBean item) {

        // The row has a single text view, filled from the event's content field on each bind.
        helper.setText(R.id.progress_item_tv_release, item.getPe_content());

    }
}
