/*
 * Shows the introduction tab of a project detail screen: fixed info rows, text blocks and five
 * lists covering links, exchanges, progress events, team members and ratings. initView builds each
 * list around an empty backing list, and initListener attaches this fragment as the click handler.
 * The two updateData overloads then fill those lists and the rows from a score result and a detail
 * result. Clicks open a browser or a rating detail screen through ActivityUtil, or expand a
 * truncated text view in place. Both updateData overloads append to the lists rather than
 * replacing them, so calling one twice shows its entries twice.
 */
package com.v594240366.ann.mvp.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.v594240366.ann.R;
import com.v594240366.ann.adapter.BourseRvAdapter;
import com.v594240366.ann.adapter.IntroEvaluationRvAdapter;
import com.v594240366.ann.adapter.IntroProgressRvAdapter;
import com.v594240366.ann.adapter.IntroTeamRvAdapter;
import com.v594240366.ann.adapter.IntroWebRvAdapter;
import com.v594240366.ann.base.BaseFragment;
import com.v594240366.ann.entity.BourseItemBean;
import com.v594240366.ann.entity.IntroWebItemBean;
import com.v594240366.ann.entity.ProjectDetailResult;
import com.v594240366.ann.entity.ProjectScoreResult;
import com.v594240366.ann.mvp.activity.BrowserActivity;
import com.v594240366.ann.mvp.activity.RatingAllDetailActivity;
import com.v594240366.ann.mvp.view.CustomProjectIntroItemView;
import com.v594240366.ann.mvp.view.ScrollLinearLayoutManager;
import com.v594240366.ann.utils.ActivityUtil;
import com.v594240366.ann.utils.GsonUtil;
import com.v594240366.ann.utils.StringUtil;
import com.v594240366.ann.utils.UIUtil;

import java.util.ArrayList;

import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Acts as the item click listener for the link grid and as the child click listener for the rating
 * and team lists, routing clicks by adapter type or child view id.
 */
public class ProjectIntroFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * ButterKnife binds each annotated field to the view with that id in fragment_project_intro;
     * the rows are filled by updateData(ProjectDetailResult) and stay at their layout defaults
     * when the matching value is absent.
     */
    @BindView(R.id.intro_item_address)
    CustomProjectIntroItemView introItemAddress;
    @BindView(R.id.intro_item_count)
    CustomProjectIntroItemView introItemCount;
    @BindView(R.id.intro_item_proportion)
    CustomProjectIntroItemView introItemProportion;
    @BindView(R.id.intro_item_market_value)
    CustomProjectIntroItemView introItemMarketValue;
    @BindView(R.id.intro_item_ranking)
    CustomProjectIntroItemView introItemRanking;
    @BindView(R.id.intro_item_turnover)
    CustomProjectIntroItemView introItemTurnover;
    @BindView(R.id.intro_item_quantum)
    CustomProjectIntroItemView introItemQuantum;
    @BindView(R.id.intro_item_turnoverrate)
    CustomProjectIntroItemView introItemTurnoverrate;
    @BindView(R.id.intro_item_stage)
    CustomProjectIntroItemView introItemStage;
    @BindView(R.id.intro_item_flowrate)
    CustomProjectIntroItemView introItemFlowrate;
    @BindView(R.id.intro_item_machining)
    CustomProjectIntroItemView introItemMachining;
    @BindView(R.id.intro_item_plate)
    CustomProjectIntroItemView introItemPlate;
    @BindView(R.id.intro_item_cost)
    CustomProjectIntroItemView introItemCost;
    @BindView(R.id.intro_item_time)
    CustomProjectIntroItemView introItemTime;
    @BindView(R.id.intro_item_hardtop)
    CustomProjectIntroItemView introItemHardtop;
    @BindView(R.id.intro_item_lock)
    CustomProjectIntroItemView introItemLock;
    @BindView(R.id.intro_item_kyc)
    CustomProjectIntroItemView introItemKyc;
    @BindView(R.id.intro_item_web_rv)
    RecyclerView introItemWebRv;
    @BindView(R.id.intro_item_bourse_rv)
    RecyclerView introItemBourseRv;
    @BindView(R.id.intro_item_progress_rv)
    RecyclerView introItemProgressRv;
    @BindView(R.id.intro_item_team_rv)
    RecyclerView introItemTeamRv;
    @BindView(R.id.intro_tv_allocation)
    TextView introTvAllocation;
    @BindView(R.id.intro_tv_award)
    TextView introTvAward;
    @BindView(R.id.intro_item_evaluation_rv)
    RecyclerView introItemEvaluationRv;
    @BindView(R.id.intro_tv_intro)
    TextView introTvIntro;
    @BindView(R.id.intro_item_tv_organization)
    TextView introItemTvOrganization;
    /**
     * Parallel to imgs: index j pairs a link label with its icon, and both arrays hold 11 entries,
     * so a label's position must match its icon's.
     */
    private String[] texts = {"官网", "Twitter", "白皮书", "钱包", "论坛", "github", "Telegram", "Facebook", "Reddit", "Steemit", "区块网站"};
    private int[] imgs = {R.mipmap.official_network, R.mipmap.twitter, R.mipmap.white_paper, R.mipmap.wallet, R.mipmap.forum, R.mipmap.github, R.mipmap.telegram, R.mipmap.facebook, R.mipmap.reddit, R.mipmap.steemit, R.mipmap.rowser};
    /**
     * Each list below is the same instance given to its adapter, so adding to it and then calling
     * notifyDataSetChanged is how new rows reach the screen.
     */
    private ArrayList<IntroWebItemBean> introWebItemBeans;
    private IntroWebRvAdapter introWebRvAdapter;
    private ArrayList<BourseItemBean> introBourseItemBeans;
    private BourseRvAdapter introBourseRvAdapter;
    private ArrayList<ProjectDetailResult.DataBeanX.ProjectEventBean> introProgressItemBeans;
    private IntroProgressRvAdapter introProgressRvAdapter;
    private ArrayList<ProjectDetailResult.DataBeanX.ProjectMemberBean> introTeamItemBeans;
    private IntroTeamRvAdapter introTeamRvAdapter;
    private ArrayList<ProjectScoreResult.DataBean.RatingBean> introEvaluationItemBeans;
    private IntroEvaluationRvAdapter introEvaluationRvAdapter;

    @Override
    protected void initVar() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_project_intro;
    }

    @Override
    public void initView() {
        //官网
        introWebItemBeans = new ArrayList<>();
        // Five columns per row; the adapter also receives this manager and a Rect whose top is the
        // y30 dimension.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 5, GridLayoutManager.VERTICAL, false);
        introWebRvAdapter = new IntroWebRvAdapter(gridLayoutManager, new Rect(0, UIUtil.getDimension(R.dimen.y30), 0, 0), R.layout.intro_web_rv_item, introWebItemBeans);
        // Nested scrolling is off so the grid does not scroll separately from the page that
        // contains it.
        introItemWebRv.setNestedScrollingEnabled(false);
        introItemWebRv.setAdapter(introWebRvAdapter);
        introItemWebRv.setLayoutManager(gridLayoutManager);
        //交易所
        introBourseItemBeans = new ArrayList<>();
        introBourseRvAdapter = new BourseRvAdapter(R.layout.bourse_rv_item, introBourseItemBeans);
        introItemBourseRv.setAdapter(introBourseRvAdapter);
        // The exchange list uses the custom manager with scrolling switched off through its
        // setter, rather than setNestedScrollingEnabled as the other lists do.
        ScrollLinearLayoutManager linearLayoutManager = new ScrollLinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager.setScrollEnabled(false);
        introItemBourseRv.setLayoutManager(linearLayoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(UIUtil.getDrawable(R.drawable.lib_divider));
        introItemBourseRv.addItemDecoration(dividerItemDecoration);
        // BaseQuickAdapter inflates an empty view given by layout id against its bound
        // RecyclerView, so binding must come before setEmptyView; each list bound here shows
        // project_detail_evation_view while its data is empty.
        introBourseRvAdapter.bindToRecyclerView(introItemBourseRv);
        introBourseRvAdapter.setEmptyView(R.layout.project_detail_evation_view);
        //进展
        introProgressItemBeans = new ArrayList<>();
        introProgressRvAdapter = new IntroProgressRvAdapter(R.layout.intro_progress_rv_item, introProgressItemBeans);
        introItemProgressRv.setAdapter(introProgressRvAdapter);
        introItemProgressRv.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mContext);
        introItemProgressRv.setLayoutManager(linearLayoutManager1);
        introProgressRvAdapter.bindToRecyclerView(introItemProgressRv);
        introProgressRvAdapter.setEmptyView(R.layout.project_detail_evation_view);
        //团队
        introTeamItemBeans = new ArrayList<>();
        introTeamRvAdapter = new IntroTeamRvAdapter(R.layout.intro_team_item, introTeamItemBeans);
        introItemTeamRv.setAdapter(introTeamRvAdapter);
        introItemTeamRv.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        introItemTeamRv.setLayoutManager(linearLayoutManager2);
        DividerItemDecoration dividerItemDecoration1 = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        dividerItemDecoration1.setDrawable(UIUtil.getDrawable(R.drawable.lib_divider));
        introItemTeamRv.addItemDecoration(dividerItemDecoration1);
        introTeamRvAdapter.bindToRecyclerView(introItemTeamRv);
        introTeamRvAdapter.setEmptyView(R.layout.project_detail_evation_view);
        //简评
        introEvaluationItemBeans = new ArrayList<>();
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        introItemEvaluationRv.setLayoutManager(linearLayoutManager3);
        introItemEvaluationRv.setNestedScrollingEnabled(false);
        introEvaluationRvAdapter = new IntroEvaluationRvAdapter(R.layout.intro_evaluation_rv_item, introEvaluationItemBeans);
        introItemEvaluationRv.setAdapter(introEvaluationRvAdapter);
        introEvaluationRvAdapter.bindToRecyclerView(introItemEvaluationRv);
        introEvaluationRvAdapter.setEmptyView(R.layout.project_detail_evation_view);
    }

    @Override
    public void initListener() {
        // Relies on initView having already created these adapters; the rating and team adapters
        // share this fragment as child click listener, so onItemChildClick tells them apart only
        // by view id.
        introEvaluationRvAdapter.setOnItemChildClickListener(this);
        introTeamRvAdapter.setOnItemChildClickListener(this);
        introWebRvAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void userVisible() {

    }

    @Override
    public void userInVisible() {

    }

    @OnClick(R.id.intro_tv_intro)
    public void onViewClicked(View view) {
        // Expands the intro text: up to 100 lines show and the ellipsis is removed; no path here
        // collapses it again.
        if (view.getId() == R.id.intro_tv_intro) {
            introTvIntro.setMaxLines(100);
            introTvIntro.setEllipsize(null);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the link grid is registered for item clicks, and position indexes introWebItemBeans
        // because that list is the adapter's data; the link is passed to BrowserActivity under the
        // "url" key.
        if (adapter instanceof IntroWebRvAdapter) {
            Bundle bundle = new Bundle();
            bundle.putString("url", introWebItemBeans.get(position).getLink());
            ActivityUtil.startActivity(getActivity(), BrowserActivity.class, bundle);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Dispatch is by the clicked child's id: a link text is expanded the same way as the
        // intro, and the detail button opens RatingAllDetailActivity with the rating's id under
        // "id".
        switch (view.getId()) {
            case R.id.intro_item_tv_link:
                TextView textView = (TextView) view;
                textView.setMaxLines(100);
                textView.setEllipsize(null);
                break;
            case R.id.intro_evaluation_detail:
                Bundle bundle = new Bundle();
                // Position is taken as an index into the rating list, since this id is handled as
                // the rating detail button.
                bundle.putInt("id", introEvaluationItemBeans.get(position).getId());
                ActivityUtil.startActivity(getActivity(), RatingAllDetailActivity.class, bundle);
                break;
            default:
        }
    }

    //评分
    public void updateData(ProjectScoreResult projectScoreResult) {
        // Only status 1 adds ratings; other statuses leave the list and its empty view unchanged.
        if (projectScoreResult.getStatus() == 1) {
            introEvaluationItemBeans.addAll(projectScoreResult.getData().getRating());
            introEvaluationRvAdapter.notifyDataSetChanged();
        }
    }


    //简介
    public void updateData(ProjectDetailResult projectDetailResult) {
        //简介
        String pl_intro = projectDetailResult.getData().getPl_intro();
        if (TextUtils.isEmpty(pl_intro)) {
            introTvIntro.setVisibility(View.GONE);
        } else {
            // HTML is turned to text, then the regex removes every carriage return and newline,
            // e.g. "a\r\nb" becomes "ab", so the intro is one run of text; an empty intro hides
            // the view entirely.
            introTvIntro.setText(StringUtil.Html2Text(pl_intro).replaceAll("\r|\n", ""));
        }
        //流通市值
        if (projectDetailResult.getData().getTrade() != null) {
            if (!TextUtils.isEmpty(projectDetailResult.getData().getTrade().getMc_value())) {
                // Shows the raw value after a yen sign, followed by UIUtil.formatNum's rendering
                // of it in parentheses.
                introItemMarketValue.setValueText("¥" + projectDetailResult.getData().getTrade().getMc_value() + "(" + UIUtil.formatNum(projectDetailResult.getData().getTrade().getMc_value()) + ")");
            }
            //供应量排行
            if (projectDetailResult.getData().getTrade().getCoin_supply_rank() != null) {
                int coin_supply_rank = projectDetailResult.getData().getTrade().getCoin_supply_rank();
                introItemRanking.setValueText(coin_supply_rank + "");
            }
            //市值占比
            String mc_rate = projectDetailResult.getData().getTrade().getMc_rate();
            if (!TextUtils.isEmpty(mc_rate)) {
                // For example a rate of "0.5" displays as "<0.5%".
                introItemProportion.setValueText("<" + mc_rate + "%");
            }
            //流通量
            String supply_amount = projectDetailResult.getData().getTrade().getSupply_amount();
            String coin_show = projectDetailResult.getData().getTrade().getCoin_show();
            // Both the amount and the coin symbol are needed; with "1000" and "BTC" the row reads
            // "1000", then formatNum's result in parentheses, then "BTC".
            if (!TextUtils.isEmpty(supply_amount) && !TextUtils.isEmpty(coin_show)) {
                introItemTurnover.setValueText(supply_amount + "(" + UIUtil.formatNum(supply_amount) + ")" + coin_show);
            }
            //发行总量
            String total_amount = projectDetailResult.getData().getTrade().getTotal_amount();
            // Shares coin_show with the circulating amount row, so a missing symbol blanks both
            // rows.
            if (!TextUtils.isEmpty(total_amount) && !TextUtils.isEmpty(coin_show)) {
                introItemQuantum.setValueText(total_amount + "(" + UIUtil.formatNum(total_amount) + ")" + coin_show);
            }
            //流通率
            String supply_rate = projectDetailResult.getData().getTrade().getSupply_rate();
            if (!TextUtils.isEmpty(supply_rate)) {
                introItemFlowrate.setValueText(supply_rate + "%");
            }
            //日换手率
            String turnover_rate = projectDetailResult.getData().getTrade().getTurnover_rate();
            if (!TextUtils.isEmpty(turnover_rate)) {
                introItemTurnoverrate.setValueText(turnover_rate + "%");
            }
        }
        //项目持币地址
        String pl_hold_address = projectDetailResult.getData().getPl_hold_address();
        if (!TextUtils.isEmpty(pl_hold_address)) {
            introItemAddress.setValueText(pl_hold_address);
        }
        //板块
        if (projectDetailResult.getData().getConcept() != null) {
            // Each concept's name is written into the same row in turn.
            for (int i = 0; i < projectDetailResult.getData().getConcept().size(); i++) {
                introItemPlate.setValueText(projectDetailResult.getData().getConcept().get(i).getName());
            }
        }
        //项目阶段
        String stage_name = projectDetailResult.getData().getStage_name();
        if (!TextUtils.isEmpty(stage_name)) {
            introItemStage.setValueText(stage_name);
        }
        //机制
        String pl_common_made = projectDetailResult.getData().getPl_common_made();
        if (!TextUtils.isEmpty(pl_common_made)) {
            introItemMachining.setValueText(pl_common_made);
        }
        //成本
        String publish_price = projectDetailResult.getData().getInfolink() == null ? null : projectDetailResult.getData().getInfolink().getPublish_price();
        if (!TextUtils.isEmpty(publish_price)) {
            introItemCost.setValueText(publish_price);
        }
        //融币时间
        String pl_recruit_time = projectDetailResult.getData().getPl_recruit_time();
        if (!TextUtils.isEmpty(pl_recruit_time)) {
            introItemTime.setValueText(pl_recruit_time);
        }
        //硬顶
        String pl_hard_top = projectDetailResult.getData().getPl_hard_top();
        if (!TextUtils.isEmpty(pl_hard_top)) {
            introItemHardtop.setValueText(pl_hard_top);
        }
        //锁仓
        String pl_is_lock = projectDetailResult.getData().getPl_is_lock();
        if (!TextUtils.isEmpty(pl_is_lock)) {
            introItemLock.setValueText(pl_is_lock);
        }
        //KYC
        String pl_is_kyc = projectDetailResult.getData().getPl_is_kyc();
        if (!TextUtils.isEmpty(pl_is_kyc)) {
            introItemKyc.setValueText(pl_is_kyc);
        }
        //官网
        if (projectDetailResult.getData().getLinks() != null && projectDetailResult.getData().getLinks().size() > 0) {

            for (int i = 0; i < projectDetailResult.getData().getLinks().size(); i++) {
                for (int j = 0; j < texts.length; j++) {
                    // A link is matched when its name is contained in a label, so a name such as
                    // "Twitter" picks index 1 and its icon; a name contained in several labels
                    // adds one entry per label, and a null name throws from contains.
                    if (texts[j].contains(projectDetailResult.getData().getLinks().get(i).getName())) {
                        introWebItemBeans.add(new IntroWebItemBean(imgs[j], texts[j], projectDetailResult.getData().getLinks().get(i).getLink()));
                    }
                }
            }
            // Renaming runs after matching because matching must use the labels exactly as they
            // appear in texts; "区块网站" is shown as "区块链浏览器" and "Twitter" as "推特".
            for (int i = 0; i < introWebItemBeans.size(); i++) {
                if (introWebItemBeans.get(i).getName().equals("区块网站")) {
                    introWebItemBeans.get(i).setName("区块链浏览器");
                }
                if (introWebItemBeans.get(i).getName().equals("Twitter")) {
                    introWebItemBeans.get(i).setName("推特");
                }
            }
            introWebRvAdapter.notifyDataSetChanged();
        } else {
            introItemWebRv.setVisibility(View.GONE);
        }
        //交易所
        try {
            // The exchange data is serialized back to JSON and inspected first, so only a JSON
            // object is turned into FiveExchangeBean; an array or any other shape skips row
            // building but still refreshes the list.
            String json = GsonUtil.toJson(projectDetailResult.getData().getFiveExchange());
            Object parsed = new JSONTokener(json).nextValue();
            if (parsed instanceof JSONObject) {
                ProjectDetailResult.DataBeanX.FiveExchangeBean fiveExchangeBean = GsonUtil.fromJson(json, ProjectDetailResult.DataBeanX.FiveExchangeBean.class);
                // The boxed count is null-checked before unboxing, as with the rank.
                if (fiveExchangeBean.getData().getCount() != null) {
                    int count = fiveExchangeBean.getData().getCount();
                    introItemCount.setValueText(count + "");
                }
                // Each inner row is read by position: entry 1 is the exchange name, 6 and 7 the
                // base and quote symbols, and 10 the USD volume parsed as a float.
                for (int i = 0; i < fiveExchangeBean.getData().getData().size(); i++) {
                    BourseItemBean bourseItemBean = new BourseItemBean();
                    bourseItemBean.setExchange_en_name(fiveExchangeBean.getData().getData().get(i).get(1));
                    bourseItemBean.setBase_symbol(fiveExchangeBean.getData().getData().get(i).get(6));
                    bourseItemBean.setQuote_symbol(fiveExchangeBean.getData().getData().get(i).get(7));
                    // A non-numeric volume or a row with fewer than 11 entries throws here; the
                    // catch below then ends this step, keeping rows already added but skipping the
                    // notify call.
                    bourseItemBean.setVolume_usd(Float.parseFloat(fiveExchangeBean.getData().getData().get(i).get(10)));
                    introBourseItemBeans.add(bourseItemBean);
                }

            }
            introBourseRvAdapter.notifyDataSetChanged();
        } catch (Exception e) {

        }
        //进展
        introProgressItemBeans.addAll(projectDetailResult.getData().getProject_event());
        introProgressRvAdapter.notifyDataSetChanged();
        //代币分配
        String pl_coin_assign = projectDetailResult.getData().getPl_coin_assign();
        if (!TextUtils.isEmpty(pl_coin_assign)) {
            // Unlike the intro, the allocation text keeps its line breaks after HTML conversion.
            introTvAllocation.setText(StringUtil.Html2Text(pl_coin_assign));
        }
        //安全与奖励
        String pl_rewards_made = projectDetailResult.getData().getPl_rewards_made();
        if (!TextUtils.isEmpty(pl_rewards_made)) {
            // The reward text is shown as given, with no HTML conversion.
            introTvAward.setText(pl_rewards_made);
        }
        //团队
        introTeamItemBeans.addAll(projectDetailResult.getData().getProject_member());
        introTeamRvAdapter.notifyDataSetChanged();
        //合作机构
        String pl_partner = projectDetailResult.getData().getPl_partner();
        if (!TextUtils.isEmpty(pl_partner)) {
            // The partner text is shown as given; an empty value leaves the layout's default text
            // in place.
            introItemTvOrganization.setText(pl_partner);
        }
    }
}
