/*
 * Binds one evaluation organisation record to a list row: its name, rating count, optional WeChat
 * and website labels, a space-joined list of project names, and an icon loaded with Glide. The
 * constructors only forward to BaseQuickAdapter. The base adapter calls convert each time a row is
 * bound or rebound.
 */
package com.v594240366.ann.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.v594240366.ann.R;
import com.v594240366.ann.entity.RatingOrganResult;

import java.util.List;

/**
 * 测评机构适配器
 */

public class RatingOrganRvAdapter extends BaseQuickAdapter<RatingOrganResult.DataBean, BaseViewHolder> {

    public RatingOrganRvAdapter(int layoutResId, @Nullable List<RatingOrganResult.DataBean> data) {
        super(layoutResId, data);
    }

    public RatingOrganRvAdapter(@Nullable List<RatingOrganResult.DataBean> data) {
        super(data);
    }

    public RatingOrganRvAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RatingOrganResult.DataBean item) {
        // The rating count is concatenated with "" so setText gets a string. An int argument would
        // go to the overload that reads it as a string resource id.
        helper.setText(R.id.rating_organ_item_tv_title, item.getName())
        .setText(R.id.rating_organ_item_tv_score, item.getRating_count() + "");
        // A value made only of spaces counts as empty, so its label is cleared.
        if (!TextUtils.isEmpty(item.getWechat().replace(" ",""))){
            // Both branches set the text, so a recycled row never keeps the previous record's
            // label. getWechat() and getWeb() must be non-null, because replace is called on them
            // directly.
            helper.setText(R.id.rating_organ_item_tv_wechat, "微信公众号：" + item.getWechat());
        } else {
            helper.setText(R.id.rating_organ_item_tv_wechat, "");
        }
        if (!TextUtils.isEmpty(item.getWeb().replace(" ",""))){
            helper.setText(R.id.rating_organ_item_tv_web, "网站：" + item.getWeb());
        } else {
            helper.setText(R.id.rating_organ_item_tv_web, "");
        }
        // Each project name is followed by one space, so names "A" and "B" give "A B " with a
        // trailing space. An empty project list leaves only the label.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < item.getProject_name().size(); i++) {
            sb.append(item.getProject_name().get(i).getName() + " ");
        }
        helper.setText(R.id.rating_organ_item_tv_pro, "测评项目：" + sb.toString());

        // Glide shows the placeholder while the image loads and the error icon if the load fails.
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.default_re)
                .placeholder(R.mipmap.default_icon_sq);

        Glide.with(mContext).load(item.getImage()).apply(options).into((ImageView) helper.getView(R.id.rating_organ_item_iv_icon));
    }
}
