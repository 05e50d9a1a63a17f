/*
 * Binds OptionTimeFragment's start and end date texts and rows from a source view into its fields,
 * and forwards clicks on both rows and on the confirm and reset views to onViewClicked. Confirm
 * and reset are looked up only for their click listeners and are not stored in the fragment.
 * unbind clears the fragment fields and detaches all four listeners once; a second call throws.
 */
package com.v594240366.ann.mvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.v594240366.ann.R;

public class OptionTimeFragment_ViewBinding implements Unbinder {
  private OptionTimeFragment target;

  /**
   * These four references exist so that unbind can remove the listeners, including those of
   * confirm and reset, which the fragment does not hold.
   */
  private View optionLlStartTimeView;
  private View optionLlEndTimeView;
  private View optionTvSureView;
  private View optionTvResetView;

  @UiThread
  public OptionTimeFragment_ViewBinding(final OptionTimeFragment target, View source) {
    this.target = target;

    target.optionTvStartTime = Utils.findRequiredViewAsType(source, R.id.option_tv_start_time, "field 'optionTvStartTime'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.option_ll_start_time, "field 'optionLlStartTime' and method 'onViewClicked'");
    target.optionLlStartTime = Utils.castView(view, R.id.option_ll_start_time, "field 'optionLlStartTime'", LinearLayout.class);
    optionLlStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.optionTvEndTime = Utils.findRequiredViewAsType(source, R.id.option_tv_end_time, "field 'optionTvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.option_ll_end_time, "field 'optionLlEndTime' and method 'onViewClicked'");
    target.optionLlEndTime = Utils.castView(view, R.id.option_ll_end_time, "field 'optionLlEndTime'", LinearLayout.class);
    optionLlEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Required even though no field is bound: a layout without option_tv_sure fails here instead
    // of silently losing the confirm click.
    view = Utils.findRequiredView(source, R.id.option_tv_sure, "method 'onViewClicked'");
    optionTvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.option_tv_reset, "method 'onViewClicked'");
    optionTvResetView = view;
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
    OptionTimeFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.optionTvStartTime = null;
    target.optionLlStartTime = null;
    target.optionTvEndTime = null;
    target.optionLlEndTime = null;

    // Dropping the listeners releases the anonymous classes that capture the fragment.
    optionLlStartTimeView.setOnClickListener(null);
    optionLlStartTimeView = null;
    optionLlEndTimeView.setOnClickListener(null);
    optionLlEndTimeView = null;
    optionTvSureView.setOnClickListener(null);
    optionTvSureView = null;
    optionTvResetView.setOnClickListener(null);
    optionTvResetView = null;
  }
}
