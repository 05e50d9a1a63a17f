/*
 * Finds the five views of BaseRefreshFragment by id in the source view, assigns them to its
 * protected fields, and sets those fields back to null on unbind. BasePersonFragment_ViewBinding
 * calls this constructor first and this unbind last, after clearing its own listener.
 */
package com.v594240366.ann.mvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.v594240366.ann.R;

public class BaseRefreshFragment_ViewBinding implements Unbinder {
  private BaseRefreshFragment target;

  @UiThread
  public BaseRefreshFragment_ViewBinding(BaseRefreshFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or the view has a
    // different type, naming the field in the message.
    target.baseRv = Utils.findRequiredViewAsType(source, R.id.base_rv, "field 'baseRv'", RecyclerView.class);
    target.baseRefresh = Utils.findRequiredViewAsType(source, R.id.base_refresh, "field 'baseRefresh'", SmartRefreshLayout.class);
    target.loadingStateLlEmpty = Utils.findRequiredViewAsType(source, R.id.loading_state_ll_empty, "field 'loadingStateLlEmpty'", RelativeLayout.class);
    target.loadingErrorTvRetry = Utils.findRequiredViewAsType(source, R.id.loading_error_tv_retry, "field 'loadingErrorTvRetry'", TextView.class);
    target.loadingStateLlError = Utils.findRequiredViewAsType(source, R.id.loading_state_ll_error, "field 'loadingStateLlError'", RelativeLayout.class);

  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is reset, and the null check
    // makes a second unbind throw.
    BaseRefreshFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    target.baseRv = null;
    target.baseRefresh = null;
    target.loadingStateLlEmpty = null;
    target.loadingErrorTvRetry = null;
    target.loadingStateLlError = null;
  }
}
