/*
 * Binds CompActivity's toolbar field from a view tree and clears it on unbind, which throws if
 * called a second time.
 */
package com.v594240366.ann.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.v594240366.ann.R;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;

public class CompActivity_ViewBinding implements Unbinder {
  private CompActivity target;

  @UiThread
  public CompActivity_ViewBinding(CompActivity target) {
    // Searching from the decor view requires setContentView to have run; otherwise the required
    // lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompActivity_ViewBinding(CompActivity target, View source) {
    this.target = target;

    target.compTb = Utils.findRequiredViewAsType(source, R.id.comp_tb, "field 'compTb'", CustomDetailToolBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the field means the activity can no longer be reached through this
    // binding afterwards.
    this.target = null;

    target.compTb = null;
  }
}
