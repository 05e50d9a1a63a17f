/*
 * Wires ForgetActivity's fields to the views in its layout. It also sends clicks on the password
 * checkbox and on forget_tv_re to the activity's one onViewClicked handler. unbind must run once
 * after binding to release every reference.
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
import com.v594240366.ann.mvp.widget.CustomEtCode;

public class ForgetActivity_ViewBinding implements Unbinder {
  private ForgetActivity target;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  private View cbPwdView;

  private View forgetTvReView;

  @UiThread
  public ForgetActivity_ViewBinding(ForgetActivity target) {
    // The window's decor view is the search root, so each id is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetActivity_ViewBinding(final ForgetActivity target, View source) {
    this.target = target;

    View view;
    target.forgetTb = Utils.findRequiredViewAsType(source, R.id.forget_tb, "field 'forgetTb'", CustomDetailToolBar.class);
    target.forgetEtTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'forgetEtTel'", EditText.class);
    target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", CustomEtCode.class);
    target.forgetEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'forgetEtPwd'", EditText.class);
    // A missing id or wrong view class throws an exception naming the field, so a layout change
    // that drops a view fails at bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.cb_pwd, "field 'forgetCbPwd' and method 'onViewClicked'");
    target.forgetCbPwd = Utils.castView(view, R.id.cb_pwd, "field 'forgetCbPwd'", CheckBox.class);
    cbPwdView = view;
    // The debouncing listener drops rapid repeat clicks. Both views share onViewClicked, which
    // receives the tapped view and must tell the two sources apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.telIcon = Utils.findRequiredViewAsType(source, R.id.tel_icon, "field 'telIcon'", ImageView.class);
    target.pwdIcon = Utils.findRequiredViewAsType(source, R.id.pwd_icon, "field 'pwdIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.forget_tv_re, "field 'forgetTvRe' and method 'onViewClicked'");
    target.forgetTvRe = Utils.castView(view, R.id.forget_tv_re, "field 'forgetTvRe'", TextView.class);
    forgetTvReView = view;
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
    ForgetActivity target = this.target;
    // A second call throws, because target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.forgetTb = null;
    target.forgetEtTel = null;
    target.llCode = null;
    target.forgetEtPwd = null;
    target.forgetCbPwd = null;
    target.telIcon = null;
    target.pwdIcon = null;
    target.forgetTvRe = null;

    // Removing the listeners stops the anonymous classes, which capture target, from keeping the
    // activity reachable through its views.
    cbPwdView.setOnClickListener(null);
    cbPwdView = null;
    forgetTvReView.setOnClickListener(null);
    forgetTvReView = null;
  }
}
