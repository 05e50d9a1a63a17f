/*
 * Binds HuoBiCourseActivity's toolbar field to its view by id and nulls it on unbind. Binding
 * throws if the layout lacks that id or the view is not a CustomDetailToolBar. unbind may run only
 * once, since it throws when target is already null.
 */
package com.v594240366.ann.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.v594240366.ann.R;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;

public class HuoBiCourseActivity_ViewBinding implements Unbinder {
  private HuoBiCourseActivity target;

  @UiThread
  public HuoBiCourseActivity_ViewBinding(HuoBiCourseActivity target) {
    // The decor view lets the lookup search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HuoBiCourseActivity_ViewBinding(HuoBiCourseActivity target, View source) {
    this.target = target;

    target.huobiCourseToolbar = Utils.findRequiredViewAsType(source, R.id.huobi_course_toolbar, "field 'huobiCourseToolbar'", CustomDetailToolBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuoBiCourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.huobiCourseToolbar = null;
  }
}
