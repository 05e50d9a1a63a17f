/*
 * Connects TimeFragment to its layout. It binds the fragment's annotated fields to views found by
 * id and sends clicks from the seven range buttons to onViewClicked. The constructor requires
 * every view to exist with the expected type and keeps its own references to the clickable views.
 * unbind clears the fragment's fields, removes those listeners and may run only once.
 */
package com.v594240366.ann.mvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.v594240366.ann.R;

public class TimeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value marks the bindings as already cleared.
   */
  private TimeFragment target;

  /**
   * References kept only so unbind can remove the click listeners; only tv_1_day is also stored in
   * a fragment field.
   */
  private View tv1DayView;
  private View tv7DayView;
  private View tv1MonthView;
  private View tv3MonthView;
  private View tv1YearView;
  private View tvToYearView;
  private View tvAllDayView;

  @UiThread
  public TimeFragment_ViewBinding(final TimeFragment target, View source) {
    this.target = target;

    View view;
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.lc_time, "field 'lineChart'", LineChart.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    // tv_1_day is both a field and a click target, so it is found as a plain View first and then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.tv_1_day, "field 'tv1Day' and method 'onViewClicked'");
    target.tv1Day = Utils.castView(view, R.id.tv_1_day, "field 'tv1Day'", TextView.class);
    tv1DayView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a double
    // tap triggers a single fetch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.chartRl = Utils.findRequiredViewAsType(source, R.id.chart_rl, "field 'chartRl'", RelativeLayout.class);
    target.bcChart = Utils.findRequiredViewAsType(source, R.id.bc_chart, "field 'bcChart'", BarChart.class);
    target.bcStartTime = Utils.findRequiredViewAsType(source, R.id.bc_start_time, "field 'bcStartTime'", TextView.class);
    target.bcEndTime = Utils.findRequiredViewAsType(source, R.id.bc_end_time, "field 'bcEndTime'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    target.lcTimeRl = Utils.findRequiredViewAsType(source, R.id.lc_time_rl, "field 'lcTimeRl'", RelativeLayout.class);
    // The other six range buttons have no field, only a click listener.
    view = Utils.findRequiredView(source, R.id.tv_7_day, "method 'onViewClicked'");
    tv7DayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_1_month, "method 'onViewClicked'");
    tv1MonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_3_month, "method 'onViewClicked'");
    tv3MonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_1_year, "method 'onViewClicked'");
    tv1YearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_toYear, "method 'onViewClicked'");
    tvToYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_day, "method 'onViewClicked'");
    tvAllDayView = view;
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
    TimeFragment target = this.target;
    // A second call to unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineChart = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tv1Day = null;
    target.chartRl = null;
    target.bcChart = null;
    target.bcStartTime = null;
    target.bcEndTime = null;
    target.rootView = null;
    target.lcTimeRl = null;

    // Removing the listeners stops the button views from holding the fragment through the click
    // callbacks.
    tv1DayView.setOnClickListener(null);
    tv1DayView = null;
    tv7DayView.setOnClickListener(null);
    tv7DayView = null;
    tv1MonthView.setOnClickListener(null);
    tv1MonthView = null;
    tv3MonthView.setOnClickListener(null);
    tv3MonthView = null;
    tv1YearView.setOnClickListener(null);
    tv1YearView = null;
    tvToYearView.setOnClickListener(null);
    tvToYearView = null;
    tvAllDayView.setOnClickListener(null);
    tvAllDayView = null;
  }
}
