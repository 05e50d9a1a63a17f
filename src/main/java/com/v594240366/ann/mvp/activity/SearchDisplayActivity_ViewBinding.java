/*
 * Binds SearchDisplayActivity's result list and search box, and forwards clicks on the delete icon
 * and the cancel text to its onViewClicked. Here the delete icon gets only a listener, not an
 * activity field. unbind runs once and clears both fields and both listeners.
 */
package com.v594240366.ann.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.v594240366.ann.R;

public class SearchDisplayActivity_ViewBinding implements Unbinder {
    private SearchDisplayActivity target;

    private View view2131231308;
    private View view2131232103;

    @UiThread
    public SearchDisplayActivity_ViewBinding(SearchDisplayActivity target) {
        // The whole window is searched, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchDisplayActivity_ViewBinding(final SearchDisplayActivity target, View source) {
        this.target = target;

        View view;
        target.searchDisplayRv = Utils.findRequiredViewAsType(source, R.id.search_display_rv, "field 'searchDisplayRv'", RecyclerView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        // Found without a type check, because this view serves only as a click source.
        view = Utils.findRequiredView(source, R.id.iv_search_delete, "method 'onViewClicked'");
        view2131231308 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_tv_cancel, "method 'onViewClicked'");
        view2131232103 = view;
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
        SearchDisplayActivity target = this.target;
        // Throws on a second call, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchDisplayRv = null;
        target.etSearch = null;

        // Listeners are cleared so the views no longer reference the activity through the
        // anonymous listeners.
        view2131231308.setOnClickListener(null);
        view2131231308 = null;
        view2131232103.setOnClickListener(null);
        view2131232103 = null;
    }
}
