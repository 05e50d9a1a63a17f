/*
 * Connects the retry view of a BaseParadropListFragment to the fragment once the parent binding
 * has handled the same target and source. The constructor looks up the required
 * loading_error_tv_retry view and sends its clicks, through a debouncing listener, to the
 * fragment's onViewClicked, which fetches again. unbind removes that listener and drops the view
 * reference before handing over to the parent's unbind.
 */
package com.v594240366.ann.mvp.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.v594240366.ann.R;

public class BaseParadropListFragment_ViewBinding extends BaseRefreshFragment_ViewBinding {
  private BaseParadropListFragment target;

  private View loadingErrorTvRetry;

  @UiThread
  public BaseParadropListFragment_ViewBinding(final BaseParadropListFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.loading_error_tv_retry, "method 'onViewClicked'");
    loadingErrorTvRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Because target is set to null on the first call, calling unbind a second time throws instead
    // of detaching the listener again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    loadingErrorTvRetry.setOnClickListener(null);
    loadingErrorTvRetry = null;

    super.unbind();
  }
}
