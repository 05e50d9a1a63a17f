/*
 * Binds ten InComeActivity views from a root view by id, and sends clicks on the retry text and
 * the deposit text to the activity's single onViewClicked, which tells them apart by view id.
 * Lookups happen once in the constructor and fail through Butter Knife's required-view helpers
 * when an id is missing or has the wrong type. unbind() nulls every bound field and detaches both
 * listeners, and a second call throws.
 */
package com.v594240366.ann.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.v594240366.ann.R;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;

public class InComeActivity_ViewBinding implements Unbinder {
    private InComeActivity target;

    /**
     * The two clickable views are held here as well as on the target, so their listeners can be
     * removed after the target is dropped in unbind().
     */
    private View loadingErrorTvRetryView;
    private View incomeTvDepositView;

    @UiThread
    public InComeActivity_ViewBinding(InComeActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InComeActivity_ViewBinding(final InComeActivity target, View source) {
        this.target = target;

        View view;
        target.incomeToolbar = Utils.findRequiredViewAsType(source, R.id.income_toolbar, "field 'incomeToolbar'", CustomDetailToolBar.class);
        target.incomeTvNumber = Utils.findRequiredViewAsType(source, R.id.income_tv_number, "field 'incomeTvNumber'", TextView.class);
        target.baseRv = Utils.findRequiredViewAsType(source, R.id.base_rv, "field 'baseRv'", RecyclerView.class);
        target.baseRefresh = Utils.findRequiredViewAsType(source, R.id.base_refresh, "field 'baseRefresh'", SmartRefreshLayout.class);
        // Clickable views are first found as plain views, then cast and assigned, because the same
        // instance also receives the listener.
        view = Utils.findRequiredView(source, R.id.loading_error_tv_retry, "field 'loadingErrorTvRetry' and method 'onViewClicked'");
        target.loadingErrorTvRetry = Utils.castView(view, R.id.loading_error_tv_retry, "field 'loadingErrorTvRetry'", TextView.class);
        loadingErrorTvRetryView = view;
        // The debouncing listener forwards the clicked view to onViewClicked, which is how the
        // activity's switch gets the id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.income_tv_deposit, "field 'incomeTvDeposit' and method 'onViewClicked'");
        target.incomeTvDeposit = Utils.castView(view, R.id.income_tv_deposit, "field 'incomeTvDeposit'", TextView.class);
        incomeTvDepositView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.loadingStateRlError = Utils.findRequiredViewAsType(source, R.id.loading_state_ll_error, "field 'loadingStateRlError'", RelativeLayout.class);
        target.emptyIncomeRL = Utils.findRequiredViewAsType(source, R.id.empty_income_rl, "field 'emptyIncomeRL'", RelativeLayout.class);
        target.incomeRlTitleData = Utils.findRequiredViewAsType(source, R.id.income_rl_title_data, "field 'incomeRlTitleData'", RelativeLayout.class);
        target.incomeLlTitleNodata = Utils.findRequiredViewAsType(source, R.id.income_ll_title_nodata, "field 'incomeLlTitleNodata'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InComeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first so a repeated unbind() hits the check above and throws
        // instead of nulling the fields twice.
        this.target = null;

        target.incomeToolbar = null;
        target.incomeTvNumber = null;
        target.baseRv = null;
        target.baseRefresh = null;
        target.loadingErrorTvRetry = null;
        target.incomeTvDeposit = null;
        target.loadingStateRlError = null;
        target.emptyIncomeRL = null;
        target.incomeRlTitleData = null;
        target.incomeLlTitleNodata = null;

        // Listeners are removed through the locally held views, since the target's fields were
        // nulled just above.
        loadingErrorTvRetryView.setOnClickListener(null);
        loadingErrorTvRetryView = null;
        incomeTvDepositView.setOnClickListener(null);
        incomeTvDepositView = null;
    }
}
