/*
 * Binds a mixed feed for a community detail page, with meeting, live, airdrop, dynamic, notice,
 * time-section and top items, choosing the layout by each item's view type. The constructor's type
 * flag controls whether the small tip icons appear: they are visible only when type is 0. For
 * consecutive dynamic items from the same source, the logo is shown only on the first. This
 * depends on state carried from one convert call to the next, and the result is then cached in
 * each item so later rebinds repeat it.
 */
package com.v594240366.ann.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.v594240366.ann.R;
import com.v594240366.ann.section.SubAllMultipleItem;
import com.v594240366.ann.utils.UIUtil;

import java.util.List;

/**
 * 社区详情板块的全部page页adapter
 */
public class SubAllItemRvAdapter extends BaseMultiItemQuickAdapter<SubAllMultipleItem, BaseViewHolder> {
    /**
     * Set only by the two-argument constructor. The one-argument constructor leaves it 0, which
     * shows the tip icons.
     */
    private int type;
    /**
     * oldType and oldId hold the view type and pl_id of the most recently bound item. They are
     * correct only when items are bound in list order, which is why the first decision is cached
     * in each item.
     */
    private int oldType;
    private int oldId;

    /**
     * Maps view types to layouts: 1 meeting, 3 live, 4 airdrop, 5 dynamic, 6 notice, 7 time
     * section, 0 top. No layout is registered for 2.
     */
    public SubAllItemRvAdapter(List<SubAllMultipleItem> data) {
        super(data);
        addItemType(5, R.layout.main_dynamic_rv_item);
        addItemType(4, R.layout.main_paradrop_rv_item);
        addItemType(3, R.layout.main_live_rv_item);
        addItemType(1, R.layout.main_meeting_rv_item);
        addItemType(6, R.layout.sub_notice_item);
        addItemType(7, R.layout.section_time_item);
        addItemType(0, R.layout.sub_top_item);
    }

    public SubAllItemRvAdapter(int type,List<SubAllMultipleItem> data) {
        this(data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, SubAllMultipleItem item) {
        // One options object serves every image case, giving the same placeholder and error images
        // for all item types.
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.default_re)
                .placeholder(R.mipmap.default_icon_re);
        switch (helper.getItemViewType()) {
            case 1:
                // The same type-0 test on the tip icon is repeated for the live, airdrop, notice
                // and dynamic types.
                helper
                        .setText(R.id.tv_location, item.getDataBean().getPm_city_name())
                        .setText(R.id.tv_time, UIUtil.time(item.getDataBean().getPm_start_time()) + "-" + UIUtil.time(item.getDataBean().getPm_end_time()))
                        .setText(R.id.main_meeting_tv_item_name, item.getDataBean().getPm_name())
                        .setVisible(R.id.home_meeting_iv_tip,type == 0 ? true : false);
                Glide.with(mContext).load(item.getDataBean().getPm_image_url()).apply(options)
                        .into((ImageView) helper.getView(R.id.main_meeting_iv_item_icon));
                break;
            case 3:
                helper
                        .setText(R.id.home_live_tv_item_time, UIUtil.time(item.getDataBean().getCreate_time()))
                        .setText(R.id.home_live_tv_item_perform, item.getDataBean().getPaltform())
                        .setText(R.id.home_live_tv_item_name, item.getDataBean().getTitle())
                        .setVisible(R.id.home_live_iv_tip,type == 0 ? true : false);
                Glide.with(mContext).load(item.getDataBean().getBanner()).apply(options)
                        .into((ImageView) helper.getView(R.id.home_live_iv_item_icon));
                break;
            case 4:
                helper.setText(R.id.home_paradrop_tv_item_name, item.getDataBean().getAl_name())
                        .setText(R.id.home_paradrop_tv_item_time, UIUtil.time(item.getDataBean().getAl_start_time()) + "-" + UIUtil.time(item.getDataBean().getAl_end_time()))
                        .setText(R.id.tv_watch, item.getDataBean().getAl_visit_count() + "")
                        .setText(R.id.tv_good, item.getDataBean().getAl_praise_count() + "")
                        .setVisible(R.id.home_paradrop_iv_tip,type == 0 ? true : false);
                Glide.with(mContext).load(item.getDataBean().getAl_image()).apply(options)
                        .into((ImageView) helper.getView(R.id.home_paradrop_iv_item_icon));
                break;
            case 6:
                helper
                        .setText(R.id.main_notice_item_tv_title, item.getDataBean().getAm_title())
                        .setText(R.id.main_notice_item_tv_from, item.getDataBean().getAm_en_name())
                        .setText(R.id.main_notice_item_tv_time, item.getDataBean().getAm_create_time())
                        .setVisible(R.id.home_notice_iv_tip,type == 0 ? true : false);
                // The notice icon field holds only a path, which is appended to a fixed host
                // before loading.
                Glide.with(mContext).load("https://static.niuyan.com" + item.getDataBean().getAm_exchange_icon()).apply(options)
                        .into((ImageView) helper.getView(R.id.notice_iv_item_icon));
                break;
            case 5:
                helper.setText(R.id.home_dynamic_tv_item_name, item.getDataBean().getNl_title())
                        .setText(R.id.home_dynamic_tv_item_tip, item.getDataBean().getNl_content());
                Glide.with(mContext).load(item.getDataBean().getPl_logo()).apply(options)
                        .into((ImageView) helper.getView(R.id.home_dynamic_item_icon));
                // The dynamic container is hidden for items marked single.
                helper.setVisible(R.id.home_dynamic_ll, !item.getDataBean().isSingle());
                // Once logoStatus is true, the stored visiable flag decides the logo without
                // looking at oldType or oldId. A row scrolled back into view keeps its first
                // result, whatever was bound just before it. For example, two adjacent dynamics
                // with pl_id 7 show the logo on the first only, and still do after rebinding.
                if (item.getDataBean().isLogoStatus()) {
                    helper.setVisible(R.id.home_dynamic_item_icon, item.getDataBean().isVisiable())
                            .setVisible(R.id.home_dynamic_iv_tip, item.getDataBean().isVisiable() && type == 0 ? true : false);
                } else {
                    // Hide the logo when the previous item is a dynamic from the same source
                    if (oldType == 5 && oldId == item.getDataBean().getPl_id()) {
                        helper.setVisible(R.id.home_dynamic_item_icon, false)
                                .setVisible(R.id.home_dynamic_iv_tip,false);
                        item.getDataBean().setVisiable(false);
                    } else {
                        helper.setVisible(R.id.home_dynamic_item_icon, true)
                                .setVisible(R.id.home_dynamic_iv_tip,type == 0? true : false);
                        item.getDataBean().setVisiable(true);
                    }
                    item.getDataBean().setLogoStatus(true);
                }
                // oldId changes only for dynamic items. A notice or section in between still
                // breaks grouping, because oldType is updated for every item.
                oldId = item.getDataBean().getPl_id();
                break;
            case 7:
                helper.setText(R.id.section_time_tv_time, item.getTime());
                break;
            // The top item has nothing to bind. Its layout is shown as it is inflated.
            case 0:
                break;
        }
        // Updated after every bind, including sections and the top item. A time-section row
        // between two same-source dynamics therefore makes the second one show its logo again.
        oldType = item.getItemType();

    }
}
