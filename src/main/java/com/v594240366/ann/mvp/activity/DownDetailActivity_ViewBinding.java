/*
 * Binds DownDetailActivity's views from a root view into the activity's fields and wires one
 * debounced click handler, and unbind reverses both. The one-argument constructor uses the
 * window's decor view as the root, so the content layout must already be set. Every lookup is
 * required, so ButterKnife throws if any id is missing from the layout.
 */
package com.v594240366.ann.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.v594240366.ann.R;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;
import com.v594240366.ann.mvp.widget.CustomWebView;

public class DownDetailActivity_ViewBinding implements Unbinder {
    private DownDetailActivity target;

    /**
     * Kept so unbind can remove the click listener from this exact view after the activity's field
     * has been nulled.
     */
    private View downAllTvDownView;

    @UiThread
    public DownDetailActivity_ViewBinding(DownDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DownDetailActivity_ViewBinding(final DownDetailActivity target, View source) {
        this.target = target;

        View view;
        target.downAllTb = Utils.findRequiredViewAsType(source, R.id.down_all_tb, "field 'downAllTb'", CustomDetailToolBar.class);
        // One lookup serves both the field and the click method, so the view is fetched untyped
        // first and then cast for the field.
        view = Utils.findRequiredView(source, R.id.down_all_tv_down, "field 'downAllTvDown' and method 'onViewClicked'");
        target.downAllTvDown = Utils.castView(view, R.id.down_all_tv_down, "field 'downAllTvDown'", TextView.class);
        downAllTvDownView = view;
        // ButterKnife's debouncing listener ignores further clicks until the main thread
        // re-enables it, so a fast double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.downDetailIvIcon = Utils.findRequiredViewAsType(source, R.id.down_detail_iv_icon, "field 'downDetailIvIcon'", ImageView.class);
        target.downDetailTvTitle = Utils.findRequiredViewAsType(source, R.id.down_detail_tv_title, "field 'downDetailTvTitle'", TextView.class);
        target.downDetailTvDes = Utils.findRequiredViewAsType(source, R.id.down_detail_tv_des, "field 'downDetailTvDes'", TextView.class);
        target.downDetailIvRv = Utils.findRequiredViewAsType(source, R.id.down_detail_iv_rv, "field 'downDetailIvRv'", RecyclerView.class);
        target.downDetailWb = Utils.findRequiredViewAsType(source, R.id.down_detail_wb, "field 'downDetailWb'", CustomWebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DownDetailActivity target = this.target;
        // Because target is nulled right after this check, a second unbind call fails here instead
        // of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.downAllTb = null;
        target.downAllTvDown = null;
        target.downDetailIvIcon = null;
        target.downDetailTvTitle = null;
        target.downDetailTvDes = null;
        target.downDetailIvRv = null;
        target.downDetailWb = null;

        // Removing the listener drops the anonymous class's captured reference to the activity.
        downAllTvDownView.setOnClickListener(null);
        downAllTvDownView = null;
    }
}
