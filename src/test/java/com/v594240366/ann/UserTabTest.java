/*
 * Tests the user tab of MainActivity under Robolectric against the rule's local server, which is
 * seeded with the inline JSON below. Each test may store login values with SpUtil, then opens the
 * tab by clicking its radio button. Because server answers arrive on background threads, `until`
 * polls and idles the paused main looper until they reach the views. Tests check the profile
 * texts, the first-login dialog, and which activity each entry starts, and `closeMain` destroys
 * the activity after every test.
 */
package com.v594240366.ann;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.v594240366.ann.mvp.activity.FocusPersonActivity;
import com.v594240366.ann.mvp.activity.InComeActivity;
import com.v594240366.ann.mvp.activity.InvitationActivity;
import com.v594240366.ann.mvp.activity.LoginActivity;
import com.v594240366.ann.mvp.activity.MainActivity;
import com.v594240366.ann.mvp.activity.PushManageActivity;
import com.v594240366.ann.mvp.activity.RecordActivity;
import com.v594240366.ann.mvp.activity.SettingActivity;
import com.v594240366.ann.mvp.activity.SettingPaymentActivity;
import com.v594240366.ann.mvp.activity.TransmitSugarActivity;
import com.v594240366.ann.mvp.activity.AboutWeActivity;
import com.v594240366.ann.mvp.activity.ContactUsActivity;
import com.v594240366.ann.utils.SpUtil;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserTabTest {
    /**
     * The seed data: user 1 has check_key k1, white_number 100 and one follow (of user 2), and the
     * settings give a first-login reward of 10. The test's expected "110" matches 100 plus that
     * reward.
     */
    @Rule
    public AppServerRule server = new AppServerRule("{\"settings\": {\"first_login_sugar\": 10, \"first_login_tips\": \"新用户首次登录奖励\"},"
            + " \"users\": [{\"id\": 1, \"username\": \"小白\", \"white_number\": 100, \"check_key\": \"k1\"}, {\"id\": 2, \"username\": \"老王\"}],"
            + " \"follows\": [{\"user_id\": 1, \"care_id\": 2}]}");

    private ActivityController<MainActivity> controller;
    private MainActivity main;

    /** UserFragment is one instance for the process: it must leave with its activity. */
    @After
    public void closeMain() {
        // Runs the tasks still queued on the main looper while the activity is alive, instead of
        // leaving them queued past its destruction.
        shadowOf(Looper.getMainLooper()).idle();
        controller.destroy();
    }

    private MainActivity openUserTab() throws InterruptedException {
        // setup() takes the activity through create, start and resume, so its views exist before
        // the click.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // The idle that follows lets the tab switch and the work it posts finish before the caller
        // reads any view.
        main.findViewById(R.id.main_rb_user).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Lets the server's answers reach the screen until the condition holds (5 s at most). */
    private void until(Callable<Boolean> condition) throws Exception {
        // 100 tries of 50 ms give the 5 s limit. On timeout it returns without failing, so the
        // assertions after it report what never arrived.
        for (int i = 0; i < 100 && !condition.call(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Throws if the id is missing from the activity or is not a TextView.
     */
    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void loggedInTabShowsProfileSugarFollowsAndTheFirstLoginSugar() throws Exception {
        // The key equals user 1's check_key in the seed data, so the app's requests are answered
        // as that user.
        SpUtil.putString("UserKey", "k1");
        SpUtil.putString("UserName", "小白");
        SpUtil.putInt("UserId", 1);

        openUserTab();
        // The first login's reward dialog comes with an answer of its own.
        until(() -> text(R.id.user_tv_focus).equals("关注 1") && text(R.id.user_sugar_tv_number).equals("110")
                && ShadowDialog.getLatestDialog() != null);

        // Reached only after the follow count, the sugar total and a dialog have all appeared, so
        // these reads see the loaded profile.
        assertEquals("小白", text(R.id.user_title_name));
        assertEquals("ID:1", text(R.id.user_title_id));
        assertEquals("110", text(R.id.user_sugar_tv_number));
        assertEquals("关注 1", text(R.id.user_tv_focus));
        assertEquals("粉丝 0", text(R.id.user_tv_fans));
        Dialog tip = ShadowDialog.getLatestDialog();
        // "10" here is first_login_sugar from the settings, and the tip name is first_login_tips.
        assertEquals("10小白糖", ((TextView) tip.findViewById(R.id.update_tip_suger)).getText().toString());
        assertEquals("新用户首次登录奖励", ((TextView) tip.findViewById(R.id.update_tip_name)).getText().toString());
    }

    @Test
    public void entriesOpenTheirScreens() throws Exception {
        SpUtil.putString("UserKey", "k1");
        openUserTab();
        // Waits for the follow count so the logged-in profile has loaded before any entry is
        // clicked.
        until(() -> text(R.id.user_tv_focus).equals("关注 1"));
        // ids and screens are parallel arrays paired by index: keep them the same length and
        // order.
        int[] ids = {R.id.sugar_tv_transmit, R.id.sugar_tv_record, R.id.user_item_sugar, R.id.user_item_income,
                R.id.user_item_pay, R.id.user_item_push, R.id.user_item_setting, R.id.user_item_us, R.id.contact_item_us, R.id.user_tv_fans};
        Class<?>[] screens = {TransmitSugarActivity.class, RecordActivity.class, InvitationActivity.class, InComeActivity.class,
                SettingPaymentActivity.class, PushManageActivity.class, SettingActivity.class, AboutWeActivity.class, ContactUsActivity.class, FocusPersonActivity.class};
        for (int i = 0; i < ids.length; i++) {
            main.findViewById(ids[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Taking the next started intent removes it, so each iteration sees only the one its
            // own click started; a click that starts nothing gives null and fails here.
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void loggedOutTabAsksToLogInAndSendsTheTransferToLogin() throws Exception {
        // No key is stored in this test, so the tab opens logged out.
        openUserTab();

        assertTrue(main.findViewById(R.id.user_title_tv_unlogin).isShown());
        main.findViewById(R.id.sugar_tv_transmit).performClick();
        // Read without idling, so the redirect to LoginActivity is expected to happen within the
        // click itself.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sugarTipExplainsTheSugar() throws Exception {
        openUserTab();

        // Needs no login; the tip dialog's text is checked only by its opening words.
        main.findViewById(R.id.user_sugar_tv_what).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        TextView tip = ShadowDialog.getLatestDialog().findViewById(R.id.sugar_tip_tv_2);
        assertTrue(tip.getText().toString().startsWith("小白糖是"));
    }
}
