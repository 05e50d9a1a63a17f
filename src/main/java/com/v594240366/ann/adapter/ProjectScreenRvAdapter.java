/*
 * Binds a project screening row: name with abbreviation, stage label, logo, a hot or latest badge,
 * a star rating parsed from the score string, and a wrapping list of concept tags. The concept
 * list gets a new FlexboxLayoutManager and ConceptRvAdapter on every bind. That adapter is fed
 * directly from getConcept_name(), so no tag list is carried over from a recycled row.
 */
package com.v594240366.ann.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.v594240366.ann.R;
import com.v594240366.ann.entity.ProjectListResult;
import com.willy.ratingbar.BaseRatingBar;

import java.util.List;

public class ProjectScreenRvAdapter extends BaseQuickAdapter<ProjectListResult.DataBean, BaseViewHolder> {

    public ProjectScreenRvAdapter(int layoutResId, @Nullable List<ProjectListResult.DataBean> data) {
        super(layoutResId, data);
    }

    public ProjectScreenRvAdapter(@Nullable List<ProjectListResult.DataBean> data) {
        super(data);
    }

    public ProjectScreenRvAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectListResult.DataBean item) {
        // The stage text is the fixed label 所属阶段： followed by the stage name.
        helper.setText(R.id.screen_item_name, item.getPl_english_name() + "(" + item.getPl_abb_name() + ")")
                .setText(R.id.screen_item_stage, "所属阶段：" + item.getStage_name());
        RequestOptions requestOptions = new RequestOptions()
                .error(R.mipmap.default_re)
                .placeholder(R.mipmap.default_icon_sq);
        Glide.with(mContext)
                .load(item.getPl_logo())
                .apply(requestOptions)
                .into((ImageView) helper.getView(R.id.screen_item_icon));
        // Type 1 shows the hot badge, 0 the latest badge, and any other value hides it. Every
        // branch sets visibility, so a recycled row does not keep a badge from its previous item.
        if (item.getType() == 1) {
            helper.setVisible(R.id.screen_item_iv_tip, true)
                    .setImageResource(R.id.screen_item_iv_tip, R.mipmap.hot);
        } else if (item.getType() == 0) {
            helper.setVisible(R.id.screen_item_iv_tip, true)
                    .setImageResource(R.id.screen_item_iv_tip, R.mipmap.latest);
        } else {
            helper.setVisible(R.id.screen_item_iv_tip, false);
        }
        BaseRatingBar baseRatingBar = helper.getView(R.id.comment_start);
        // The score arrives as a string: null or empty gives 0 stars, otherwise it is parsed, so
        // "3.5" sets 3.5.
        if (!TextUtils.isEmpty(item.getPs_score())) {
            baseRatingBar.setRating(Float.parseFloat(item.getPs_score()));
        } else {
            baseRatingBar.setRating(0);
        }
        RecyclerView recyclerView = helper.getView(R.id.screen_item_concept_rv);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        // Row direction with FLEX_START packs the tags from the start edge and wraps them onto new
        // lines when a line fills.
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        recyclerView.setLayoutManager(flexboxLayoutManager);
        ConceptRvAdapter conceptRvAdapter = new ConceptRvAdapter(R.layout.concept_item, item.getConcept_name());
        recyclerView.setAdapter(conceptRvAdapter);
    }
}
