/*
 * Shows latest and hot project entries in one list. BaseMultiItemQuickAdapter takes each
 * LatestMultiItem's type and inflates the layout registered for that type. Both types share one
 * row layout. convert reads the matching bean and fills in the intro, name, praise count, logo,
 * and a liked or unliked heart. Heart clicks go to the adapter's child-click listener, and tags on
 * the heart and the row show which list the item came from.
 */
package com.v594240366.ann.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.v594240366.ann.R;
import com.v594240366.ann.section.LatestMultiItem;

import java.util.List;

public class HomeProjectRvAdapter extends BaseMultiItemQuickAdapter<LatestMultiItem, BaseViewHolder> {

    public HomeProjectRvAdapter(List<LatestMultiItem> data) {
        super(data);
        // Both types map to the same layout, so the rows look the same. The view type only decides
        // which bean convert reads.
        addItemType(LatestMultiItem.LATEST, R.layout.main_project_rv_item);
        addItemType(LatestMultiItem.HOT, R.layout.main_project_rv_item);

    }

    @Override
    protected void convert(BaseViewHolder helper, LatestMultiItem item) {
        // Each branch reads only its own bean: getLastestBeans for LATEST and getHotBeans for HOT.
        switch (helper.getItemViewType()) {
            case LatestMultiItem.LATEST:
                // The heart first gets the selector drawable here, then the isLike branch below
                // replaces it, so the final image follows isLike. addOnClickListener registers the
                // heart container for the child-click callback.
                helper.setText(R.id.main_project_item_pro, item.getLastestBeans().getPl_one_intro())
                        .setText(R.id.main_project_item_name, item.getLastestBeans().getPl_english_name())
                        .setText(R.id.main_project_item_heart_number, item.getLastestBeans().getPl_praise_count() + "")
                        .setImageResource(R.id.main_project_item_heart, R.drawable.good_selector)
                        .addOnClickListener(R.id.main_project_ll_heart);

                // dontAnimate turns off Glide's transition for this load, so the logo appears
                // without a fade when rows are rebound.
                RequestOptions requestOptions = new RequestOptions().error(R.mipmap.default_re).dontAnimate().placeholder(R.mipmap.default_icon_sq);


                Glide.with(mContext).load(item.getLastestBeans().getPl_logo()).apply(requestOptions).into((ImageView) helper.getView(R.id.main_project_item_icon));

                // Both branches set the heart image, so a recycled row never shows the previous
                // item's liked state.
                if (item.getLastestBeans().isLike()) {
                    helper.setImageResource(R.id.main_project_item_heart, R.mipmap.good_focus);
                }else{
                    helper.setImageResource(R.id.main_project_item_heart, R.mipmap.good_normal);
                }

                // tags mark which list the clicked item belongs to
                helper.setTag(R.id.main_project_ll_heart, "latest");
                // The row itself carries the same "latest" marker, for code that gets the whole
                // item view instead of the heart container.
                helper.itemView.setTag("latest");
                break;
            case LatestMultiItem.HOT:
                helper.setText(R.id.main_project_item_pro, item.getHotBeans().getPl_one_intro())
                        .setText(R.id.main_project_item_name, item.getHotBeans().getPl_english_name())
                        .setText(R.id.main_project_item_heart_number, item.getHotBeans().getPl_praise_count() + "")
                        .addOnClickListener(R.id.main_project_ll_heart);

                RequestOptions requestOptions1 = new RequestOptions().placeholder(R.mipmap.default_icon_sq).error(R.mipmap.default_re);

                Glide.with(mContext).load(item.getHotBeans().getPl_logo()).apply(requestOptions1).into((ImageView) helper.getView(R.id.main_project_item_icon));

                if (item.getHotBeans().isLike()) {
                    helper.setImageResource(R.id.main_project_item_heart, R.mipmap.good_focus);
                }else{
                    helper.setImageResource(R.id.main_project_item_heart, R.mipmap.good_normal);
                }

                // Both lists share one layout and one heart id, so these "hot" tags are what set
                // hot rows apart from latest ones when the click code reads them.
                helper.setTag(R.id.main_project_ll_heart, "hot");
                helper.itemView.setTag("hot");
                break;
        }
    }
}
