/*
 * Binds five views of the download library layout to DownLibActivity's fields and routes debounced
 * retry-button clicks to onViewClicked. unbind nulls those fields and removes the listener. The
 * one-argument constructor roots every lookup at the window's decor view.
 */
package com.v594240366.ann.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.v594240366.ann.R;
import com.v594240366.ann.base.BaseViewPager;
import com.v594240366.ann.mvp.widget.CustomLibToolBar;

public class DownLibActivity_ViewBinding implements Unbinder {
    private DownLibActivity target;

    /**
     * The retry button has no field on the activity, so this is the only reference unbind can use
     * to remove its listener.
     */
    private View loadingErrorTvRetryView;

    @UiThread
    public DownLibActivity_ViewBinding(DownLibActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DownLibActivity_ViewBinding(final DownLibActivity target, View source) {
        this.target = target;

        View view;
        target.downLibTb = Utils.findRequiredViewAsType(source, R.id.down_lib_tb, "field 'downLibTb'", CustomLibToolBar.class);
        target.downLibTab = Utils.findRequiredViewAsType(source, R.id.down_lib_tab, "field 'downLibTab'", SlidingTabLayout.class);
        target.downLibVp = Utils.findRequiredViewAsType(source, R.id.down_lib_vp, "field 'downLibVp'", BaseViewPager.class);
        target.loadingStateLlEmpty = Utils.findRequiredViewAsType(source, R.id.loading_state_ll_empty, "field 'loadingStateLlEmpty'", RelativeLayout.class);
        target.loadingStateLlError = Utils.findRequiredViewAsType(source, R.id.loading_state_ll_error, "field 'loadingStateLlError'", RelativeLayout.class);
        // Fetched untyped because the button is bound only for its click method, not to a field.
        view = Utils.findRequiredView(source, R.id.loading_error_tv_retry, "method 'onViewClicked'");
        loadingErrorTvRetryView = view;
        // Clicks that arrive before the main thread re-enables the debouncer are dropped, so one
        // retry request goes out per tap burst.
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
        DownLibActivity target = this.target;
        // A second unbind throws here because target was already nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.downLibTb = null;
        target.downLibTab = null;
        target.downLibVp = null;
        target.loadingStateLlEmpty = null;
        target.loadingStateLlError = null;

        // Clearing the listener releases the anonymous class's hold on the activity.
        loadingErrorTvRetryView.setOnClickListener(null);
        loadingErrorTvRetryView = null;
    }
}
