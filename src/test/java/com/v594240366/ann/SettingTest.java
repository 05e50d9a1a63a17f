/*
 * Drives the settings screen against a server that reports a new version with notes and knows user
 * k1. The tests put session values into SpUtil, start screens with Robolectric controllers and
 * check what taps lead to. They cover logout, the update dialog reached through the main screen's
 * user tab, and the limits for the "wechat" login type. The update test moves the main activity
 * through pause and stop around the settings screen's setup, and destroys it at the end.
 */
package com.v594240366.ann;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.v594240366.ann.mvp.activity.LoginActivity;
import com.v594240366.ann.mvp.activity.MainActivity;
import com.v594240366.ann.mvp.activity.SettingActivity;
import com.v594240366.ann.utils.SpUtil;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static com.v594240366.ann.MeetingLibraryTest.await;
import static com.v594240366.ann.MeetingLibraryTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    @Rule
    public AppServerRule server = new AppServerRule("{\"settings\": {\"version\": {\"upgrade_point\": \"修复已知问题\"}, \"has_new_version\": true},"
            + " \"users\": [{\"id\": 1, \"check_key\": \"k1\"}]}");

    @After
    public void idle() {
        // Drains the main looper so callbacks posted during a test don't carry over into the next
        // one.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void logoutClearsTheSessionAndCloses() {
        SpUtil.putString("UserKey", "k1");
        SpUtil.putString("UserName", "小白");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();

        setting.findViewById(R.id.user_quit_btn).performClick();

        // After logout both session values read back as the empty default passed here, and the
        // screen is finishing.
        assertEquals("", SpUtil.getString("UserKey", ""));
        assertEquals("", SpUtil.getString("UserName", ""));
        assertTrue(setting.isFinishing());
    }

    @Test
    public void aNewVersionTheServerReportsOpensTheUpdateDialogWithItsNotes() {
        // k1 is stored so that the user tab opens for a logged-in user.
        SpUtil.putString("UserKey", "k1");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        tap(main.get().findViewById(R.id.main_rb_user));
        // The tab's first-login reward shows its dialog first, so that the update dialog is the latest.
        await(() -> ShadowDialog.getLatestDialog() != null);
        tap(main.get().findViewById(R.id.user_item_setting));
        // The settings screen is built from the exact intent the user tab sent, so it gets any
        // extras the tab put there.
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        // As on a phone, the screen below stops once the one it opened shows.
        main.pause();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, next).setup().get();
        main.stop();
        // The update row's right-hand label changes only after the version reply is handled, hence
        // the wait.
        TextView label = setting.findViewById(R.id.user_item_update).findViewById(R.id.user_item_tv_right);
        await(() -> "检查到最新版本".equals(label.getText().toString()));

        tap(setting.findViewById(R.id.user_item_update));
        Dialog update = ShadowDialog.getLatestDialog();
        TextView notes = update.findViewById(R.id.html_tv);
        // The notes are filled in after the dialog shows, so the test waits for non-empty text.
        await(() -> notes.getText().length() > 0);
        assertTrue(update.isShowing());
        assertEquals("修复已知问题", notes.getText().toString());
        // The main controller was left stopped rather than finished, so it is destroyed here to
        // end its lifecycle.
        main.destroy();
    }

    @Test
    public void wechatUsersHaveNoPersonalInfoAndAddressesNeedALogin() {
        // No UserKey is stored here, which is why the address row sends the user to log in.
        SpUtil.putString("login_type", "wechat");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();

        assertFalse(setting.findViewById(R.id.user_item_person).isShown());
        setting.findViewById(R.id.user_item_address).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
    }
}
