/*
 * Sets the optionTypeRv field of OptionGridFragment from the inflated view and clears it again on
 * unbind.
 */
package com.v594240366.ann.mvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.v594240366.ann.R;

public class OptionGridFragment_ViewBinding implements Unbinder {
  private OptionGridFragment target;

  @UiThread
  public OptionGridFragment_ViewBinding(OptionGridFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a RecyclerView.
    target.optionTypeRv = Utils.findRequiredViewAsType(source, R.id.option_type_rv, "field 'optionTypeRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local first so the field can be nulled, which makes a second
    // unbind throw.
    OptionGridFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the view reference so the fragment no longer holds the destroyed view.
    target.optionTypeRv = null;
  }
}
