/*
 * Drives the home screen's meeting subscribe label through its dialog against a local test server.
 * openDialog starts the home as user k1, keeps the activity controller and the label in fields,
 * taps the label and returns the newest dialog. close tears that controller down after each test,
 * so every test must call openDialog first. One test confirms the all-meetings choice and waits
 * for the label to change; the other picks the by-area choice without an area and expects a
 * refusal with nothing changed.
 */
package com.v594240366.ann;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.v594240366.ann.mvp.activity.MainActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.v594240366.ann.HomeTest.startHome;
import static com.v594240366.ann.HomeTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The meeting subscription dialog, opened by the home page's meeting "+ 订阅". */
@RunWith(RobolectricTestRunner.class)
public class MeetingSubTest {
    @Rule
    public AppServerRule server = new AppServerRule(HomeTest.DATA);

    private ActivityController<MainActivity> controller;
    private TextView meetingSub;

    private Dialog openDialog() throws Exception {
        controller = startHome(server, "k1");
        // Searching from main_meeting_head finds that header's module_head_tv_sub, not the first
        // view with that id anywhere on the screen.
        meetingSub = controller.get().findViewById(R.id.main_meeting_head).findViewById(R.id.module_head_tv_sub);
        meetingSub.performClick();
        return ShadowDialog.getLatestDialog();
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    @Test
    public void aUserSubscribesToAllMeetings() throws Exception {
        Dialog dialog = openDialog();

        ((RadioButton) dialog.findViewById(R.id.meeting_sub_all)).setChecked(true);
        dialog.findViewById(R.id.option_tv_sure).performClick();
        // The subscription is confirmed by a server reply, so the label is polled before the
        // asserts.
        waitFor(() -> "已订阅".equals(meetingSub.getText().toString()));

        assertEquals("已订阅", meetingSub.getText().toString());
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void anAreaMustBeChosen() throws Exception {
        Dialog dialog = openDialog();

        ((RadioButton) dialog.findViewById(R.id.meeting_sub_location)).setChecked(true);
        // Picking by area shows the option_ll area list, and nothing in it is selected before sure
        // is tapped.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.option_ll).getVisibility());
        dialog.findViewById(R.id.option_tv_sure).performClick();

        assertEquals("请选择地区", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // The label keeps its initial text, so the refused choice subscribed to nothing.
        assertEquals("+ 订阅", meetingSub.getText().toString());
    }
}
