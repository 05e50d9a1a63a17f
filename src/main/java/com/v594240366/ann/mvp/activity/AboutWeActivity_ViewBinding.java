/*
 * Assigns the activity's annotated toolbar field from a view tree and clears it again on unbind.
 * Binding must happen before the field is used, and unbind may run only once per binding.
 */
package com.v594240366.ann.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.v594240366.ann.R;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;

/**
 * Binds the about screen's toolbar.
 */
public class AboutWeActivity_ViewBinding implements Unbinder {
  private AboutWeActivity target;

  @UiThread
  public AboutWeActivity_ViewBinding(AboutWeActivity target) {
    // The one-argument form searches the window's decor view, so setContentView must already have
    // run or the required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutWeActivity_ViewBinding(AboutWeActivity target, View source) {
    this.target = target;

    target.aboutWeTb = Utils.findRequiredViewAsType(source, R.id.about_we_tb, "field 'aboutWeTb'", CustomDetailToolBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutWeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aboutWeTb = null;
  }
}
