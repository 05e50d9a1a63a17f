/*
 * Connects the retry view in the loading-error layout to DownAllFragment.onViewClicked through a
 * debouncing click listener, on top of the base class bindings. unbind removes that listener and
 * can run only once.
 */
package com.v594240366.ann.mvp.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.v594240366.ann.R;

public class DownAllFragment_ViewBinding extends BaseRefreshFragment_ViewBinding {
  private DownAllFragment target;

  private View loadingErrorTvRetryView;

  @UiThread
  public DownAllFragment_ViewBinding(final DownAllFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the layout has no retry view; the string names the method for
    // that error message.
    view = Utils.findRequiredView(source, R.id.loading_error_tv_retry, "method 'onViewClicked'");
    loadingErrorTvRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A null target means the bindings were already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    loadingErrorTvRetryView.setOnClickListener(null);
    loadingErrorTvRetryView = null;

    super.unbind();
  }
}
