/*
 * Connects a HomeFragment to the views of its inflated layout. The constructor finds each view in
 * source by resource id, casts it to the field's declared type and stores it on the fragment. It
 * routes taps on fourteen of those views to the fragment's single onViewClicked(View) method.
 * Views that get a listener are also held in private fields here, so unbind can detach those
 * listeners later. Each lookup is required, so the layout must contain every listed id with a
 * compatible view type, or construction fails.
 */
package com.v594240366.ann.mvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.flyco.tablayout.SlidingTabLayout;
import com.sunfusheng.marqueeview.MarqueeView;
import com.v594240366.ann.R;
import com.v594240366.ann.base.BaseViewPager;
import com.v594240366.ann.mvp.view.CustomModuleHead;
import com.v594240366.ann.mvp.widget.HomeRankView;

/**
 * Holds the fragment from construction until unbind. It implements Unbinder so the fragment can
 * release every view reference through one call.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind. A null value marks the binding as already
   * released, which lets unbind detect a second call.
   */
  private HomeFragment target;

  /**
   * This and the next thirteen fields keep each view that received a click listener, because the
   * fragment fields alone cannot reach them all in unbind. main_rank_ll_all and main_funds_ll_all
   * have no fragment field at all.
   */
  private View mainTvGetSugarView;

  private View searchTvSugarView;

  private View mainTvMySubscriptionView;

  private View mainColumnTvResearchView;

  private View mainColumnTvQuotaView;

  private View mainColumnTvWeeklyView;

  private View projectRlSearchView;

  private View mainSubIvNewView;

  private View fragmentColumnTv0View;

  private View fragmentColumnTv1View;

  private View fragmentColumnTv2View;

  private View fragmentColumnTv3View;

  private View mainRankLlAllView;

  private View mainFundsLlAllView;

  /**
   * Runs on the UI thread with source as the root of the fragment's layout. Lookups run top to
   * bottom, so the first missing id or wrong type stops binding at that point. target is final
   * because every click listener below captures it.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, so it always holds the view most recently looked up.
    View view;
    // findRequiredViewAsType looks up the id and checks the type in one call. It throws with the
    // quoted description in the message instead of leaving the field null, so a layout change
    // shows up at bind time rather than as a later NullPointerException.
    target.mainVPBanner = Utils.findRequiredViewAsType(source, R.id.main_vp_banner, "field 'mainVPBanner'", ViewPager.class);
    target.mainTvBitPrice = Utils.findRequiredViewAsType(source, R.id.main_tv_bit_price, "field 'mainTvBitPrice'", TextView.class);
    target.mainTvBitName = Utils.findRequiredViewAsType(source, R.id.main_tv_bit_name, "field 'mainTvBitName'", TextView.class);
    target.mainTvBitRange = Utils.findRequiredViewAsType(source, R.id.main_tv_bit_range, "field 'mainTvBitRange'", TextView.class);
    // Clickable views use two steps: findRequiredView gets the plain View for the listener, then
    // castView checks and assigns the typed field. The description names both the field and
    // onViewClicked, so an error message points at both uses of the id.
    view = Utils.findRequiredView(source, R.id.main_tv_get_sugar, "field 'mainTvGetSugar' and method 'onViewClicked'");
    target.mainTvGetSugar = Utils.castView(view, R.id.main_tv_get_sugar, "field 'mainTvGetSugar'", TextView.class);
    // Kept so unbind can call setOnClickListener(null) on this exact view, even after the fragment
    // field has been cleared.
    mainTvGetSugarView = view;
    // DebouncingOnClickListener passes a click to doClick and suppresses rapid repeated clicks.
    // Every clickable view calls the same target.onViewClicked, which must tell the views apart by
    // the View passed in, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_tv_sugar, "field 'searchTvSugar' and method 'onViewClicked'");
    target.searchTvSugar = Utils.castView(view, R.id.search_tv_sugar, "field 'searchTvSugar'", TextView.class);
    searchTvSugarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_tv_my_subscription, "field 'mainTvMySubscription' and method 'onViewClicked'");
    target.mainTvMySubscription = Utils.castView(view, R.id.main_tv_my_subscription, "field 'mainTvMySubscription'", TextView.class);
    mainTvMySubscriptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These non-clickable views only get a fragment field, so unbind clears them through the
    // fragment and keeps no copy of its own.
    target.mainRlTitle = Utils.findRequiredViewAsType(source, R.id.main_rl_title, "field 'mainRlTitle'", RelativeLayout.class);
    target.homeAppbar = Utils.findRequiredViewAsType(source, R.id.home_appbar, "field 'homeAppbar'", AppBarLayout.class);
    target.mainLLIndicator = Utils.findRequiredViewAsType(source, R.id.main_ll_indicator, "field 'mainLLIndicator'", LinearLayout.class);
    target.mainLatestRv = Utils.findRequiredViewAsType(source, R.id.main_latest_rv, "field 'mainLatestRv'", RecyclerView.class);
    target.mainPopularRv = Utils.findRequiredViewAsType(source, R.id.main_popular_rv, "field 'mainPopularRv'", RecyclerView.class);
    target.mainDynamicRv = Utils.findRequiredViewAsType(source, R.id.main_dynamic_rv, "field 'mainDynamicRv'", RecyclerView.class);
    target.mainParadropRv = Utils.findRequiredViewAsType(source, R.id.main_paradrop_rv, "field 'mainParadropRv'", RecyclerView.class);
    target.mainLiveRv = Utils.findRequiredViewAsType(source, R.id.main_live_rv, "field 'mainLiveRv'", RecyclerView.class);
    target.mainMeetingRv = Utils.findRequiredViewAsType(source, R.id.main_meeting_rv, "field 'mainMeetingRv'", RecyclerView.class);
    target.mainRankTabIndicator = Utils.findRequiredViewAsType(source, R.id.main_rank_tab_indicator, "field 'mainRankTabIndicator'", SlidingTabLayout.class);
    target.mainRankVpContent = Utils.findRequiredViewAsType(source, R.id.main_rank_vp_content, "field 'mainRankVpContent'", BaseViewPager.class);
    target.mainFundsTabIndicator = Utils.findRequiredViewAsType(source, R.id.main_funds_tab_indicator, "field 'mainFundsTabIndicator'", SlidingTabLayout.class);
    target.mainFundsVpContent = Utils.findRequiredViewAsType(source, R.id.main_funds_vp_content, "field 'mainFundsVpContent'", BaseViewPager.class);
    target.mainFlashRv = Utils.findRequiredViewAsType(source, R.id.main_flash_rv, "field 'mainFlashRv'", RecyclerView.class);
    target.mainNoticeRv = Utils.findRequiredViewAsType(source, R.id.main_notice_rv, "field 'mainNoticeRv'", RecyclerView.class);
    // The three column entries repeat the pattern of a clickable TextView followed by a plain
    // ImageView. Only the TextView is wired to onViewClicked, so a tap on the image alone does not
    // reach the fragment unless the layout passes it on.
    view = Utils.findRequiredView(source, R.id.main_column_tv_research, "field 'mainColumnTvResearch' and method 'onViewClicked'");
    target.mainColumnTvResearch = Utils.castView(view, R.id.main_column_tv_research, "field 'mainColumnTvResearch'", TextView.class);
    mainColumnTvResearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mainColumnIvResearch = Utils.findRequiredViewAsType(source, R.id.main_column_iv_research, "field 'mainColumnIvResearch'", ImageView.class);
    // The id main_column_tv_quota fills the field mainColumnTvChatter, while its view is kept in
    // mainColumnTvQuotaView. Renaming either side means updating both this lookup and the matching
    // lines in unbind.
    view = Utils.findRequiredView(source, R.id.main_column_tv_quota, "field 'mainColumnTvChatter' and method 'onViewClicked'");
    target.mainColumnTvChatter = Utils.castView(view, R.id.main_column_tv_quota, "field 'mainColumnTvChatter'", TextView.class);
    mainColumnTvQuotaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id main_column_iv_quota fills mainColumnIvChatter, pairing with the TextView above under
    // the same id-to-field naming.
    target.mainColumnIvChatter = Utils.findRequiredViewAsType(source, R.id.main_column_iv_quota, "field 'mainColumnIvChatter'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.main_column_tv_weekly, "field 'mainColumnTvWeekly' and method 'onViewClicked'");
    target.mainColumnTvWeekly = Utils.castView(view, R.id.main_column_tv_weekly, "field 'mainColumnTvWeekly'", TextView.class);
    mainColumnTvWeeklyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mainColumnIvWeekly = Utils.findRequiredViewAsType(source, R.id.main_column_iv_weekly, "field 'mainColumnIvWeekly'", ImageView.class);
    target.homeRangeChart = Utils.findRequiredViewAsType(source, R.id.home_range_chart, "field 'homeRangeChart'", HomeRankView.class);
    target.mainNotiMsg = Utils.findRequiredViewAsType(source, R.id.main_notification_msg, "field 'mainNotiMsg'", MarqueeView.class);
    // The id main_ll_scenery fills homeBanner and must resolve to a BGABanner. A plain layout
    // under that id would fail the type check here.
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.main_ll_scenery, "field 'homeBanner'", BGABanner.class);
    target.mainLatestHead = Utils.findRequiredViewAsType(source, R.id.main_latest_head, "field 'mainLatestHead'", CustomModuleHead.class);
    target.mainPopularHead = Utils.findRequiredViewAsType(source, R.id.main_popular_head, "field 'mainPopularHead'", CustomModuleHead.class);
    target.mainDynamicHead = Utils.findRequiredViewAsType(source, R.id.main_dynamic_head, "field 'mainDynamicHead'", CustomModuleHead.class);
    target.mainParadropHead = Utils.findRequiredViewAsType(source, R.id.main_paradrop_head, "field 'mainParadropHead'", CustomModuleHead.class);
    target.mainLiveHead = Utils.findRequiredViewAsType(source, R.id.main_live_head, "field 'mainLiveHead'", CustomModuleHead.class);
    target.mainMeetingHead = Utils.findRequiredViewAsType(source, R.id.main_meeting_head, "field 'mainMeetingHead'", CustomModuleHead.class);
    target.mainFlashHead = Utils.findRequiredViewAsType(source, R.id.main_flash_head, "field 'mainFlashHead'", CustomModuleHead.class);
    target.mainNoticeHead = Utils.findRequiredViewAsType(source, R.id.main_notice_head, "field 'mainNoticeHead'", CustomModuleHead.class);
    target.mainColumnHead = Utils.findRequiredViewAsType(source, R.id.main_column_head, "field 'mainColumnHead'", CustomModuleHead.class);
    // The id project_rl_search is cast to LinearLayout for the field projectLlSearch. castView
    // checks this at runtime, so the layout element under that id must be a LinearLayout or a
    // subclass of it.
    view = Utils.findRequiredView(source, R.id.project_rl_search, "field 'projectLlSearch' and method 'onViewClicked'");
    target.projectLlSearch = Utils.castView(view, R.id.project_rl_search, "field 'projectLlSearch'", LinearLayout.class);
    projectRlSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mainCurrencyTvBtcRmb = Utils.findRequiredViewAsType(source, R.id.main_currency_tv_btc_rmb, "field 'mainCurrencyTvBtcRmb'", TextView.class);
    target.homeCurrencyIvBtc = Utils.findRequiredViewAsType(source, R.id.home_currency_iv_btc, "field 'homeCurrencyIvBtc'", ImageView.class);
    // This is an ImageView rather than a TextView, but the click path is the same, so
    // onViewClicked receives it like the text entries.
    view = Utils.findRequiredView(source, R.id.main_sub_iv_new, "field 'mainSubIvNew' and method 'onViewClicked'");
    target.mainSubIvNew = Utils.castView(view, R.id.main_sub_iv_new, "field 'mainSubIvNew'", ImageView.class);
    mainSubIvNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mainCurrencyTvBtcName = Utils.findRequiredViewAsType(source, R.id.main_currency_tv_btc_name, "field 'mainCurrencyTvBtcName'", TextView.class);
    target.mainCurrencyTvBtcPrice = Utils.findRequiredViewAsType(source, R.id.main_currency_tv_btc_price, "field 'mainCurrencyTvBtcPrice'", TextView.class);
    target.mainCurrencyTvEthRmb = Utils.findRequiredViewAsType(source, R.id.main_currency_tv_eth_rmb, "field 'mainCurrencyTvEthRmb'", TextView.class);
    target.homeCurrencyIvEth = Utils.findRequiredViewAsType(source, R.id.home_currency_iv_eth, "field 'homeCurrencyIvEth'", ImageView.class);
    target.mainCurrencyTvEthName = Utils.findRequiredViewAsType(source, R.id.main_currency_tv_eth_name, "field 'mainCurrencyTvEthName'", TextView.class);
    target.mainCurrencyTvEthPrice = Utils.findRequiredViewAsType(source, R.id.main_currency_tv_eth_price, "field 'mainCurrencyTvEthPrice'", TextView.class);
    target.mainCurrencyTvEosRmb = Utils.findRequiredViewAsType(source, R.id.main_currency_tv_eos_rmb, "field 'mainCurrencyTvEosRmb'", TextView.class);
    target.homeCurrencyIvEos = Utils.findRequiredViewAsType(source, R.id.home_currency_iv_eos, "field 'homeCurrencyIvEos'", ImageView.class);
    target.mainCurrencyTvEosName = Utils.findRequiredViewAsType(source, R.id.main_currency_tv_eos_name, "field 'mainCurrencyTvEosName'", TextView.class);
    target.mainCurrencyTvEosPrice = Utils.findRequiredViewAsType(source, R.id.main_currency_tv_eos_price, "field 'mainCurrencyTvEosPrice'", TextView.class);
    target.mainRangeTvStateUpRangeValues = Utils.findRequiredViewAsType(source, R.id.main_range_tv_state_up_range_values, "field 'mainRangeTvStateUpRangeValues'", TextView.class);
    target.mainRangeTvStateUpNumberValues = Utils.findRequiredViewAsType(source, R.id.main_range_tv_state_up_number_values, "field 'mainRangeTvStateUpNumberValues'", TextView.class);
    target.mainRangeTvStateDownNumberValues = Utils.findRequiredViewAsType(source, R.id.main_range_tv_state_down_number_values, "field 'mainRangeTvStateDownNumberValues'", TextView.class);
    target.mainRangeTvStateDownRangeValues = Utils.findRequiredViewAsType(source, R.id.main_range_tv_state_down_range_values, "field 'mainRangeTvStateDownRangeValues'", TextView.class);
    // The four fragment_column_tv views are bound one after another, each with its own listener
    // and stored view. onViewClicked has to handle all four ids.
    view = Utils.findRequiredView(source, R.id.fragment_column_tv_0, "field 'fragmentColumnTv0' and method 'onViewClicked'");
    target.fragmentColumnTv0 = Utils.castView(view, R.id.fragment_column_tv_0, "field 'fragmentColumnTv0'", TextView.class);
    fragmentColumnTv0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_column_tv_1, "field 'fragmentColumnTv1' and method 'onViewClicked'");
    target.fragmentColumnTv1 = Utils.castView(view, R.id.fragment_column_tv_1, "field 'fragmentColumnTv1'", TextView.class);
    fragmentColumnTv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_column_tv_2, "field 'fragmentColumnTv2' and method 'onViewClicked'");
    target.fragmentColumnTv2 = Utils.castView(view, R.id.fragment_column_tv_2, "field 'fragmentColumnTv2'", TextView.class);
    fragmentColumnTv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_column_tv_3, "field 'fragmentColumnTv3' and method 'onViewClicked'");
    target.fragmentColumnTv3 = Utils.castView(view, R.id.fragment_column_tv_3, "field 'fragmentColumnTv3'", TextView.class);
    fragmentColumnTv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is looked up only for its click listener; no fragment field is assigned. That is
    // why the description mentions just the method, and why unbind clears only mainRankLlAllView
    // for it.
    view = Utils.findRequiredView(source, R.id.main_rank_ll_all, "method 'onViewClicked'");
    mainRankLlAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same as the rank entry: mainFundsLlAllView is the only reference kept, and unbind both
    // detaches its listener and drops it.
    view = Utils.findRequiredView(source, R.id.main_funds_ll_all, "method 'onViewClicked'");
    mainFundsLlAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local first so the field can be nulled before the work starts. Every later
    // line still reaches the fragment through the local.
    HomeFragment target = this.target;
    // A second call finds target already null and throws. Callers must call unbind at most once
    // for each binding object.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views so the binding no longer points at the fragment, even if a later
    // line throws.
    this.target = null;

    // Every field the constructor assigned on the fragment is set back to null. After unbind,
    // fragment code that touches these fields gets null instead of views from a discarded layout.
    target.mainVPBanner = null;
    target.mainTvBitPrice = null;
    target.mainTvBitName = null;
    target.mainTvBitRange = null;
    target.mainTvGetSugar = null;
    target.searchTvSugar = null;
    target.mainTvMySubscription = null;
    target.mainRlTitle = null;
    target.homeAppbar = null;
    target.mainLLIndicator = null;
    target.mainLatestRv = null;
    target.mainPopularRv = null;
    target.mainDynamicRv = null;
    target.mainParadropRv = null;
    target.mainLiveRv = null;
    target.mainMeetingRv = null;
    target.mainRankTabIndicator = null;
    target.mainRankVpContent = null;
    target.mainFundsTabIndicator = null;
    target.mainFundsVpContent = null;
    target.mainFlashRv = null;
    target.mainNoticeRv = null;
    target.mainColumnTvResearch = null;
    target.mainColumnIvResearch = null;
    target.mainColumnTvChatter = null;
    target.mainColumnIvChatter = null;
    target.mainColumnTvWeekly = null;
    target.mainColumnIvWeekly = null;
    target.homeRangeChart = null;
    target.mainNotiMsg = null;
    target.homeBanner = null;
    target.mainLatestHead = null;
    target.mainPopularHead = null;
    target.mainDynamicHead = null;
    target.mainParadropHead = null;
    target.mainLiveHead = null;
    target.mainMeetingHead = null;
    target.mainFlashHead = null;
    target.mainNoticeHead = null;
    target.mainColumnHead = null;
    target.projectLlSearch = null;
    target.mainCurrencyTvBtcRmb = null;
    target.homeCurrencyIvBtc = null;
    target.mainSubIvNew = null;
    target.mainCurrencyTvBtcName = null;
    target.mainCurrencyTvBtcPrice = null;
    target.mainCurrencyTvEthRmb = null;
    target.homeCurrencyIvEth = null;
    target.mainCurrencyTvEthName = null;
    target.mainCurrencyTvEthPrice = null;
    target.mainCurrencyTvEosRmb = null;
    target.homeCurrencyIvEos = null;
    target.mainCurrencyTvEosName = null;
    target.mainCurrencyTvEosPrice = null;
    target.mainRangeTvStateUpRangeValues = null;
    target.mainRangeTvStateUpNumberValues = null;
    target.mainRangeTvStateDownNumberValues = null;
    target.mainRangeTvStateDownRangeValues = null;
    target.fragmentColumnTv0 = null;
    target.fragmentColumnTv1 = null;
    target.fragmentColumnTv2 = null;
    target.fragmentColumnTv3 = null;

    // Each listener captures the fragment, so removing it from the view stops a view that outlives
    // this binding from holding the fragment. Nulling the stored field afterwards drops this
    // object's own reference to the view.
    mainTvGetSugarView.setOnClickListener(null);
    mainTvGetSugarView = null;
    searchTvSugarView.setOnClickListener(null);
    searchTvSugarView = null;
    mainTvMySubscriptionView.setOnClickListener(null);
    mainTvMySubscriptionView = null;
    mainColumnTvResearchView.setOnClickListener(null);
    mainColumnTvResearchView = null;
    mainColumnTvQuotaView.setOnClickListener(null);
    mainColumnTvQuotaView = null;
    mainColumnTvWeeklyView.setOnClickListener(null);
    mainColumnTvWeeklyView = null;
    projectRlSearchView.setOnClickListener(null);
    projectRlSearchView = null;
    mainSubIvNewView.setOnClickListener(null);
    mainSubIvNewView = null;
    fragmentColumnTv0View.setOnClickListener(null);
    fragmentColumnTv0View = null;
    fragmentColumnTv1View.setOnClickListener(null);
    fragmentColumnTv1View = null;
    fragmentColumnTv2View.setOnClickListener(null);
    fragmentColumnTv2View = null;
    fragmentColumnTv3View.setOnClickListener(null);
    fragmentColumnTv3View = null;
    mainRankLlAllView.setOnClickListener(null);
    mainRankLlAllView = null;
    // This is the last stored view. After this line the binding holds no views and no fragment,
    // and a later unbind call fails at the target check.
    mainFundsLlAllView.setOnClickListener(null);
    mainFundsLlAllView = null;
  }
}
