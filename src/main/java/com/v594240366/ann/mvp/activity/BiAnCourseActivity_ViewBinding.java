/*
 * Binds the single toolbar of BiAnCourseActivity by id and clears it again on unbind. A missing or
 * wrongly typed view fails while the binding is built, and unbinding twice throws
 * IllegalStateException.
 */
package com.v594240366.ann.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.v594240366.ann.R;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;

public class BiAnCourseActivity_ViewBinding implements Unbinder {
  private BiAnCourseActivity target;

  @UiThread
  public BiAnCourseActivity_ViewBinding(BiAnCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BiAnCourseActivity_ViewBinding(BiAnCourseActivity target, View source) {
    this.target = target;

    target.bianCourseToolbar = Utils.findRequiredViewAsType(source, R.id.bian_course_toolbar, "field 'bianCourseToolbar'", CustomDetailToolBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BiAnCourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field, so any repeated unbind hits the null check above.
    this.target = null;

    target.bianCourseToolbar = null;
  }
}
