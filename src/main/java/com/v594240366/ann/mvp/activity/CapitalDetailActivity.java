/*
 * Shows the detail page for one capital entry whose id comes from the launching intent's "id"
 * extra. The activity creates a CapitalPresenter, attaches itself as its CapitalDetailView and
 * asks it for the detail. The reply arrives in capitalDetailResult, which fills the header views
 * and the three rate texts, and appends to the three lists whose adapters wrap ArrayLists created
 * in initView. The same reply fills title, des and imageUrl for the share dialog and is passed to
 * the bottom operation fragment. Tapping a project row opens ProjectLibDetailActivity for that
 * project, and onDestroy detaches from the presenter.
 */
package com.v594240366.ann.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.v594240366.ann.R;
import com.v594240366.ann.adapter.CapitalDetailProRvAdapter;
import com.v594240366.ann.adapter.CapitalDetailRvAdapter;
import com.v594240366.ann.adapter.ParadropTipRvAdapter;
import com.v594240366.ann.base.BXBBaseActivity;
import com.v594240366.ann.entity.CapitalDetailResult;
import com.v594240366.ann.entity.ParadropTipBean;
import com.v594240366.ann.mvp.dialog.ShareDialog;
import com.v594240366.ann.mvp.fragment.BottomOpeartionFragment;
import com.v594240366.ann.mvp.presenter.CapitalPresenter;
import com.v594240366.ann.mvp.view.CapitalDetailView;
import com.v594240366.ann.mvp.view.ScrollLinearLayoutManager;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;
import com.v594240366.ann.mvp.widget.NoBottomDividerItemDecoration;
import com.v594240366.ann.utils.ActivityUtil;
import com.v594240366.ann.utils.StringUtil;
import com.v594240366.ann.utils.UIUtil;

import java.util.ArrayList;

/**
 * Implements CapitalDetailView so the presenter can deliver the detail, and OnItemClickListener,
 * which is registered only on the project list.
 */
public class CapitalDetailActivity extends BXBBaseActivity implements CapitalDetailView, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.capital_detail_tb)
    CustomDetailToolBar capitalDetailTb;
    @BindView(R.id.capital_detail_tv_name)
    TextView capitalDetailTvName;
    @BindView(R.id.tv_watch)
    TextView tvWatch;
    @BindView(R.id.tv_good)
    TextView tvGood;
    @BindView(R.id.capital_detail_tv_intro)
    TextView capitalDetailTvIntro;
    @BindView(R.id.capital_detail_iv_icon)
    ImageView capitalDetailIvIcon;
    @BindView(R.id.capital_detail_rv_partner)
    RecyclerView capitalDetailRvPartner;
    @BindView(R.id.capital_detail_join_rv)
    RecyclerView capitalDetailJoinRv;
    @BindView(R.id.capital_detail_tip_rv)
    RecyclerView capitalDetailTipRv;
    @BindView(R.id.capital_detail_tv_count)
    TextView capitalDetailTvCount;
    @BindView(R.id.capital_detail_tv_avg)
    TextView capitalDetailTvAvg;
    @BindView(R.id.capital_detail_tv_max)
    TextView capitalDetailTvMax;
    @BindView(R.id.capital_detail_tv_min)
    TextView capitalDetailTvMin;
    @BindView(R.id.capital_detail_tv_max_pro)
    TextView capitalDetailTvMaxPro;
    @BindView(R.id.capital_detail_tv_min_pro)
    TextView capitalDetailTvMinPro;
    @BindView(R.id.capital_detail_ll_rate)
    LinearLayout capitalDetailLlRate;
    /**
     * Detail id, or -1 when the intent has no "id" extra; that value is still sent to the
     * presenter, the fragment and the share dialog.
     */
    private int id;
    /**
     * Backing list of the partner adapter and the same instance that adapter holds, so adding to
     * it and calling notifyDataSetChanged refreshes the list; projectsBeans and appLabelBeans work
     * the same way for their adapters.
     */
    private ArrayList<CapitalDetailResult.DataBean.ParnterBean> capitalDetailItemBeans;
    private CapitalDetailRvAdapter adapter;
    private CapitalPresenter capitalPresenter;
    private ArrayList<CapitalDetailResult.DataBean.ProjectsBean> projectsBeans;
    private CapitalDetailProRvAdapter capitalDetailProRvAdapter;
    private ArrayList<ParadropTipBean> appLabelBeans;
    private ParadropTipRvAdapter capitalDetailTipRvAdater;
    private BottomOpeartionFragment bottomOperation;
    private ShareDialog shareDialog;
    /**
     * title, des and imageUrl stay null until a result with status 1000 arrives, then hold the
     * entry's name, description and image URL for sharing.
     */
    private String title;
    private String des;
    private String imageUrl;

    @Override
    public void initVar() {
        super.initVar();
        id = getIntent().getIntExtra("id", -1);
        capitalPresenter = new CapitalPresenter();
        shareDialog = new ShareDialog(this);
    }

    @Override
    public void initView() {
        super.initView();
        // Attaching here, before initData sends its request, lets the presenter deliver the reply
        // to this view.
        capitalPresenter.attachView(this);
        capitalDetailItemBeans = new ArrayList<>();
        capitalDetailRvPartner.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // Nested scrolling is turned off so this list does not scroll by itself inside the page.
        capitalDetailRvPartner.setNestedScrollingEnabled(false);
        adapter = new CapitalDetailRvAdapter(R.layout.capital_patner_rv_item, capitalDetailItemBeans);
        capitalDetailRvPartner.setAdapter(adapter);
        // BaseQuickAdapter needs to be bound to its RecyclerView before setEmptyView(int) can
        // inflate an empty layout, which capitalDetailResult does later.
        adapter.bindToRecyclerView(capitalDetailRvPartner);

        projectsBeans = new ArrayList<>();
        capitalDetailProRvAdapter = new CapitalDetailProRvAdapter(R.layout.capital_pro_rv_item, projectsBeans);
        capitalDetailJoinRv.setNestedScrollingEnabled(false);
        capitalDetailJoinRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        capitalDetailJoinRv.setAdapter(capitalDetailProRvAdapter);
        capitalDetailProRvAdapter.bindToRecyclerView(capitalDetailJoinRv);
        // Draws the lib_divider drawable between project rows.
        NoBottomDividerItemDecoration dividerItemDecoration = new NoBottomDividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(UIUtil.getDrawable(R.drawable.lib_divider));
        capitalDetailJoinRv.addItemDecoration(dividerItemDecoration);

        appLabelBeans = new ArrayList<>();
        capitalDetailTipRvAdater = new ParadropTipRvAdapter(R.layout.rv_paradrop_lib_tip_item, appLabelBeans);
        capitalDetailTipRv.setAdapter(capitalDetailTipRvAdater);
        // Tags sit in one horizontal row, and setScrollEnabled(false) on this custom layout
        // manager stops the user from scrolling it.
        ScrollLinearLayoutManager layoutManager = new ScrollLinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        layoutManager.setScrollEnabled(false);
        capitalDetailTipRv.setLayoutManager(layoutManager);
        // This reads id, so initVar must already have run.
        bottomOperation = BottomOpeartionFragment.newInstance("capital", id);
        // The fragment is added to the fl_opeartion container and later receives the share data
        // through update in capitalDetailResult.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_opeartion, bottomOperation).commit();
    }

    @Override
    public void initData() {
        super.initData();
        // Only sends the request; the reply comes back through capitalDetailResult.
        capitalPresenter.fetchCapitalDetailResult(id);
    }

    @Override
    public void initListener() {
        super.initListener();
        capitalDetailTb.setOnBackClickListener(new CustomDetailToolBar.OnBackClickListener() {
            @Override
            public void onBack() {
                finish();
            }
        });
        capitalDetailTb.setOnSubIconClickListener(new CustomDetailToolBar.OnSubIconClickListener() {
            @Override
            public void onSubIcon() {
                // Logs a Umeng analytics event before the share dialog opens.
                MobclickAgent.onEvent(mContext, "capital_detail_share_btn", "资本库详情_分享_按钮");
                // Before a successful result arrives, des, title and imageUrl are still null and are
                // passed as null.
                shareDialog.show(id, des, title, imageUrl, "资本库");
            }
        });
        // Only the project list gets a click listener; partner and tag rows do nothing when
        // tapped.
        capitalDetailProRvAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The type check limits this handler to project rows, whose position indexes
        // projectsBeans, the list that adapter displays.
        if (adapter instanceof CapitalDetailProRvAdapter) {
            Bundle bundle = new Bundle();
            // Sends the project's pl_id under "id", the same key this activity reads its own id
            // from.
            bundle.putInt("id", projectsBeans.get(position).getPl_id());
            ActivityUtil.startActivity(this, ProjectLibDetailActivity.class, bundle);

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to UMShareAPI so the Umeng share SDK can complete share
        // flows it started.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void capitalDetailResult(CapitalDetailResult result) {
        // Only status 1000 is handled; any other status leaves the views and lists unchanged and
        // the share fields null.
        if (result.getStatus() == 1000) {
            title = result.getData().getCl_name();
            des = result.getData().getCl_desc();
            imageUrl = result.getData().getCl_image();

            // The fragment gets the same description, title and image URL that the share dialog
            // will use.
            bottomOperation.update(des, title, imageUrl);

            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.default_icon_re);
            // Glide shows default_icon_re while the image loads.
            Glide.with(mContext).load(result.getData().getCl_image()).apply(options).into(capitalDetailIvIcon);
            capitalDetailTvName.setText(result.getData().getCl_name());
            tvWatch.setText(String.valueOf(result.getData().getCl_visit_count()));
            tvGood.setText(String.valueOf(result.getData().getCl_praise_count()));
            capitalDetailTvCount.setText("" + result.getData().getProjectCount());

            // A rate whose magnitude is 1000 or more is truncated toward zero and shown without
            // decimals, a smaller one uses Double.toString: 1234.56 gives "1234%", -1500.7 gives
            // "-1500%", 12.5 gives "12.5%".
            Double avgRate = result.getData().getAvgProjectRresponseRate();
            if (avgRate != null) {
                String avgText;
                double avg = avgRate;
                if (Math.abs(avg) >= 1000) {
                    avgText = String.valueOf((int) avg);
                } else {
                    avgText = String.valueOf(avgRate);
                }
                capitalDetailTvAvg.setText(avgText + "%");
            } else {
                // A missing average hides the whole rate row, as a missing max or min project does
                // below; nothing in this class makes it visible again.
                capitalDetailLlRate.setVisibility(View.GONE);
                capitalDetailTvAvg.setText("暂无");
            }
            CapitalDetailResult.DataBean.MaxProjectRresponseRateBean maxProjectRresponseRate = result.getData().getMaxProjectRresponseRate();
            if (maxProjectRresponseRate == null) {
                capitalDetailLlRate.setVisibility(View.GONE);
                capitalDetailTvMaxPro.setText("最大收益项目:" + "暂无");
            } else {
                String name = maxProjectRresponseRate.getPl_abb_name();
                // Names of four or more characters go on a new line after the label: "ABCD"
                // appears below the label, "ABC" right after the colon.
                if (name.length() >= 4) {
                    capitalDetailTvMaxPro.setText("最大收益项目:\n" + name);
                } else {
                    capitalDetailTvMaxPro.setText("最大收益项目:" + name);
                }
                Double maxRate = maxProjectRresponseRate.getPl_response_rate();
                if (maxRate != null) {
                    String maxText;
                    double max = maxRate;
                    // Same 1000 threshold and truncation as the average.
                    if (Math.abs(max) >= 1000) {
                        maxText = String.valueOf((int) max);
                    } else {
                        maxText = String.valueOf(max);
                    }
                    capitalDetailTvMax.setText(maxText + "%");
                } else {
                    // A project without a rate keeps the rate row visible and shows "暂无" in place
                    // of the number.
                    capitalDetailTvMax.setText("暂无");
                }
            }
            CapitalDetailResult.DataBean.MinProjectRresponseRateBean minProjectRresponseRate = result.getData().getMinProjectRresponseRate();
            if (minProjectRresponseRate == null) {
                capitalDetailLlRate.setVisibility(View.GONE);
                capitalDetailTvMinPro.setText("最小收益项目:" + "暂无");
            } else {
                String name1 = minProjectRresponseRate.getPl_abb_name();
                if (name1.length() >= 4) {
                    capitalDetailTvMinPro.setText("最小收益项目:\n" + name1);
                } else {
                    capitalDetailTvMinPro.setText("最小收益项目:" + name1);
                }
                Double minRate = minProjectRresponseRate.getPl_response_rate();
                if (minRate != null) {
                    String minText;
                    double min = minRate;
                    // Here the test is strictly greater than 1000, so a minimum of exactly 1000.0
                    // prints as "1000.0%" while the average and maximum print "1000%".
                    if (Math.abs(min) > 1000) {
                        minText = String.valueOf((int) min);
                    } else {
                        minText = String.valueOf(minRate);
                    }
                    capitalDetailTvMin.setText(minText + "%");
                } else {
                    capitalDetailTvMin.setText("暂无");

                }
            }
            // The description is shown as plain text converted from HTML by StringUtil.Html2Text,
            // while the raw des value goes to sharing.
            capitalDetailTvIntro.setText(StringUtil.Html2Text(result.getData().getCl_desc()));
            // Each app label's values become one ParadropTipBean appended after any tags already
            // in appLabelBeans.
            for (int i = 0; i < result.getData().getAppLabel().size(); i++) {
                appLabelBeans.add(new ParadropTipBean(result.getData().getAppLabel().get(i).getValues()));
            }
            capitalDetailTipRvAdater.notifyDataSetChanged();
            projectsBeans.addAll(result.getData().getProjects());
            capitalDetailProRvAdapter.notifyDataSetChanged();
            // Setting the empty view after the data shows media_empty_view when the reply holds no
            // projects; the partner list does the same below.
            capitalDetailProRvAdapter.setEmptyView(R.layout.media_empty_view);
            capitalDetailItemBeans.addAll(result.getData().getParnter());
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(R.layout.media_empty_view);
        }
    }

    @Override
    protected void onDestroy() {
        // Detaching before super.onDestroy stops the presenter from calling back into this
        // finished view.
        capitalPresenter.detachView(this);
        super.onDestroy();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_capital_detail;
    }
}
