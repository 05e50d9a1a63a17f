/*
 * Binds a timeline entry: the project name with its abbreviation in parentheses, the content text,
 * and a two-line month label. The bottom divider is shown only on the last row.
 */
package com.v594240366.ann.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.v594240366.ann.R;
import com.v594240366.ann.entity.ProgressListResult;

import java.util.List;

public class ProgressRvAdapter extends BaseQuickAdapter<ProgressListResult.DataBeanX.DataBean.ChildBean, BaseViewHolder> {

    public ProgressRvAdapter(int layoutResId, @Nullable List<ProgressListResult.DataBeanX.DataBean.ChildBean> data) {
        super(layoutResId, data);
    }

    public ProgressRvAdapter(@Nullable List<ProgressListResult.DataBeanX.DataBean.ChildBean> data) {
        super(data);
    }

    public ProgressRvAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProgressListResult.DataBeanX.DataBean.ChildBean item) {
        helper.setText(R.id.progress_item_tv_name, item.getPl_english_name() + "(" + item.getPl_abb_name() + ")")
                .setText(R.id.progress_item_tv_content, item.getPpl_content());
        // A null or empty month gives an empty label. Otherwise the first four characters form
        // line one, and, after dots become slashes, everything from index 5 on forms line two, so
        // "abcd.ef.gh" shows "abcd" over "ef/gh".
        helper.setText(R.id.progress_item_tv_item, TextUtils.isEmpty(item.getMonth()) ? "" : item.getMonth().substring(0, 4) + "\n" + item.getMonth().replace(".", "/").substring(5));
        // The divider check compares the layout position with the last index of the data, so with
        // 3 items only position 2 shows it.
        if (helper.getLayoutPosition() != (getData().size() - 1)) {
            helper.getView(R.id.divider_bottom).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.divider_bottom).setVisibility(View.VISIBLE);
        }
    }
}
