/*
 * Fills each row with an entry's name, creation time, praise and visit counts, and an image loaded
 * by Glide into the row's icon. BaseQuickAdapter calls convert as each row binds.
 */
package com.v594240366.ann.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.v594240366.ann.R;
import com.v594240366.ann.entity.DevelopListResult;

import java.util.List;

public class DevelopRvAdapter extends BaseQuickAdapter<DevelopListResult.DataBean,BaseViewHolder> {


    public DevelopRvAdapter(int layoutResId, @Nullable List<DevelopListResult.DataBean> data) {
        super(layoutResId, data);

    }

    public DevelopRvAdapter(@Nullable List<DevelopListResult.DataBean> data) {
        super(data);


    }

    public DevelopRvAdapter(int layoutResId) {
        super(layoutResId);


    }

    @Override
    protected void convert(BaseViewHolder helper, DevelopListResult.DataBean item) {
        // The counts go through String.valueOf so that setText receives text; 12 praises shows as
        // "12".
        helper.setText(R.id.develop_item_tv_name,item.getDl_name())
                .setText(R.id.develop_item_tv_time,item.getDl_create_time())
                .setText(R.id.tv_good,String.valueOf(item.getDl_praise_count()))
                .setText(R.id.tv_watch,String.valueOf(item.getDl_visit_count()));

        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.default_icon_re)
                .error(R.mipmap.default_re);

        // A placeholder shows while loading and a fallback image shows on failure. The request
        // targets this row's ImageView, so a reused row gets the new entry's image.
        Glide.with(mContext).load(item.getDl_image()).apply(options).into((ImageView) (helper.getView(R.id.develop_item_iv_icon)));


    }
}
