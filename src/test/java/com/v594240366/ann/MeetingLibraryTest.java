/*
 * Drives the meeting library against a local server with three meetings over two months, three
 * areas and one user key. The tests check month headings, filters, the area subscription, sharing,
 * search, paging and a failed request. This class also holds the text, await and tap helpers that
 * the other screen tests import. Filters open by clicking a tab, work inside an option fragment
 * found by position, and apply on the sure button. Pickers load areas asynchronously, so choices
 * are retried until they show.
 */
package com.v594240366.ann;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.v594240366.ann.mvp.activity.LoginActivity;
import com.v594240366.ann.mvp.activity.MeetingLibActivity;
import com.v594240366.ann.mvp.activity.SearchMoreActivity;
import com.v594240366.ann.utils.SpUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import appserver.AppServer;

import static com.v594240366.ann.ProjectLibraryTest.pullUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The meeting library: months, the location and time filters, the area subscription, sharing and a failed request. */
@RunWith(RobolectricTestRunner.class)
public class MeetingLibraryTest {
    /**
     * Areas 1 and 2 are provinces with parent_id 0, and area 11 is a city of area 1. Meeting 2 has
     * an empty city_name, and meetings 2 and 3 point at city 21, which is not among the areas.
     */
    @Rule
    public AppServerRule server = new AppServerRule("{'users': [{'id': 3, 'check_key': 'k3'}],"
            + " 'areas': [{'id': 1, 'name': '北京', 'parent_id': 0}, {'id': 2, 'name': '上海', 'parent_id': 0}, {'id': 11, 'name': '北京市', 'parent_id': 1}],"
            + " 'meetings': [{'pm_id': 1, 'pm_name': '技术峰会', 'pm_province_id': 1, 'pm_city_id': 11, 'province_name': '北京', 'city_name': '北京市', 'pm_start_time': 1736564000, 'pm_end_time': 1736650400, 'month': '2025.01'},"
            + "  {'pm_id': 2, 'pm_name': '开发者沙龙', 'pm_province_id': 2, 'pm_city_id': 21, 'province_name': '上海', 'city_name': '', 'pm_start_time': 1736000000, 'month': '2025.01'},"
            + "  {'pm_id': 3, 'pm_name': '年终大会', 'pm_province_id': 2, 'pm_city_id': 21, 'province_name': '上海', 'city_name': '上海市', 'pm_start_time': 1733972000, 'month': '2024.12'}]}");

    private MeetingLibActivity activity;
    private RecyclerView list;

    /**
     * Assigns activity and list for the calling test; three rows mean the first page has answered.
     */
    private void open() {
        activity = Robolectric.buildActivity(MeetingLibActivity.class).setup().get();
        list = activity.findViewById(R.id.meeting_option_rv);
        await(() -> list.getChildCount() == 3);
    }

    /**
     * Finds the TextView with the given id under view and returns its text as a String.
     */
    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Runs the main looper until the condition holds (answers come on io threads). */
    static void await(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        // Asserts after the last idle, so a condition that is never met fails here after about
        // five seconds.
        assertTrue(condition.getAsBoolean());
    }

    /** A click, then the main looper runs (ButterKnife takes the next click only after that). */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the row's picker and takes its first item, again until the areas have come and the choice shows. */
    private static void pickFirst(View form, int row, int shows) {
        // The whole tap-and-confirm runs inside await. If the areas have not arrived, the positive
        // button picks nothing and the shown text stays empty, so the next round tries again.
        await(() -> {
            tap(form.findViewById(row));
            // button1 is the dialog's positive button, which takes the item the picker starts on,
            // here the first.
            ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
            return !text(form, shows).isEmpty();
        });
    }

    @Test
    public void listShowsEachMonthOnceAndARowOpensTheMeeting() {
        open();
        // The first row of a month shows the year and month on two lines. Its time shows the start
        // and end dates joined by " - ".
        assertEquals("2025\n01", text(list.getChildAt(0), R.id.meeting_item_tv_item));
        assertEquals("2025.01.11 - 2025.01.12", text(list.getChildAt(0), R.id.meeting_item_tv_time));
        // Row 1 shares row 0's month, so its heading is INVISIBLE, keeping its space, rather than
        // GONE.
        assertEquals(View.INVISIBLE, list.getChildAt(1).findViewById(R.id.meeting_item_tv_item).getVisibility());
        // An empty city_name is replaced by a placeholder after the province.
        assertEquals("上海 暂无", text(list.getChildAt(1), R.id.meeting_item_tv_address));
        assertEquals("2024\n12", text(list.getChildAt(2), R.id.meeting_item_tv_item));

        list.getChildAt(1).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.v594240366.ann.mvp.activity.MeetingDetailActivity", detail.getComponent().getClassName());
        assertEquals(2, detail.getIntExtra("id", 0));
    }

    @Test
    public void locationFilterKeepsTheCitysMeetings() {
        open();
        ((ViewGroup) activity.findViewById(R.id.meeting_lib_tab)).getChildAt(1).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.meeting_option_bg).getVisibility());
        View location = activity.getSupportFragmentManager().getFragments().get(1).getView();
        pickFirst(location, R.id.option_ll_province, R.id.option_tv_province);
        pickFirst(location, R.id.option_ll_city, R.id.option_tv_city);
        // The first province is area 1, so the first city is its only child, area 11.
        assertEquals("北京市", text(location, R.id.option_tv_city));
        tap(location.findViewById(R.id.option_tv_sure));

        // Only meeting 1 has city 11, and confirming hides the option background again.
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("技术峰会", text(list.getChildAt(0), R.id.meeting_item_tv_name));
        assertEquals(View.GONE, activity.findViewById(R.id.meeting_option_bg).getVisibility());
    }

    @Test
    public void aProvinceWithoutACityKeepsTheProvincesMeetings() {
        open();
        ((ViewGroup) activity.findViewById(R.id.meeting_lib_tab)).getChildAt(1).performClick();
        View location = activity.getSupportFragmentManager().getFragments().get(1).getView();
        pickFirst(location, R.id.option_ll_province, R.id.option_tv_province);
        // A province alone still filters the list: only meeting 1 lies in province 1.
        tap(location.findViewById(R.id.option_tv_sure));

        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("技术峰会", text(list.getChildAt(0), R.id.meeting_item_tv_name));
    }

    @Test
    public void aTimeWithoutMeetingsShowsTheEmptyView() {
        open();
        ((ViewGroup) activity.findViewById(R.id.meeting_lib_tab)).getChildAt(0).performClick();
        View time = activity.getSupportFragmentManager().getFragments().get(0).getView();
        // The first choices of both time pickers match none of the three meetings, so the empty
        // view shows.
        pickFirst(time, R.id.option_ll_start_time, R.id.option_tv_start_time);
        pickFirst(time, R.id.option_ll_end_time, R.id.option_tv_end_time);
        tap(time.findViewById(R.id.option_tv_sure));

        await(() -> activity.findViewById(R.id.loading_state_ll_empty).getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void aUserSubscribesToTheMeetingsOfACity() {
        // UserKey k3 matches user 3's check_key on the server, so the subscription request is
        // accepted.
        SpUtil.putString("UserKey", "k3");
        open();
        activity.findViewById(R.id.iv_subscription).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RadioButton) dialog.findViewById(R.id.meeting_sub_location)).setChecked(true);
        View form = dialog.findViewById(R.id.option_ll);
        pickFirst(form, R.id.option_ll_province, R.id.option_tv_province);
        pickFirst(form, R.id.option_ll_city, R.id.option_tv_city);
        dialog.findViewById(R.id.option_tv_sure).performClick();

        await(() -> "订阅成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void shareNeedsALogin() {
        open();
        // With no UserKey saved, sharing sends the user to login.
        tap(activity.findViewById(R.id.meeting_ll_share));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void searchShowsEveryMeetingOfAMonth() {
        // Type 2 with a month as the keyword searches meetings, and both meetings of that month
        // come back.
        SearchMoreActivity more = Robolectric.buildActivity(SearchMoreActivity.class,
                new Intent().putExtra("keyWords", "2025.01").putExtra("type", 2)).setup().get();
        RecyclerView rows = more.findViewById(R.id.project_option_result);
        await(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("技术峰会", text(rows.getChildAt(0), R.id.meeting_item_tv_name));
    }

    /** Eleven meetings (one page is 10): load-more ends with no more data, and a new search can load more again. */
    @Test
    public void aNewSearchLoadsMoreAgain() throws Exception {
        // Builds eleven minimal meetings, one more than a page of 10.
        StringBuilder meetings = new StringBuilder();
        for (int i = 1; i <= 11; i++) {
            meetings.append(i > 1 ? "," : "").append("{'pm_id': ").append(i).append(", 'pm_name': '会议").append(i)
                    .append("', 'pm_start_time': 1736564000, 'month': '2025.01'}");
        }
        // A separate server is started, and the system property points the app at it, so this test
        // does not use the rule's data.
        AppServer eleven = AppServer.start("{'meetings': [" + meetings + "]}");
        System.setProperty("ann.server", eleven.url());
        try {
            activity = Robolectric.buildActivity(MeetingLibActivity.class).setup().get();
            list = activity.findViewById(R.id.meeting_option_rv);
            View refresh = activity.findViewById(R.id.meeting_refresh);
            // The refresh layout's noMoreData flag is private, so it is read by reflection.
            Field noMoreData = refresh.getClass().getDeclaredField("noMoreData");
            noMoreData.setAccessible(true);
            await(() -> list.getAdapter().getItemCount() == 10);
            pullUp(list, refresh);
            await(() -> list.getAdapter().getItemCount() == 11);
            // The second pull-up finds nothing past the eleventh meeting, so the layout sets
            // noMoreData.
            pullUp(list, refresh);
            await(() -> {
                try {
                    return noMoreData.getBoolean(refresh);
                } catch (IllegalAccessException e) {
                    throw new AssertionError(e);
                }
            });

            ((EditText) activity.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            await(() -> list.getAdapter().getItemCount() == 10);
            pullUp(list, refresh);
            await(() -> list.getAdapter().getItemCount() == 11);
        } finally {
            // Stops the extra server even when an assertion fails.
            eleven.stop();
        }
    }

    @Test
    public void failedRequestShowsTheRetry() {
        // The server is stopped before launch, so the first request fails and the error layout
        // with the retry shows.
        server.get().stop();
        activity = Robolectric.buildActivity(MeetingLibActivity.class).setup().get();
        await(() -> activity.findViewById(R.id.loading_state_ll_error).getVisibility() == View.VISIBLE);
    }
}
