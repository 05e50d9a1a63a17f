/*
 * Binds the three annotated view fields of RatingProMoreActivity by finding each id under a root
 * view and casting it to the field's type, and clears those fields again on unbind.
 */
package com.v594240366.ann.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.v594240366.ann.R;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;

public class RatingProMoreActivity_ViewBinding implements Unbinder {
  private RatingProMoreActivity target;

  @UiThread
  public RatingProMoreActivity_ViewBinding(RatingProMoreActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RatingProMoreActivity_ViewBinding(RatingProMoreActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // quoted text names the field in that error.
    target.baseRv = Utils.findRequiredViewAsType(source, R.id.base_rv, "field 'baseRv'", RecyclerView.class);
    target.baseRefresh = Utils.findRequiredViewAsType(source, R.id.base_refresh, "field 'baseRefresh'", SmartRefreshLayout.class);
    target.proMoreToolBar = Utils.findRequiredViewAsType(source, R.id.pro_more_tool_bar, "field 'proMoreToolBar'", CustomDetailToolBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RatingProMoreActivity target = this.target;
    // A second unbind fails here instead of clearing an already-cleared target again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseRv = null;
    target.baseRefresh = null;
    target.proMoreToolBar = null;
  }
}
