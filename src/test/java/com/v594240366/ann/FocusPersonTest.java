/*
 * Robolectric tests for the list of fans or followed users. The seed holds four users and three
 * follow links. open builds FocusPersonActivity with a "type" extra, the way the user tab does,
 * and waits while the latest dialog is showing. The stored UserKey selects the current user by
 * check_key: k1 has fans and a followed user, and k4 has neither.
 */
package com.v594240366.ann;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.v594240366.ann.mvp.activity.FocusPersonActivity;
import com.v594240366.ann.mvp.activity.SquareHomeActivity;
import com.v594240366.ann.utils.SpUtil;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FocusPersonTest {
    /**
     * Each link reads as user_id follows care_id. Users 2 and 3 are therefore fans of user 1, and
     * user 1 follows user 3.
     */
    @Rule
    public AppServerRule server = new AppServerRule("{\"users\": [{\"id\": 1, \"username\": \"小白\", \"check_key\": \"k1\"},"
            + " {\"id\": 2, \"username\": \"老王\"}, {\"id\": 3, \"username\": \"阿星\"}, {\"id\": 4, \"username\": \"小李\", \"check_key\": \"k4\"}],"
            + " \"follows\": [{\"user_id\": 2, \"care_id\": 1}, {\"user_id\": 3, \"care_id\": 1}, {\"user_id\": 1, \"care_id\": 3}]}");

    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the list the way the user tab does, with "type" fans or focus. */
    private static FocusPersonActivity open(String type) throws InterruptedException {
        Bundle extras = new Bundle();
        extras.putString("type", type);
        FocusPersonActivity people = Robolectric.buildActivity(FocusPersonActivity.class, new Intent().putExtras(extras)).setup().get();
        // Polls with 50 ms sleeps, up to 100 times, while the loading dialog is still showing, so
        // rows are read only once it closes. It relies on setup having shown a dialog, because
        // getLatestDialog is read without a null check.
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog().isShowing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return people;
    }

    /**
     * row is a child index among the laid-out views, so it only matches the data order while all
     * rows are on screen.
     */
    private static String name(RecyclerView rows, int row) {
        return ((TextView) rows.getChildAt(row).findViewById(R.id.focus_person_tv_name)).getText().toString();
    }

    @Test
    public void fansAndFollowedUsersAreListedAndARowOpensTheirHome() throws Exception {
        SpUtil.putString("UserKey", "k1");
        FocusPersonActivity fans = open("fans");
        RecyclerView rows = fans.findViewById(R.id.base_rv);

        assertEquals("关注我的人", ((TextView) fans.findViewById(R.id.tb_tv_title)).getText().toString());
        // "2人" counts the two followers of user 1.
        assertEquals("2人", ((TextView) fans.findViewById(R.id.focus_person_tv_number)).getText().toString());
        assertEquals("老王", name(rows, 0));
        assertEquals("阿星", name(rows, 1));
        rows.getChildAt(1).performClick();
        Intent next = shadowOf(fans).getNextStartedActivity();
        assertEquals(SquareHomeActivity.class.getName(), next.getComponent().getClassName());
        // The "u_id" extra is the tapped person's user id: 3 for the second fan.
        assertEquals(3, next.getIntExtra("u_id", -1));

        FocusPersonActivity focus = open("focus");
        assertEquals("我关注的人", ((TextView) focus.findViewById(R.id.tb_tv_title)).getText().toString());
        assertEquals("阿星", name(focus.findViewById(R.id.base_rv), 0));
    }

    @Test
    public void nobodyShowsTheEmptyPanel() throws Exception {
        // User 4 appears in no follow link, so the fans list is empty.
        SpUtil.putString("UserKey", "k4");

        FocusPersonActivity fans = open("fans");

        assertTrue(fans.findViewById(R.id.loading_state_ll_empty).isShown());
    }
}
