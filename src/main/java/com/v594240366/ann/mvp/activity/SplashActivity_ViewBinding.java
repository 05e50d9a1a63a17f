/*
 * Wires SplashActivity to its layout: the splash_tv_income view is found once, cast to TextView
 * into splashTvIncome, and given a click listener that forwards to onViewClicked. The view is also
 * kept in splashTvIncomeView so unbind can detach the listener after the activity's field has been
 * cleared.
 */
package com.v594240366.ann.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.v594240366.ann.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  /**
   * Kept apart from the activity field because unbind nulls that field first but still needs the
   * view to remove its click listener.
   */
  private View splashTvIncomeView;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.splash_tv_income, "field 'splashTvIncome' and method 'onViewClicked'");
    target.splashTvIncome = Utils.castView(view, R.id.splash_tv_income, "field 'splashTvIncome'", TextView.class);
    splashTvIncomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.splashTvIncome = null;

    splashTvIncomeView.setOnClickListener(null);
    splashTvIncomeView = null;
  }
}
