/*
 * Connects SearchActivity's seven annotated fields to views in the layout. It forwards clicks on
 * the clear-history icon, the delete icon and the cancel text to onViewClicked, whose switch
 * covers exactly these three ids. A lookup throws if its view is missing or has the wrong type.
 * unbind clears the fields and the three listeners, and it may be called only once.
 */
package com.v594240366.ann.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.v594240366.ann.R;

public class SearchActivity_ViewBinding implements Unbinder {
    private SearchActivity target;

    /**
     * The three click targets, kept so that unbind can remove their listeners; the cancel view has
     * no field in the activity.
     */
    private View view2131231308;
    private View view2131232089;
    private View view2131232103;

    @UiThread
    public SearchActivity_ViewBinding(SearchActivity target) {
        // The lookups search the whole window, so setContentView must have run before this binding
        // is created.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        this.target = target;

        View view;
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
        target.searchTopRv = Utils.findRequiredViewAsType(source, R.id.search_top_rv, "field 'searchTopRv'", RecyclerView.class);
        target.searchHisRv = Utils.findRequiredViewAsType(source, R.id.search_his_rv, "field 'searchHisRv'", RecyclerView.class);
        // This view is both a field and a click target, so it is found once and then cast, rather
        // than being looked up twice.
        view = Utils.findRequiredView(source, R.id.search_his_iv_clear, "field 'searchHisIvClear' and method 'onViewClicked'");
        target.searchHisIvClear = Utils.castView(view, R.id.search_his_iv_clear, "field 'searchHisIvClear'", ImageView.class);
        view2131232089 = view;
        // Every listener forwards to the same onViewClicked, which branches on the id of the
        // clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.searchRlHistory = Utils.findRequiredViewAsType(source, R.id.search_rl_history, "field 'searchRlHistory'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_search_delete, "field 'ivSearchDelete' and method 'onViewClicked'");
        target.ivSearchDelete = Utils.castView(view, R.id.iv_search_delete, "field 'ivSearchDelete'", ImageView.class);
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
        SearchActivity target = this.target;
        // A repeated unbind throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
        target.rootView = null;
        target.searchTopRv = null;
        target.searchHisRv = null;
        target.searchHisIvClear = null;
        target.searchRlHistory = null;
        target.ivSearchDelete = null;

        // Each listener is detached from its stored view before the reference is dropped, so the
        // views stop holding the activity.
        view2131232089.setOnClickListener(null);
        view2131232089 = null;
        view2131231308.setOnClickListener(null);
        view2131231308 = null;
        view2131232103.setOnClickListener(null);
        view2131232103 = null;
    }
}
