/*
 * Links RegisterActivity's annotated fields to views found under a source view, and sends clicks
 * on et_pwd, register_tv_pro, register_tv_re, cb_pwd and login_ll_wet to onViewClicked through
 * debouncing listeners. The views that carry listeners are also held here, so unbind can remove
 * those listeners later. unbind clears the activity's fields and these listeners, and it can
 * succeed only once per binding.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so it also records whether the binding has already been cleared.
   */
  private RegisterActivity target;

  /**
   * This field and the four view fields below are kept only so unbind can detach their click
   * listeners.
   */
  private View etPwdView;

  private View registerTvProView;

  private View registerTvReView;

  private View cbPwdView;

  private View loginLlWetView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the root for every lookup, so the whole layout of the
    // activity is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view has
    // the wrong type, and the quoted field name appears in that message.
    target.registerTb = Utils.findRequiredViewAsType(source, R.id.register_tb, "field 'registerTb'", CustomDetailToolBar.class);
    target.registerIvIcon = Utils.findRequiredViewAsType(source, R.id.register_iv_icon, "field 'registerIvIcon'", CircleImageView.class);
    target.registerEtTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'registerEtTel'", EditText.class);
    target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", CustomEtCode.class);
    // A single lookup serves both the field and the click listener, which is why the description
    // names the field and the method.
    view = Utils.findRequiredView(source, R.id.et_pwd, "field 'registerEtPwd' and method 'onViewClicked'");
    target.registerEtPwd = Utils.castView(view, R.id.et_pwd, "field 'registerEtPwd'", EditText.class);
    etPwdView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before its debounce resets, then
    // calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // A click on et_pwd reaches onViewClicked, but the switch there has no case for it, so it
        // falls to default.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_tv_pro, "field 'registerTvPro' and method 'onViewClicked'");
    target.registerTvPro = Utils.castView(view, R.id.register_tv_pro, "field 'registerTvPro'", TextView.class);
    registerTvProView = view;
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
    view = Utils.findRequiredView(source, R.id.cb_pwd, "field 'registerCbPwd' and method 'onViewClicked'");
    target.registerCbPwd = Utils.castView(view, R.id.cb_pwd, "field 'registerCbPwd'", CheckBox.class);
    cbPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.telIcon = Utils.findRequiredViewAsType(source, R.id.tel_icon, "field 'telIcon'", ImageView.class);
    target.pwdIcon = Utils.findRequiredViewAsType(source, R.id.pwd_icon, "field 'pwdIcon'", ImageView.class);
    target.registerCb = Utils.findRequiredViewAsType(source, R.id.register_cb, "field 'registerCb'", CheckBox.class);
    // login_ll_wet is bound only for its click; the activity has no field for it.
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
    RegisterActivity target = this.target;
    // A second unbind throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registerTb = null;
    target.registerIvIcon = null;
    target.registerEtTel = null;
    target.llCode = null;
    target.registerEtPwd = null;
    target.registerTvPro = null;
    target.registerTvRe = null;
    target.registerCbPwd = null;
    target.telIcon = null;
    target.pwdIcon = null;
    target.registerCb = null;

    // Clearing the listeners drops their references to the activity that each listener captured.
    etPwdView.setOnClickListener(null);
    etPwdView = null;
    registerTvProView.setOnClickListener(null);
    registerTvProView = null;
    registerTvReView.setOnClickListener(null);
    registerTvReView = null;
    cbPwdView.setOnClickListener(null);
    cbPwdView = null;
    loginLlWetView.setOnClickListener(null);
    loginLlWetView = null;
  }
}
