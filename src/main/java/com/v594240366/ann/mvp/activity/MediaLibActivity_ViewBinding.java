/*
 * Binds MediaLibActivity's three view fields to the views with matching ids, and unbind() sets
 * them back to null. The one-argument constructor searches from the activity window's decor view.
 * Butter Knife's findRequiredViewAsType throws if an id is missing or if the view has another
 * type.
 */
package com.v594240366.ann.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.v594240366.ann.R;
import com.v594240366.ann.mvp.widget.CustomLibToolBar;

public class MediaLibActivity_ViewBinding implements Unbinder {
  private MediaLibActivity target;

  @UiThread
  public MediaLibActivity_ViewBinding(MediaLibActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MediaLibActivity_ViewBinding(MediaLibActivity target, View source) {
    this.target = target;

    target.mediaVp = Utils.findRequiredViewAsType(source, R.id.media_vp, "field 'mediaVp'", ViewPager.class);
    target.mediaIndicatorStl = Utils.findRequiredViewAsType(source, R.id.media_indicator_stl, "field 'mediaIndicatorStl'", SlidingTabLayout.class);
    target.mediaLibTb = Utils.findRequiredViewAsType(source, R.id.media_lib_tb, "field 'mediaLibTb'", CustomLibToolBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MediaLibActivity target = this.target;
    // target is null only after an earlier unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind call fails at the check above.
    this.target = null;

    target.mediaVp = null;
    target.mediaIndicatorStl = null;
    target.mediaLibTb = null;
  }
}
