/*
 * Wires the retry view with id loading_error_tv_retry to BaseCapitalListFragment.onViewClicked,
 * extending the bindings made by BaseRefreshFragment_ViewBinding.
 */
package com.v594240366.ann.mvp.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.v594240366.ann.R;

public class BaseCapitalListFragment_ViewBinding extends BaseRefreshFragment_ViewBinding {
  private BaseCapitalListFragment target;

  private View view02e2;

  @UiThread
  public BaseCapitalListFragment_ViewBinding(final BaseCapitalListFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the layout has no retry view, so the layout must contain one.
    view = Utils.findRequiredView(source, R.id.loading_error_tv_retry, "method 'onViewClicked'");
    view02e2 = view;
    // DebouncingOnClickListener ignores clicks arriving in quick succession, so rapid taps do not
    // send repeated retry requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind fails fast. Otherwise the retry listener is cleared before the base bindings
    // are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view02e2.setOnClickListener(null);
    view02e2 = null;

    super.unbind();
  }
}
