/*
 * Binds RatingLibActivity's toolbar, pager and two tab views from a source view. It routes clicks
 * on both tabs and the share view to onViewClicked through debouncing listeners. unbind nulls the
 * bound fields and removes the three listeners, and a second unbind throws IllegalStateException.
 */
package com.v594240366.ann.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.v594240366.ann.R;
import com.v594240366.ann.base.BaseViewPager;
import com.v594240366.ann.mvp.widget.CustomLibToolBar;

public class RatingLibActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null means the bindings are already cleared.
   */
  private RatingLibActivity target;

  private View view2131231993;

  private View view2131231995;

  private View view2131231979;

  @UiThread
  public RatingLibActivity_ViewBinding(RatingLibActivity target) {
    // Uses the window's decor view, so ids are searched across the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RatingLibActivity_ViewBinding(final RatingLibActivity target, View source) {
    this.target = target;

    View view;
    target.ratingToolBar = Utils.findRequiredViewAsType(source, R.id.rating_tool_bar, "field 'ratingToolBar'", CustomLibToolBar.class);
    target.ratingVp = Utils.findRequiredViewAsType(source, R.id.rating_vp, "field 'ratingVp'", BaseViewPager.class);
    // Each tab is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.rating_tab_all, "field 'ratingTabAll' and method 'onViewClicked'");
    target.ratingTabAll = Utils.castView(view, R.id.rating_tab_all, "field 'ratingTabAll'", TextView.class);
    view2131231993 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rating_tab_organ, "field 'ratingTabOrgan' and method 'onViewClicked'");
    target.ratingTabOrgan = Utils.castView(view, R.id.rating_tab_organ, "field 'ratingTabOrgan'", TextView.class);
    view2131231995 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The share view is only a click target and has no field.
    view = Utils.findRequiredView(source, R.id.rating_ll_share, "method 'onViewClicked'");
    view2131231979 = view;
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
    RatingLibActivity target = this.target;
    // Rejects a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ratingToolBar = null;
    target.ratingVp = null;
    target.ratingTabAll = null;
    target.ratingTabOrgan = null;

    // Clearing the listeners stops these views from reaching the activity through the captured
    // target.
    view2131231993.setOnClickListener(null);
    view2131231993 = null;
    view2131231995.setOnClickListener(null);
    view2131231995 = null;
    view2131231979.setOnClickListener(null);
    view2131231979 = null;
  }
}
