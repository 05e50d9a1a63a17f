/*
 * Binds rated share-content entries into rows with a title, a name, a numeric score, an icon and a
 * star bar. Each bind also sets the row margins so that the first row alone gets extra top
 * spacing.
 */
package com.v594240366.ann.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.v594240366.ann.R;
import com.v594240366.ann.entity.ShareContentResult;
import com.v594240366.ann.utils.UIUtil;
import com.willy.ratingbar.BaseRatingBar;

import java.util.List;

public class ShareRatingRvAdapter extends BaseQuickAdapter<ShareContentResult.DataBeanX.ListBean, BaseViewHolder> {
    public ShareRatingRvAdapter(int layoutResId, @Nullable List<ShareContentResult.DataBeanX.ListBean> data) {
        super(layoutResId, data);
    }

    public ShareRatingRvAdapter(@Nullable List<ShareContentResult.DataBeanX.ListBean> data) {
        super(data);
    }

    public ShareRatingRvAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareContentResult.DataBeanX.ListBean item) {
        // The score string is shown as text here. After the image load, the same string is parsed
        // as a float and halved for the star bar, so "8.6" gives 4.3 stars. A score that is null
        // or not numeric makes that parse throw.
        helper.setText(R.id.share_rating_item_tv_title, item.getTitle())
                .setText(R.id.share_rating_item_tv_name, item.getPl_name())
                .setText(R.id.share_rating_item_tv_sc, item.getScore());
        // dontAnimate stops Glide's fade-in, so the icon appears at once when a recycled row is
        // rebound.
        RequestOptions options = new RequestOptions()
                .dontAnimate()
                .placeholder(R.mipmap.default_icon_sq);
        Glide.with(mContext)
                .load(item.getImage())
                .apply(options)
                .into((ImageView) helper.getView(R.id.share_rating_item_ic_icon));

        ((BaseRatingBar) helper.getView(R.id.share_rating_item_rb_sc)).setRating(Float.parseFloat(item.getScore())/2);
        RelativeLayout root = helper.getView(R.id.share_rating_item_root);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) root.getLayoutParams();
        // getLayoutPosition is 0 only for the first visible list row, and only that row adds a top
        // margin. Every row gets the same left, right and bottom margins, so the spacing between
        // cards comes from the bottom margins.
        if (helper.getLayoutPosition() == 0) {
            params.topMargin = UIUtil.getDimension(R.dimen.y30);
            params.leftMargin = UIUtil.getDimension(R.dimen.x24);
            params.rightMargin = UIUtil.getDimension(R.dimen.x24);
            params.bottomMargin = UIUtil.getDimension(R.dimen.y30);
        } else {
            params.leftMargin = UIUtil.getDimension(R.dimen.x24);
            params.rightMargin = UIUtil.getDimension(R.dimen.x24);
            params.bottomMargin = UIUtil.getDimension(R.dimen.y30);
        }
        root.setLayoutParams(params);
    }
}
