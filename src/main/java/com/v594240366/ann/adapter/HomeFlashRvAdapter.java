/*
 * Binds news-flash items in a flat list that uses the same row views as the sectioned flash list:
 * time, title, text, bullish and bearish counts, an optional avatar and the like highlight. Taps
 * on the tips, share, text and avatar go to the adapter's child-click listener. Unlike the
 * sectioned list, this adapter does not change the number of text lines.
 */
package com.v594240366.ann.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.v594240366.ann.R;
import com.v594240366.ann.entity.FlashResult;
import com.v594240366.ann.utils.UIUtil;

import java.util.List;

public class HomeFlashRvAdapter extends BaseQuickAdapter<FlashResult.DataBean,BaseViewHolder> {

    public HomeFlashRvAdapter(int layoutResId, @Nullable List<FlashResult.DataBean> data) {
        super(layoutResId, data);

    }

    public HomeFlashRvAdapter(@Nullable List<FlashResult.DataBean> data) {
        super(data);


    }

    public HomeFlashRvAdapter(int layoutResId) {
        super(layoutResId);


    }


    @Override
    protected void convert(BaseViewHolder helper, FlashResult.DataBean item) {

        // Line breaks written as \r\n are removed from the text, so "a\r\nb" shows as "ab", while
        // a lone \n stays in place.
        helper.setText(R.id.main_flash_item_tv_time, "" + UIUtil.secondToHM(Long.valueOf(item.getNl_issue_time())))
                .setText(R.id.main_flash_item_tv_title,item.getNl_title())
                .setText(R.id.main_flash_item_tv_des,item.getNl_content().replace("\r\n",""))
                .setText(R.id.main_flash_item_tip_good,"利好 "+item.getLike().getUp())
                .setText(R.id.main_flash_item_tip_bad,"利空 "+item.getLike().getDown())
                .addOnClickListener(R.id.main_flash_item_tip_good)
                .addOnClickListener(R.id.main_flash_item_tip_bad)
                .addOnClickListener(R.id.main_flash_item_share)
                .addOnClickListener(R.id.main_flash_item_tv_des);
                //头像
        if (!TextUtils.isEmpty(item.getNl_head())){
            // Visibility is restored for items with a head image because a reused row may have
            // hidden the avatar with GONE.
            helper.setVisible(R.id.main_flash_item_iv_icon,true)
                  .addOnClickListener(R.id.main_flash_item_iv_icon);
            // Unlike the sectioned list, this request sets an error image but no disk-cache
            // strategy or dontAnimate, so Glide's defaults apply.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.default_icon_re)
                    .error(R.mipmap.default_re);
            Glide.with(mContext).load(item.getNl_head()).apply(options).into((ImageView) helper.getView(R.id.main_flash_item_iv_icon));
    }else helper.getView(R.id.main_flash_item_iv_icon).setVisibility(View.GONE);
        // The like value picks the tip styles: 0 leaves both normal, 1 focuses the good tip with
        // white text, and 2 focuses the bad tip. Other values leave the styles from the row's last
        // bind.
        switch (item.getLike().getLike()) {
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
