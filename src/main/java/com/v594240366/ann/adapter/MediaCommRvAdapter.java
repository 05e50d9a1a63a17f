/*
 * Binds one community account per row into the shared web_item view ids, with a fixed community
 * logo and labels for fan count and group count. The group figure combines the WeChat and QQ group
 * totals. The avatar URL is loaded by Glide with a placeholder and an error image.
 */
package com.v594240366.ann.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.v594240366.ann.R;
import com.v594240366.ann.entity.MediaCommListResult;

import java.util.List;

public class MediaCommRvAdapter extends BaseQuickAdapter<MediaCommListResult.DataBean, BaseViewHolder> {
    public MediaCommRvAdapter(int layoutResId, @Nullable List<MediaCommListResult.DataBean> data) {
        super(layoutResId, data);
    }

    public MediaCommRvAdapter(@Nullable List<MediaCommListResult.DataBean> data) {
        super(data);
    }

    public MediaCommRvAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MediaCommListResult.DataBean item) {
        // Appending an empty string turns each count into text for setText. In the last call,
        // left-to-right evaluation combines the two group totals before the conversion, so numeric
        // values 3 and 5 show as 8.
        helper.setText(R.id.web_item_name, item.getMc_name())
                .setImageResource(R.id.web_item_logo, R.mipmap.home_stock_community)
                .setText(R.id.web_item_text_visit, "总粉丝数：")
                .setText(R.id.web_item_text_number, "总社群数：")
                .setText(R.id.web_item_visit, item.getFans() + "")
                .setText(R.id.web_item_number, item.getMc_weixin_group_all() + item.getMc_qq_group_all() + "");

        // default_icon_sq shows while the avatar loads and default_re if it fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.default_icon_sq)
                .error(R.mipmap.default_re);

        Glide.with(mContext).load(item.getMc_avatar()).apply(options).into((ImageView) helper.getView(R.id.web_item_icon));
    }
}
