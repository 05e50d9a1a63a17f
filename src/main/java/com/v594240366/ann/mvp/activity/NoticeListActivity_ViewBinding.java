/*
 * Fills NoticeListActivity's toolbar and RecyclerView fields from the layout by id, using the
 * window's decor view as root when given only the activity, and nulls them in unbind. There are no
 * click bindings here; the activity wires the list's load-more and item taps itself.
 */
package com.v594240366.ann.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.v594240366.ann.R;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;

public class NoticeListActivity_ViewBinding implements Unbinder {
    private NoticeListActivity target;

    @UiThread
    public NoticeListActivity_ViewBinding(NoticeListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NoticeListActivity_ViewBinding(NoticeListActivity target, View source) {
        this.target = target;

        target.noticeListTb = Utils.findRequiredViewAsType(source, R.id.notice_list_tb, "field 'noticeListTb'", CustomDetailToolBar.class);
        target.noticeListRv = Utils.findRequiredViewAsType(source, R.id.notice_list_rv, "field 'noticeListRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NoticeListActivity target = this.target;
        // Running unbind a second time throws, since target is cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.noticeListTb = null;
        target.noticeListRv = null;
    }
}
