/*
 * Binds each download entry to a row with a title, a one-line description, a head image and a
 * strip of platform tags. The tags come from codes in the entry's pu_lc_id string. They are
 * wrapped as ParadropTipBean items and shown by a nested ParadropTipRvAdapter in a horizontal list
 * that cannot scroll. Clicks on down_all_tv_pb go to the adapter's child-click listener, so the
 * host decides what they do.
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
import com.v594240366.ann.entity.DownLoadListResult;
import com.v594240366.ann.entity.ParadropTipBean;
import com.v594240366.ann.mvp.view.ScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class DownAllRvAdapter extends BaseQuickAdapter<DownLoadListResult.DataBean,BaseViewHolder> {


    public DownAllRvAdapter(int layoutResId, @Nullable List<DownLoadListResult.DataBean> data) {
        super(layoutResId, data);

    }

    public DownAllRvAdapter(@Nullable List<DownLoadListResult.DataBean> data) {
        super(data);


    }

    public DownAllRvAdapter(int layoutResId) {
        super(layoutResId);


    }

    @Override
    protected void convert(BaseViewHolder helper, DownLoadListResult.DataBean item) {
        helper.setText(R.id.down_item_tv_title,item.getTitle())
                .setText(R.id.down_item_tv_content,item.getPu_one_desc())
                .addOnClickListener(R.id.down_all_tv_pb);

        RequestOptions options = new RequestOptions()
                .error(R.mipmap.default_re)
                .placeholder(R.mipmap.default_icon_sq);

        // getHead() is dereferenced directly, so each entry needs a non-null head.
        Glide.with(mContext).load(item.getHead().getImage_url()).apply(options).into((ImageView) helper.getView(R.id.down_item_iv_icon));

        //渲染item的平台标签
        RecyclerView tip_rv = helper.getView(R.id.down_item_tip_rv);
        // A new layout manager and a new tag adapter are created on every bind because the nested
        // list is reused across rows. Scrolling is switched off so the tag strip stays fixed.
        ScrollLinearLayoutManager linearLayoutManager = new ScrollLinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false);
        linearLayoutManager.setScrollEnabled(false);
        tip_rv.setLayoutManager(linearLayoutManager);
        List<ParadropTipBean> tipList = new ArrayList<>();
        // The checks run in a fixed order, so pu_lc_id "13,14" yields Android then iOS, and "19"
        // alone yields only Mac. When no code matches, the strip is empty.
        if (item.getPu_lc_id().contains("14")){
            tipList.add(new ParadropTipBean("Android"));

        }
        if (item.getPu_lc_id().contains("13")){
            tipList.add(new ParadropTipBean("iOS"));
        }
        if (item.getPu_lc_id().contains("15")){
            tipList.add(new ParadropTipBean("PC"));
        }
        if (item.getPu_lc_id().contains("19")){
            tipList.add(new ParadropTipBean("Mac"));
        }

        ParadropTipRvAdapter paradropTipRvAdapter = new ParadropTipRvAdapter(R.layout.rv_paradrop_lib_tip_item,tipList);
        tip_rv.setAdapter(paradropTipRvAdapter);


    }
}
