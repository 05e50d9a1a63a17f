/*
 * Binds each project team member to a RecyclerView row through BaseQuickAdapter, which calls
 * convert once per bound row. Name and position are set as text, the intro is passed through
 * StringUtil.Html2Text before display, and the avatar URL is loaded by Glide. Taps on the intro
 * view reach the adapter's child-click listener because addOnClickListener registers that view.
 */
package com.v594240366.ann.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.v594240366.ann.R;
import com.v594240366.ann.entity.ProjectDetailResult;
import com.v594240366.ann.utils.StringUtil;

import java.util.List;

public class IntroTeamRvAdapter extends BaseQuickAdapter<ProjectDetailResult.DataBeanX.ProjectMemberBean, BaseViewHolder> {
    public IntroTeamRvAdapter(int layoutResId, @Nullable List<ProjectDetailResult.DataBeanX.ProjectMemberBean> data) {
        super(layoutResId, data);
    }

    public IntroTeamRvAdapter(@Nullable List<ProjectDetailResult.DataBeanX.ProjectMemberBean> data) {
        super(data);
    }

    public IntroTeamRvAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectDetailResult.DataBeanX.ProjectMemberBean item) {
        helper.setText(R.id.intro_item_tv_name, item.getPm_name())
                .setText(R.id.intro_item_tv_position, item.getPm_position())
                .setText(R.id.intro_item_tv_link, StringUtil.Html2Text(item.getPm_intro()))
                .addOnClickListener(R.id.intro_item_tv_link);
        // The placeholder shows while the avatar loads and default_re replaces it if loading
        // fails; dontAnimate makes Glide swap the image in without its transition.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.default_icon_re)
                .dontAnimate()
                .error(R.mipmap.default_re);
        Glide.with(mContext)
                .load(item.getPm_avatar())
                .apply(options)
                .into((ImageView) helper.getView(R.id.intro_team_avatar));
    }
}
