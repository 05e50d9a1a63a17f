/*
 * Binds FocusPersonActivity's seven views by id and routes clicks on the retry text to
 * onViewClicked through a debouncing listener; unbind undoes both. The retry view is also kept in
 * its own field, so unbind can remove its click listener after the activity's fields are nulled.
 * Each lookup throws if its view is missing or has the wrong type, so the layout must contain
 * every listed id.
 */
package com.v594240366.ann.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.v594240366.ann.R;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;

public class FocusPersonActivity_ViewBinding implements Unbinder {
  private FocusPersonActivity target;

  private View view2131231380;

  @UiThread
  public FocusPersonActivity_ViewBinding(FocusPersonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FocusPersonActivity_ViewBinding(final FocusPersonActivity target, View source) {
    this.target = target;

    View view;
    target.focusPersonToolbar = Utils.findRequiredViewAsType(source, R.id.focus_person_toolbar, "field 'focusPersonToolbar'", CustomDetailToolBar.class);
    target.baseRv = Utils.findRequiredViewAsType(source, R.id.base_rv, "field 'baseRv'", RecyclerView.class);
    // The retry view is found once and used both for the field cast and for the click listener,
    // which is why the error text names both.
    view = Utils.findRequiredView(source, R.id.loading_error_tv_retry, "field 'loadingErrorTvRetry' and method 'onViewClicked'");
    target.loadingErrorTvRetry = Utils.castView(view, R.id.loading_error_tv_retry, "field 'loadingErrorTvRetry'", TextView.class);
    view2131231380 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so rapid taps on retry start a single fetch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.focusPresonTvNumber = Utils.findRequiredViewAsType(source, R.id.focus_person_tv_number, "field 'focusPresonTvNumber'", TextView.class);
    target.loadingStateLlEmpty = Utils.findRequiredViewAsType(source, R.id.loading_state_ll_empty, "field 'loadingStateLlEmpty'", RelativeLayout.class);
    target.loadingStateLlError = Utils.findRequiredViewAsType(source, R.id.loading_state_ll_error, "field 'loadingStateLlError'", RelativeLayout.class);
    target.baseRefresh = Utils.findRequiredViewAsType(source, R.id.base_refresh, "field 'baseRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FocusPersonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.focusPersonToolbar = null;
    target.baseRv = null;
    target.loadingErrorTvRetry = null;
    target.focusPresonTvNumber = null;
    target.loadingStateLlEmpty = null;
    target.loadingStateLlError = null;
    target.baseRefresh = null;

    // Clearing the listener stops the view from holding the activity through the anonymous class.
    view2131231380.setOnClickListener(null);
    view2131231380 = null;
  }
}
