/*
 * Butter Knife view binding for AllRatingListFragment. After the base binding sets up the
 * inherited views, it routes taps on the retry view to onViewClicked. unbind clears that listener
 * before handing over to the base unbind.
 */
package com.v594240366.ann.mvp.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.v594240366.ann.R;

public class AllRatingListFragment_ViewBinding extends BaseRefreshFragment_ViewBinding {
  private AllRatingListFragment target;

  private View loadingErrorTvRetryView;

  @UiThread
  public AllRatingListFragment_ViewBinding(final AllRatingListFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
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
    // A second call throws. Only this class's target is cleared here, and super.unbind handles the
    // inherited fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    loadingErrorTvRetryView.setOnClickListener(null);
    loadingErrorTvRetryView = null;

    super.unbind();
  }
}
