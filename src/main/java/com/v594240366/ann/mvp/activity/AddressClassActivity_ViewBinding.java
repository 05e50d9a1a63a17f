/*
 * Connects AddressClassActivity's toolbar and ETH item fields to views under a root view, and
 * sends taps on the ETH item to onViewClicked. The one-argument constructor takes the decor view
 * as the root.
 */
package com.v594240366.ann.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.v594240366.ann.R;
import com.v594240366.ann.mvp.widget.AddressTypeView;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;

public class AddressClassActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a repeated unbind can be rejected.
   */
  private AddressClassActivity target;

  /**
   * Held so unbind can remove the listener it installed.
   */
  private View addEthItemClickView;

  @UiThread
  public AddressClassActivity_ViewBinding(AddressClassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressClassActivity_ViewBinding(final AddressClassActivity target, View source) {
    this.target = target;

    View view;
    target.addressClassTb = Utils.findRequiredViewAsType(source, R.id.address_class_tb, "field 'addressClassTb'", CustomDetailToolBar.class);
    view = Utils.findRequiredView(source, R.id.add_eth_item, "field 'addEthItem' and method 'onViewClicked'");
    // castView fails with the field name in its message if the view is not an AddressTypeView.
    target.addEthItem = Utils.castView(view, R.id.add_eth_item, "field 'addEthItem'", AddressTypeView.class);
    addEthItemClickView = view;
    // Rapid repeat taps are dropped, so AddETHActivity is not opened twice by one quick double
    // tap.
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
    AddressClassActivity target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressClassTb = null;
    target.addEthItem = null;

    // Removing the listener releases the activity reference captured by the anonymous class.
    addEthItemClickView.setOnClickListener(null);
    addEthItemClickView = null;
  }
}
