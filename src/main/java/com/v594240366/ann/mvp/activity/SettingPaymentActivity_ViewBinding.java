/*
 * Looks up the toolbar, list, password text and close text of SettingPaymentActivity in one view
 * tree and stores them in the activity's fields. It also hooks the open and close views to a
 * debounced click path into onViewClicked. unbind reverses all of this once: it clears the
 * activity's fields, drops both click listeners and forgets the views it kept. The constructors
 * must run after the layout is set, because every lookup is required and throws if its id is
 * missing.
 */
package com.v594240366.ann.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.v594240366.ann.R;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;

/**
 * Binds the paid-follow setting screen and sends its open and close taps to onViewClicked.
 */
public class SettingPaymentActivity_ViewBinding implements Unbinder {
  private SettingPaymentActivity target;

  /**
   * The clickable views are kept here as well as in the activity, because the open view has no
   * activity field and unbind still has to remove its listener.
   */
  private View settingPaymentTvOpenView;
  private View settingPaymentTvCloseView;

  @UiThread
  public SettingPaymentActivity_ViewBinding(SettingPaymentActivity target) {
    // The window's decor view is the search root, so the lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingPaymentActivity_ViewBinding(final SettingPaymentActivity target, View source) {
    this.target = target;

    View view;
    target.settingPaymentTb = Utils.findRequiredViewAsType(source, R.id.setting_payment_tb, "field 'settingPaymentTb'", CustomDetailToolBar.class);
    target.settingPaymentRv = Utils.findRequiredViewAsType(source, R.id.setting_payment_rv, "field 'settingPaymentRv'", RecyclerView.class);
    target.settingPaymentTvPassword = Utils.findRequiredViewAsType(source, R.id.setting_payment_tv_password, "field 'settingPaymentTvPassword'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setting_payment_tv_open, "method 'onViewClicked'");
    settingPaymentTvOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_payment_tv_close, "field 'settingPaymentTvClose' and method 'onViewClicked'");
    target.settingPaymentTvClose = Utils.castView(view, R.id.setting_payment_tv_close, "field 'settingPaymentTvClose'", TextView.class);
    settingPaymentTvCloseView = view;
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
    SettingPaymentActivity target = this.target;
    // target is read into a local and nulled before anything is cleared, so a second call always
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settingPaymentTb = null;
    target.settingPaymentRv = null;
    target.settingPaymentTvPassword = null;
    target.settingPaymentTvClose = null;

    // Removing the listeners drops the anonymous classes that hold the final target, so the views
    // no longer keep the activity reachable.
    settingPaymentTvOpenView.setOnClickListener(null);
    settingPaymentTvOpenView = null;
    settingPaymentTvCloseView.setOnClickListener(null);
    settingPaymentTvCloseView = null;
  }
}
