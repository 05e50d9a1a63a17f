package com.v594240366.ann;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.v594240366.ann.entity.EventBusBean;
import com.v594240366.ann.entity.SubscriptionNewsResult;
import com.v594240366.ann.mvp.activity.LoginActivity;
import com.v594240366.ann.mvp.activity.SettingActivity;
import com.v594240366.ann.utils.GsonUtil;
import com.v594240366.ann.utils.SpUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    @Rule
    public AppServerRule server = new AppServerRule("{\"settings\": {\"version\": {\"upgrade_point\": \"修复已知问题\"}}}");

    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void logoutClearsTheSessionAndCloses() {
        SpUtil.putString("UserKey", "k1");
        SpUtil.putString("UserName", "小白");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();

        setting.findViewById(R.id.user_quit_btn).performClick();

        assertEquals("", SpUtil.getString("UserKey", ""));
        assertEquals("", SpUtil.getString("UserName", ""));
        assertTrue(setting.isFinishing());
    }

    @Test
    public void aReportedNewVersionOpensTheUpdateDialogWithItsNotes() throws Exception {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        EventBus.getDefault().post(new EventBusBean.SubNewEvent(GsonUtil.fromJson(
                "{\"status\": 1000, \"data\": {\"hasNewVersion\": true}}", SubscriptionNewsResult.class)));
        assertEquals("检查到最新版本", ((TextView) setting.findViewById(R.id.user_item_update).findViewById(R.id.user_item_tv_right)).getText().toString());

        setting.findViewById(R.id.user_item_update).performClick();
        Dialog update = ShadowDialog.getLatestDialog();
        TextView notes = update.findViewById(R.id.html_tv);
        for (int i = 0; i < 100 && notes.getText().length() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(update.isShowing());
        assertEquals("修复已知问题", notes.getText().toString());
    }

    @Test
    public void wechatUsersHaveNoPersonalInfoAndAddressesNeedALogin() {
        SpUtil.putString("login_type", "wechat");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();

        assertFalse(setting.findViewById(R.id.user_item_person).isShown());
        setting.findViewById(R.id.user_item_address).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
    }
}
