/*
 * Connects AddressActivity's three view fields to views under a root view, and routes clicks on
 * the add button to onViewClicked. The one-argument constructor uses the window's decor view as
 * that root. unbind undoes all of this exactly once.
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
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class AddressActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. That is how a second unbind is detected.
   */
  private AddressActivity target;

  /**
   * Kept only so unbind can detach the click listener from the view.
   */
  private View addressTvAddClickView;

  @UiThread
  public AddressActivity_ViewBinding(AddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressActivity_ViewBinding(final AddressActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or of another type, and the message string names the field in
    // the error.
    target.addressTb = Utils.findRequiredViewAsType(source, R.id.address_tb, "field 'addressTb'", CustomDetailToolBar.class);
    view = Utils.findRequiredView(source, R.id.address_tv_add, "field 'addressTvAdd' and method 'onViewClicked'");
    target.addressTvAdd = Utils.castView(view, R.id.address_tv_add, "field 'addressTvAdd'", TextView.class);
    addressTvAddClickView = view;
    // Butter Knife's debouncing listener drops rapid repeat taps, so one tap starts
    // AddressClassActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addressRv = Utils.findRequiredViewAsType(source, R.id.address_rv, "field 'addressRv'", SwipeMenuRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressActivity target = this.target;
    // A second unbind call fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressTb = null;
    target.addressTvAdd = null;
    target.addressRv = null;

    // Clearing the listener stops the view from holding the activity through the anonymous class.
    addressTvAddClickView.setOnClickListener(null);
    addressTvAddClickView = null;
  }
}
