/*
 * Connects the retry view of MediaWebFragment to its onViewClicked, on top of the base class
 * bindings. Clicks pass through a debouncing listener, and unbind removes it and clears the stored
 * references.
 */
package com.v594240366.ann.mvp.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.v594240366.ann.R;

public class MediaWebFragment_ViewBinding extends BaseRefreshFragment_ViewBinding {
  private MediaWebFragment target;

  private View view2131231380;

  @UiThread
  public MediaWebFragment_ViewBinding(final MediaWebFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the layout has no retry view; the string appears in the error.
    view = Utils.findRequiredView(source, R.id.loading_error_tv_retry, "method 'onViewClicked'");
    view2131231380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Guards against a second unbind, which throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131231380.setOnClickListener(null);
    view2131231380 = null;

    super.unbind();
  }
}
