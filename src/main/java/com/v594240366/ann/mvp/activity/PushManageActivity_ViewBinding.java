/*
 * Binds PushManageActivity's toolbar and five PushSettingView switches by id, looking them up in
 * the activity's decor view or in a given root. unbind sets the same six fields back to null. Each
 * lookup throws with the quoted field name when the id is absent or the view has a different type,
 * so the layout must contain all six ids with these view types.
 */
package com.v594240366.ann.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.v594240366.ann.R;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;
import com.v594240366.ann.mvp.widget.PushSettingView;

public class PushManageActivity_ViewBinding implements Unbinder {
    private PushManageActivity target;

    @UiThread
    public PushManageActivity_ViewBinding(PushManageActivity target) {
        // Searches from the top of the activity window, so any view in the content layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PushManageActivity_ViewBinding(PushManageActivity target, View source) {
        this.target = target;

        // The quoted field name is only used in the exception message, pointing at which binding
        // failed.
        target.pushManageTb = Utils.findRequiredViewAsType(source, R.id.push_manage_tb, "field 'pushManageTb'", CustomDetailToolBar.class);
        target.pushManageSbPro = Utils.findRequiredViewAsType(source, R.id.push_manage_sb_pro, "field 'pushManageSbPro'", PushSettingView.class);
        target.pushManageSbPara = Utils.findRequiredViewAsType(source, R.id.push_manage_sb_para, "field 'pushManageSbPara'", PushSettingView.class);
        target.pushManageSbLive = Utils.findRequiredViewAsType(source, R.id.push_manage_sb_live, "field 'pushManageSbLive'", PushSettingView.class);
        target.pushManageSbMeeting = Utils.findRequiredViewAsType(source, R.id.push_manage_sb_meeting, "field 'pushManageSbMeeting'", PushSettingView.class);
        target.pushManageSbNotice = Utils.findRequiredViewAsType(source, R.id.push_manage_sb_notice, "field 'pushManageSbNotice'", PushSettingView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PushManageActivity target = this.target;
        // Clearing target before the fields makes a second unbind fail here instead of silently
        // repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pushManageTb = null;
        target.pushManageSbPro = null;
        target.pushManageSbPara = null;
        target.pushManageSbLive = null;
        target.pushManageSbMeeting = null;
        target.pushManageSbNotice = null;
    }
}
