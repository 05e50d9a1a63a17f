/*
 * Binds an ImportProgressActivity's max-number text, finish text and logo image from a root view,
 * and sends clicks on the finish text to the activity's onViewClicked. The constructor does every
 * lookup at once and fails through Butter Knife's required-view helpers if an id is missing or has
 * the wrong type. unbind() later clears those fields and the listener, and may run only once per
 * binding.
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

import com.v594240366.ann.R;

public class ImportProgressActivity_ViewBinding implements Unbinder {
    private ImportProgressActivity target;

    /**
     * Kept apart from the target's field so unbind() can still detach the click listener after the
     * target reference has been released.
     */
    private View importTvFinishView;

    @UiThread
    public ImportProgressActivity_ViewBinding(ImportProgressActivity target) {
        // Searches the whole window decor view, so the activity's content must already be set or
        // the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ImportProgressActivity_ViewBinding(final ImportProgressActivity target, View source) {
        this.target = target;

        View view;
        target.importTvMaxNumber = Utils.findRequiredViewAsType(source, R.id.import_tv_max_number, "field 'importTvMaxNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.import_tv_finish, "field 'importTvFinish' and method 'onViewClicked'");
        target.importTvFinish = Utils.castView(view, R.id.import_tv_finish, "field 'importTvFinish'", TextView.class);
        importTvFinishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.importProgressIvLogo = Utils.findRequiredViewAsType(source, R.id.import_progress_iv_logo, "field 'importProgressIvLogo'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ImportProgressActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.importTvMaxNumber = null;
        target.importTvFinish = null;
        target.importProgressIvLogo = null;

        importTvFinishView.setOnClickListener(null);
        importTvFinishView = null;
    }
}
