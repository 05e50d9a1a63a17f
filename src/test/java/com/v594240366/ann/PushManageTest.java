/*
 * Checks that the push settings screen shows a user's server-side switches and that flipping one
 * is saved to the server. The rule seeds user k1 with five flags; the test stores k1 under UserKey
 * before opening, so requests identify that user. open() builds the activity and idles the main
 * looper until its loading dialog closes. After each test, idle() drains the looper so posted work
 * finishes before teardown.
 */
package com.v594240366.ann;

import android.os.Looper;

import com.v594240366.ann.mvp.activity.PushManageActivity;
import com.v594240366.ann.mvp.widget.PushSettingView;
import com.v594240366.ann.utils.SpUtil;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushManageTest {
    @Rule
    public AppServerRule server = new AppServerRule("{\"users\": [{\"id\": 1, \"check_key\": \"k1\", \"push\": {\"slps_project_is_push\": 1,"
            + " \"slps_project_meeting_is_push\": 0, \"slps_live_library_is_push\": 1, \"slps_act_library_is_push\": 0, \"slps_announcement_is_push\": 1}}]}");

    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static PushManageActivity open() throws InterruptedException {
        PushManageActivity push = Robolectric.buildActivity(PushManageActivity.class).setup().get();
        // Polls at most 100 times at 50 ms, about five seconds, idling the looper each round so
        // main-thread callbacks run. It relies on the activity having shown a dialog, and stops
        // once that dialog is no longer showing.
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog().isShowing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return push;
    }

    private static boolean on(PushManageActivity push, int id) {
        // The id must name a PushSettingView, or the cast fails.
        return ((PushSettingView) push.findViewById(id)).isChecked();
    }

    @Test
    public void switchesShowTheServersSettingsAndAToggleIsSaved() throws Exception {
        SpUtil.putString("UserKey", "k1");
        PushManageActivity push = open();
        // The expected states follow the seeded flags: pro, live and notice are 1, while meeting
        // and para (slps_act_library_is_push) are 0.
        assertTrue(on(push, R.id.push_manage_sb_pro));
        assertFalse(on(push, R.id.push_manage_sb_meeting));
        assertTrue(on(push, R.id.push_manage_sb_live));
        assertFalse(on(push, R.id.push_manage_sb_para));
        assertTrue(on(push, R.id.push_manage_sb_notice));

        push.findViewById(R.id.push_manage_sb_live).performClick();
        // The save shows nothing on the screen: the server's record tells when it is in.
        for (int i = 0; i < 100 && !server.get().data("users").contains("\"slps_live_library_is_push\":0"); i++) {
            Thread.sleep(50);
        }

        // A fresh activity loads the settings again. Live now being off shows the toggle
        // persisted, and pro still being on shows the other flags were left alone.
        PushManageActivity again = open();
        assertFalse(on(again, R.id.push_manage_sb_live));
        assertTrue(on(again, R.id.push_manage_sb_pro));
    }
}
