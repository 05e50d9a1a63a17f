/*
 * Binds the four views of the flash detail layout into FlashDetailActivity's fields by id, and
 * nulls them again in unbind. The one-argument constructor searches under the window's decor view,
 * so it must run after the content view has been set. Each lookup throws if its id is missing or
 * the view has another type.
 */
package com.v594240366.ann.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.v594240366.ann.R;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;

public class FlashDetailActivity_ViewBinding implements Unbinder {
  private FlashDetailActivity target;

  @UiThread
  public FlashDetailActivity_ViewBinding(FlashDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlashDetailActivity_ViewBinding(FlashDetailActivity target, View source) {
    this.target = target;

    target.flashDetailTb = Utils.findRequiredViewAsType(source, R.id.flash_detail_tb, "field 'flashDetailTb'", CustomDetailToolBar.class);
    target.flashDetailTvName = Utils.findRequiredViewAsType(source, R.id.flash_detail_tv_name, "field 'flashDetailTvName'", TextView.class);
    target.flashDetailTvTime = Utils.findRequiredViewAsType(source, R.id.flash_detail_tv_time, "field 'flashDetailTvTime'", TextView.class);
    target.flashDetailTvIntro = Utils.findRequiredViewAsType(source, R.id.flash_detail_tv_intro, "field 'flashDetailTvIntro'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlashDetailActivity target = this.target;
    // Calling unbind a second time finds target null and throws, rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flashDetailTb = null;
    target.flashDetailTvName = null;
    target.flashDetailTvTime = null;
    target.flashDetailTvIntro = null;
  }
}
