/*
 * Binds a ProgressOptionTimeFragment to its layout. The constructor finds three required views
 * under source, casts the time view into the fragment's optionTvTime field, and sends clicks on
 * all three to the fragment's single onViewClicked handler through debouncing listeners. Each
 * found view is kept in a field so unbind can later detach its listener. unbind works once per
 * binding; a second call throws because target is already null.
 */
package com.v594240366.ann.mvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.v594240366.ann.R;

public class ProgressOptionTimeFragment_ViewBinding implements Unbinder {
  private ProgressOptionTimeFragment target;

  /**
   * These three view fields are held only so unbind can clear their click listeners.
   */
  private View view2131231697;

  private View view2131231696;

  private View view2131231694;

  @UiThread
  public ProgressOptionTimeFragment_ViewBinding(final ProgressOptionTimeFragment target,
      View source) {
    this.target = target;

    View view;
    // If the id is absent, the lookup throws, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.option_tv_time, "field 'optionTvTime' and method 'onViewClicked'");
    target.optionTvTime = Utils.castView(view, R.id.option_tv_time, "field 'optionTvTime'", TextView.class);
    view2131231697 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three listeners call the same handler, passing the clicked view as its argument.
        target.onViewClicked(v);
      }
    });
    // The sure and reset views set no fragment field; they are only wired for clicks.
    view = Utils.findRequiredView(source, R.id.option_tv_sure, "method 'onViewClicked'");
    view2131231696 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.option_tv_reset, "method 'onViewClicked'");
    view2131231694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgressOptionTimeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is nulled before the views are cleared, so a repeated call fails at the guard above.
    this.target = null;

    target.optionTvTime = null;

    view2131231697.setOnClickListener(null);
    view2131231697 = null;
    view2131231696.setOnClickListener(null);
    view2131231696 = null;
    view2131231694.setOnClickListener(null);
    view2131231694 = null;
  }
}
