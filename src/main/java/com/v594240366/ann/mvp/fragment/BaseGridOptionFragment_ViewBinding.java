/*
 * Puts the option_type_rv RecyclerView from the inflated view into the fragment's optionTypeRv
 * field, and unbind sets that field back to null. A second unbind throws because the stored target
 * has already been cleared, and subclasses that override unbind are required to call this version.
 */
package com.v594240366.ann.mvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.v594240366.ann.R;

public class BaseGridOptionFragment_ViewBinding implements Unbinder {
  private BaseGridOptionFragment target;

  @UiThread
  public BaseGridOptionFragment_ViewBinding(BaseGridOptionFragment target, View source) {
    this.target = target;

    target.optionTypeRv = Utils.findRequiredViewAsType(source, R.id.option_type_rv, "field 'optionTypeRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseGridOptionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.optionTypeRv = null;
  }
}
