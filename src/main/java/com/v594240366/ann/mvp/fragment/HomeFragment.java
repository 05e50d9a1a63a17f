/*
 * Builds the home screen: a two-page banner pager with dot indicators, an image carousel, three
 * coin price tiles, a rise/fall distribution chart, paged ranking and fund-flow tabs, several
 * lists (latest and hot projects, project news, airdrops, live streams, meetings, flash news,
 * notices) and a block of four column article titles. initVar creates the presenters and dialogs,
 * initView attaches the presenters and builds each adapter over its own list, initData sends the
 * requests, and initListener registers the EventBus subscriber and click handlers. Each step uses
 * objects made by the one before it, so that order must hold. The presenters answer through the
 * HomeView callbacks, which refill those same lists and notify their adapters. Subscription state
 * is kept in the sub* flags, meetingType and currentType, which the click handlers, the add/delete
 * callbacks and the EventBus handlers all read and write.
 */
package com.v594240366.ann.mvp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.sunfusheng.marqueeview.MarqueeView;
import com.umeng.analytics.MobclickAgent;
import com.v594240366.ann.R;
import com.v594240366.ann.adapter.HomeDynamicRvAdapter;
import com.v594240366.ann.adapter.HomeFlashRvAdapter;
import com.v594240366.ann.adapter.HomeLiveRvAdapter;
import com.v594240366.ann.adapter.HomeMeetingRvAdapter;
import com.v594240366.ann.adapter.HomeNoticeRvAdapter;
import com.v594240366.ann.adapter.HomeParadropRvAdapter;
import com.v594240366.ann.adapter.HomeProjectRvAdapter;
import com.v594240366.ann.base.BaseFragment;
import com.v594240366.ann.base.BaseViewPager;
import com.v594240366.ann.base.BaseViewPagerFragmentAdapter;
import com.v594240366.ann.entity.ColumnResult;
import com.v594240366.ann.entity.CurrencyResult;
import com.v594240366.ann.entity.EventBusBean;
import com.v594240366.ann.entity.FlashResult;
import com.v594240366.ann.entity.FundsResult;
import com.v594240366.ann.entity.HomeBitBean;
import com.v594240366.ann.entity.HomeLatestResult;
import com.v594240366.ann.entity.LatestResult;
import com.v594240366.ann.entity.LatestSubResult;
import com.v594240366.ann.entity.LikeResult;
import com.v594240366.ann.entity.NoticeResult;
import com.v594240366.ann.entity.RangeResult;
import com.v594240366.ann.entity.RankResult;
import com.v594240366.ann.entity.SimpleItemResult;
import com.v594240366.ann.entity.SubscriptionNewsResult;
import com.v594240366.ann.entity.SubscriptionTypeResult;
import com.v594240366.ann.mvp.activity.ArticleDetailActivity;
import com.v594240366.ann.mvp.activity.ArticleLibActivity;
import com.v594240366.ann.mvp.activity.BrowserActivity;
import com.v594240366.ann.mvp.activity.FlashActivity;
import com.v594240366.ann.mvp.activity.FlashDetailActivity;
import com.v594240366.ann.mvp.activity.FundsActivity;
import com.v594240366.ann.mvp.activity.LiveLibActivity;
import com.v594240366.ann.mvp.activity.LiveLibDetailActivity;
import com.v594240366.ann.mvp.activity.LoginActivity;
import com.v594240366.ann.mvp.activity.MeetingDetailActivity;
import com.v594240366.ann.mvp.activity.MeetingLibActivity;
import com.v594240366.ann.mvp.activity.NoticeDetailActivity;
import com.v594240366.ann.mvp.activity.NoticeListActivity;
import com.v594240366.ann.mvp.activity.ParadropDetailActivity;
import com.v594240366.ann.mvp.activity.ParadropLibActivity;
import com.v594240366.ann.mvp.activity.ProjectLibDetailActivity;
import com.v594240366.ann.mvp.activity.ProjectListLibActivity;
import com.v594240366.ann.mvp.activity.RankActivity;
import com.v594240366.ann.mvp.activity.SearchActivity;
import com.v594240366.ann.mvp.activity.ShareActivity;
import com.v594240366.ann.mvp.activity.SubManageActivity;
import com.v594240366.ann.mvp.activity.SubscriptionActivity;
import com.v594240366.ann.mvp.dialog.MeetingSubDialog;
import com.v594240366.ann.mvp.dialog.SignInDialog;
import com.v594240366.ann.mvp.presenter.HomePresenter;
import com.v594240366.ann.mvp.presenter.LikePresenter;
import com.v594240366.ann.mvp.presenter.NoticePresenter;
import com.v594240366.ann.mvp.presenter.SubscriptionPresenter;
import com.v594240366.ann.mvp.view.CustomModuleHead;
import com.v594240366.ann.mvp.view.HomeView;
import com.v594240366.ann.mvp.view.ScrollLinearLayoutManager;
import com.v594240366.ann.mvp.widget.HomeRankView;
import com.v594240366.ann.section.LatestMultiItem;
import com.v594240366.ann.utils.ActivityUtil;
import com.v594240366.ann.utils.AppUtil;
import com.v594240366.ann.utils.GsonUtil;
import com.v594240366.ann.utils.ToastUtil;
import com.v594240366.ann.utils.UIUtil;
import com.v594240366.ann.mvp.activity.ImageBrowserActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, CustomModuleHead.OnMoreClickListener, CustomModuleHead.OnSubClickListener, HomeView, BGABanner.Delegate {
    /**
     * Created once, when the class loads. getInstance returns this same object every time, so
     * every caller shares one fragment and all its fields.
     */
    private static HomeFragment homeFragment = new HomeFragment();
    /**
     * Each presenter is created in initVar, attached in initView and detached in onDestroyView.
     * Its results arrive through the HomeView callbacks further down.
     */
    private HomePresenter homePresenter;
    private LikePresenter likePresenter;
    private NoticePresenter noticePresenter;
    private SubscriptionPresenter subscriptionPresenter;
    /**
     * Height of the title bar, measured once by the global layout listener in initListener. Until
     * then it is 0, so an app bar offset of 0 matches both checks in onOffsetChanged and the
     * second one, which shows the sugar button, wins.
     */
    private int toolBarHeight;
    @BindView(R.id.main_vp_banner)
    ViewPager mainVPBanner;
    /**
     * One dot per banner page, and array index equals page position. Built in initView and toggled
     * in onPageSelected.
     */
    private ImageView[] dotViews;
    @BindView(R.id.main_ll_indicator)
    LinearLayout mainLLIndicator;
    /**
     * Image carousel filled from bannerList. A tap is resolved by position against bannerLinkList
     * in onBannerItemClick.
     */
    @BindView(R.id.main_ll_scenery)
    BGABanner homeBanner;
    @BindView(R.id.main_tv_get_sugar)
    TextView mainTvGetSugar;
    @BindView(R.id.main_column_head)
    CustomModuleHead mainColumnHead;
    /**
     * The three column tabs are text/image pairs. The chosen tab has its text selected and its
     * image visible; currentView and cuttentImage point at that pair.
     */
    @BindView(R.id.main_column_iv_quota)
    ImageView mainColumnIvChatter;
    @BindView(R.id.main_column_tv_quota)
    TextView mainColumnTvChatter;
    @BindView(R.id.main_column_iv_research)
    ImageView mainColumnIvResearch;
    @BindView(R.id.main_column_tv_research)
    TextView mainColumnTvResearch;
    @BindView(R.id.main_column_iv_weekly)
    ImageView mainColumnIvWeekly;
    @BindView(R.id.main_column_tv_weekly)
    TextView mainColumnTvWeekly;
    /**
     * The four title slots that columnRequestSuccess fills. Each slot is tagged with an article
     * id, which onViewClicked reads back.
     */
    @BindView(R.id.fragment_column_tv_0)
    TextView fragmentColumnTv0;
    @BindView(R.id.fragment_column_tv_1)
    TextView fragmentColumnTv1;
    @BindView(R.id.fragment_column_tv_2)
    TextView fragmentColumnTv2;
    @BindView(R.id.fragment_column_tv_3)
    TextView fragmentColumnTv3;
    /**
     * Tab index 0 is fund inflow and index 1 is outflow, matching the fragment order set in
     * initView. The "more" click reads the current index to choose the type it passes on.
     */
    @BindView(R.id.main_funds_tab_indicator)
    SlidingTabLayout mainFundsTabIndicator;
    @BindView(R.id.main_funds_vp_content)
    BaseViewPager mainFundsVpContent;
    @BindView(R.id.main_rank_tab_indicator)
    SlidingTabLayout mainRankTabIndicator;
    @BindView(R.id.main_rank_vp_content)
    BaseViewPager mainRankVpContent;
    @BindView(R.id.main_flash_head)
    CustomModuleHead mainFlashHead;
    @BindView(R.id.main_flash_rv)
    RecyclerView mainFlashRv;
    /**
     * Scrolling text line started by latestRequestSuccess with the accumulated notifiList.
     */
    @BindView(R.id.main_notification_msg)
    MarqueeView mainNotiMsg;
    /**
     * Its vertical offset decides whether searchTvSugar shows in the collapsed title bar.
     */
    @BindView(R.id.home_appbar)
    AppBarLayout homeAppbar;
    @BindView(R.id.main_rl_title)
    RelativeLayout mainRlTitle;
    @BindView(R.id.project_rl_search)
    LinearLayout projectLlSearch;
    @BindView(R.id.search_tv_sugar)
    TextView searchTvSugar;
    @BindView(R.id.main_currency_tv_btc_name)
    TextView mainCurrencyTvBtcName;
    @BindView(R.id.main_currency_tv_btc_price)
    TextView mainCurrencyTvBtcPrice;
    @BindView(R.id.main_currency_tv_btc_rmb)
    TextView mainCurrencyTvBtcRmb;
    @BindView(R.id.home_currency_iv_btc)
    ImageView homeCurrencyIvBtc;
    @BindView(R.id.main_currency_tv_eth_name)
    TextView mainCurrencyTvEthName;
    @BindView(R.id.main_currency_tv_eth_price)
    TextView mainCurrencyTvEthPrice;
    @BindView(R.id.main_currency_tv_eth_rmb)
    TextView mainCurrencyTvEthRmb;
    @BindView(R.id.home_currency_iv_eth)
    ImageView homeCurrencyIvEth;
    @BindView(R.id.main_currency_tv_eos_name)
    TextView mainCurrencyTvEosName;
    @BindView(R.id.main_currency_tv_eos_price)
    TextView mainCurrencyTvEosPrice;
    @BindView(R.id.main_currency_tv_eos_rmb)
    TextView mainCurrencyTvEosRmb;
    @BindView(R.id.home_currency_iv_eos)
    ImageView homeCurrencyIvEos;
    @BindView(R.id.main_tv_bit_name)
    TextView mainTvBitName;
    @BindView(R.id.main_tv_bit_price)
    TextView mainTvBitPrice;
    @BindView(R.id.main_tv_bit_range)
    TextView mainTvBitRange;
    @BindView(R.id.main_range_tv_state_up_range_values)
    TextView mainRangeTvStateUpRangeValues;
    @BindView(R.id.main_range_tv_state_up_number_values)
    TextView mainRangeTvStateUpNumberValues;
    @BindView(R.id.main_range_tv_state_down_range_values)
    TextView mainRangeTvStateDownRangeValues;
    @BindView(R.id.main_range_tv_state_down_number_values)
    TextView mainRangeTvStateDownNumberValues;
    /**
     * New-subscription badge. subNewEvent shows it, and it is hidden when a logged-in user opens
     * the subscription screen.
     */
    @BindView(R.id.main_sub_iv_new)
    ImageView mainSubIvNew;
    @BindView(R.id.main_tv_my_subscription)
    TextView mainTvMySubscription;
    /**
     * Receives the twelve bucket counts built in rangeRequestSuccess.
     */
    @BindView(R.id.home_range_chart)
    HomeRankView homeRangeChart;
    @BindView(R.id.main_latest_head)
    CustomModuleHead mainLatestHead;
    @BindView(R.id.main_latest_rv)
    RecyclerView mainLatestRv;
    @BindView(R.id.main_popular_head)
    CustomModuleHead mainPopularHead;
    @BindView(R.id.main_popular_rv)
    RecyclerView mainPopularRv;
    @BindView(R.id.main_dynamic_head)
    CustomModuleHead mainDynamicHead;
    @BindView(R.id.main_dynamic_rv)
    RecyclerView mainDynamicRv;
    @BindView(R.id.main_paradrop_head)
    CustomModuleHead mainParadropHead;
    @BindView(R.id.main_paradrop_rv)
    RecyclerView mainParadropRv;
    @BindView(R.id.main_live_head)
    CustomModuleHead mainLiveHead;
    @BindView(R.id.main_live_rv)
    RecyclerView mainLiveRv;
    @BindView(R.id.main_meeting_head)
    CustomModuleHead mainMeetingHead;
    @BindView(R.id.main_meeting_rv)
    RecyclerView mainMeetingRv;
    @BindView(R.id.main_notice_head)
    CustomModuleHead mainNoticeHead;
    @BindView(R.id.main_notice_rv)
    RecyclerView mainNoticeRv;

    /**
     * Returns the shared static instance and never builds a new fragment.
     */
    public static HomeFragment getInstance() {
        return homeFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initVar() {
        homePresenter = new HomePresenter();
        likePresenter = new LikePresenter();
        noticePresenter = new NoticePresenter();
        subscriptionPresenter = new SubscriptionPresenter();
        meetingSubDialog = new MeetingSubDialog(getActivity());
        signInDialog = new SignInDialog(getActivity());
        urls = new ArrayList<>();
    }

    @OnClick({2131231139, 2131231140, 2131231141, 2131231142, 2131232104, 2131231533, 2131231538, 2131231914,
            2131231537, 2131231514, 2131231451, 2131231412, 2131231411, 2131231413})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.project_rl_search:
                MobclickAgent.onEvent(mContext, "home_search_btn", "首页_搜索_按钮");
                ActivityUtil.startActivity(getActivity(), SearchActivity.class);
                break;
            case R.id.search_tv_sugar:
                MobclickAgent.onEvent(mContext, "home_sugar_btn", "首页_领小白糖_按钮");
                signInDialog.show();
                break;
            case R.id.main_tv_get_sugar:
                MobclickAgent.onEvent(mContext, "home_sugar_btn", "首页_领小白糖_按钮");
                signInDialog.show();
                break;
            case R.id.main_tv_my_subscription:
                //我的订阅
                MobclickAgent.onEvent(mContext, "home_my_subscription_btn", "首页_我的订阅_按钮");
                // My subscriptions needs a logged-in user. Without a login the user is sent to the
                // login screen, and the badge stays as it is.
                if (AppUtil.Login()) {
                    mainSubIvNew.setVisibility(View.INVISIBLE);
                    ActivityUtil.startActivity(getActivity(), SubscriptionActivity.class);
                } else {
                    ActivityUtil.startActivity(getActivity(), LoginActivity.class);
                }
                break;
            case R.id.fragment_column_tv_0:
            case R.id.fragment_column_tv_1:
            case R.id.fragment_column_tv_2:
            case R.id.fragment_column_tv_3:
                // Relies on the tag set in columnRequestSuccess. The cast unboxes an Integer, so a
                // tap on a title that has not been filled yet is ignored.
                Bundle bundle = new Bundle();
                if (view.getTag() == null) {
                    break;
                }
                bundle.putInt("id", (int) view.getTag());
                ActivityUtil.startActivity(getActivity(), ArticleDetailActivity.class, bundle);
                break;
            case R.id.main_column_tv_quota:
                //专栏切换
                currentView.setSelected(false);
                currentView = (TextView) view;
                mainColumnTvChatter.setSelected(true);

                cuttentImage.setVisibility(View.INVISIBLE);
                cuttentImage = mainColumnIvChatter;
                mainColumnIvChatter.setVisibility(View.VISIBLE);
                columeType = 1;
                homePresenter.fetchColumnResult();
                break;
            case R.id.main_column_tv_research:
                //专栏切换
                currentView.setSelected(false);
                currentView = (TextView) view;
                mainColumnTvResearch.setSelected(true);
                cuttentImage.setVisibility(View.INVISIBLE);
                cuttentImage = mainColumnIvResearch;
                mainColumnIvResearch.setVisibility(View.VISIBLE);
                homePresenter.fetchColumnResult();
                columeType = 3;
                break;
            case R.id.main_column_tv_weekly:
                //专栏切换
                currentView.setSelected(false);
                currentView = (TextView) view;
                mainColumnTvWeekly.setSelected(true);
                cuttentImage.setVisibility(View.INVISIBLE);
                cuttentImage = mainColumnIvWeekly;
                mainColumnIvWeekly.setVisibility(View.VISIBLE);
                homePresenter.fetchColumnResult();
                columeType = 2;
                break;
            case R.id.main_funds_ll_all:
                //资金流动进入更多
                bundle = new Bundle();
                // Tab 0 opens the fund list with type "in"; any other tab opens it with "out". For
                // example, with the second tab showing, FundsActivity receives "out".
                if (mainFundsTabIndicator.getCurrentTab() == 0) {
                    bundle.putString("type", "in");
                } else {
                    bundle.putString("type", "out");
                }
                ActivityUtil.startActivity(getActivity(), FundsActivity.class, bundle);
                break;
            case R.id.main_rank_ll_all:
                //进入飙升榜,暴跌榜的更多界面
                bundle = new Bundle();
                // Same rule for rankings: tab 0 sends "up" and every other tab sends "down" to
                // RankActivity.
                if (mainRankTabIndicator.getCurrentTab() == 0) {
                    bundle.putString("type", "up");
                } else {
                    bundle.putString("type", "down");
                }
                ActivityUtil.startActivity(getActivity(), RankActivity.class, bundle);
            default:
                break;
        }
    }

    @Override
    public void initView() {
        // The presenters must be attached before initData sends requests, so that each result can
        // reach this view's callbacks.
        homePresenter.attachView(this);
        likePresenter.attachView(this);
        subscriptionPresenter.attachView(this);
        noticePresenter.attachView(this);

        //首页banner的适配器
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(MainBannerFragmentOne.getInstance());
        fragments.add(MainBannerFragmentTwo.getInstance());

        BaseViewPagerFragmentAdapter homeVpAdapter = new BaseViewPagerFragmentAdapter(getChildFragmentManager(), fragments);
        mainVPBanner.setAdapter(homeVpAdapter);

        //动态添加点
        dotViews = new ImageView[fragments.size()];
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.width = UIUtil.getDimension(R.dimen.x20);
        params.height = UIUtil.getDimension(R.dimen.y4);
        params.setMargins(UIUtil.getDimension(R.dimen.x9), 0, UIUtil.getDimension(R.dimen.x9), 0);
        for (int i = 0; i < fragments.size(); i++) {
            ImageView dotView = new ImageView(mContext);
            dotView.setLayoutParams(params);
            dotView.setImageResource(R.drawable.main_banner_guide_selector);
            if (i == 0)
                dotView.setSelected(true);
            else
                dotView.setSelected(false);
            dotViews[i] = dotView;
            mainLLIndicator.addView(dotView);
        }

        // notifiList and bannerList must exist before initData's results arrive.
        // latestRequestSuccess appends to notifiList, and homeBannerResult clears and refills
        // bannerList.
        notifiList = new ArrayList<>();
        bannerList = new ArrayList<>();

        // 设置代理、设置适配器
        homeBanner.setDelegate(this);
        homeBanner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                // 使用 Glide 加载图片
                Glide.with(mContext).load(model).into(itemView);
            }
        });
        //最新项目列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        mainProjectItemBeans = new ArrayList<>();
        homeProjectRvAdapter = new HomeProjectRvAdapter(mainProjectItemBeans);
        mainLatestRv.setLayoutManager(linearLayoutManager);
        mainLatestRv.setAdapter(homeProjectRvAdapter);

        //最热项目列表
        linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        // The layout manager is created again for the popular list because a RecyclerView layout
        // manager can belong to only one RecyclerView at a time.
        mainPopularItemBeans = new ArrayList<>();
        mainPopularRvAdapter = new HomeProjectRvAdapter(mainPopularItemBeans);
        mainPopularRv.setLayoutManager(linearLayoutManager);
        mainPopularRv.setAdapter(mainPopularRvAdapter);
        //项目动态
        ScrollLinearLayoutManager scrollLinearLayoutManager = new ScrollLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        scrollLinearLayoutManager.setScrollEnabled(false);
        mainDynamicRv.setLayoutManager(scrollLinearLayoutManager);
        mainDynamicItemBeans = new ArrayList<>();
        homeDynamicRvAdapter = new HomeDynamicRvAdapter(mContext, R.layout.main_dynamic_rv_item, mainDynamicItemBeans);
        mainDynamicRv.setAdapter(homeDynamicRvAdapter);
        // The adapter is bound to its RecyclerView before the empty view is set. The empty view is
        // inflated against mainDynamicRv without being attached, and BaseQuickAdapter shows it
        // while mainDynamicItemBeans is empty. Its click handler is added in initListener.
        homeDynamicRvAdapter.bindToRecyclerView(mainDynamicRv);


        emptyDynamicView = LayoutInflater.from(mContext).inflate(R.layout.project_dynamic_empty, mainDynamicRv, false);
        homeDynamicRvAdapter.setEmptyView(emptyDynamicView);


        //最新空投
        scrollLinearLayoutManager = new ScrollLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        scrollLinearLayoutManager.setScrollEnabled(false);
        mainParadropRv.setLayoutManager(scrollLinearLayoutManager);
        mainParadropItemBeans = new ArrayList<>();
        homeParadropRvAdapter = new HomeParadropRvAdapter(R.layout.main_paradrop_rv_item, mainParadropItemBeans);
        mainParadropRv.setAdapter(homeParadropRvAdapter);
        //最新直播
        scrollLinearLayoutManager = new ScrollLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        scrollLinearLayoutManager.setScrollEnabled(false);
        mainLiveRv.setLayoutManager(scrollLinearLayoutManager);
        mainLiveItemBeans = new ArrayList<>();
        homeLiveRvAdapter = new HomeLiveRvAdapter(R.layout.main_live_rv_item, mainLiveItemBeans);
        mainLiveRv.setAdapter(homeLiveRvAdapter);
        //最新会议
        scrollLinearLayoutManager = new ScrollLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        scrollLinearLayoutManager.setScrollEnabled(false);
        mainMeetingRv.setLayoutManager(scrollLinearLayoutManager);
        mainMeetingItemBeans = new ArrayList<>();
        homeMeetingRvAdapter = new HomeMeetingRvAdapter(R.layout.main_meeting_rv_item, mainMeetingItemBeans);
        mainMeetingRv.setAdapter(homeMeetingRvAdapter);

        //飙升榜、跌幅榜的viewpager适配器
        ArrayList<Fragment> rankFragments = new ArrayList<>();
        mainRankUpFragment = MainPerformerFragment.newInstance("up");
        mainRankDownFragment = MainPerformerFragment.newInstance("down");
        rankFragments.add(mainRankUpFragment);
        rankFragments.add(mainRankDownFragment);
        BaseViewPagerFragmentAdapter vpAdapter = new BaseViewPagerFragmentAdapter(getChildFragmentManager(), rankFragments);
        mainRankVpContent.setAdapter(vpAdapter);
        mainRankTabIndicator.setViewPager(mainRankVpContent, rankTitles);

        //资金流入、流出的viewpager适配器
        rankFragments = new ArrayList<>();
        mainFundsInFragment = MainFundsIntoFragment.newInstance("in");
        mainFundsOutFragment = MainFundsIntoFragment.newInstance("out");
        rankFragments.add(mainFundsInFragment);
        rankFragments.add(mainFundsOutFragment);
        vpAdapter = new BaseViewPagerFragmentAdapter(getChildFragmentManager(), rankFragments);
        mainFundsVpContent.setAdapter(vpAdapter);
        mainFundsTabIndicator.setViewPager(mainFundsVpContent, fundsTitles);

        //快讯列表
        scrollLinearLayoutManager = new ScrollLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        scrollLinearLayoutManager.setScrollEnabled(false);
        mainFlashItemBeans = new ArrayList<>();
        homeFlashRvAdapter = new HomeFlashRvAdapter(R.layout.main_flash_rv_item, mainFlashItemBeans);
        mainFlashRv.setLayoutManager(scrollLinearLayoutManager);
        mainFlashRv.setAdapter(homeFlashRvAdapter);

        //平台公告
        linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mainNoticeItemBeans = new ArrayList<>();
        homeNoticeRvAdapter = new HomeNoticeRvAdapter("home", R.layout.main_notice_rv_item, mainNoticeItemBeans);
        mainNoticeRv.setLayoutManager(linearLayoutManager);
        mainNoticeRv.setAdapter(homeNoticeRvAdapter);
        mainNoticeRv.setNestedScrollingEnabled(false);


        // Initial tab state: the first tab is selected, its image is the current one, and
        // columeType is 1. This agrees with the first fetchColumnResult in initData. onViewClicked
        // relies on currentView and cuttentImage being non-null from here on.
        mainColumnTvChatter.setSelected(true);
        currentView = mainColumnTvChatter;
        cuttentImage = mainColumnIvChatter;
        columeType = 1;
    }

    @Override
    public void initData() {
        // All requests are sent one after another without waiting, so their callbacks can arrive
        // in any order. Subscription types are fetched only when logged in; otherwise the section
        // heads keep whatever text they had.
        homePresenter.fetchBitData();
        homePresenter.fetchCurrencyData();
        homePresenter.fetchBannerResult();
        homePresenter.fetchLatestSubResult();
        homePresenter.fetchRangeData();

        //加载飙升榜,暴跌榜,资金流入,资金流出的数据
        homePresenter.fetchRankUpData(this, 1, 7);
        homePresenter.fetchRankDownData(this, 1, 7);
        homePresenter.fetchFundsInData(this, 1, 7);
        homePresenter.fetchFundsOutData(this, 1, 7);
        homePresenter.fetchFlashData(1, 3);
        noticePresenter.fetchNoticeData(this, 1, 3);

        //专栏主页
        homePresenter.fetchColumnResult();
        homePresenter.fetchLatestResult();
        if (AppUtil.Login()) {
            subscriptionPresenter.fetchSubTypeResult(this);
        }

    }

    @Override
    public void initListener() {
        // Paired with the unregister in onDestroyView. EventBus refuses a second register of a
        // subscriber that is already registered, so initListener must not run again without
        // onDestroyView in between.
        EventBus.getDefault().register(this);
        mainRlTitle.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on the first layout pass, so the height is read once
                // and later layouts do not change it.
                mainRlTitle.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                toolBarHeight = mainRlTitle.getHeight();
            }
        });
        homeAppbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Fully expanded (offset 0) hides the sugar button. Collapsed by exactly the title
                // height shows it. Any offset in between leaves it as last set: with a height of
                // 120, an offset of -120 shows it and -60 changes nothing.
                if (verticalOffset == 0) {
                    searchTvSugar.setVisibility(View.GONE);
                }
                if (Math.abs(verticalOffset) == toolBarHeight) {
                    searchTvSugar.setVisibility(View.VISIBLE);
                }
            }
        });
        //首页banner
        mainVPBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //动态更新点的位置
                for (int i = 0; i < dotViews.length; i++) {
                    if (position == i)
                        dotViews[i].setSelected(true);
                    else
                        dotViews[i].setSelected(false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        meetingSubDialog.setOnLocationClickListener(new MeetingSubDialog.OnLocationClickListener() {
            @Override
            public void onLocationClick(String location) {
                // An empty location means global: meetingType becomes 1, and type 1 is sent with
                // id 0. Otherwise the location string is parsed as the region id and sent with
                // type 2; Integer.parseInt throws NumberFormatException if it is not a decimal
                // integer. currentType is not updated here, but addSubscriptionResult treats 1 and
                // 2 the same, so the meeting head is updated whichever one is chosen.
                if (TextUtils.isEmpty(location)) {
                    //全球
                    meetingType = 1;
                    subscriptionPresenter.fetchAddSubscription(HomeFragment.this, 1, 0);
                } else {

                    //特定地区
                    meetingType = 2;
                    subscriptionPresenter.fetchAddSubscription(HomeFragment.this, 2, Integer.parseInt(location));

                }
            }
        });


        emptyDynamicView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty project-news view leads a logged-in user to the project list and
                // anyone else to login.
                if (AppUtil.Login()) {
                    Intent intent = new Intent(getActivity(), ProjectListLibActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }

            }
        });
        // Every section head sends its "more" tap to onMoreClick. In this code only the dynamic,
        // paradrop, live, meeting and notice heads also send subscription taps, to onSubClick.
        mainLatestHead.setOnMoreClickListener(this);
        mainPopularHead.setOnMoreClickListener(this);

        mainDynamicHead.setOnMoreClickListener(this);
        mainParadropHead.setOnMoreClickListener(this);
        mainLiveHead.setOnMoreClickListener(this);
        mainMeetingHead.setOnMoreClickListener(this);
        mainFlashHead.setOnMoreClickListener(this);
        mainNoticeHead.setOnMoreClickListener(this);
        mainColumnHead.setOnMoreClickListener(this);
        mainDynamicHead.setOnSubClickListener(this);
        mainParadropHead.setOnSubClickListener(this);
        mainLiveHead.setOnSubClickListener(this);
        mainMeetingHead.setOnSubClickListener(this);
        mainNoticeHead.setOnSubClickListener(this);

        // Flash items take child clicks only. The two project adapters take both item clicks and
        // child clicks, such as the heart.
        homeNoticeRvAdapter.setOnItemClickListener(this);
        homeProjectRvAdapter.setOnItemClickListener(this);
        homeDynamicRvAdapter.setOnItemClickListener(this);
        homeLiveRvAdapter.setOnItemClickListener(this);
        mainPopularRvAdapter.setOnItemClickListener(this);
        homeMeetingRvAdapter.setOnItemClickListener(this);
        homeParadropRvAdapter.setOnItemClickListener(this);
        homeFlashRvAdapter.setOnItemChildClickListener(this);
        homeProjectRvAdapter.setOnItemChildClickListener(this);
        mainPopularRvAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        int id;
        if (adapter instanceof HomeNoticeRvAdapter) {
            Bundle bundle = new Bundle();
            bundle.putInt("id", mainNoticeItemBeans.get(position).getAm_id());
            ActivityUtil.startActivity(getActivity(), NoticeDetailActivity.class, bundle);
        } else if (adapter instanceof HomeProjectRvAdapter) {
            // The tag must be a String. A null tag makes the String switch throw
            // NullPointerException. Any tag other than "hot" or "latest" still opens the detail
            // screen, with id -1.
            switch ((String) view.getTag()) {
                case "hot":
                    id = mainPopularItemBeans.get(position).getHotBeans().getPl_id();
                    break;
                case "latest":
                    id = mainProjectItemBeans.get(position).getLastestBeans().getPl_id();
                    break;
                default:
                    id = -1;
                    break;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("id", id);
            ActivityUtil.startActivity(getActivity(), ProjectLibDetailActivity.class, bundle);
        } else if (adapter instanceof HomeDynamicRvAdapter) {
            //项目动态
            Bundle bundle = new Bundle();
            bundle.putInt("id", mainDynamicItemBeans.get(position).getNl_id());
            ActivityUtil.startActivity(getActivity(), FlashDetailActivity.class, bundle);
        } else if (adapter instanceof HomeParadropRvAdapter) {

            //最新空投
            Bundle bundle = new Bundle();
            bundle.putInt("id", mainParadropItemBeans.get(position).getAl_id());
            ActivityUtil.startActivity(getActivity(), ParadropDetailActivity.class, bundle);
        } else if (adapter instanceof HomeLiveRvAdapter) {
            //最新直播
            Bundle bundle = new Bundle();
            bundle.putInt("id", mainLiveItemBeans.get(position).getId());
            ActivityUtil.startActivity(getActivity(), LiveLibDetailActivity.class, bundle);
        } else if (adapter instanceof HomeMeetingRvAdapter) {
            //最新会议
            Bundle bundle = new Bundle();
            bundle.putInt("id", mainMeetingItemBeans.get(position).getPm_id());
            ActivityUtil.startActivity(getActivity(), MeetingDetailActivity.class, bundle);
        }
    }

    /**
     * Non-empty head-image URLs of the current flash items, in list order. flashRequestSuccess
     * rebuilds it, and the image browser is given it as its whole list.
     */
    private ArrayList<String> urls;

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.main_flash_item_iv_icon:
                //项目头像图片
                Intent intent = new Intent(getActivity(), ImageBrowserActivity.class);
                Bundle bundle = new Bundle();
                // The start index is the first place this item's head URL appears in urls. Empty
                // heads were never added, so they give -1. For example, heads ["a", "", "b"] give
                // urls ["a", "b"], and tapping the third item passes point 1.
                bundle.putInt("point", urls.indexOf(mainFlashItemBeans.get(position).getNl_head()));
                bundle.putStringArrayList("list", urls);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.main_flash_item_tv_des:
                //快讯内容
                TextView textView = (TextView) view;
                // Expanding is one-way: removing the ellipsis and raising the line limit shows the
                // full text, and nothing here collapses it again.
                textView.setEllipsize(null); // 展开
                textView.setMaxLines(Integer.MAX_VALUE); // 设置 一个很大的值
                break;
            case R.id.main_flash_item_share:
                //快讯分享
                if (!AppUtil.Login()) {
                    ActivityUtil.startActivity(getActivity(), LoginActivity.class);
                    return;
                }
                bundle = new Bundle();
                bundle.putLong("time", mainFlashItemBeans.get(position).getNl_issue_time());
                bundle.putString("layoutType", "flash");
                bundle.putInt("id", mainFlashItemBeans.get(position).getNl_id());
                ActivityUtil.startActivity(getActivity(), ShareActivity.class, bundle);
                // Called right after starting ShareActivity, so that opening the share screen
                // plays no transition animation.
                getActivity().overridePendingTransition(0, 0);
                break;
            case R.id.main_flash_item_tip_bad:
                //快讯踩
                if (!AppUtil.Login()) {
                    ActivityUtil.startActivity(getActivity(), LoginActivity.class);
                    return;
                }
                int id = mainFlashItemBeans.get(position).getNl_id();
                // 2 asks to dislike and 1 to like. The local counts change only later, in
                // flashLikeResult, and only if the server answers with status 1000.
                likePresenter.fetchFlashLikeResult(this, position, id, 2);
                break;
            case R.id.main_flash_item_tip_good:
                //快讯点赞
                if (!AppUtil.Login()) {
                    ActivityUtil.startActivity(getActivity(), LoginActivity.class);
                    return;
                }
                id = mainFlashItemBeans.get(position).getNl_id();
                likePresenter.fetchFlashLikeResult(this, position, id, 1);
                break;
            case R.id.main_project_ll_heart:
                //项目点赞
                if (!AppUtil.Login()) {
                    ActivityUtil.startActivity(getActivity(), LoginActivity.class);
                    return;
                }
                // The tag chooses the list. The tag and position are passed through so that
                // projectLikeResult updates the same item; any other tag sends no request.
                switch ((String) view.getTag()) {
                    case "hot":
                        id = mainPopularItemBeans.get(position).getHotBeans().getPl_id();
                        likePresenter.fetchProjectLikeResult("hot", position, id);
                        break;
                    case "latest":
                        id = mainProjectItemBeans.get(position).getLastestBeans().getPl_id();
                        likePresenter.fetchProjectLikeResult("latest", position, id);
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onMoreClick(View view) {
        switch (view.getId()) {
            case R.id.main_column_head:
                //专栏更多
                MobclickAgent.onEvent(mContext, "home_column_more_btn", "首页_币小白专栏_更多_按钮");
                Bundle bundle = new Bundle();
                // The column library is opened with "point" set to 1.
                bundle.putInt("point", 1);
                ActivityUtil.startActivity(getActivity(), ArticleLibActivity.class, bundle);
                break;
            case R.id.main_dynamic_head:
                MobclickAgent.onEvent(mContext, "home_dynamic_more_btn", "首页_项目动态_更多_按钮");
                if (subProject) {
                    bundle = new Bundle();
                    bundle.putInt("type", 1);
                    ActivityUtil.startActivity(getActivity(), SubscriptionActivity.class, bundle);
                } else {
                    ActivityUtil.startActivity(getActivity(), ProjectListLibActivity.class);
                }
                break;
            case R.id.main_paradrop_head:
                MobclickAgent.onEvent(mContext, "home_paradrop_more_btn", "首页_最新空投_更多_按钮");

                if (subParadrop) {
                    bundle = new Bundle();
                    bundle.putInt("type", 2);
                    ActivityUtil.startActivity(getActivity(), SubscriptionActivity.class, bundle);
                } else {
                    ActivityUtil.startActivity(getActivity(), ParadropLibActivity.class);
                }
                break;
            case R.id.main_live_head:
                MobclickAgent.onEvent(mContext, "home_live_more_btn", "首页_最新直播_更多_按钮");
                if (subLive) {
                    bundle = new Bundle();
                    bundle.putInt("type", 3);
                    ActivityUtil.startActivity(getActivity(), SubscriptionActivity.class, bundle);
                } else {
                    ActivityUtil.startActivity(getActivity(), LiveLibActivity.class);
                }
                break;
            case R.id.main_meeting_head:
                MobclickAgent.onEvent(mContext, "home_meeting_more_btn", "首页_最新会议_更多_按钮");
                if (subMeeting) {
                    bundle = new Bundle();
                    bundle.putInt("type", 4);
                    ActivityUtil.startActivity(getActivity(), SubscriptionActivity.class, bundle);
                } else {
                    ActivityUtil.startActivity(getActivity(), MeetingLibActivity.class);
                }
                break;
            case R.id.main_flash_head:
                MobclickAgent.onEvent(mContext, "home_flash_more_btn", "首页_快讯_更多_按钮");
                ActivityUtil.startActivity(getActivity(), FlashActivity.class);
                break;
            case R.id.main_notice_head:
                MobclickAgent.onEvent(mContext, "home_notice_more_btn", "首页_平台公共_更多_按钮");
                if (subNotice) {
                    bundle = new Bundle();
                    bundle.putInt("type", 5);
                    ActivityUtil.startActivity(getActivity(), SubscriptionActivity.class, bundle);
                } else {
                    ActivityUtil.startActivity(getActivity(), NoticeListActivity.class);
                }
                break;
            case R.id.main_popular_head:
                MobclickAgent.onEvent(mContext, "home_popular_more_btn", "首页_最热项目_更多_按钮");
                ActivityUtil.startActivity(getActivity(), ProjectListLibActivity.class);
                break;
            case R.id.main_latest_head:
                MobclickAgent.onEvent(mContext, "home_latest_more_btn", "首页_最新项目_更多_按钮");
                ActivityUtil.startActivity(getActivity(), ProjectListLibActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Whether each section is subscribed. subTypeResult sets them from the server, the add/delete
     * callbacks flip them, and quitLoginEvent clears them. They decide both add-or-delete in
     * onSubClick and which screen "more" opens.
     */
    private boolean subParadrop = false, subLive = false, subMeeting = false, subNotice = false, subProject = false;
    private int meetingType = 1;//默认全球
    /**
     * Type code of the latest add or delete request. The result callbacks read it when the answer
     * arrives to know which head to update: 1 or 2 means meetings, 3 live, 4 airdrops, 6 notices.
     */
    private int currentType = 0;

    @Override
    public void onSubClick(View view) {
        switch (view.getId()) {
            case R.id.main_dynamic_head:
                MobclickAgent.onEvent(mContext, "home_dynamic_subscription_btn", "首页_项目动态_订阅_按钮");
                if (subProject) {
                    startActivity(new Intent(getActivity(), SubManageActivity.class));
                }
                break;
            case R.id.main_paradrop_head:
                MobclickAgent.onEvent(mContext, "home_paradrop_subscription_btn", "首页_最新空投_订阅_按钮");
                if (AppUtil.Login()) {
                    currentType = 4;
                    if (subParadrop) {
                        subscriptionPresenter.fetchDeleteSubscription(HomeFragment.this, 4, 0);
                    } else {
                        subscriptionPresenter.fetchAddSubscription(HomeFragment.this, 4, 0);
                    }
                } else {
                    ActivityUtil.startActivity(getActivity(), LoginActivity.class);
                }
                break;
            case R.id.main_live_head:
                MobclickAgent.onEvent(mContext, "home_live_subscription_btn", "首页_最新直播_订阅_按钮");
                if (AppUtil.Login()) {
                    currentType = 3;
                    if (subLive) {
                        subscriptionPresenter.fetchDeleteSubscription(HomeFragment.this, 3, 0);
                    } else {
                        subscriptionPresenter.fetchAddSubscription(HomeFragment.this, 3, 0);
                    }
                } else {
                    ActivityUtil.startActivity(getActivity(), LoginActivity.class);
                }
                break;
            case R.id.main_meeting_head://会议订阅
                MobclickAgent.onEvent(mContext, "home_meeting_subscription_btn", "首页_最新会议_订阅_按钮");
                if (AppUtil.Login()) {
                    // Meetings reuse meetingType, 1 for global and 2 for a region, as the request
                    // type. Deleting uses the stored region type. Adding goes through the dialog,
                    // whose listener picks 1 or 2.
                    currentType = meetingType;
                    if (subMeeting) {
                        subscriptionPresenter.fetchDeleteSubscription(HomeFragment.this, meetingType, 0);//取消会议订阅
                    } else {
                        meetingSubDialog.show();//订阅会议
                    }
                } else {
                    ActivityUtil.startActivity(getActivity(), LoginActivity.class);
                }
                break;
            case R.id.main_notice_head:
                MobclickAgent.onEvent(mContext, "home_notice_subscription_btn", "首页_平台公告_订阅_按钮");
                if (AppUtil.Login()) {
                    currentType = 6;
                    if (subNotice) {
                        subscriptionPresenter.fetchDeleteSubscription(HomeFragment.this, 6, 0);//取消公告订阅
                    } else {
                        subscriptionPresenter.fetchAddSubscription(HomeFragment.this, 6, 0);
                    }
                } else {
                    ActivityUtil.startActivity(getActivity(), LoginActivity.class);
                }
                break;
            default:
                break;

        }
    }

    @Override
    public void onBannerItemClick(BGABanner banner, View itemView, @Nullable Object model, int position) {
        if (!TextUtils.isEmpty(bannerLinkList.get(position))) {
            Bundle bundle = new Bundle();
            bundle.putString("url", bannerLinkList.get(position));
            ActivityUtil.startActivity(getActivity(), BrowserActivity.class, bundle);
        }
    }

    @Override
    public void onDestroyView() {
        // Unregisters from EventBus and detaches every presenter before the views go away, so late
        // results and events no longer reach the bound views.
        EventBus.getDefault().unregister(this);
        homePresenter.detachView(this);
        likePresenter.detachView(this);
        noticePresenter.detachView(this);
        subscriptionPresenter.detachView(this);
        super.onDestroyView();
    }

    @Override
    public void userInVisible() {

    }

    @Override
    public void userVisible() {

    }

    /**
     * The column tab pair now selected. initView sets it and onViewClicked swaps it.
     */
    private TextView currentView;
    private ImageView cuttentImage;
    /**
     * 1 reads daobidio, 2 reads zhoubao and 3 reads yanjiuyuan in columnRequestSuccess. Any other
     * value leaves the titles unchanged.
     */
    private int columeType = 1;
    /**
     * Tab titles, in the same order as the fragments they label in initView.
     */
    private String[] rankTitles = {"涨幅榜", "跌幅榜"};
    private String[] fundsTitles = {"资金流入", "资金流出"};
    //banner图片的
    private ArrayList<String> bannerLinkList;
    private List<String> bannerList;
    /**
     * Two instances of the same adapter class: the first backs the latest list and the second the
     * popular list.
     */
    private HomeProjectRvAdapter homeProjectRvAdapter, mainPopularRvAdapter;
    private HomeDynamicRvAdapter homeDynamicRvAdapter;
    private HomeParadropRvAdapter homeParadropRvAdapter;
    private HomeLiveRvAdapter homeLiveRvAdapter;
    private HomeMeetingRvAdapter homeMeetingRvAdapter;
    private HomeNoticeRvAdapter homeNoticeRvAdapter;
    private HomeFlashRvAdapter homeFlashRvAdapter;

    /**
     * These are the lists the adapters were built on. The callbacks clear, add to and edit them in
     * place, then notify. Assigning a new list object would leave an adapter showing the old one.
     */
    private ArrayList<LatestMultiItem> mainProjectItemBeans, mainPopularItemBeans;
    private ArrayList<LatestSubResult.DataBeanXXXX.ProjectLibraryBean.DataBeanXXX> mainDynamicItemBeans;
    private ArrayList<LatestSubResult.DataBeanXXXX.ActLibraryBean.DataBean> mainParadropItemBeans;
    private ArrayList<LatestSubResult.DataBeanXXXX.LiveLibraryBean.DataBeanX> mainLiveItemBeans;
    private ArrayList<LatestSubResult.DataBeanXXXX.ProjectMeetingBean.DataBeanXX> mainMeetingItemBeans;
    private ArrayList<FlashResult.DataBean> mainFlashItemBeans;
    private ArrayList<NoticeResult.DataBeanX.DataBean> mainNoticeItemBeans;

    /**
     * latestRequestSuccess appends to it without clearing, so each call adds that response's
     * entries to the ones already there.
     */
    private ArrayList<String> notifiList;
    private MainPerformerFragment mainRankUpFragment;
    private MainPerformerFragment mainRankDownFragment;
    private MainFundsIntoFragment mainFundsInFragment;
    private MainFundsIntoFragment mainFundsOutFragment;
    private MeetingSubDialog meetingSubDialog;
    private SignInDialog signInDialog;
    /**
     * Prices from the previous currency result. They start at 0, so on the first result any
     * positive price counts as a rise.
     */
    private float oldCurrencyEos, oldCurrencyEth, oldCurrencyBtc;
    private View emptyDynamicView;


    @Override
    public void subNewResult(SubscriptionNewsResult result) {

    }

    @Override
    public void bitRequestSuccess(HomeBitBean result) {
        mainTvBitPrice.setText((int) Float.parseFloat(result.getCnyPrice()) + "");
        mainTvBitRange.setText(result.getChangeRate24H() + "%");
    }

    @Override
    public void latestRequestSuccess(LatestResult bannerResult) {
        //最新动态的
        if (bannerResult.getStatus() == 1000) {
            for (int i = 0; i < bannerResult.getData().getNewAdd().size(); i++) {
                notifiList.add(bannerResult.getData().getNewAdd().get(i).getBam_content());
            }
            //填充最热项目的数据
            for (int i = 0; i < bannerResult.getData().getHot().size(); i++) {
                LatestMultiItem multiItem = new LatestMultiItem(LatestMultiItem.HOT);
                multiItem.setHotBeans(bannerResult.getData().getHot().get(i));
                mainPopularItemBeans.add(multiItem);
            }
            //填充最新项目的数据
            for (int i = 0; i < bannerResult.getData().getLastest().size(); i++) {
                LatestMultiItem multiItem = new LatestMultiItem(LatestMultiItem.LATEST);
                multiItem.setLastestBeans(bannerResult.getData().getLastest().get(i));
                mainProjectItemBeans.add(multiItem);
            }


            //首页滚动新闻
            mainNotiMsg.startWithList(notifiList);
            mainPopularRvAdapter.notifyDataSetChanged();
            homeProjectRvAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void homeBannerResult(HomeLatestResult result) {
        //首页的banner图片
        if (result.getStatus() == 1) {
            bannerLinkList = new ArrayList<>();
            //添加时先清空集合
            bannerList.clear();
            for (int i = 0; i < result.getData().getAppBanner().size(); i++) {
                bannerList.add(result.getData().getAppBanner().get(i).getImg_url());
                bannerLinkList.add(result.getData().getAppBanner().get(i).getLink_url());
            }
            //填充首页的banner图片
            homeBanner.setData(bannerList, null);

        }
    }

    @Override
    public void homeLatestSubResult(LatestSubResult result) {
        //最新订阅
        if (result.getStatus() == 1000) {
            mainLiveItemBeans.clear();
            mainMeetingItemBeans.clear();
            mainParadropItemBeans.clear();
            mainDynamicItemBeans.clear();

            //最新空投
            result.getData().getActLibrary().getData();
            mainParadropItemBeans.addAll(result.getData().getActLibrary().getData());
            homeParadropRvAdapter.notifyDataSetChanged();
            //最新会议
            mainMeetingItemBeans.addAll(result.getData().getProjectMeeting().getData());
            homeMeetingRvAdapter.notifyDataSetChanged();
            //最新直播
            mainLiveItemBeans.addAll(result.getData().getLiveLibrary().getData());
            homeLiveRvAdapter.notifyDataSetChanged();
            //项目动态
            if (result.getData().getProjectLibrary().getData().size() > 0) {
                mainDynamicHead.setSubText("管理订阅");
                mainDynamicHead.setMainText("更多");
            } else if (AppUtil.Login() && subProject) {
                mainDynamicHead.setSubText("管理订阅");
                mainDynamicHead.setMainText("");
            } else {
                mainDynamicHead.setSubText("");
                mainDynamicHead.setMainText("");
            }
            mainDynamicItemBeans.addAll(result.getData().getProjectLibrary().getData());
            homeDynamicRvAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void CurrencyRequestSuccess(CurrencyResult result) {

        //主流币种
        float btcPrice = Float.parseFloat(result.getBtc().getCnyPrice());
        float ethPrice = Float.parseFloat(result.getEth().getCnyPrice());
        float eosPrice = Float.parseFloat(result.getEos().getCnyPrice());
        if (oldCurrencyBtc < btcPrice) {
            mainCurrencyTvBtcRmb.setTextColor(UIUtil.getColor(R.color.currency_item_up_color));
            homeCurrencyIvBtc.setImageResource(R.mipmap.rise);
        } else {
            mainCurrencyTvBtcRmb.setTextColor(UIUtil.getColor(R.color.currency_item_down_color));
            homeCurrencyIvBtc.setImageResource(R.mipmap.fall);
        }
        if (oldCurrencyEth < ethPrice) {
            mainCurrencyTvEthRmb.setTextColor(UIUtil.getColor(R.color.currency_item_up_color));
            homeCurrencyIvEth.setImageResource(R.mipmap.rise);
        } else {
            mainCurrencyTvEthRmb.setTextColor(UIUtil.getColor(R.color.currency_item_down_color));
            homeCurrencyIvEth.setImageResource(R.mipmap.fall);
        }
        if (oldCurrencyEos < eosPrice) {
            mainCurrencyTvEosRmb.setTextColor(UIUtil.getColor(R.color.currency_item_up_color));
            homeCurrencyIvEos.setImageResource(R.mipmap.rise);
        } else {
            mainCurrencyTvEosRmb.setTextColor(UIUtil.getColor(R.color.currency_item_down_color));
            homeCurrencyIvEos.setImageResource(R.mipmap.fall);
        }

        mainCurrencyTvBtcName.setText(result.getBtc().getCoin());
        mainCurrencyTvBtcRmb.setText(btcPrice + "");
        mainCurrencyTvBtcPrice.setText("$" + result.getBtc().getUsdPrice());

        mainCurrencyTvEthName.setText(result.getEth().getCoin());
        mainCurrencyTvEthRmb.setText(ethPrice + "");
        mainCurrencyTvEthPrice.setText("$" + result.getEth().getUsdPrice());

        mainCurrencyTvEosName.setText(result.getEos().getCoin());
        mainCurrencyTvEosRmb.setText(eosPrice + "");
        mainCurrencyTvEosPrice.setText("$" + result.getEos().getUsdPrice());
        oldCurrencyEth = ethPrice;
        oldCurrencyEos = eosPrice;
        oldCurrencyBtc = btcPrice;

    }

    @Override
    public void rangeRequestSuccess(RangeResult result) {
        //涨幅信息设置
        mainRangeTvStateUpRangeValues.setText((result.getData().getGt6() + result.getData().getGt8() + result.getData().getGt10() + result.getData().getGt12()) + "");
        mainRangeTvStateUpNumberValues.setText((result.getData().getEq0() + result.getData().getGt2() + result.getData().getGt4() + result.getData().getGt6() + result.getData().getGt8() + result.getData().getGt10() + result.getData().getGt12()) + "");
        //跌幅信息设置
        mainRangeTvStateDownRangeValues.setText((result.getData().getLt6() + result.getData().getLt8() + result.getData().getLt10() + result.getData().getLt12()) + "");
        mainRangeTvStateDownNumberValues.setText((result.getData().getLt2() + result.getData().getLt4() + result.getData().getLt6() + result.getData().getLt8() + result.getData().getLt10() + result.getData().getLt12()) + "");

        //设置涨跌幅图表
        ArrayList<Integer> list = new ArrayList<>();
        list.add(result.getData().getGt12());
        list.add(result.getData().getGt10());
        list.add(result.getData().getGt8());
        list.add(result.getData().getGt6());
        list.add(result.getData().getGt4());
        list.add(result.getData().getGt2() + result.getData().getEq0());

        list.add(result.getData().getLt2());
        list.add(result.getData().getLt4());
        list.add(result.getData().getLt6());
        list.add(result.getData().getLt8());
        list.add(result.getData().getLt10());
        list.add(result.getData().getLt12());
        homeRangeChart.setOnRefreshDataListener(list);
    }

    @Override
    public void rankUpRequestSuccess(RankResult result) {
        //飙升榜
        mainRankUpFragment.updateData(result);
    }

    @Override
    public void rankDownRequestSuccess(RankResult result) {
        //跌幅榜
        mainRankDownFragment.updateData(result);
    }

    @Override
    public void fundsInRequestSuccess(FundsResult result) {
        //资金流入
        mainFundsInFragment.updateData(result);
    }

    @Override
    public void fundsOutRequestSuccess(FundsResult result) {
        //资金流出
        mainFundsOutFragment.updateData(result);
    }

    @Override
    public void flashRequestSuccess(FlashResult result) {
        //快讯信息
        mainFlashItemBeans.clear();
        urls.clear();
        if (result.getStatus() == 1000) {
            mainFlashItemBeans.addAll(result.getData());
            for (int i = 0; i < result.getData().size(); i++) {
                String nl_head = result.getData().get(i).getNl_head();
                if (!TextUtils.isEmpty(nl_head)) {
                    urls.add(nl_head);
                }
            }
            homeFlashRvAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void noticeRequestSuccess(NoticeResult result) {
        //公告
        mainNoticeItemBeans.clear();
        if (result.getStatus() == 1000) {
            mainNoticeItemBeans.addAll(result.getData().getData());
            homeNoticeRvAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void columnRequestSuccess(ColumnResult result) {
        //根据状态显示专栏文章
        List<ColumnResult.DataBean.DaobidioBean> daobidio = result.getData().getDaobidio();
        List<ColumnResult.DataBean.ZhoubaoBean> zhoubao = result.getData().getZhoubao();
        List<ColumnResult.DataBean.YanjiuyuanBean> yanjiuyuan = result.getData().getYanjiuyuan();
        switch (columeType) {
            case 1:
                fragmentColumnTv0.setText(daobidio.get(0).getSc_title());
                fragmentColumnTv1.setText(daobidio.get(1).getSc_title());
                fragmentColumnTv2.setText(daobidio.get(2).getSc_title());
                fragmentColumnTv3.setText(daobidio.get(3).getSc_title());

                fragmentColumnTv0.setTag(daobidio.get(0).getSc_key_id());
                fragmentColumnTv1.setTag(daobidio.get(1).getSc_key_id());
                fragmentColumnTv2.setTag(daobidio.get(2).getSc_key_id());
                fragmentColumnTv3.setTag(daobidio.get(3).getSc_key_id());
                break;
            case 2:
                fragmentColumnTv0.setText(zhoubao.get(0).getSc_title());
                fragmentColumnTv1.setText(zhoubao.get(1).getSc_title());
                fragmentColumnTv2.setText(zhoubao.get(2).getSc_title());
                fragmentColumnTv3.setText(zhoubao.get(3).getSc_title());

                fragmentColumnTv0.setTag(zhoubao.get(0).getSc_key_id());
                fragmentColumnTv1.setTag(zhoubao.get(1).getSc_key_id());
                fragmentColumnTv2.setTag(zhoubao.get(2).getSc_key_id());
                fragmentColumnTv3.setTag(zhoubao.get(3).getSc_key_id());
                break;
            case 3:
                fragmentColumnTv0.setText(yanjiuyuan.get(0).getSc_title());
                fragmentColumnTv1.setText(yanjiuyuan.get(1).getSc_title());
                fragmentColumnTv2.setText(yanjiuyuan.get(2).getSc_title());
                fragmentColumnTv3.setText(yanjiuyuan.get(3).getSc_title());

                fragmentColumnTv0.setTag(yanjiuyuan.get(0).getSc_key_id());
                fragmentColumnTv1.setTag(yanjiuyuan.get(1).getSc_key_id());
                fragmentColumnTv2.setTag(yanjiuyuan.get(2).getSc_key_id());
                fragmentColumnTv3.setTag(yanjiuyuan.get(3).getSc_key_id());
                break;
            default:
                break;
        }
    }

    @Override
    public void projectLikeResult(String type, int position, LikeResult likeResult) {
        //项目点赞
        if (likeResult.getStatus() == 1000) {
            switch (type) {
                case "hot":
                    LatestResult.DataBean.HotBean hotBean = mainPopularItemBeans.get(position).getHotBeans();
                    if (hotBean.isLike()) {
                        hotBean.setLike(false);
                        hotBean.setPl_praise_count(hotBean.getPl_praise_count() - 1);
                    } else {
                        hotBean.setLike(true);
                        hotBean.setPl_praise_count(hotBean.getPl_praise_count() + 1);
                    }
                    mainPopularRvAdapter.notifyItemChanged(position, 0);
                    break;
                case "latest":
                    LatestResult.DataBean.LastestBean lastestBean = mainProjectItemBeans.get(position).getLastestBeans();
                    if (lastestBean.isLike()) {
                        lastestBean.setLike(false);
                        lastestBean.setPl_praise_count(lastestBean.getPl_praise_count() - 1);
                    } else {
                        lastestBean.setLike(true);
                        lastestBean.setPl_praise_count(lastestBean.getPl_praise_count() + 1);
                    }
                    homeProjectRvAdapter.notifyItemChanged(position, 0);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void flashLikeResult(int position, int lickType, LikeResult likeResult) {
        //快讯点赞和踩的
        if (likeResult.getStatus() == 1000) {
            FlashResult.DataBean.LikeBean likeBean = mainFlashItemBeans.get(position).getLike();

            //代码逻辑判断点赞和踩
            switch (likeBean.getLike()) {
                case 0:
                    switch (lickType) {
                        case 1:
                            likeBean.setLike(1);
                            likeBean.setUp(likeBean.getUp() + 1);
                            break;
                        case 2:
                            likeBean.setLike(2);
                            likeBean.setDown(likeBean.getDown() + 1);
                            break;
                        default:
                            break;
                    }
                    break;
                case 1:
                    switch (lickType) {
                        case 1:
                            likeBean.setLike(0);
                            likeBean.setUp(likeBean.getUp() - 1);
                            break;
                        case 2:
                            likeBean.setLike(2);
                            likeBean.setUp(likeBean.getUp() - 1);
                            likeBean.setDown(likeBean.getDown() + 1);
                            break;
                        default:
                            break;
                    }
                    break;
                case 2:
                    switch (lickType) {
                        case 1:
                            likeBean.setLike(1);
                            likeBean.setUp(likeBean.getUp() + 1);
                            likeBean.setDown(likeBean.getDown() - 1);
                            break;
                        case 2:
                            likeBean.setLike(0);
                            likeBean.setDown(likeBean.getDown() - 1);
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
            homeFlashRvAdapter.notifyItemChanged(position, 0);
        }
    }

    @Override
    public void addSubscriptionResult(SimpleItemResult result) {
        //添加订阅
        ToastUtil.showToast(result.getMessage());
        if (result.getStatus() == 1000) {
            switch (currentType) {
                case 1:
                case 2:
                    mainMeetingHead.setSubText("已订阅");
                    subMeeting = true;
                    break;
                case 3:
                    mainLiveHead.setSubText("已订阅");
                    subLive = true;
                    break;
                case 4:
                    mainParadropHead.setSubText("已订阅");
                    subParadrop = true;
                    break;
                case 6:
                    mainNoticeHead.setSubText("已订阅");
                    subNotice = true;
                    break;
                default:
                    break;
            }
        } else if (result.getStatus() == 2000) {
            ToastUtil.showToastWithAppName("登录过期,请重新登录");
            ActivityUtil.startActivity(getActivity(), LoginActivity.class);
        }
    }

    @Override
    public void deleteSubscriptionResult(SimpleItemResult result) {
        //删除订阅
        ToastUtil.showToast(result.getMessage());
        if (result.getStatus() == 1000) {
            switch (currentType) {
                case 1:
                case 2:
                    mainMeetingHead.setSubText("+ 订阅");
                    subMeeting = false;
                    break;
                case 3:
                    mainLiveHead.setSubText("+ 订阅");
                    subLive = false;
                    break;
                case 4:
                    mainParadropHead.setSubText("+ 订阅");
                    subParadrop = false;
                    break;
                case 6:
                    mainNoticeHead.setSubText("+ 订阅");
                    subNotice = false;
                    break;
                default:
                    break;
            }
        } else if (result.getStatus() == 2000) {
            ToastUtil.showToastWithAppName("登录过期,请重新登录");
            ActivityUtil.startActivity(getActivity(), LoginActivity.class);
        }
    }

    @Override
    public void subTypeResult(SubscriptionTypeResult result) {
        //订阅类型
        if (result.getStatus() == 1000) {
            String json = GsonUtil.toJson(result.getData());
            SubscriptionTypeResult.DataBean dataBean = GsonUtil.fromJson(json, SubscriptionTypeResult.DataBean.class);
            if (dataBean.getAnnouncement() == 1) {
                mainNoticeHead.setSubText("已订阅");
                subNotice = true;
            } else {
                mainNoticeHead.setSubText("+ 订阅");
                subNotice = false;
            }
            if (dataBean.getProjectMeetingAll() == 1) {
                mainMeetingHead.setSubText("已订阅");
                subMeeting = true;
                meetingType = 1;
            } else if (dataBean.getProjectMeetingArea() == 1) {
                mainMeetingHead.setSubText("已订阅");
                subMeeting = true;
                meetingType = 2;
            } else {
                mainMeetingHead.setSubText("+ 订阅");
                subMeeting = false;
            }
            if (dataBean.getActLibrary() == 1) {
                mainParadropHead.setSubText("已订阅");
                subParadrop = true;
            } else {
                mainParadropHead.setSubText("+ 订阅");
                subParadrop = false;
            }
            if (dataBean.getLiveLibrary() == 1) {
                mainLiveHead.setSubText("已订阅");
                subLive = true;
            } else {
                mainLiveHead.setSubText("+ 订阅");
                subLive = false;
            }
            if (dataBean.getProjectLibrary() == 1) {
                mainDynamicHead.setSubText("管理订阅");
                subProject = true;
            } else {
                // Unsubscribed project news hides both head texts, since onSubClick offers nothing
                // to add for this section.
                mainDynamicHead.setSubText("");
                mainDynamicHead.setMainText("");
                subProject = false;
            }
        } else if (result.getStatus() == 2000) {
            ToastUtil.showToastWithAppName("登录过期,请重新登录");
            ActivityUtil.startActivity(getActivity(), LoginActivity.class);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ProjectSubEvent(EventBusBean.ProjectSubEvent event) {
        subscriptionPresenter.fetchSubTypeResult(this);
        homePresenter.fetchLatestSubResult();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SubUpdateEvent(EventBusBean.SubUpdateEvent event) {
        subscriptionPresenter.fetchSubTypeResult(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void quitLoginEvent(EventBusBean.QuitLoginEvent event) {

        mainNoticeHead.setSubText("+ 订阅");
        subNotice = false;
        mainMeetingHead.setSubText("+ 订阅");
        subMeeting = false;
        mainParadropHead.setSubText("+ 订阅");
        subParadrop = false;
        mainLiveHead.setSubText("+ 订阅");
        subLive = false;
        mainDynamicHead.setSubText("");
        mainDynamicHead.setMainText("");
        subProject = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subNewEvent(EventBusBean.SubNewEvent event) {
        SubscriptionNewsResult result = event.getSubscriptionNewsResult();
        if (result.getStatus() == 1000) {
            if (result.getData().isHasNewSubscribe()) {
                mainSubIvNew.setVisibility(View.VISIBLE);
            } else {
                mainSubIvNew.setVisibility(View.INVISIBLE);
            }
        }
    }


}
