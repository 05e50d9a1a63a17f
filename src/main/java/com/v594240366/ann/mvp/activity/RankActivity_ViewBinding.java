/*
 * Binds RankActivity's toolbar, RecyclerView and SwipeRefreshLayout by id from the activity's
 * decor view or a given root. Each lookup throws with the quoted field name when a view is missing
 * or has another type. unbind nulls all three fields and refuses to run a second time.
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

public class RankActivity_ViewBinding implements Unbinder {
    private RankActivity target;

    @UiThread
    public RankActivity_ViewBinding(RankActivity target) {
        // Starts the search at the top of the activity window, so every view in the content layout
        // is in reach.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RankActivity_ViewBinding(RankActivity target, View source) {
        this.target = target;

        target.rankTb = Utils.findRequiredViewAsType(source, R.id.rank_tb, "field 'rankTb'", CustomDetailToolBar.class);
        target.mainRankPerformerRv = Utils.findRequiredViewAsType(source, R.id.main_rank_performer_rv, "field 'mainRankPerformerRv'", RecyclerView.class);
        target.rankRefresh = Utils.findRequiredViewAsType(source, R.id.rank_refresh, "field 'rankRefresh'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RankActivity target = this.target;
        // target is set to null before the fields are cleared, so this check rejects any repeat
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rankTb = null;
        target.mainRankPerformerRv = null;
        target.rankRefresh = null;
    }
}
