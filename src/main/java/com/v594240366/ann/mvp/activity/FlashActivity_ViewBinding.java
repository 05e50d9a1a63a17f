/*
 * Looks up the toolbar, list and refresh layout in FlashActivity's layout and assigns them to its
 * fields, and unbind nulls them. There are no click bindings, so no listener views are kept. The
 * one-argument constructor uses the window's decor view as the root.
 */
package com.v594240366.ann.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.v594240366.ann.R;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;

public class FlashActivity_ViewBinding implements Unbinder {
    private FlashActivity target;

    @UiThread
    public FlashActivity_ViewBinding(FlashActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FlashActivity_ViewBinding(FlashActivity target, View source) {
        this.target = target;

        target.flashTb = Utils.findRequiredViewAsType(source, R.id.flash_tb, "field 'flashTb'", CustomDetailToolBar.class);
        target.flashRv = Utils.findRequiredViewAsType(source, R.id.flash_rv, "field 'flashRv'", RecyclerView.class);
        target.flashRefresh = Utils.findRequiredViewAsType(source, R.id.flash_refresh, "field 'flashRefresh'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FlashActivity target = this.target;
        // Nulling target after this check makes a second unbind call throw instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flashTb = null;
        target.flashRv = null;
        target.flashRefresh = null;
    }
}
