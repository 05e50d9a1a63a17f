/*
 * Binds SubManageActivity's toolbar and list views from its layout and sends clicks on the footer
 * image to the activity's onViewClicked(View). unbind nulls the two view fields and removes the
 * footer listener; a second call throws.
 */
package com.v594240366.ann.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.v594240366.ann.R;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;

public class SubManageActivity_ViewBinding implements Unbinder {
    private SubManageActivity target;

    /**
     * Footer image, kept only so unbind can remove its click listener.
     */
    private View view2131232245;

    @UiThread
    public SubManageActivity_ViewBinding(SubManageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SubManageActivity_ViewBinding(final SubManageActivity target, View source) {
        this.target = target;

        View view;
        target.subTb = Utils.findRequiredViewAsType(source, R.id.sub_tb, "field 'subTb'", CustomDetailToolBar.class);
        target.subRv = Utils.findRequiredViewAsType(source, R.id.sub_rv, "field 'subRv'", RecyclerView.class);
        // Only a click handler is bound here, with no field, so the activity reaches this view
        // only through the click callback.
        view = Utils.findRequiredView(source, R.id.sub_manage_rv_foot_iv, "method 'onViewClicked'");
        view2131232245 = view;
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
        SubManageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so a repeated unbind fails on the null check.
        this.target = null;

        target.subTb = null;
        target.subRv = null;

        view2131232245.setOnClickListener(null);
        view2131232245 = null;
    }
}
