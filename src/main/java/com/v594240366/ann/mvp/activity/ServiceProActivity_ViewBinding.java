/*
 * Assigns ServiceProActivity's toolbar and web view from the layout and nulls them in unbind,
 * which throws if called a second time. No click listeners are bound, because the activity sets
 * its own back handler on the toolbar.
 */
package com.v594240366.ann.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.v594240366.ann.R;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;
import com.v594240366.ann.mvp.widget.CustomWebView;

public class ServiceProActivity_ViewBinding implements Unbinder {
    private ServiceProActivity target;

    @UiThread
    public ServiceProActivity_ViewBinding(ServiceProActivity target) {
        // The whole window is searched, so the content view must be set before this binding is
        // created.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ServiceProActivity_ViewBinding(ServiceProActivity target, View source) {
        this.target = target;

        target.serviceProTb = Utils.findRequiredViewAsType(source, R.id.service_pro_tb, "field 'serviceProTb'", CustomDetailToolBar.class);
        // Throws if the view with this id is missing or is not a CustomWebView, so the activity
        // can use serverWb without a null check.
        target.serverWb = Utils.findRequiredViewAsType(source, R.id.server_wb, "field 'serverWb'", CustomWebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ServiceProActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.serviceProTb = null;
        target.serverWb = null;
    }
}
