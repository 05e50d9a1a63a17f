/*
 * Binds a sectioned news-flash list. Header rows show a time label from FlashSection.header, and
 * content rows show the item held in FlashSection.t. BaseSectionQuickAdapter sends each row to
 * convertHead or convert and uses the matching layout from the constructor. Content rows show the
 * time, title, text, bullish and bearish counts, an optional avatar and an expand state from
 * isCheck. Taps on the tips, share, text and avatar go to the child-click listener, and the row
 * shows whatever isCheck and like values the bean holds at bind time.
 */
package com.v594240366.ann.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.v594240366.ann.R;
import com.v594240366.ann.section.FlashSection;
import com.v594240366.ann.utils.UIUtil;

import java.util.List;

public class FlashRvAdapter extends BaseSectionQuickAdapter<FlashSection,BaseViewHolder> {


    /**
     * layoutResId is used for content rows and sectionHeadResId for header rows.
     */
    public FlashRvAdapter(int layoutResId, int sectionHeadResId, List<FlashSection> data) {
        super(layoutResId, sectionHeadResId, data);

    }




    @Override
    protected void convertHead(BaseViewHolder helper, FlashSection item) {
        helper.setText(R.id.section_time_tv_time,item.header);

    }

    @Override
    protected void convert(BaseViewHolder helper, FlashSection item) {
        // The issue time is converted with Long.valueOf and then formatted by UIUtil.secondToHM.
        // The counts are shown after the prefixes 利好 and 利空.
        helper.setText(R.id.main_flash_item_tv_time, "" + UIUtil.secondToHM(Long.valueOf(item.t.getNl_issue_time())))
                .setText(R.id.main_flash_item_tv_title,item.t.getNl_title())
                .setText(R.id.main_flash_item_tv_des,item.t.getNl_content())
                .setText(R.id.main_flash_item_tip_good,"利好 "+item.t.getLike().getUp())
                .setText(R.id.main_flash_item_tip_bad,"利空 "+item.t.getLike().getDown())
                .addOnClickListener(R.id.main_flash_item_tip_good)
                .addOnClickListener(R.id.main_flash_item_tip_bad)
                .addOnClickListener(R.id.main_flash_item_share)
                .addOnClickListener(R.id.main_flash_item_tv_des);



        //头像
        if (!TextUtils.isEmpty(item.t.getNl_head())){
            // The avatar is made visible again here because a reused row may have been set to GONE
            // by an item without a head image. GONE in the else branch frees the avatar's space.
            helper.setVisible(R.id.main_flash_item_iv_icon,true)
                    .addOnClickListener(R.id.main_flash_item_iv_icon);
            RequestOptions options = new RequestOptions()
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.mipmap.default_icon_re);
            Glide.with(mContext).load(item.t.getNl_head()).apply(options).into((ImageView) helper.getView(R.id.main_flash_item_iv_icon));
        }else helper.getView(R.id.main_flash_item_iv_icon).setVisibility(View.GONE);


        TextView tv = helper.getView(R.id.main_flash_item_tv_des);
        // Collapsed items show at most 4 lines ending in an ellipsis, and checked items show all
        // lines. Both cases are set so a reused TextView does not keep the previous row's mode.
        if (!item.t.isCheck()){
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setMaxLines(4);
        }else {
            tv.setEllipsize(null);
            tv.setMaxLines(Integer.MAX_VALUE);
        }

        // A like value of 0 leaves both tips in their normal look, 1 highlights the good tip with
        // white text, and 2 highlights the bad tip. Any other value matches no case, so the tips
        // keep their earlier styling.
        switch (item.t.getLike().getLike()) {
            case 0: {
//                    设置默认的selector
                helper.setBackgroundRes(R.id.main_flash_item_tip_good, R.drawable.flash_item_tip_good_normal)
                        .setTextColor(R.id.main_flash_item_tip_good,
                                UIUtil.getColor(R.color.flash_item_tip_good_selector))
                        .setBackgroundRes(R.id.main_flash_item_tip_bad, R.drawable.flash_item_tip_bad_normal)
                        .setTextColor(R.id.main_flash_item_tip_bad,
                                UIUtil.getColor(R.color.flash_item_tip_bad_selector));
            }
            break;
            case 1: {
//                    利好
                helper.setBackgroundRes(R.id.main_flash_item_tip_good, R.drawable.flash_item_tip_good_focus)
                        .setTextColor(R.id.main_flash_item_tip_good, UIUtil.getColor(R.color.white))
                        .setBackgroundRes(R.id.main_flash_item_tip_bad, R.drawable.flash_item_tip_bad_normal)
                        .setTextColor(R.id.main_flash_item_tip_bad,
                                UIUtil.getColor(R.color.flash_item_tip_bad_selector));

            }
            break;
            case 2: {
//                    利空
                helper.setBackgroundRes(R.id.main_flash_item_tip_good, R.drawable.flash_item_tip_good_normal)
                        .setTextColor(R.id.main_flash_item_tip_good,
                                UIUtil.getColor(R.color.flash_item_tip_good_selector))
                        .setBackgroundRes(R.id.main_flash_item_tip_bad, R.drawable.flash_item_tip_bad_focus)
                        .setTextColor(R.id.main_flash_item_tip_bad, UIUtil.getColor(R.color.white));

            }

        }


    }
}
