/*
 * Connects LiveLibActivity's annotated fields and click handler to views of its layout. The
 * constructor finds each required view under a root view, stores it in the matching field of the
 * activity, and routes clicks on three views to onViewClicked through debouncing listeners. unbind
 * undoes all of this once and must be called only once per binding.
 */
package com.v594240366.ann.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.v594240366.ann.R;
import com.v594240366.ann.mvp.widget.CustomLibToolBar;
import com.v594240366.ann.mvp.widget.MyCommonTabLayout;

public class LiveLibActivity_ViewBinding implements Unbinder {
  private LiveLibActivity target;

  /**
   * Kept only so unbind can remove the click listeners from these views.
   */
  private View view2131231355;
  private View view2131231356;
  private View view2131231380;

  @UiThread
  public LiveLibActivity_ViewBinding(LiveLibActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveLibActivity_ViewBinding(final LiveLibActivity target, View source) {
    this.target = target;

    View view;
    // The lookups throw if a view is missing or has another type; the description string names the
    // field in that error.
    target.optionRv = Utils.findRequiredViewAsType(source, R.id.live_option_result, "field 'optionRv'", RecyclerView.class);
    target.liveRefresh = Utils.findRequiredViewAsType(source, R.id.live_refresh, "field 'liveRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.live_ll_share, "field 'liveLiShare' and method 'onViewClicked'");
    target.liveLiShare = Utils.castView(view, R.id.live_ll_share, "field 'liveLiShare'", LinearLayout.class);
    view2131231355 = view;
    // The debouncing listener drops a repeat click that arrives before the current one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.liveLibTb = Utils.findRequiredViewAsType(source, R.id.live_lib_tb, "field 'liveLibTb'", CustomLibToolBar.class);
    view = Utils.findRequiredView(source, R.id.live_option_bg, "field 'liveOptionBg' and method 'onViewClicked'");
    target.liveOptionBg = Utils.castView(view, R.id.live_option_bg, "field 'liveOptionBg'", RelativeLayout.class);
    view2131231356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.liveOptionFl = Utils.findRequiredViewAsType(source, R.id.live_option_fl, "field 'liveOptionFl'", FrameLayout.class);
    target.loadingStateLlError = Utils.findRequiredViewAsType(source, R.id.loading_state_ll_error, "field 'loadingStateLlError'", RelativeLayout.class);
    target.loadingStateLlEmpty = Utils.findRequiredViewAsType(source, R.id.loading_state_ll_empty, "field 'loadingStateLlEmpty'", RelativeLayout.class);
    target.liveLibTab = Utils.findRequiredViewAsType(source, R.id.project_lib_tab, "field 'liveLibTab'", MyCommonTabLayout.class);
    // The retry view is bound for its click only, so no activity field receives it.
    view = Utils.findRequiredView(source, R.id.loading_error_tv_retry, "method 'onViewClicked'");
    view2131231380 = view;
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
    LiveLibActivity target = this.target;
    // A second call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from keeping views after unbinding.
    target.optionRv = null;
    target.liveRefresh = null;
    target.liveLiShare = null;
    target.liveLibTb = null;
    target.liveOptionBg = null;
    target.liveOptionFl = null;
    target.loadingStateLlError = null;
    target.loadingStateLlEmpty = null;
    target.liveLibTab = null;

    // Removing the listeners drops the views' references to the activity's click handler.
    view2131231355.setOnClickListener(null);
    view2131231355 = null;
    view2131231356.setOnClickListener(null);
    view2131231356 = null;
    view2131231380.setOnClickListener(null);
    view2131231380 = null;
  }
}
