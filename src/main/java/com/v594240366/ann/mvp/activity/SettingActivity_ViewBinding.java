/*
 * Wires SettingActivity's view fields and its click handling to the inflated layout, and undoes
 * that wiring in unbind. The constructor looks up each id in source and assigns the matching field
 * on target. For each of the five clickable rows it also keeps its own reference, so the listener
 * can be removed later. Every listener forwards to target.onViewClicked, which switches on the
 * view id. unbind may run only once; a second call throws IllegalStateException.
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
import com.v594240366.ann.mvp.view.CustomUserItemView;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind and is null afterwards, which is how a repeated unbind is
   * detected.
   */
  private SettingActivity target;

  /**
   * These are the binding's own references to the clicked views, kept so unbind can clear their
   * listeners after the activity's fields are nulled.
   */
  private View userItemPersonView;
  private View userItemAddressView;
  private View userItemPasswordView;
  private View settingTvQuitView;
  private View userItemUpdateView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the search root, so any id inside the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, quoting the description string, if the id is absent or has
    // another type. The toolbar has no click binding, so no view reference is stored for it.
    target.settingToolbar = Utils.findRequiredViewAsType(source, R.id.setting_toolbar, "field 'settingToolbar'", CustomDetailToolBar.class);
    // The description names both the field and the method, so a missing row reports what depended
    // on it.
    view = Utils.findRequiredView(source, R.id.user_item_person, "field 'userItemPerson' and method 'onViewClicked'");
    target.userItemPerson = Utils.castView(view, R.id.user_item_person, "field 'userItemPerson'", CustomUserItemView.class);
    userItemPersonView = view;
    // DebouncingOnClickListener ignores taps that arrive right after a handled one, so a quick
    // double tap does not open a page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_item_address, "field 'userItemAddress' and method 'onViewClicked'");
    target.userItemAddress = Utils.castView(view, R.id.user_item_address, "field 'userItemAddress'", CustomUserItemView.class);
    userItemAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_item_password, "field 'userItemPassword' and method 'onViewClicked'");
    target.userItemPassword = Utils.castView(view, R.id.user_item_password, "field 'userItemPassword'", CustomUserItemView.class);
    userItemPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_quit_btn, "field 'settingTvQuit' and method 'onViewClicked'");
    target.settingTvQuit = Utils.castView(view, R.id.user_quit_btn, "field 'settingTvQuit'", TextView.class);
    settingTvQuitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_item_update, "field 'userItemUpdate' and method 'onViewClicked'");
    target.userItemUpdate = Utils.castView(view, R.id.user_item_update, "field 'userItemUpdate'", CustomUserItemView.class);
    userItemUpdateView = view;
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
    SettingActivity target = this.target;
    // The target is read into a local and the field cleared first; a second call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be collected even while the activity object
    // lives on.
    target.settingToolbar = null;
    target.userItemPerson = null;
    target.userItemAddress = null;
    target.userItemPassword = null;
    target.settingTvQuit = null;
    target.userItemUpdate = null;

    // Removing the listeners breaks the link from each view back to target, which the anonymous
    // listeners hold.
    userItemPersonView.setOnClickListener(null);
    userItemPersonView = null;
    userItemAddressView.setOnClickListener(null);
    userItemAddressView = null;
    userItemPasswordView.setOnClickListener(null);
    userItemPasswordView = null;
    settingTvQuitView.setOnClickListener(null);
    settingTvQuitView = null;
    userItemUpdateView.setOnClickListener(null);
    userItemUpdateView = null;
  }
}
