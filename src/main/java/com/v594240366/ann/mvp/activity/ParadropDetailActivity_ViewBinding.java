/*
 * Connects ParadropDetailActivity's annotated fields and its retry click handler to views under a
 * root view, and unbind reverses each link. The one-argument constructor uses the activity
 * window's decor view as that root. Each lookup requires the id to be present with the expected
 * class, and the quoted text appears in the failure message. The retry view is both stored in a
 * field and given the click listener. A reference to it is also kept here so unbind can remove
 * that listener.
 */
package com.v594240366.ann.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.v594240366.ann.R;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;
import com.v594240366.ann.mvp.widget.CustomWebView;

public class ParadropDetailActivity_ViewBinding implements Unbinder {
  private ParadropDetailActivity target;

  private View view2131231380;

  @UiThread
  public ParadropDetailActivity_ViewBinding(ParadropDetailActivity target) {
    // Uses the decor view so any id in the activity's content layout can be reached.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParadropDetailActivity_ViewBinding(final ParadropDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field, if the id is missing or the view has a different class.
    target.paradropDetailTb = Utils.findRequiredViewAsType(source, R.id.paradrop_detail_tb, "field 'paradropDetailTb'", CustomDetailToolBar.class);
    target.paradropDetailWb = Utils.findRequiredViewAsType(source, R.id.paradrop_detail_wb, "field 'paradropDetailWb'", CustomWebView.class);
    target.paradropDetailIvIcon = Utils.findRequiredViewAsType(source, R.id.paradrop_detail_iv_icon, "field 'paradropDetailIvIcon'", ImageView.class);
    target.paradropDetailTvName = Utils.findRequiredViewAsType(source, R.id.paradrop_detail_tv_name, "field 'paradropDetailTvName'", TextView.class);
    target.paradropLibTipRv = Utils.findRequiredViewAsType(source, R.id.paradrop_lib_tip_rv, "field 'paradropLibTipRv'", RecyclerView.class);
    target.paradropItemTvTime = Utils.findRequiredViewAsType(source, R.id.paradrop_item_tv_time, "field 'paradropItemTvTime'", TextView.class);
    target.tvWatch = Utils.findRequiredViewAsType(source, R.id.tv_watch, "field 'tvWatch'", TextView.class);
    target.tvGood = Utils.findRequiredViewAsType(source, R.id.tv_good, "field 'tvGood'", TextView.class);
    target.paradropDetailTitle = Utils.findRequiredViewAsType(source, R.id.paradrop_detail_title, "field 'paradropDetailTitle'", RelativeLayout.class);
    // The retry view is found once and then cast with a type check, so the field and the click
    // listener share a single lookup.
    view = Utils.findRequiredView(source, R.id.loading_error_tv_retry, "field 'loadingErrorTvRetry' and method 'onViewClicked'");
    target.loadingErrorTvRetry = Utils.castView(view, R.id.loading_error_tv_retry, "field 'loadingErrorTvRetry'", TextView.class);
    view2131231380 = view;
    // Debouncing drops clicks that come before the listener's main-thread reset, so a burst of
    // taps calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up after the click wiring; like the others, it fails if the layout lacks it.
    target.loadingStateLlError = Utils.findRequiredViewAsType(source, R.id.loading_state_ll_error, "field 'loadingStateLlError'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParadropDetailActivity target = this.target;
    // Calling unbind twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's references to the bound views.
    target.paradropDetailTb = null;
    target.paradropDetailWb = null;
    target.paradropDetailIvIcon = null;
    target.paradropDetailTvName = null;
    target.paradropLibTipRv = null;
    target.paradropItemTvTime = null;
    target.tvWatch = null;
    target.tvGood = null;
    target.paradropDetailTitle = null;
    target.loadingErrorTvRetry = null;
    target.loadingStateLlError = null;

    // Without this, the retry view would keep a listener that calls into the unbound activity.
    view2131231380.setOnClickListener(null);
    view2131231380 = null;
  }
}
