/*
 * Assigns all six annotated views of CapitalLibActivity from a view tree and routes clicks on the
 * retry view to the activity's onViewClicked. unbind nulls those fields and removes the click
 * listener, and it may run only once per binding.
 */
package com.v594240366.ann.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.v594240366.ann.R;
import com.v594240366.ann.base.BaseViewPager;
import com.v594240366.ann.mvp.widget.CustomLibToolBar;

/**
 * Binds fields of CapitalLibActivity and wires the retry view's click to onViewClicked.
 */
public class CapitalLibActivity_ViewBinding implements Unbinder {
  private CapitalLibActivity target;

  /**
   * Kept so unbind can detach the click listener after the activity's field has been cleared.
   */
  private View loadingErrorTvRetryView;

  @UiThread
  public CapitalLibActivity_ViewBinding(CapitalLibActivity target) {
    // Uses the decor view as the search root, so the layout must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CapitalLibActivity_ViewBinding(final CapitalLibActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws, naming the quoted field, when the id is missing or the
    // view has another class, so a layout that drops one of these ids fails at bind time.
    target.capitalLibTab = Utils.findRequiredViewAsType(source, R.id.capital_lib_tab, "field 'capitalLibTab'", SlidingTabLayout.class);
    target.capitalLibTb = Utils.findRequiredViewAsType(source, R.id.capital_lib_tb, "field 'capitalLibTb'", CustomLibToolBar.class);
    target.capitalLibVp = Utils.findRequiredViewAsType(source, R.id.capital_lib_vp, "field 'capitalLibVp'", BaseViewPager.class);
    target.loadingStateLlEmpty = Utils.findRequiredViewAsType(source, R.id.loading_state_ll_empty, "field 'loadingStateLlEmpty'", RelativeLayout.class);
    // Looked up untyped first because the same view serves as both a field and a click source.
    view = Utils.findRequiredView(source, R.id.loading_error_tv_retry, "field 'loadingErrorTvRetry' and method 'onViewClicked'");
    // castView checks that the found view is a TextView before it is assigned to the typed field.
    target.loadingErrorTvRetry = Utils.castView(view, R.id.loading_error_tv_retry, "field 'loadingErrorTvRetry'", TextView.class);
    loadingErrorTvRetryView = view;
    // DebouncingOnClickListener drops clicks that arrive right after another, so a double tap
    // sends only one retry.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is final so the anonymous listener can capture it; the clicked view is passed
        // through so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.loadingStateLlError = Utils.findRequiredViewAsType(source, R.id.loading_state_ll_error, "field 'loadingStateLlError'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CapitalLibActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.capitalLibTab = null;
    target.capitalLibTb = null;
    target.capitalLibVp = null;
    target.loadingStateLlEmpty = null;
    // This field and loadingErrorTvRetryView hold the same view; only the latter is used below to
    // detach the listener.
    target.loadingErrorTvRetry = null;
    target.loadingStateLlError = null;

    // Removing the listener stops the view from calling back into an unbound activity.
    loadingErrorTvRetryView.setOnClickListener(null);
    loadingErrorTvRetryView = null;
  }
}
