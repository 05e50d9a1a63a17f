/*
 * Connects LoginActivity to its layout. The toolbar, avatar and two icons are looked up by id and
 * stored in fields. The password field, the show-password checkbox, the phone field and the three
 * text links are both stored and given a click listener, and the login_ll_wet row gets only a
 * listener. Every listener calls the same onViewClicked, so that method must tell the views apart
 * by their id. unbind clears the fields, removes all seven listeners and may run only once.
 */
package com.v594240366.ann.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.v594240366.ann.R;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * These seven views are held here, not in the activity, so unbind can reach them to take off
   * their listeners. This includes the login_ll_wet row, which has no activity field.
   */
  private View etPwdView;

  private View cbPwdView;

  private View etTelView;

  private View registerTvReView;

  private View loginTvForView;

  private View loginTvReView;

  private View loginLlWetView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // With only the activity given, the decor view is the root, so ids are searched across the
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.loginTb = Utils.findRequiredViewAsType(source, R.id.login_tb, "field 'loginTb'", CustomDetailToolBar.class);
    target.loginIvIcon = Utils.findRequiredViewAsType(source, R.id.login_iv_icon, "field 'loginIvIcon'", CircleImageView.class);
    target.pwdIcon = Utils.findRequiredViewAsType(source, R.id.pwd_icon, "field 'pwdIcon'", ImageView.class);
    // For views that are both a field and a click source, the view is found once untyped for the
    // listener and then cast to the field's type. The cast fails with an error naming the field if
    // the layout holds another kind of widget under that id.
    view = Utils.findRequiredView(source, R.id.et_pwd, "field 'loginEtPwd' and method 'onViewClicked'");
    target.loginEtPwd = Utils.castView(view, R.id.et_pwd, "field 'loginEtPwd'", EditText.class);
    etPwdView = view;
    // The debouncing listener ignores clicks until the main thread's next pass, so a quick double
    // tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_pwd, "field 'loginCbPwd' and method 'onViewClicked'");
    target.loginCbPwd = Utils.castView(view, R.id.cb_pwd, "field 'loginCbPwd'", CheckBox.class);
    cbPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.telIcon = Utils.findRequiredViewAsType(source, R.id.tel_icon, "field 'telIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.et_tel, "field 'loginEtTel' and method 'onViewClicked'");
    target.loginEtTel = Utils.castView(view, R.id.et_tel, "field 'loginEtTel'", EditText.class);
    etTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_tv_re, "field 'registerTvRe' and method 'onViewClicked'");
    target.registerTvRe = Utils.castView(view, R.id.register_tv_re, "field 'registerTvRe'", TextView.class);
    registerTvReView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv_for, "field 'loginTvFor' and method 'onViewClicked'");
    target.loginTvFor = Utils.castView(view, R.id.login_tv_for, "field 'loginTvFor'", TextView.class);
    loginTvForView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv_re, "field 'loginTvRe' and method 'onViewClicked'");
    target.loginTvRe = Utils.castView(view, R.id.login_tv_re, "field 'loginTvRe'", TextView.class);
    loginTvReView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No field is bound for this row; it exists in the binding only as a click target.
    view = Utils.findRequiredView(source, R.id.login_ll_wet, "method 'onViewClicked'");
    loginLlWetView = view;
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
    LoginActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of nulling fields
    // that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginTb = null;
    target.loginIvIcon = null;
    target.pwdIcon = null;
    target.loginEtPwd = null;
    target.loginCbPwd = null;
    target.telIcon = null;
    target.loginEtTel = null;
    target.registerTvRe = null;
    target.loginTvFor = null;
    target.loginTvRe = null;

    // Listeners are removed so the views no longer hold the anonymous listener classes, which
    // reference the activity.
    etPwdView.setOnClickListener(null);
    etPwdView = null;
    cbPwdView.setOnClickListener(null);
    cbPwdView = null;
    etTelView.setOnClickListener(null);
    etTelView = null;
    registerTvReView.setOnClickListener(null);
    registerTvReView = null;
    loginTvForView.setOnClickListener(null);
    loginTvForView = null;
    loginTvReView.setOnClickListener(null);
    loginTvReView = null;
    loginLlWetView.setOnClickListener(null);
    loginLlWetView = null;
  }
}
