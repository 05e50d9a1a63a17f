/*
 * Connects CommFragment's five view fields to the views in its layout by id, and unbind sets those
 * fields back to null. Every lookup is required, so a layout missing any of these ids makes the
 * constructor throw. The binding must be done before the fragment's initView uses baseRv and
 * baseRefresh.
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

public class CommFragment_ViewBinding implements Unbinder {
    private CommFragment target;

    @UiThread
    public CommFragment_ViewBinding(CommFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType also checks the view's class, so a base_rv that is not a
        // RecyclerView fails here with the field name in the message.
        target.baseRv = Utils.findRequiredViewAsType(source, R.id.base_rv, "field 'baseRv'", RecyclerView.class);
        target.baseRefresh = Utils.findRequiredViewAsType(source, R.id.base_refresh, "field 'baseRefresh'", SmartRefreshLayout.class);
        target.loadingStateLlEmpty = Utils.findRequiredViewAsType(source, R.id.loading_state_ll_empty, "field 'loadingStateLlEmpty'", RelativeLayout.class);
        target.loadingErrorTvRetry = Utils.findRequiredViewAsType(source, R.id.loading_error_tv_retry, "field 'loadingErrorTvRetry'", TextView.class);
        target.loadingStateLlError = Utils.findRequiredViewAsType(source, R.id.loading_state_ll_error, "field 'loadingStateLlError'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommFragment target = this.target;
        // Calling unbind twice throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the fragment from holding on to destroyed views.
        target.baseRv = null;
        target.baseRefresh = null;
        target.loadingStateLlEmpty = null;
        target.loadingErrorTvRetry = null;
        target.loadingStateLlError = null;
    }
}
