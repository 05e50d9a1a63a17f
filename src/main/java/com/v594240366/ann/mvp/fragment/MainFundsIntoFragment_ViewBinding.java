/*
 * Links the fragment's mainFundsIntoRv to main_funds_into_rv, throwing if the id is missing or not
 * a RecyclerView. unbind clears the field and the stored target.
 */
package com.v594240366.ann.mvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.v594240366.ann.R;

public class MainFundsIntoFragment_ViewBinding implements Unbinder {
  private MainFundsIntoFragment target;

  @UiThread
  public MainFundsIntoFragment_ViewBinding(MainFundsIntoFragment target, View source) {
    this.target = target;

    target.mainFundsIntoRv = Utils.findRequiredViewAsType(source, R.id.main_funds_into_rv, "field 'mainFundsIntoRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFundsIntoFragment target = this.target;
    // After the first unbind target is null, so a second call fails here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainFundsIntoRv = null;
  }
}
