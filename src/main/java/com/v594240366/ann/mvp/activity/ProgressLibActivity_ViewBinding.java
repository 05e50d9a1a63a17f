/*
 * Connects ProgressLibActivity to its layout. Required views are found by id under the source
 * view, cast and stored in the activity's fields. The share row, the option overlay and the retry
 * button get debounced click listeners that all forward to the activity's onViewClicked, which
 * tells them apart by id. The clickable views are kept here so unbind can detach their listeners
 * after clearing the activity's fields. unbind may be called only once.
 */
package com.v594240366.ann.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.v594240366.ann.R;
import com.v594240366.ann.mvp.widget.CustomLibToolBar;
import com.v594240366.ann.mvp.widget.MyCommonTabLayout;

public class ProgressLibActivity_ViewBinding implements Unbinder {
    private ProgressLibActivity target;

    private View progressLlShareView;
    private View progressOptionBgView;
    /**
     * The retry button has no activity field; this reference exists only so unbind can remove its
     * listener.
     */
    private View loadingErrorRetryView;

    @UiThread
    public ProgressLibActivity_ViewBinding(ProgressLibActivity target) {
        // The window's decor view is the search root, so the content view must already be set or
        // the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProgressLibActivity_ViewBinding(final ProgressLibActivity target, View source) {
        this.target = target;

        View view;
        // Each description string goes into the exception Butterknife's lookup throws when that id
        // is missing, naming the field it was meant for.
        target.progressLibTb = Utils.findRequiredViewAsType(source, R.id.progress_lib_tb, "field 'progressLibTb'", CustomLibToolBar.class);
        target.progressLibTab = Utils.findRequiredViewAsType(source, R.id.progress_lib_tab, "field 'progressLibTab'", MyCommonTabLayout.class);
        target.loadingStateLlError = Utils.findRequiredViewAsType(source, R.id.loading_state_ll_error, "field 'loadingStateLlError'", RelativeLayout.class);
        target.loadingStateLlEmpty = Utils.findRequiredViewAsType(source, R.id.loading_state_ll_empty, "field 'loadingStateLlEmpty'", RelativeLayout.class);
        target.progressOptionRv = Utils.findRequiredViewAsType(source, R.id.progress_option_rv, "field 'progressOptionRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.progress_ll_share, "field 'progressLlShare' and method 'onViewClicked'");
        target.progressLlShare = Utils.castView(view, R.id.progress_ll_share, "field 'progressLlShare'", LinearLayout.class);
        progressLlShareView = view;
        // The listener is debounced so quick repeat taps on the share row don't open the share or
        // login screen more than once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.progress_option_bg, "field 'progressOptionBg' and method 'onViewClicked'");
        target.progressOptionBg = Utils.castView(view, R.id.progress_option_bg, "field 'progressOptionBg'", RelativeLayout.class);
        progressOptionBgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.prgressRefresh = Utils.findRequiredViewAsType(source, R.id.progress_refresh, "field 'prgressRefresh'", SmartRefreshLayout.class);
        // This view is bound only for the click method, so its description names no field and
        // nothing is cast.
        view = Utils.findRequiredView(source, R.id.loading_error_tv_retry, "method 'onViewClicked'");
        loadingErrorRetryView = view;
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
        ProgressLibActivity target = this.target;
        // A second unbind fails here with a clear message instead of reaching the view fields
        // below, which are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressLibTb = null;
        target.progressLibTab = null;
        target.loadingStateLlError = null;
        target.loadingStateLlEmpty = null;
        target.progressOptionRv = null;
        target.progressLlShare = null;
        target.progressOptionBg = null;
        target.prgressRefresh = null;

        // Listeners are removed before the references are dropped, so these views can no longer
        // call back into the released activity.
        progressLlShareView.setOnClickListener(null);
        progressLlShareView = null;
        progressOptionBgView.setOnClickListener(null);
        progressOptionBgView = null;
        loadingErrorRetryView.setOnClickListener(null);
        loadingErrorRetryView = null;
    }
}
