/*
 * Binds one row per ParadropListResult.DataBean: name, date range, visit and praise counts, a
 * Glide-loaded image, and a nested horizontal list of label chips. The nested list is rebuilt on
 * every bind. The row's appLabel entries are copied into ParadropTipBean objects and handed to a
 * fresh ParadropTipRvAdapter, so nothing from a recycled row's previous item is reused.
 */
package com.v594240366.ann.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.v594240366.ann.R;
import com.v594240366.ann.entity.ParadropListResult;
import com.v594240366.ann.entity.ParadropTipBean;
import com.v594240366.ann.mvp.view.ScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class ParadropRvAdapter extends BaseQuickAdapter<ParadropListResult.DataBean, BaseViewHolder> {

    public ParadropRvAdapter(int layoutResId, @Nullable List<ParadropListResult.DataBean> data) {
        super(layoutResId, data);
    }

    public ParadropRvAdapter(@Nullable List<ParadropListResult.DataBean> data) {
        super(data);
    }

    public ParadropRvAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ParadropListResult.DataBean item) {
        // Each hyphen in the start and end times becomes a dot before the two are joined with "-",
        // so the joining hyphen is the only one left in the shown range. The counts are turned
        // into strings with + "".
        helper.setText(R.id.paradrop_item_tv_name, item.getAl_name())
                .setText(R.id.paradrop_item_tv_time, item.getAl_start_time().replace("-", ".") + "-" + item.getAl_end_time().replace("-", "."))
                .setText(R.id.tv_watch, item.getAl_visit_count() + "")
                .setText(R.id.tv_good, item.getAl_praise_count() + "");
        // The placeholder shows while the image loads, and the error image replaces it if the load
        // fails.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.default_icon_re)
                .error(R.mipmap.default_re);
        Glide.with(mContext)
                .load(item.getAl_image())
                .apply(requestOptions)
                .into((ImageView) helper.getView(R.id.paradrop_item_iv_icon));

        RecyclerView recyclerView = helper.getView(R.id.paradrop_lib_tip_rv);
        List<ParadropTipBean> paradropTipBeans = new ArrayList<>();
        // Each label keeps its id and values, though the inner adapter only displays the values.
        // An empty appLabel list yields an empty chip list rather than hiding the RecyclerView.
        for (int i = 0; i < item.getAppLabel().size(); i++) {
            paradropTipBeans.add(
                    new ParadropTipBean(item.getAppLabel().get(i).getId(), item.getAppLabel().get(i).getValues()));
        }
        ParadropTipRvAdapter paradropTipRvAdapter = new ParadropTipRvAdapter(R.layout.rv_paradrop_lib_tip_item, paradropTipBeans);
        recyclerView.setAdapter(paradropTipRvAdapter);
        ScrollLinearLayoutManager linearLayoutManager = new ScrollLinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        linearLayoutManager.setScrollEnabled(false);
        recyclerView.setLayoutManager(linearLayoutManager);
    }
}
