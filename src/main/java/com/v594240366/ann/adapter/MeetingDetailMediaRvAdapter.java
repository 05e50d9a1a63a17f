/*
 * Shows each media entry of a meeting's detail as a name plus an avatar that Glide loads from a
 * URL. It uses its own media_item view ids rather than the shared web_item ones.
 */
package com.v594240366.ann.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.v594240366.ann.R;
import com.v594240366.ann.entity.MeetingDetailResult;

import java.util.List;

public class MeetingDetailMediaRvAdapter extends BaseQuickAdapter<MeetingDetailResult.DataBean.MediaBean, BaseViewHolder> {
    public MeetingDetailMediaRvAdapter(int layoutResId, @Nullable List<MeetingDetailResult.DataBean.MediaBean> data) {
        super(layoutResId, data);
    }

    public MeetingDetailMediaRvAdapter(@Nullable List<MeetingDetailResult.DataBean.MediaBean> data) {
        super(data);
    }

    public MeetingDetailMediaRvAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeetingDetailResult.DataBean.MediaBean item) {
        // Only the name is set as text; no click listener is registered, so rows react to taps
        // only through any item click listener set on the adapter itself.
        helper.setText(R.id.media_item_tv_name, item.getPmm_name());

        // dontAnimate makes the image appear without a transition, default_icon_sq fills the view
        // while loading, and default_re replaces it on failure.
        RequestOptions options = new RequestOptions()
                .dontAnimate()
                .placeholder(R.mipmap.default_icon_sq)
                .error(R.mipmap.default_re);
        Glide.with(mContext)
                .load(item.getPmm_avatar())
                .apply(options)
                .into((ImageView) helper.getView(R.id.media_item_iv_icon));
    }
}
