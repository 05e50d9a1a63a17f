/*
 * Assigns ProjectListLibActivity's view fields from views found by id in a source view; the
 * default source is the window's decor view. It also sends clicks on the option background and the
 * retry button to onViewClicked through debouncing listeners. unbind reverses this: it nulls the
 * bound fields, removes both listeners and drops the target, so a second call throws
 * IllegalStateException.
 */
package com.v594240366.ann.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.v594240366.ann.R;
import com.v594240366.ann.mvp.widget.CustomLibToolBar;
import com.v594240366.ann.mvp.widget.MyCommonTabLayout;

public class ProjectListLibActivity_ViewBinding implements Unbinder {
  private ProjectListLibActivity target;

  private View projectLinOptionBgView;
  private View loadingErrorTvRetryView;

  @UiThread
  public ProjectListLibActivity_ViewBinding(ProjectListLibActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectListLibActivity_ViewBinding(final ProjectListLibActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail when an id is missing or has another type, and the description string
    // names the field or method in the error.
    target.optionResultRv = Utils.findRequiredViewAsType(source, R.id.project_option_result, "field 'optionResultRv'", RecyclerView.class);
    target.projectOptionRefresh = Utils.findRequiredViewAsType(source, R.id.project_option_refresh, "field 'projectOptionRefresh'", SmartRefreshLayout.class);
    target.projectLibTb = Utils.findRequiredViewAsType(source, R.id.project_lib_tb, "field 'projectLibTb'", CustomLibToolBar.class);
    target.projectLibTab = Utils.findRequiredViewAsType(source, R.id.project_lib_tab, "field 'projectLibTab'", MyCommonTabLayout.class);
    target.loadingStateLlError = Utils.findRequiredViewAsType(source, R.id.loading_state_ll_error, "field 'loadingStateLlError'", RelativeLayout.class);
    target.loadingStateLlEmpty = Utils.findRequiredViewAsType(source, R.id.loading_state_ll_empty, "field 'loadingStateLlEmpty'", RelativeLayout.class);
    // The background view is both a field and a click source, so it is also kept in
    // projectLinOptionBgView for unbind to clear.
    view = Utils.findRequiredView(source, R.id.project_lib_option_bg, "field 'projectLinOptionBg' and method 'onViewClicked'");
    target.projectLinOptionBg = Utils.castView(view, R.id.project_lib_option_bg, "field 'projectLinOptionBg'", RelativeLayout.class);
    projectLinOptionBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The retry button has no field; it is kept only so unbind can remove its listener.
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
  @CallSuper
  public void unbind() {
    ProjectListLibActivity target = this.target;
    // The target field doubles as the bound flag, so nulling it makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.optionResultRv = null;
    target.projectOptionRefresh = null;
    target.projectLibTb = null;
    target.projectLibTab = null;
    target.loadingStateLlError = null;
    target.loadingStateLlEmpty = null;
    target.projectLinOptionBg = null;

    projectLinOptionBgView.setOnClickListener(null);
    projectLinOptionBgView = null;
    loadingErrorTvRetryView.setOnClickListener(null);
    loadingErrorTvRetryView = null;
  }
}
