/*
 * Fills MainActivity's mainRgTab from the layout by id, taking the window's decor view as root
 * when given only the activity. unbind clears it and throws if it has already run.
 */
package com.v594240366.ann.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.v594240366.ann.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Fails with an error naming the field if the id is missing or the view is not a RadioGroup.
    target.mainRgTab = Utils.findRequiredViewAsType(source, R.id.main_rg_tab, "field 'mainRgTab'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainRgTab = null;
  }
}
