/*
 * Binds BrowserActivity's detail toolbar and web view by id under a root view, and nulls both on
 * unbind. A missing or mistyped view fails while the binding is built. A second unbind throws
 * IllegalStateException because target is already cleared.
 */
package com.v594240366.ann.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.v594240366.ann.R;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;
import com.v594240366.ann.mvp.widget.CustomWebView;

public class BrowserActivity_ViewBinding implements Unbinder {
  private BrowserActivity target;

  @UiThread
  public BrowserActivity_ViewBinding(BrowserActivity target) {
    // Searching the decor view requires the activity's content layout to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrowserActivity_ViewBinding(BrowserActivity target, View source) {
    this.target = target;

    target.browserToolBar = Utils.findRequiredViewAsType(source, R.id.browser_tool_bar, "field 'browserToolBar'", CustomDetailToolBar.class);
    target.browserWb = Utils.findRequiredViewAsType(source, R.id.browser_wb, "field 'browserWb'", CustomWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrowserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.browserToolBar = null;
    target.browserWb = null;
  }
}
