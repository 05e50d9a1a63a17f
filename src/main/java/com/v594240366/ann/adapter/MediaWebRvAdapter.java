/*
 * Binds one website per row into the shared web_item view ids, with a fixed web logo and labels
 * for the visit index and weekly update count. The avatar URL is loaded by Glide.
 */
package com.v594240366.ann.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.v594240366.ann.R;
import com.v594240366.ann.entity.MediaWebListResult;

import java.util.List;

public class MediaWebRvAdapter extends BaseQuickAdapter<MediaWebListResult.DataBean, BaseViewHolder> {

    public MediaWebRvAdapter(int layoutResId, @Nullable List<MediaWebListResult.DataBean> data) {
        super(layoutResId, data);
    }

    public MediaWebRvAdapter(@Nullable List<MediaWebListResult.DataBean> data) {
        super(data);
    }

    public MediaWebRvAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MediaWebListResult.DataBean item) {
        // The visit count is turned into text by appending an empty string, while getNumber_sum is
        // passed to setText as it comes with no conversion or empty check.
        helper.setText(R.id.web_item_name, item.getWeb_name())
                .setText(R.id.web_item_visit, item.getWeb_visit_count() + "")
                .setImageResource(R.id.web_item_logo, R.mipmap.home_stock_web)
                .setText(R.id.web_item_text_visit, "爱站指数(PV)：")
                .setText(R.id.web_item_text_number, "周均信息更新量：")
                .setText(R.id.web_item_number, item.getNumber_sum());

        // default_icon_sq shows while loading and default_re on failure.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.default_icon_sq)
                .error(R.mipmap.default_re);
        Glide.with(mContext).load(item.getWeb_avatar()).apply(options).into((ImageView) helper.getView(R.id.web_item_icon));
    }
}
