/*
 * Wires ArticleLibActivity's toolbar, sliding tab strip, view pager, error and empty state layouts
 * and retry text into the activity's fields, and sends retry clicks to onViewClicked. Building the
 * binding looks up each view by id under a root view and fails if a view is missing or has the
 * wrong type. unbind later clears every field and the click listener, and works only once per
 * binding.
 */
package com.v594240366.ann.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.v594240366.ann.R;
import com.v594240366.ann.base.BaseViewPager;
import com.v594240366.ann.mvp.widget.CustomLibToolBar;

public class ArticleLibActivity_ViewBinding implements Unbinder {
  private ArticleLibActivity target;

  /**
   * Kept apart from the activity field so unbind can still detach the click listener after that
   * field is nulled.
   */
  private View loadingErrorTvRetryView;

  @UiThread
  public ArticleLibActivity_ViewBinding(ArticleLibActivity target) {
    // With no root given, the whole window decor view is searched, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticleLibActivity_ViewBinding(final ArticleLibActivity target, View source) {
    this.target = target;

    View view;
    target.articleLibTb = Utils.findRequiredViewAsType(source, R.id.article_lib_tb, "field 'articleLibTb'", CustomLibToolBar.class);
    target.articleLibTab = Utils.findRequiredViewAsType(source, R.id.article_lib_tab, "field 'articleLibTab'", SlidingTabLayout.class);
    target.articleLibVp = Utils.findRequiredViewAsType(source, R.id.article_lib_vp, "field 'articleLibVp'", BaseViewPager.class);
    target.loadingStateLlError = Utils.findRequiredViewAsType(source, R.id.loading_state_ll_error, "field 'loadingStateLlError'", RelativeLayout.class);
    target.loadingStateLlEmpty = Utils.findRequiredViewAsType(source, R.id.loading_state_ll_empty, "field 'loadingStateLlEmpty'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.loading_error_tv_retry, "field 'loadingErrorTvRetry' and method 'onViewClicked'");
    target.loadingErrorTvRetry = Utils.castView(view, R.id.loading_error_tv_retry, "field 'loadingErrorTvRetry'", TextView.class);
    loadingErrorTvRetryView = view;
    // A debounced listener collapses rapid repeated taps on retry into one onViewClicked call,
    // which receives the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleLibActivity target = this.target;
    // A second unbind reaches this null check and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.articleLibTb = null;
    target.articleLibTab = null;
    target.articleLibVp = null;
    target.loadingStateLlError = null;
    target.loadingStateLlEmpty = null;
    target.loadingErrorTvRetry = null;

    loadingErrorTvRetryView.setOnClickListener(null);
    loadingErrorTvRetryView = null;
  }
}
