/*
 * Connects ContactUsActivity to its layout. The constructor looks up the toolbar and both value
 * views by id, stores them in the activity's fields, then hangs one click listener on each of the
 * three rows. All three listeners call onViewClicked, which tells the rows apart by their id.
 * unbind undoes all of this and may run only once.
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

/**
 * Binds the contact screen's toolbar and values, and sends its three row taps to onViewClicked.
 */
public class ContactUsActivity_ViewBinding implements Unbinder {
  private ContactUsActivity target;

  /**
   * Row views are kept only so unbind can take their listeners off again; the activity has no
   * fields for them.
   */
  private View contactUsRlWechatView;
  private View contactUsRlEmailView;
  private View contactUsRlTelegramView;

  @UiThread
  public ContactUsActivity_ViewBinding(ContactUsActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole screen.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactUsActivity_ViewBinding(final ContactUsActivity target, View source) {
    this.target = target;

    View view;
    target.contactUsTb = Utils.findRequiredViewAsType(source, R.id.contact_us_tb, "field 'contactUsTb'", CustomDetailToolBar.class);
    target.contactUsTvWechat = Utils.findRequiredViewAsType(source, R.id.contact_us_tv_wechat, "field 'contactUsTvWechat'", TextView.class);
    target.contactUsTvEmail = Utils.findRequiredViewAsType(source, R.id.contact_us_tv_email, "field 'contactUsTvEmail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.contact_us_rl_wechat, "method 'onViewClicked'");
    contactUsRlWechatView = view;
    // DebouncingOnClickListener drops further clicks until the main thread's next pass, so a
    // double tap copies and shows the dialog only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_us_rl_email, "method 'onViewClicked'");
    contactUsRlEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_us_rl_telegram, "method 'onViewClicked'");
    contactUsRlTelegramView = view;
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
    ContactUsActivity target = this.target;
    // A second unbind throws instead of silently running, because target is cleared by the first
    // one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contactUsTb = null;
    target.contactUsTvWechat = null;
    target.contactUsTvEmail = null;

    contactUsRlWechatView.setOnClickListener(null);
    contactUsRlWechatView = null;
    contactUsRlEmailView.setOnClickListener(null);
    contactUsRlEmailView = null;
    contactUsRlTelegramView.setOnClickListener(null);
    contactUsRlTelegramView = null;
  }
}
