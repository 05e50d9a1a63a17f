/*
 * Binds BrowserDownActivity's toolbar and WebView by id, and routes clicks on the toolbar view
 * itself to onViewClicked. Each lookup fails on a missing or mistyped view. unbind nulls both
 * fields, removes the toolbar's click listener, and throws if it is called a second time.
 */
package com.v594240366.ann.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.v594240366.ann.R;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;

public class BrowserDownActivity_ViewBinding implements Unbinder {
  private BrowserDownActivity target;

  /**
   * Held so unbind can remove the toolbar's click listener after the activity field has been
   * nulled.
   */
  private View browserDownTbView;

  @UiThread
  public BrowserDownActivity_ViewBinding(BrowserDownActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrowserDownActivity_ViewBinding(final BrowserDownActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.browser_down_tb, "field 'browserDownTb' and method 'onViewClicked'");
    target.browserDownTb = Utils.castView(view, R.id.browser_down_tb, "field 'browserDownTb'", CustomDetailToolBar.class);
    browserDownTbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped here because onViewClicked takes no argument.
        target.onViewClicked();
      }
    });
    target.browserDownWb = Utils.findRequiredViewAsType(source, R.id.browser_down_wb, "field 'browserDownWb'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrowserDownActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.browserDownTb = null;
    target.browserDownWb = null;

    // The listener is removed through the saved view, since target.browserDownTb was already set
    // to null above.
    browserDownTbView.setOnClickListener(null);
    browserDownTbView = null;
  }
}
