/*
 * Binds SubscriptionActivity's toolbar, tab strip and pager from the activity's layout into its
 * fields, with no click handlers. unbind nulls those three fields and clears the target, so
 * calling it twice throws.
 */
package com.v594240366.ann.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.v594240366.ann.R;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;

public class SubscriptionActivity_ViewBinding implements Unbinder {
    private SubscriptionActivity target;

    /**
     * Uses the window's decor view as the search root, so the content view must already be set.
     */
    @UiThread
    public SubscriptionActivity_ViewBinding(SubscriptionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SubscriptionActivity_ViewBinding(SubscriptionActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, naming the field
        // in the message.
        target.subscriptionTb = Utils.findRequiredViewAsType(source, R.id.subscription_tb, "field 'subscriptionTb'", CustomDetailToolBar.class);
        target.subOptionTab = Utils.findRequiredViewAsType(source, R.id.subscription_option_tab, "field 'subOptionTab'", SlidingTabLayout.class);
        target.subscriptionVp = Utils.findRequiredViewAsType(source, R.id.subscription_vp, "field 'subscriptionVp'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is cleared before the fields so a second call fails on the null check.
        SubscriptionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.subscriptionTb = null;
        target.subOptionTab = null;
        target.subscriptionVp = null;
    }
}
