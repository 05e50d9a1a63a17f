/*
 * Fills the five views NoticeDetailActivity shows, the toolbar and four text views, from the
 * layout by id, and sets them back to null in unbind. There are no click bindings here; the
 * activity sets the toolbar's back action itself.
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

public class NoticeDetailActivity_ViewBinding implements Unbinder {
    private NoticeDetailActivity target;

    @UiThread
    public NoticeDetailActivity_ViewBinding(NoticeDetailActivity target) {
        // Given only the activity, the search root is the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NoticeDetailActivity_ViewBinding(NoticeDetailActivity target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field when the id is missing or the view has
        // another type.
        target.noticeDetailTb = Utils.findRequiredViewAsType(source, R.id.notice_detail_tb, "field 'noticeDetailTb'", CustomDetailToolBar.class);
        target.noticeDetailTvTitle = Utils.findRequiredViewAsType(source, R.id.notice_detail_tv_title, "field 'noticeDetailTvTitle'", TextView.class);
        target.noticeDetailTvFrom = Utils.findRequiredViewAsType(source, R.id.notice_detail_tv_from, "field 'noticeDetailTvFrom'", TextView.class);
        target.noticeDetailTvTime = Utils.findRequiredViewAsType(source, R.id.notice_detail_tv_time, "field 'noticeDetailTvTime'", TextView.class);
        target.noticeDetailTvContent = Utils.findRequiredViewAsType(source, R.id.notice_detail_tv_content, "field 'noticeDetailTvContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NoticeDetailActivity target = this.target;
        // A second unbind throws, because target is already null by then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.noticeDetailTb = null;
        target.noticeDetailTvTitle = null;
        target.noticeDetailTvFrom = null;
        target.noticeDetailTvTime = null;
        target.noticeDetailTvContent = null;
    }
}
