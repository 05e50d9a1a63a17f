/*
 * Looks up TraderFragment's annotated views in an inflated root and assigns them to its fields. It
 * also routes clicks on the retry text and the background overlay to onViewClicked. The
 * required-view lookups throw if an id is missing or the view has the wrong type. unbind reverses
 * all of this and may run only once.
 */
package com.v594240366.ann.mvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.v594240366.ann.R;
import com.v594240366.ann.mvp.widget.MyCommonTabLayout;

public class TraderFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which lets a second unbind be detected.
   */
  private TraderFragment target;

  /**
   * Kept so unbind can remove the click listener from the retry view.
   */
  private View loadingErrorTvRetryView;

  /**
   * Kept so unbind can remove the click listener from the overlay.
   */
  private View traderBgView;

  @UiThread
  public TraderFragment_ViewBinding(final TraderFragment target, View source) {
    this.target = target;

    View view;
    target.traderTab = Utils.findRequiredViewAsType(source, R.id.trader_tab, "field 'traderTab'", MyCommonTabLayout.class);
    target.traderResultRv = Utils.findRequiredViewAsType(source, R.id.trader_result_rv, "field 'traderResultRv'", RecyclerView.class);
    target.traderRefresh = Utils.findRequiredViewAsType(source, R.id.trader_refresh, "field 'traderRefresh'", SmartRefreshLayout.class);
    // The view is fetched untyped first because the same instance both fills the field and
    // receives a click listener.
    view = Utils.findRequiredView(source, R.id.loading_error_tv_retry, "field 'loadingErrorTvRetry' and method 'onViewClicked'");
    target.loadingErrorTvRetry = Utils.castView(view, R.id.loading_error_tv_retry, "field 'loadingErrorTvRetry'", TextView.class);
    loadingErrorTvRetryView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so the retry request is not fired twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.loadingStateLlError = Utils.findRequiredViewAsType(source, R.id.loading_state_ll_error, "field 'loadingStateLlError'", RelativeLayout.class);
    target.loadingStateLlEmpty = Utils.findRequiredViewAsType(source, R.id.loading_state_ll_empty, "field 'loadingStateLlEmpty'", RelativeLayout.class);
    target.traderFl = Utils.findRequiredViewAsType(source, R.id.trader_fl, "field 'traderFl'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.trader_bg, "field 'traderBg' and method 'onViewClicked'");
    target.traderBg = Utils.castView(view, R.id.trader_bg, "field 'traderBg'", RelativeLayout.class);
    traderBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TraderFragment target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the fragment release the view tree after its view is destroyed.
    target.traderTab = null;
    target.traderResultRv = null;
    target.traderRefresh = null;
    target.loadingErrorTvRetry = null;
    target.loadingStateLlError = null;
    target.loadingStateLlEmpty = null;
    target.traderFl = null;
    target.traderBg = null;

    // Listeners are removed so the views no longer point back to the fragment.
    loadingErrorTvRetryView.setOnClickListener(null);
    loadingErrorTvRetryView = null;
    traderBgView.setOnClickListener(null);
    traderBgView = null;
  }
}
