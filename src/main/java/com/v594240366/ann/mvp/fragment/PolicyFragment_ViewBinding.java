/*
 * Connects the retry view in PolicyFragment's layout to its onViewClicked through a debouncing
 * click listener, on top of the base class bindings; unbind removes the listener and references.
 */
package com.v594240366.ann.mvp.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.v594240366.ann.R;

public class PolicyFragment_ViewBinding extends BaseRefreshFragment_ViewBinding {
  private PolicyFragment target;

  private View loadingErrorTvRetryView;

  @UiThread
  public PolicyFragment_ViewBinding(final PolicyFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with an error naming the method when the layout has no such view.
    view = Utils.findRequiredView(source, R.id.loading_error_tv_retry, "method 'onViewClicked'");
    loadingErrorTvRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    loadingErrorTvRetryView.setOnClickListener(null);
    loadingErrorTvRetryView = null;

    super.unbind();
  }
}
