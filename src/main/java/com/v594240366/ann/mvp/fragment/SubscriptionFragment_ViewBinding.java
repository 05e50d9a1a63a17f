/*
 * Looks up the fragment's views by ID into its fields and routes clicks on both loading-state
 * views to onViewClicked. The constructor runs on the UI thread with the inflated layout as
 * source. unbind nulls every bound field and clears both click listeners, and a second unbind
 * throws IllegalStateException.
 */
package com.v594240366.ann.mvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.v594240366.ann.R;

public class SubscriptionFragment_ViewBinding implements Unbinder {
  private SubscriptionFragment target;

  /**
   * Kept so unbind can clear the click listeners set on these two views.
   */
  private View loadingStateLlEmptyView;
  private View loadingStateLlSubView;

  @UiThread
  public SubscriptionFragment_ViewBinding(final SubscriptionFragment target, View source) {
    this.target = target;

    View view;
    target.subEmptyTvView = Utils.findRequiredViewAsType(source, R.id.sub_empty_tv_view, "field 'subEmptyTvView'", TextView.class);
    // findRequiredView throws when the ID is missing from source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.loading_state_ll_empty, "field 'loadingStateLlEmpty' and method 'onViewClicked'");
    target.loadingStateLlEmpty = Utils.castView(view, R.id.loading_state_ll_empty, "field 'loadingStateLlEmpty'", RelativeLayout.class);
    loadingStateLlEmptyView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.loading_state_ll_sub, "field 'loadingStateLlSub' and method 'onViewClicked'");
    target.loadingStateLlSub = Utils.castView(view, R.id.loading_state_ll_sub, "field 'loadingStateLlSub'", LinearLayout.class);
    loadingStateLlSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.baseRv = Utils.findRequiredViewAsType(source, R.id.base_rv, "field 'baseRv'", RecyclerView.class);
    target.baseRefresh = Utils.findRequiredViewAsType(source, R.id.base_refresh, "field 'baseRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubscriptionFragment target = this.target;
    // Clearing target first makes unbind one-shot: a second call finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subEmptyTvView = null;
    target.loadingStateLlEmpty = null;
    target.loadingStateLlSub = null;
    target.baseRv = null;
    target.baseRefresh = null;

    loadingStateLlEmptyView.setOnClickListener(null);
    loadingStateLlEmptyView = null;
    loadingStateLlSubView.setOnClickListener(null);
    loadingStateLlSubView = null;
  }
}
