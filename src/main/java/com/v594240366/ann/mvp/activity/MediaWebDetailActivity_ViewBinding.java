/*
 * Connects MediaWebDetailActivity's annotated fields to views found by id under a root view, and
 * routes clicks on the link text view to the activity's OnClickView. The constructor does every
 * lookup at once. unbind reverses the work: it drops the activity reference, nulls each field and
 * removes the click listener, so it can run only once per binding.
 */
package com.v594240366.ann.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.v594240366.ann.R;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;

public class MediaWebDetailActivity_ViewBinding implements Unbinder {
    private MediaWebDetailActivity target;

    private View mediaWebTvNetView;

    @UiThread
    public MediaWebDetailActivity_ViewBinding(MediaWebDetailActivity target) {
        // With no root given, the whole window is searched through its decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MediaWebDetailActivity_ViewBinding(final MediaWebDetailActivity target,
            View source) {
        this.target = target;

        View view;
        // Each required lookup takes a description naming the field, used in the error raised when
        // the id is missing or the view has another type.
        target.mediaWebTb = Utils.findRequiredViewAsType(source, R.id.media_web_tb, "field 'mediaWebTb'", CustomDetailToolBar.class);
        target.mediaWebLineC = Utils.findRequiredViewAsType(source, R.id.media_web_lineC, "field 'mediaWebLineC'", LineChart.class);
        target.mediaWebIvLogo = Utils.findRequiredViewAsType(source, R.id.media_web_iv_logo, "field 'mediaWebIvLogo'", ImageView.class);
        target.mediaWebIvIcon = Utils.findRequiredViewAsType(source, R.id.media_web_iv_icon, "field 'mediaWebIvIcon'", ImageView.class);
        target.mediaWebTvName = Utils.findRequiredViewAsType(source, R.id.media_web_tv_name, "field 'mediaWebTvName'", TextView.class);
        target.mediaWebTvIntro = Utils.findRequiredViewAsType(source, R.id.media_web_tv_intro, "field 'mediaWebTvIntro'", TextView.class);
        target.mediaWebTvInd = Utils.findRequiredViewAsType(source, R.id.media_web_tv_ind, "field 'mediaWebTvInd'", TextView.class);
        target.mediaWebTvUpdate = Utils.findRequiredViewAsType(source, R.id.media_web_tv_update, "field 'mediaWebTvUpdate'", TextView.class);
        // The link view is first found as a plain View because it needs both a field and a click
        // listener; castView then checks its type.
        view = Utils.findRequiredView(source, R.id.media_web_tv_net, "field 'mediaWebTvNet' and method 'OnClickView'");
        target.mediaWebTvNet = Utils.castView(view, R.id.media_web_tv_net, "field 'mediaWebTvNet'", TextView.class);
        // Kept so unbind can remove the listener set below.
        mediaWebTvNetView = view;
        // The debouncing listener drops a repeat click arriving right after the previous one, so
        // one tap opens one browser.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickView(p0);
            }
        });
        target.mediaWebDetailTvFrom = Utils.findRequiredViewAsType(source, R.id.media_web_detail_tv_from, "field 'mediaWebDetailTvFrom'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MediaWebDetailActivity target = this.target;
        // A second call finds target already null and throws, so each binding can be cleared only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mediaWebTb = null;
        target.mediaWebLineC = null;
        target.mediaWebIvLogo = null;
        target.mediaWebIvIcon = null;
        target.mediaWebTvName = null;
        target.mediaWebTvIntro = null;
        target.mediaWebTvInd = null;
        target.mediaWebTvUpdate = null;
        target.mediaWebTvNet = null;
        target.mediaWebDetailTvFrom = null;

        // Removing the listener stops the view from referencing the activity through the anonymous
        // click handler, which captures target.
        mediaWebTvNetView.setOnClickListener(null);
        mediaWebTvNetView = null;
    }
}
