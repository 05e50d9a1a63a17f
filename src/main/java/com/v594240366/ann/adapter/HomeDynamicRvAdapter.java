/*
 * Binds each project-library entry on the home screen to a row with a title, content text and a
 * logo loaded by Glide. The part of the row with id home_dynamic_ll is hidden on every bind.
 */
package com.v594240366.ann.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.v594240366.ann.R;
import com.v594240366.ann.entity.LatestSubResult;

import java.util.List;

public class HomeDynamicRvAdapter extends BaseQuickAdapter<LatestSubResult.DataBeanXXXX.ProjectLibraryBean.DataBeanXXX,BaseViewHolder> {


    private Context context;

    public HomeDynamicRvAdapter(Context context, int layoutResId, @Nullable List<LatestSubResult.DataBeanXXXX.ProjectLibraryBean.DataBeanXXX> data) {
        super(layoutResId, data);
        this.context =context;

    }

    public HomeDynamicRvAdapter(int layoutResId, @Nullable List<LatestSubResult.DataBeanXXXX.ProjectLibraryBean.DataBeanXXX> data) {
        super(layoutResId, data);


    }

    public HomeDynamicRvAdapter(@Nullable List<LatestSubResult.DataBeanXXXX.ProjectLibraryBean.DataBeanXXX> data) {
        super(data);


    }

    public HomeDynamicRvAdapter(int layoutResId) {
        super(layoutResId);


    }

    @Override
    protected void convert(BaseViewHolder helper, LatestSubResult.DataBeanXXXX.ProjectLibraryBean.DataBeanXXX item) {
        // setVisible(false) hides home_dynamic_ll for every item, so that part of the layout never
        // shows in this list.
        helper.setText(R.id.home_dynamic_tv_item_name,item.getNl_title())
                .setText(R.id.home_dynamic_tv_item_tip,item.getNl_content())
                .setVisible(R.id.home_dynamic_ll,false);
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.default_icon_sq)
                .error(R.mipmap.default_re);

        // The logo uses mContext from the base adapter. A placeholder shows while loading and an
        // error image shows on failure.
        Glide.with(mContext).load(item.getPl_logo()).apply(options).into((ImageView) helper.getView(R.id.home_dynamic_item_icon));
    }
}
