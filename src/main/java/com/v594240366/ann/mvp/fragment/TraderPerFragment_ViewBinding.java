/*
 * Binds TraderPerFragment's number field to its view by id, throwing if that view is missing or
 * has the wrong type. unbind clears the field and may run only once.
 */
package com.v594240366.ann.mvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.v594240366.ann.R;

public class TraderPerFragment_ViewBinding implements Unbinder {
  private TraderPerFragment target;

  @UiThread
  public TraderPerFragment_ViewBinding(TraderPerFragment target, View source) {
    this.target = target;

    target.traderPerEtNumber = Utils.findRequiredViewAsType(source, R.id.trader_per_et_number, "field 'traderPerEtNumber'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TraderPerFragment target = this.target;
    // A second unbind throws, because target was already cleared to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.traderPerEtNumber = null;
  }
}
