/*
 * Binds a feed of policy posts of two kinds, order cards (CENTER) and text/image posts (BITMAP),
 * each mapped to its own layout. Every bind first fills a nested reply list from the post's
 * reply_list. It then binds the shared header (time, counts, net score, avatar, vote icons), then
 * the type-specific body. Taps on a row's parts are registered as child clicks for the adapter's
 * listener. A tap anywhere in the reply list instead goes to the separate OnCommClickListener with
 * the row's position.
 */
package com.v594240366.ann.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.v594240366.ann.R;
import com.v594240366.ann.entity.PolicyListResult;
import com.v594240366.ann.entity.ReplyListBean;
import com.v594240366.ann.mvp.view.ScrollLinearLayoutManager;
import com.v594240366.ann.mvp.widget.RecyclerItemClickListener;
import com.v594240366.ann.section.PolicyMultiItem;
import com.v594240366.ann.utils.UIUtil;

import java.util.ArrayList;
import java.util.List;

public class PolicyRvAdapter extends BaseMultiItemQuickAdapter<PolicyMultiItem, BaseViewHolder> {


    /**
     * Receives the row position when a row's reply list is tapped; it may stay null, in which case
     * such taps do nothing.
     */
    public OnCommClickListener onCommClickListener;

    public PolicyRvAdapter(List<PolicyMultiItem> data) {
        super(data);
        // 2: order card item, 1: text / image item
        addItemType(PolicyMultiItem.CENTER, R.layout.policy_rv_item_center);
        addItemType(PolicyMultiItem.BITMAP, R.layout.policy_rv_item_bitmap);
    }

    public void setOnCommClickListener(OnCommClickListener onCommClickListener) {
        this.onCommClickListener = onCommClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, PolicyMultiItem item) {
        // The reply list gets a new vertical layout manager, with setScrollEnabled(false), and a
        // new PolicyCommRvAdapter on each bind, so a recycled row never shows the previous post's
        // replies.
        RecyclerView commRv = helper.getView(R.id.policy_comm_rv);
        ScrollLinearLayoutManager scrollLinearLayoutManager = new ScrollLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        scrollLinearLayoutManager.setScrollEnabled(false);
        commRv.setLayoutManager(scrollLinearLayoutManager);
        // Replies are copied into a new list so the inner adapter does not hold the entity's own
        // list.
        List<ReplyListBean> replyListBeans = new ArrayList<>();
        replyListBeans.addAll(item.getDataBean().getReply_list());
        PolicyCommRvAdapter policyCommRvAdapter = new PolicyCommRvAdapter(R.layout.policy_comm_item, replyListBeans);
        commRv.setAdapter(policyCommRvAdapter);
        // An empty reply list is collapsed with GONE. The else branch is needed because a recycled
        // row may have been hidden for an earlier post.
        if (item.getDataBean().getReply_list().size() == 0) {
            commRv.setVisibility(View.GONE);
        } else {
            commRv.setVisibility(View.VISIBLE);
        }
        // The tag marks a RecyclerView that already has the touch listener, so the listener is
        // added once per view; without it every rebind would stack another listener and one tap
        // would fire the callback several times. The callback reads helper.getLayoutPosition() at
        // tap time, so the reported position still matches after the holder is rebound to another
        // post.
        if (commRv.getTag(R.id.policy_comm_rv) == null) {
            commRv.setTag(R.id.policy_comm_rv, Boolean.TRUE);
            commRv.addOnItemTouchListener(new RecyclerItemClickListener(mContext, commRv, new RecyclerItemClickListener.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onCommClickListener != null) {
                        onCommClickListener.onCommClickListener(helper.getLayoutPosition());
                    }
                }
            }));
        }
        helper
                .addOnClickListener(R.id.policy_ll_comm)
                .addOnClickListener(R.id.policy_iv_reward)
                .addOnClickListener(R.id.policy_ll_up)
                .addOnClickListener(R.id.policy_ll_down)
                .addOnClickListener(R.id.policy_rl_root)
                .addOnClickListener(R.id.policy_ll_share)
                .addOnClickListener(R.id.policy_tv_operate_content)
                .addOnClickListener(R.id.policy_iv_avatar);

        // Net score is up_like minus down_like, so 12 and 5 shows "7"; the counts become strings
        // through + "".
        helper.setText(R.id.policy_tv_time, item.getDataBean().getCreate_time())
                .setText(R.id.policy_tv_comm_number, item.getDataBean().getComment_count() + "")
                .setText(R.id.policy_tv_share_number, item.getDataBean().getForward_count() + "")
                .setText(R.id.policy_tv_raise, (item.getDataBean().getUp_like() - item.getDataBean().getDown_like()) + "")
                .setText(R.id.policy_tv_name, item.getDataBean().getUser_name());
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.default_icon_re)
                .error(R.mipmap.default_re)
                .centerCrop()
                .dontAnimate();
        Glide.with(mContext).load(item.getDataBean().getUser_head())
                .apply(requestOptions).into((ImageView) helper.getView(R.id.policy_iv_avatar));
        // A has_praise of 1 highlights the up icon, -1 the down icon, and 0 neither; each case
        // sets both icons.
        switch (item.getDataBean().getHas_praise()) {
            case 1:
                helper
                        .setImageResource(R.id.policy_iv_up, R.mipmap.policy_iv_up_focus)
                        .setImageResource(R.id.policy_iv_down, R.mipmap.policy_iv_down_normal);
                break;
            case -1:
                helper
                        .setImageResource(R.id.policy_iv_down, R.mipmap.policy_iv_down_focus)
                        .setImageResource(R.id.policy_iv_up, R.mipmap.policy_iv_up_normal);
                break;
            case 0:
                helper
                        .setImageResource(R.id.policy_iv_down, R.mipmap.policy_iv_down_normal)
                        .setImageResource(R.id.policy_iv_up, R.mipmap.policy_iv_up_normal);
                break;
        }
        ExpandableTextView expandableTextView = helper.getView(R.id.policy_tv_operate_content);
        // The body depends on the item type the PolicyMultiItem was built with, which also chose
        // this row's layout in the constructor's mapping.
        switch (item.getItemType()) {
            case PolicyMultiItem.CENTER:
                PolicyListResult.DataBean.OrderInfo order_info = item.getDataBean().getOrder_info();
                // With no order_info, nothing in the card body is set. Type 1 writes a 买入 (buy)
                // line and type 2 a 卖出 (sell) line, each with the upper-cased coin and the CNY
                // price. Any other type leaves the text as it was.
                if (order_info != null) {
                    Glide.with(mContext).load(order_info.getLogo()).into((ImageView) helper.getView(R.id.policy_iv_logo));
                    switch (order_info.getType()) {
                        case 1:
                            expandableTextView.setContent("买入 " + order_info.getCoin().toUpperCase() + " " + order_info.getPrice_cny() + " CNY");
                            break;
                        case 2:
                            expandableTextView.setContent("卖出 " + order_info.getCoin().toUpperCase() + " " + order_info.getPrice_cny() + " CNY");
                            break;
                    }
                    helper.addOnClickListener(R.id.policy_rl_content);
                    helper.setText(R.id.policy_tv_type, order_info.getCoin().toUpperCase())
                            .setText(R.id.policy_tv_price, UIUtil.keepDecimals(2, order_info.getPrice_cny()) + " CNY");
                    // zhang_die is scaled by 100 for the percent text. For example, -0.0345
                    // becomes -3.45 in the day color, while 0.012 becomes 1.2 with a "+" prefix in
                    // the month color; zero counts as non-negative and also gets "+".
                    if (order_info.getZhang_die() < 0) {
                        helper.setTextColor(R.id.policy_tv_rank, UIUtil.getColor(R.color.trader_item_day_color))
                                .setText(R.id.policy_tv_rank, UIUtil.keepDecimals(2, order_info.getZhang_die() * 100) + "%");
                    } else {
                        helper
                                .setTextColor(R.id.policy_tv_rank, UIUtil.getColor(R.color.trader_item_month_color))
                                .setText(R.id.policy_tv_rank, "+" + UIUtil.keepDecimals(2, order_info.getZhang_die() * 100) + "%");
                    }
                }
                break;
            case PolicyMultiItem.BITMAP:
                final ImageView policyImgContent = helper.getView(R.id.policy_iv_operate_bitmap);
                expandableTextView.setContent(item.getDataBean().getContent());
                helper.addOnClickListener(R.id.policy_iv_operate_bitmap);
                // The picture is shown only when has_image is 1 and the image list is non-empty,
                // and only the first entry is loaded. Both GONE branches reset a visibility that a
                // recycled row may still carry.
                if (item.getDataBean().getHas_image() == 1) {
                    if (item.getDataBean().getImage().size() > 0) {
                        Log.e("qiandroid", item.getDataBean().getImage().get(0).getImage());
                        policyImgContent.setVisibility(View.VISIBLE);
                        RequestOptions requestOptions1 = new RequestOptions().placeholder(R.mipmap.default_icon_re)
                                .dontAnimate()
                                .error(R.mipmap.default_re);
                        Glide.with(mContext).load(item.getDataBean().getImage().get(0).getImage())
                                .apply(requestOptions1)
                                .into(policyImgContent);
                    } else {
                        policyImgContent.setVisibility(View.GONE);
                    }
                } else {
                    policyImgContent.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Callback for taps on a row's reply list; layoutPosition is the tapped post's row position at
     * the moment of the tap.
     */
    public interface OnCommClickListener {
        void onCommClickListener(int layoutPosition);
    }
}
