/*
 * Binds FundsActivity's toolbar, refresh layout, list and content container fields to views looked
 * up by id, and clears them in unbind. No listeners are registered, so unbind only has to null the
 * fields. A second unbind throws, because the target reference is cleared first.
 */
package com.v594240366.ann.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.v594240366.ann.R;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;

public class FundsActivity_ViewBinding implements Unbinder {
  private FundsActivity target;

  @UiThread
  public FundsActivity_ViewBinding(FundsActivity target) {
    // With only the activity given, the decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FundsActivity_ViewBinding(FundsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the stated class, and the
    // message names the field.
    target.activityFundsTb = Utils.findRequiredViewAsType(source, R.id.activity_funds_tb, "field 'activityFundsTb'", CustomDetailToolBar.class);
    target.mainFundsRefresh = Utils.findRequiredViewAsType(source, R.id.main_funds_refresh, "field 'mainFundsRefresh'", SwipeRefreshLayout.class);
    target.mainFundsIntoRv = Utils.findRequiredViewAsType(source, R.id.main_funds_into_rv, "field 'mainFundsIntoRv'", RecyclerView.class);
    target.fundsRlContent = Utils.findRequiredViewAsType(source, R.id.main_funds_ll, "field 'fundsRlContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FundsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityFundsTb = null;
    target.mainFundsRefresh = null;
    target.mainFundsIntoRv = null;
    target.fundsRlContent = null;
  }
}
