/*
 * Drives the daily sign-in dialog that the home screen's sugar button opens, using the home test's
 * server data and user keys. openSignIn starts home for a given key, opens the dialog and waits
 * for its seven day rows. The controller it keeps is torn down after each test. k1 has not signed
 * in yet, k2 already has today, and an empty key stands for a guest.
 */
package com.v594240366.ann;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.v594240366.ann.mvp.activity.LoginActivity;
import com.v594240366.ann.mvp.activity.MainActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static com.v594240366.ann.HomeTest.startHome;
import static com.v594240366.ann.HomeTest.text;
import static com.v594240366.ann.HomeTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The daily sign-in for sugar, opened from the home page's "领小白糖". */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    @Rule
    public AppServerRule server = new AppServerRule(HomeTest.DATA);

    /**
     * Set by openSignIn; every test has to call it, or close() has no controller to tear down.
     */
    private ActivityController<MainActivity> controller;

    private View openSignIn(String userKey) throws Exception {
        controller = startHome(server, userKey);
        controller.get().findViewById(R.id.main_tv_get_sugar).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = dialog.getWindow().getDecorView();
        // Seven rows, one per day of the sign-in cycle, mean the dialog's data has been bound.
        waitFor(() -> ((RecyclerView) view.findViewById(R.id.sign_in_rv)).getChildCount() == 7, 50);
        return view;
    }

    @After
    public void close() {
        // Pauses, stops and destroys home in that order, so no activity from this test stays
        // alive.
        controller.pause().stop().destroy();
    }

    @Test
    public void aUserSignsInAndGetsTheFirstDaysSugar() throws Exception {
        View dialog = openSignIn("k1");
        // Before signing in, the first row's label gives the day number.
        assertEquals("第1天", text(dialog, R.id.sign_in_item_tv_time));

        dialog.findViewById(R.id.sign_in_tv_submit).performClick();
        // The sign-in reply arrives later, so the test waits for the shown sugar.
        waitFor(() -> "小白糖+1".equals(text(dialog, R.id.sign_in_tv_show)));

        assertEquals("小白糖+1", text(dialog, R.id.sign_in_tv_show));
        // After sign-in the submit button is hidden but keeps its space, and the first day's label
        // reads as signed.
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.sign_in_tv_submit).getVisibility());
        assertEquals("已签到", text(dialog, R.id.sign_in_item_tv_time));
    }

    @Test
    public void aUserWhoSignedInTodaySeesTodaysSugar() throws Exception {
        View dialog = openSignIn("k2");

        // Without any tap, k2's dialog already shows today's sugar and a hidden button.
        assertEquals("小白糖+1", text(dialog, R.id.sign_in_tv_show));
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.sign_in_tv_submit).getVisibility());
    }

    @Test
    public void aGuestIsSentToLogIn() throws Exception {
        View dialog = openSignIn("");

        // A guest's submit does not sign in; instead it starts LoginActivity from the home
        // activity.
        dialog.findViewById(R.id.sign_in_tv_submit).performClick();

        Activity home = controller.get();
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
