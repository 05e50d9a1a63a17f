/*
 * Checks the income bill in InComeActivity for a logged-in user, against a test server holding two
 * reward_in records for user 1 and none for user 2. logIn sets user 1's key before each test. open
 * builds the activity and pumps the looper until the latest dialog is no longer showing, which the
 * tests take as the end of loading. The tests cover a filled bill, an empty one and a server
 * stopped before the screen opens.
 */
package com.v594240366.ann;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.v594240366.ann.mvp.activity.InComeActivity;
import com.v594240366.ann.utils.SpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InComeTest {
    @Rule
    public AppServerRule server = new AppServerRule("{\"users\": [{\"id\": 1, \"check_key\": \"k1\"}, {\"id\": 2, \"check_key\": \"k2\"}],"
            + " \"sugar_records\": [{\"id\": 1, \"user_id\": 1, \"kind\": \"reward_in\", \"ws_number\": 5, \"msg\": \"老王的打赏\", \"num\": \"+5\", \"create_time\": 1735700000},"
            + " {\"id\": 2, \"user_id\": 1, \"kind\": \"reward_in\", \"ws_number\": 3, \"msg\": \"阿星的打赏\", \"num\": \"+3\", \"create_time\": 1735800000}]}");

    @Before
    public void logIn() {
        SpUtil.putString("UserKey", "k1");
    }

    @After
    public void idle() {
        // Runs any tasks left on the main looper after each test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static InComeActivity open() throws Exception {
        InComeActivity income = Robolectric.buildActivity(InComeActivity.class).setup().get();
        // The activity must have shown a dialog by now; otherwise getLatestDialog returns null and
        // this line throws.
        until(() -> !ShadowDialog.getLatestDialog().isShowing());
        return income;
    }

    private static void until(Callable<Boolean> condition) throws Exception {
        // Unlike HomeTest.waitFor, this sleeps before idling and does no final idle; the @After
        // hook idles once more.
        for (int i = 0; i < 100 && !condition.call(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void billShowsTheTotalAndEachIncome() throws Exception {
        InComeActivity income = open();

        // 8 is 5 + 3, the sum of the two records.
        assertEquals("8", ((TextView) income.findViewById(R.id.income_tv_number)).getText().toString());
        assertFalse(income.findViewById(R.id.income_ll_title_nodata).isShown());
        RecyclerView rows = income.findViewById(R.id.base_rv);
        assertEquals(2, rows.getAdapter().getItemCount());
        // The record with the larger create_time is the first row, so the newest record comes
        // first; its num "+3" is shown with 元 appended.
        View first = rows.getChildAt(0);
        assertEquals("阿星的打赏", ((TextView) first.findViewById(R.id.income_tv_msg)).getText().toString());
        assertEquals("+3元", ((TextView) first.findViewById(R.id.income_tv_number)).getText().toString());
    }

    @Test
    public void noIncomeShowsTheEmptyBill() throws Exception {
        // Overrides the key set in @Before with user 2's, who has no records.
        SpUtil.putString("UserKey", "k2");

        InComeActivity income = open();

        assertEquals(View.VISIBLE, income.findViewById(R.id.empty_income_rl).getVisibility());
        // INVISIBLE rather than GONE, so the header keeps its space in the layout.
        assertEquals(View.INVISIBLE, income.findViewById(R.id.income_rl_title_data).getVisibility());
    }

    @Test
    public void unreachableServerShowsTheRetryPanel() throws Exception {
        // Stopped before open, so the first request fails and the retry panel is shown.
        server.get().stop();

        InComeActivity income = open();

        assertEquals(View.VISIBLE, income.findViewById(R.id.loading_state_ll_error).getVisibility());
    }
}
