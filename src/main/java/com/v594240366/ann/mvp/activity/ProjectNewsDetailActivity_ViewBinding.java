/*
 * Wires ProjectNewsDetailActivity's four @BindView fields to their views and clears them again.
 * The one-argument constructor searches the activity window's decor view, and the two-argument one
 * searches any given root. findRequiredViewAsType throws with the quoted field name when an id is
 * missing or the view has another type, so the layout and these ids must stay in step.
 */
package com.v594240366.ann.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.v594240366.ann.R;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;

public class ProjectNewsDetailActivity_ViewBinding implements Unbinder {
    private ProjectNewsDetailActivity target;

    @UiThread
    public ProjectNewsDetailActivity_ViewBinding(ProjectNewsDetailActivity target) {
        // The decor view is the top of the activity's window hierarchy, so every view in the
        // content layout can be found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProjectNewsDetailActivity_ViewBinding(ProjectNewsDetailActivity target, View source) {
        this.target = target;

        target.newsDetailTb = Utils.findRequiredViewAsType(source, R.id.news_detail_tb, "field 'newsDetailTb'", CustomDetailToolBar.class);
        target.newsDetailTvName = Utils.findRequiredViewAsType(source, R.id.news_detail_tv_name, "field 'newsDetailTvName'", TextView.class);
        target.newsDetailTvTime = Utils.findRequiredViewAsType(source, R.id.news_detail_tv_time, "field 'newsDetailTvTime'", TextView.class);
        target.newsDetailTvContent = Utils.findRequiredViewAsType(source, R.id.news_detail_tv_content, "field 'newsDetailTvContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProjectNewsDetailActivity target = this.target;
        // target is cleared before the fields, so a second unbind finds null here and throws
        // instead of nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.newsDetailTb = null;
        target.newsDetailTvName = null;
        target.newsDetailTvTime = null;
        target.newsDetailTvContent = null;
    }
}
