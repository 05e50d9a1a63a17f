/*
 * Shows each URL string in the list as an image in its row. Glide loads it with a placeholder, an
 * error image, no fade animation and full disk caching.
 */
package com.v594240366.ann.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.v594240366.ann.R;

import java.util.List;

public class DownDetailIvRvAdapter  extends BaseQuickAdapter<String,BaseViewHolder> {


    public DownDetailIvRvAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);

    }

    public DownDetailIvRvAdapter(@Nullable List<String> data) {
        super(data);


    }

    public DownDetailIvRvAdapter(int layoutResId) {
        super(layoutResId);


    }

    @Override
    protected void convert(BaseViewHolder helper, String src) {
        // DiskCacheStrategy.ALL keeps both the downloaded data and the resized result on disk, so
        // scrolling back to an image can load it from cache. dontAnimate shows the image without a
        // cross-fade.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.default_icon_sq)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.mipmap.default_re);

                Glide.with(mContext).load(src).apply(options).into((ImageView) helper.getView(R.id.down_detail_iv_item_iv));


    }
}
