/*
 * Binds the retry view in BasePersonFragment's layout to onViewClicked through ButterKnife, on top
 * of the base class's field bindings, and removes that listener again on unbind.
 */
package com.v594240366.ann.mvp.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.v594240366.ann.R;

public class BasePersonFragment_ViewBinding extends BaseRefreshFragment_ViewBinding {
    private BasePersonFragment target;

    /**
     * Held so that unbind can clear the click listener set on the retry view.
     */
    private View view2131231380;

    @UiThread
    public BasePersonFragment_ViewBinding(final BasePersonFragment target, View source) {
        super(target, source);
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.loading_error_tv_retry, "method 'onViewClicked'");
        view2131231380 = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on retry sends one
        // request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws; target is cleared before the parent unbind, which runs its own
        // check.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        view2131231380.setOnClickListener(null);
        view2131231380 = null;

        super.unbind();
    }
}
