/*
 * Finds the fragment's option RecyclerView by id when the view is bound and nulls it again on
 * unbind. A missing or wrongly typed view fails at bind time, and a second unbind throws because
 * the stored target is already cleared.
 */
package com.v594240366.ann.mvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.v594240366.ann.R;

public class ProjectLinearOptionFragment_ViewBinding implements Unbinder {
    private ProjectLinearOptionFragment target;

    @UiThread
    public ProjectLinearOptionFragment_ViewBinding(ProjectLinearOptionFragment target, View source) {
        this.target = target;

        target.optionRv = Utils.findRequiredViewAsType(source, R.id.option_rv, "field 'optionRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProjectLinearOptionFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.optionRv = null;
    }
}
