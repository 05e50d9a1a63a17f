/*
 * Connects AlertNickNameActivity's toolbar and edit field to views under a root view. It puts a
 * click listener on the whole toolbar view that calls the no-argument onViewClicked. The
 * one-argument constructor uses the window's decor view as the root.
 */
package com.v594240366.ann.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.v594240366.ann.R;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;

public class AlertNickNameActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a repeated unbind can be detected.
   */
  private AlertNickNameActivity target;

  /**
   * Held so unbind can remove the toolbar click listener.
   */
  private View alertNickTbClickView;

  @UiThread
  public AlertNickNameActivity_ViewBinding(AlertNickNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlertNickNameActivity_ViewBinding(final AlertNickNameActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.alert_nick_tb, "field 'alertNickTb' and method 'onViewClicked'");
    target.alertNickTb = Utils.castView(view, R.id.alert_nick_tb, "field 'alertNickTb'", CustomDetailToolBar.class);
    alertNickTbClickView = view;
    // The debouncing wrapper drops rapid repeat taps on the toolbar view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.userItemTvRight = Utils.findRequiredViewAsType(source, R.id.user_item_tv_right, "field 'userItemTvRight'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlertNickNameActivity target = this.target;
    // A second unbind throws instead of passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alertNickTb = null;
    target.userItemTvRight = null;

    // Clearing the listener drops the activity reference held by the anonymous listener.
    alertNickTbClickView.setOnClickListener(null);
    alertNickTbClickView = null;
  }
}
