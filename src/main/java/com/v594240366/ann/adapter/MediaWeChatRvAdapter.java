/*
 * Binds one WeChat account per row into the shared web_item view ids, with a fixed WeChat logo and
 * labels for weekly headline reads and likes. Both figures are converted to text by appending an
 * empty string. The avatar URL is loaded by Glide.
 */
package com.v594240366.ann.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.v594240366.ann.R;
import com.v594240366.ann.entity.MediaWeChatListResult;

import java.util.List;

public class MediaWeChatRvAdapter extends BaseQuickAdapter<MediaWeChatListResult.DataBean, BaseViewHolder> {
    public MediaWeChatRvAdapter(int layoutResId, @Nullable List<MediaWeChatListResult.DataBean> data) {
        super(layoutResId, data);
    }

    public MediaWeChatRvAdapter(@Nullable List<MediaWeChatListResult.DataBean> data) {
        super(data);
    }

    public MediaWeChatRvAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MediaWeChatListResult.DataBean item) {

        // The two counts come straight from the item with no empty check, so whatever the getters
        // return, including null, is printed as its text form.
        helper.setText(R.id.web_item_name, item.getMw_name())
                .setImageResource(R.id.web_item_logo, R.mipmap.home_stock_weichat)
                .setText(R.id.web_item_text_visit, "头条阅读(周)：")
                .setText(R.id.web_item_text_number, "头条点赞(周)：")
                .setText(R.id.web_item_visit, item.getFirst_read_sum() + "")
                .setText(R.id.web_item_number, item.getFirst_praise_sum() + "");

        // default_icon_sq shows while the avatar loads and default_re replaces it on failure;
        // Glide's default transition is kept.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.default_icon_sq)
                .error(R.mipmap.default_re);

        Glide.with(mContext).load(item.getMw_avatar()).apply(options).into((ImageView) helper.getView(R.id.web_item_icon));
    }
}
