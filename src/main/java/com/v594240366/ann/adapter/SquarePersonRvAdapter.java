/*
 * Binds a user's square posts in two layouts: text with an optional image, or a trading-order
 * card. Both share a footer with a net vote score, comment and share counts, vote icons and a
 * nested comment list. Clicks reach the host in two ways. Child-view ids are registered with the
 * library's child-click mechanism. Taps anywhere in the nested comment list go through
 * OnCommClickListener with the outer row position. The delete control shows only on posts whose
 * user id matches the id saved in SpUtil.
 */
package com.v594240366.ann.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.v594240366.ann.R;
import com.v594240366.ann.entity.ReplyListBean;
import com.v594240366.ann.entity.SquareHomeResult;
import com.v594240366.ann.mvp.view.ScrollLinearLayoutManager;
import com.v594240366.ann.mvp.widget.RecyclerItemClickListener;
import com.v594240366.ann.section.SquarePersonMultiItem;
import com.v594240366.ann.utils.SpUtil;
import com.v594240366.ann.utils.UIUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 广场个人中心adapter
 */
public class SquarePersonRvAdapter extends BaseMultiItemQuickAdapter<SquarePersonMultiItem, BaseViewHolder> {
    /**
     * Public and nullable. The comment-touch handler checks it at tap time, so it can be set or
     * replaced after rows are already bound.
     */
    public OnCommClickListener onCommClickListener;

    /**
     * Registers the two item types. The library uses each item's getItemType to choose between the
     * order-card layout and the image layout.
     */
    public SquarePersonRvAdapter(List<SquarePersonMultiItem> data) {
        super(data);
        addItemType(SquarePersonMultiItem.CENTER, R.layout.square_person_rv_item_center);
        addItemType(SquarePersonMultiItem.BITMAP, R.layout.square_person_rv_item_bitmap);
    }

    public void setOnCommClickListener(OnCommClickListener onCommClickListener) {
        this.onCommClickListener = onCommClickListener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, SquarePersonMultiItem item) {
        // Both layouts must contain policy_comm_rv. The nested list has scrolling and nested
        // scrolling turned off, so it grows to fit its rows and the outer list does all the
        // scrolling.
        RecyclerView commRv = helper.getView(R.id.policy_comm_rv);
        ScrollLinearLayoutManager manager = new ScrollLinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        manager.setScrollEnabled(false);
        commRv.setLayoutManager(manager);
        commRv.setNestedScrollingEnabled(false);
        // Each bind copies the replies into a new list and builds a new adapter, so the nested
        // list always matches this item even when the view is recycled. The reply list must be
        // non-null or addAll throws.
        ArrayList<ReplyListBean> list = new ArrayList<>();
        list.addAll(item.getDataBean().getReply_list());
        commRv.setAdapter(new PolicyCommRvAdapter(R.layout.policy_comm_item, list));
        if (item.getDataBean().getReply_list().size() == 0) {
            commRv.setVisibility(View.GONE);
        } else {
            commRv.setVisibility(View.VISIBLE);
        }

        // The tag marks a nested RecyclerView that already has the touch listener. Recycled rows
        // would otherwise stack one listener per bind and fire the callback several times per tap.
        if (commRv.getTag(R.id.policy_comm_rv) == null) {
            commRv.setTag(R.id.policy_comm_rv, Boolean.TRUE);
            commRv.addOnItemTouchListener(new RecyclerItemClickListener(mContext, commRv, new RecyclerItemClickListener.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onCommClickListener != null) {
                        // The position is read when the tap happens, not captured at bind time. A
                        // holder that moved or was rebound still reports its current outer
                        // position.
                        onCommClickListener.onCommClickListener(helper.getLayoutPosition());
                    }

                }
            }));
        }

        helper.addOnClickListener(R.id.policy_ll_up)
                .addOnClickListener(R.id.tv_iv_det)
                .addOnClickListener(R.id.policy_ll_share)
                .addOnClickListener(R.id.policy_ll_down);
        // The raise count is the net vote, likes minus dislikes, so 12 up and 3 down shows "9".
        // The counts are turned into strings by adding an empty string.
        helper.setText(R.id.policy_tv_time, item.getDataBean().getCreate_time())
                .setText(R.id.policy_tv_raise, (item.getDataBean().getUp_like() - item.getDataBean().getDown_like()) + "")
                .setText(R.id.policy_tv_comm_number, item.getDataBean().getComment_count() + "")
                .setText(R.id.policy_tv_share_number, item.getDataBean().getForward_count() + "");
        ImageView tvIvDet = helper.getView(R.id.tv_iv_det);
        TextView policyTvTime = helper.getView(R.id.policy_tv_time);
        RelativeLayout.LayoutParams policyTvTimeParams = (RelativeLayout.LayoutParams) policyTvTime.getLayoutParams();
        // SpUtil returns -1 when no UserId is stored, so posts from any real user id get no delete
        // icon. The time's right margin grows from x24 to x76 to make room for the icon when it is
        // shown.
        if (item.getDataBean().getUser_id() != SpUtil.getInt("UserId", -1)) {
            tvIvDet.setVisibility(View.GONE);
            policyTvTimeParams.rightMargin = UIUtil.getDimension(R.dimen.x24);
        } else {
            tvIvDet.setVisibility(View.VISIBLE);
            policyTvTimeParams.rightMargin = UIUtil.getDimension(R.dimen.x76);
        }
        policyTvTime.setLayoutParams(policyTvTimeParams);
        // -1 highlights the down icon, 1 highlights the up icon, and 0 shows both as normal. Any
        // other value leaves both icons as the recycled view last had them.
        switch (item.getDataBean().getHas_praise()) {
            case -1:
                helper.setImageResource(R.id.policy_iv_down, R.mipmap.policy_iv_down_focus)
                        .setImageResource(R.id.policy_iv_up, R.mipmap.policy_iv_up_normal);
                break;
            case 0:
                helper.setImageResource(R.id.policy_iv_down, R.mipmap.policy_iv_down_normal)
                        .setImageResource(R.id.policy_iv_up, R.mipmap.policy_iv_up_normal);
                break;
            case 1:
                helper.setImageResource(R.id.policy_iv_up, R.mipmap.policy_iv_up_focus)
                        .setImageResource(R.id.policy_iv_down, R.mipmap.policy_iv_down_normal);
                break;
        }
        switch (item.getItemType()) {
            case SquarePersonMultiItem.BITMAP:
                helper.addOnClickListener(R.id.policy_iv_operate_bitmap);
                ExpandableTextView expandableTextView;
                expandableTextView = helper.getView(R.id.policy_tv_operate_content);
                expandableTextView.setContent(item.getDataBean().getContent());
                ImageView ivOperateBitmap = helper.getView(R.id.policy_iv_operate_bitmap);
                // The image shows only when has_image is 1 and the list has at least one entry.
                // Only the first image is loaded.
                if (item.getDataBean().getHas_image() == 1 && item.getDataBean().getImage().size() > 0) {
                    ivOperateBitmap.setVisibility(View.VISIBLE);

                    RequestOptions options = new RequestOptions()
                            .error(R.mipmap.default_re)
                            .placeholder(R.mipmap.default_icon_re);
                    Glide.with(mContext)
                            .load(item.getDataBean().getImage().get(0).getImage())
                            .apply(options)
                            .into((ImageView) helper.getView(R.id.policy_iv_operate_bitmap));
                } else {
                    ivOperateBitmap.setVisibility(View.GONE);
                }
                break;
            case SquarePersonMultiItem.CENTER:
                SquareHomeResult.DataBean.OrderInfo orderInfo = item.getDataBean().getOrder_info();
                // A null order_info skips the whole card, so its texts and logo keep whatever a
                // recycled view last showed.
                if (orderInfo != null) {
                    // Type 1 gives a buy label and type 2 a sell label, each followed by the
                    // upper-cased coin and the CNY price. Other types leave this text unchanged.
                    switch (orderInfo.getType()) {
                        case 1:
                            helper.setText(R.id.policy_tv_operate_center, "买入 " + orderInfo.getCoin().toUpperCase() + " " + orderInfo.getPrice_cny() + "CNY");
                            break;
                        case 2:
                            helper.setText(R.id.policy_tv_operate_center, "卖出 " + orderInfo.getCoin().toUpperCase() + " " + orderInfo.getPrice_cny() + "CNY");
                            break;
                    }

                    helper.addOnClickListener(R.id.policy_rl_content);
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.mipmap.default_icon_re)
                            .error(R.mipmap.default_re)
                            .centerCrop()
                            .dontAnimate();
                    Glide.with(mContext)
                            .load(orderInfo.getLogo())
                            .apply(options)
                            .into((ImageView) helper.getView(R.id.policy_iv_logo));
                    helper.setText(R.id.policy_tv_type, orderInfo.getCoin().toUpperCase())
                            .addOnClickListener(R.id.square_person_rl_content)
                            .setText(R.id.policy_tv_price, UIUtil.keepDecimals(2, orderInfo.getPrice_cny()) + " CNY");
                    // zhang_die is multiplied by 100 for the percent text, so -0.0345 gives -3.45
                    // before keepDecimals. Negative values use the day colour. Zero and positive
                    // values use the month colour and get a plus sign.
                    if (orderInfo.getZhang_die() < 0) {
                        helper.setTextColor(R.id.policy_tv_rank, UIUtil.getColor(R.color.trader_item_day_color))
                                .setText(R.id.policy_tv_rank, UIUtil.keepDecimals(2, orderInfo.getZhang_die() * 100) + "%");
                    } else {
                        helper.setTextColor(R.id.policy_tv_rank, UIUtil.getColor(R.color.trader_item_month_color))
                                .setText(R.id.policy_tv_rank, "+" + UIUtil.keepDecimals(2, orderInfo.getZhang_die() * 100) + "%");
                    }
                }
                break;

        }
    }

    /**
     * Receives the outer adapter position of the row whose nested comment list was tapped.
     */
    public interface OnCommClickListener {
        void onCommClickListener(int position);
    }
}
