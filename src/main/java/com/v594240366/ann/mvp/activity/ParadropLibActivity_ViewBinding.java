/*
 * Connects ParadropLibActivity's annotated fields to views found under a root view and routes
 * clicks on the share and retry views to onViewClicked. The constructor fills the fields and sets
 * listeners, and unbind reverses both. Each instance can be unbound only once.
 */
package com.v594240366.ann.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.v594240366.ann.R;
import com.v594240366.ann.base.BaseViewPager;
import com.v594240366.ann.mvp.widget.CustomLibToolBar;

public class ParadropLibActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which also marks this binding as spent.
   */
  private ParadropLibActivity target;

  /**
   * Kept only so unbind can remove the share view's click listener.
   */
  private View view2131231735;

  private View view2131231380;

  @UiThread
  public ParadropLibActivity_ViewBinding(ParadropLibActivity target) {
    // The window's decor view serves as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParadropLibActivity_ViewBinding(final ParadropLibActivity target, View source) {
    this.target = target;

    View view;
    target.paradropLibTb = Utils.findRequiredViewAsType(source, R.id.paradrop_lib_tb, "field 'paradropLibTb'", CustomLibToolBar.class);
    target.paradropLibTab = Utils.findRequiredViewAsType(source, R.id.paradrop_lib_tab, "field 'paradropLibTab'", SlidingTabLayout.class);
    target.paradropLibVp = Utils.findRequiredViewAsType(source, R.id.paradrop_lib_vp, "field 'paradropLibVp'", BaseViewPager.class);
    target.loadingStateLlError = Utils.findRequiredViewAsType(source, R.id.loading_state_ll_error, "field 'loadingStateLlError'", RelativeLayout.class);
    target.loadingStateLlEmpty = Utils.findRequiredViewAsType(source, R.id.loading_state_ll_empty, "field 'loadingStateLlEmpty'", RelativeLayout.class);
    // The share view is needed both as a field and as a click target, so it is looked up once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.paradrop_ll_share, "field 'paradropLlShare' and method 'onViewClicked'");
    target.paradropLlShare = Utils.castView(view, R.id.paradrop_ll_share, "field 'paradropLlShare'", LinearLayout.class);
    view2131231735 = view;
    // Butter Knife's debouncing listener ignores a click that arrives while an earlier one is
    // still pending, so a fast double tap does not open two share screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The retry view gets a click listener but no field.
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
    ParadropLibActivity target = this.target;
    // A second call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paradropLibTb = null;
    target.paradropLibTab = null;
    target.paradropLibVp = null;
    target.loadingStateLlError = null;
    target.loadingStateLlEmpty = null;
    target.paradropLlShare = null;

    // Removing the listeners drops their references to the activity.
    view2131231735.setOnClickListener(null);
    view2131231735 = null;
    view2131231380.setOnClickListener(null);
    view2131231380 = null;
  }
}
