/*
 * Checks the progress library's list, its month filter, the login gate on sharing and the error
 * view on a failed request. THIS_MONTH comes from the current date when the class loads, so the
 * first fixture entry always falls in the month of the run, while the second sits in a fixed past
 * month. The filter test picks the month through the date dialog's positive button, confirms, and
 * expects only the current month's entry to remain with the option panel closed.
 */
package com.v594240366.ann;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.v594240366.ann.mvp.activity.LoginActivity;
import com.v594240366.ann.mvp.activity.ProgressLibActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static com.v594240366.ann.MeetingLibraryTest.await;
import static com.v594240366.ann.MeetingLibraryTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The progress library: the list by day, the month filter, sharing and a failed request. */
@RunWith(RobolectricTestRunner.class)
public class ProgressLibraryTest {
    /**
     * Formatted as yyyy.MM; each fixture entry appends a day, so '.10' makes the first entry the
     * tenth of this month.
     */
    private static final String THIS_MONTH = new SimpleDateFormat("yyyy.MM", Locale.CHINA).format(new Date());

    @Rule
    public AppServerRule server = new AppServerRule("{'progress': ["
            + "{'id': 1, 'pl_english_name': 'Bitcoin', 'pl_abb_name': 'BTC', 'ppl_content': '闪电网络扩容', 'month': '" + THIS_MONTH + ".10'},"
            + "{'id': 2, 'pl_english_name': 'Ether', 'pl_abb_name': 'ETH', 'ppl_content': '主网升级', 'month': '2019.05.01'}]}");

    @Test
    public void listShowsProgressAndTheMonthFilterKeepsThatMonth() {
        ProgressLibActivity activity = Robolectric.buildActivity(ProgressLibActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.progress_option_rv);
        await(() -> list.getChildCount() == 2);
        assertEquals("Bitcoin(BTC)", text(list.getChildAt(0), R.id.progress_item_tv_name));
        // The row shows the year, a newline, then month/day. With THIS_MONTH as yyyy.MM,
        // characters 0 to 3 are the year and everything after the dot is the month, followed by
        // /10 from the fixture.
        assertEquals(THIS_MONTH.substring(0, 4) + "\n" + THIS_MONTH.substring(5) + "/10", text(list.getChildAt(0), R.id.progress_item_tv_item));

        ((ViewGroup) activity.findViewById(R.id.progress_lib_tab)).getChildAt(0).performClick();
        activity.findViewById(R.id.option_tv_time).performClick();
        // android.R.id.button1 is the dialog's positive button. The label then shows the picked
        // month, which is the current one.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        assertEquals(THIS_MONTH, text(activity.getWindow().getDecorView(), R.id.option_tv_time));
        // ButterKnife lets the next click through once the main looper has run
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.option_tv_sure).performClick();

        // Filtering goes through a request, so the adapter count is polled; only the first entry
        // falls in THIS_MONTH.
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, activity.findViewById(R.id.progress_option_bg).getVisibility());
    }

    @Test
    public void shareNeedsALogin() {
        ProgressLibActivity activity = Robolectric.buildActivity(ProgressLibActivity.class).setup().get();
        // No user key is stored in this test, so sharing leads to the login screen.
        activity.findViewById(R.id.progress_ll_share).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void failedRequestShowsTheErrorView() {
        // Stopping the server first makes the list request fail.
        server.get().stop();
        ProgressLibActivity activity = Robolectric.buildActivity(ProgressLibActivity.class).setup().get();

        await(() -> activity.findViewById(R.id.loading_state_ll_error).getVisibility() == View.VISIBLE);
    }
}
