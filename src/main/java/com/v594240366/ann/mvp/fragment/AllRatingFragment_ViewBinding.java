/*
 * Butter Knife view binding for AllRatingFragment. The constructor looks up each bound view in the
 * given root, writes it into the fragment's field, and routes taps on the state label, the panel
 * background and the retry text to onViewClicked. unbind reverses this by clearing the fields and
 * the three listeners, and it may run only once.
 */
package com.v594240366.ann.mvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.v594240366.ann.R;
import com.v594240366.ann.base.BaseViewPager;

public class AllRatingFragment_ViewBinding implements Unbinder {
  private AllRatingFragment target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners after the
   * fragment's fields are set to null.
   */
  private View ratingTvStateView;
  private View projectLinOptionBgView;
  private View loadingErrorTvRetryView;

  @UiThread
  public AllRatingFragment_ViewBinding(final AllRatingFragment target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing from the layout, and the cast throws if the
    // view has another type. A mismatched layout therefore fails here, at bind time.
    target.ratingTabType = Utils.findRequiredViewAsType(source, R.id.rating_tab_type, "field 'ratingTabType'", SlidingTabLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rating_tv_state, "field 'ratingTvState' and method 'onViewClicked'");
    target.ratingTvState = Utils.castView(view, R.id.rating_tv_state, "field 'ratingTvState'", TextView.class);
    ratingTvStateView = view;
    // The debouncing listener drops further taps until the main thread has run again, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ratingVpType = Utils.findRequiredViewAsType(source, R.id.rating_vp_type, "field 'ratingVpType'", BaseViewPager.class);
    target.flState = Utils.findRequiredViewAsType(source, R.id.fl_state, "field 'flState'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.project_lib_option_bg, "field 'projectLinOptionBg' and method 'onViewClicked'");
    target.projectLinOptionBg = Utils.castView(view, R.id.project_lib_option_bg, "field 'projectLinOptionBg'", RelativeLayout.class);
    projectLinOptionBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loading_error_tv_retry, "field 'loadingErrorTvRetry' and method 'onViewClicked'");
    target.loadingErrorTvRetry = Utils.castView(view, R.id.loading_error_tv_retry, "field 'loadingErrorTvRetry'", TextView.class);
    loadingErrorTvRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loadingStateLlError = Utils.findRequiredViewAsType(source, R.id.loading_state_ll_error, "field 'loadingStateLlError'", RelativeLayout.class);
    target.loadingStateLlEmpty = Utils.findRequiredViewAsType(source, R.id.loading_state_ll_empty, "field 'loadingStateLlEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllRatingFragment target = this.target;
    // A second call finds target null and throws, without touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ratingTabType = null;
    target.ratingTvState = null;
    target.ratingVpType = null;
    target.flState = null;
    target.projectLinOptionBg = null;
    target.loadingErrorTvRetry = null;
    target.loadingStateLlError = null;
    target.loadingStateLlEmpty = null;

    // Removing the listeners means the views no longer reach the fragment through the anonymous
    // click listeners.
    ratingTvStateView.setOnClickListener(null);
    ratingTvStateView = null;
    projectLinOptionBgView.setOnClickListener(null);
    projectLinOptionBgView = null;
    loadingErrorTvRetryView.setOnClickListener(null);
    loadingErrorTvRetryView = null;
  }
}
