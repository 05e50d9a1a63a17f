/*
 * Binds the annotated view fields of RecordActivity by finding each id under a root view, and
 * sends taps on the retry text to onViewClicked. The retry view is kept in its own field so that
 * unbind can remove its click listener after clearing the activity's fields. unbind may only be
 * called once.
 */
package com.v594240366.ann.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.v594240366.ann.R;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;

public class RecordActivity_ViewBinding implements Unbinder {
    private RecordActivity target;

    /**
     * Held only so that unbind can clear the listener installed on it.
     */
    private View loadingErrorTvRetryView;

    @UiThread
    public RecordActivity_ViewBinding(RecordActivity target) {
        // Finds the views under the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RecordActivity_ViewBinding(final RecordActivity target, View source) {
        this.target = target;

        target.baseRv = Utils.findRequiredViewAsType(source, R.id.base_rv, "field 'baseRv'", RecyclerView.class);
        target.baseRefresh = Utils.findRequiredViewAsType(source, R.id.base_refresh, "field 'baseRefresh'", SmartRefreshLayout.class);
        target.loadingStateLlEmpty = Utils.findRequiredViewAsType(source, R.id.loading_state_ll_empty, "field 'loadingStateLlEmpty'", RelativeLayout.class);
        View view;
        // Fetched as a plain View first because it serves both the field and the click listener;
        // castView then checks that it is a TextView, and the message names both uses in case it
        // is missing.
        view = Utils.findRequiredView(source, R.id.loading_error_tv_retry, "field 'loadingErrorTvRetry' and method 'onViewClicked'");
        target.loadingErrorTvRetry = Utils.castView(view, R.id.loading_error_tv_retry, "field 'loadingErrorTvRetry'", TextView.class);
        loadingErrorTvRetryView = view;
        // DebouncingOnClickListener filters out rapid repeat taps before passing the click on to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.loadingStateLlError = Utils.findRequiredViewAsType(source, R.id.loading_state_ll_error, "field 'loadingStateLlError'", RelativeLayout.class);
        target.recordToolBar = Utils.findRequiredViewAsType(source, R.id.record_tool_bar, "field 'recordToolBar'", CustomDetailToolBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecordActivity target = this.target;
        // A second call throws instead of clearing the bindings twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.baseRv = null;
        target.baseRefresh = null;
        target.loadingStateLlEmpty = null;
        target.loadingErrorTvRetry = null;
        target.loadingStateLlError = null;
        target.recordToolBar = null;

        // Removing the listener drops the reference to the activity that it holds through the
        // final target.
        loadingErrorTvRetryView.setOnClickListener(null);
        loadingErrorTvRetryView = null;
    }
}
