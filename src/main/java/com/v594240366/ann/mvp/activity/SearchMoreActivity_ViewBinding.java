/*
 * Assigns SearchMoreActivity's result list, its SmartRefreshLayout and its toolbar from the
 * layout, and nulls the three fields again in unbind. No click handling is bound. A missing or
 * mistyped view makes the constructor throw.
 */
package com.v594240366.ann.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.v594240366.ann.R;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;

public class SearchMoreActivity_ViewBinding implements Unbinder {
    private SearchMoreActivity target;

    @UiThread
    public SearchMoreActivity_ViewBinding(SearchMoreActivity target) {
        // Uses the decor view as the search root, so the content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The target parameter is not final here because no listener captures it.
     */
    @UiThread
    public SearchMoreActivity_ViewBinding(SearchMoreActivity target, View source) {
        this.target = target;

        target.projectOptionResult = Utils.findRequiredViewAsType(source, R.id.project_option_result, "field 'projectOptionResult'", RecyclerView.class);
        target.projectOptionRefresh = Utils.findRequiredViewAsType(source, R.id.project_option_refresh, "field 'projectOptionRefresh'", SmartRefreshLayout.class);
        target.searchMoreTb = Utils.findRequiredViewAsType(source, R.id.search_more_tb, "field 'searchMoreTb'", CustomDetailToolBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchMoreActivity target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.projectOptionResult = null;
        target.projectOptionRefresh = null;
        target.searchMoreTb = null;
    }
}
