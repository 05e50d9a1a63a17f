/*
 * Builds on the base refresh-fragment binding by routing clicks on the retry view to
 * MediaCommFragment.onViewClicked and undoing that on unbind. The base class binds its views
 * before this class and clears them after it.
 */
package com.v594240366.ann.mvp.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.v594240366.ann.R;

public class MediaCommFragment_ViewBinding extends BaseRefreshFragment_ViewBinding {
  private MediaCommFragment target;

  private View view2131231380;

  @UiThread
  public MediaCommFragment_ViewBinding(final MediaCommFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.loading_error_tv_retry, "method 'onViewClicked'");
    view2131231380 = view;
    // DebouncingOnClickListener passes on only the first of several clicks that arrive in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MediaCommFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The listener and the view reference are cleared before the base class unbinds its own views.
    view2131231380.setOnClickListener(null);
    view2131231380 = null;

    super.unbind();
  }
}
