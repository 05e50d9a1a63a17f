/*
 * Drives the live-library screens under Robolectric against a local server seeded with three
 * lives, then reads rows, tabs and the intents the activities start. open() launches the list
 * activity and waits for its three rows. The helpers shared from MeetingLibraryTest pump the main
 * looper, because answers arrive on other threads. Each test builds a fresh activity, and the
 * server rule is stopped before launch where a failed request is wanted.
 */
package com.v594240366.ann;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.v594240366.ann.mvp.activity.BrowserActivity;
import com.v594240366.ann.mvp.activity.LiveLibActivity;
import com.v594240366.ann.mvp.activity.LiveLibDetailActivity;
import com.v594240366.ann.mvp.activity.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.v594240366.ann.MeetingLibraryTest.await;
import static com.v594240366.ann.MeetingLibraryTest.tap;
import static com.v594240366.ann.MeetingLibraryTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The live library (watch buttons, platform and type filters, sharing, a failed request) and a live's detail. */
@RunWith(RobolectricTestRunner.class)
public class LiveLibraryTest {
    /**
     * Three lives. The first two have links and differ in both platform and type, and the second's
     * live_time is far larger than the others. The third shares the first's platform and has an
     * empty live_link.
     */
    @Rule
    public AppServerRule server = new AppServerRule("{'lives': ["
            + "{'id': 1, 'title': '行情解读', 'banner': '', 'paltform': '链播', 'paltform_room': '10086', 'live_time': 1735872800, 'live_link': 'https://live.example.com/1', 'desc': '<p>解读</p>', 'type': 1, 'month': '2025.01'},"
            + "{'id': 2, 'title': 'DeFi圆桌', 'banner': '', 'paltform': '币圈TV', 'paltform_room': '2333', 'live_time': 4102444800, 'live_link': 'https://tv.example.com/2', 'desc': '', 'type': 2, 'month': '2100.01'},"
            + "{'id': 3, 'title': '矿工夜谈', 'banner': '', 'paltform': '链播', 'paltform_room': '7', 'live_time': 1735000000, 'live_link': '', 'desc': '', 'type': 3, 'month': '2024.12'}]}");

    private LiveLibActivity activity;
    private RecyclerView list;

    /**
     * Every list test must call this first, because list is only assigned here. Waiting for three
     * children means the request has answered and the rows are laid out.
     */
    private void open() {
        activity = Robolectric.buildActivity(LiveLibActivity.class).setup().get();
        list = activity.findViewById(R.id.live_option_result);
        await(() -> list.getChildCount() == 3);
    }

    @Test
    public void listShowsReplayOrWatchByTimeAndOpensTheLinkAndTheDetail() {
        open();
        // Row 0 has the smaller live_time and gets the replay label, and row 1, with the larger
        // one, gets the watch label. Row 2 has no live_link, so its button is hidden as GONE.
        assertEquals("行情解读", text(list.getChildAt(0), R.id.live_item_tv_name));
        assertEquals("回看", text(list.getChildAt(0), R.id.live_item_tv_go));
        assertEquals("去观看", text(list.getChildAt(1), R.id.live_item_tv_go));
        assertEquals(View.GONE, list.getChildAt(2).findViewById(R.id.live_item_tv_go).getVisibility());

        // The go button and the row itself are separate targets: the button starts the browser
        // with live_link as "url", and the row starts the detail with the live's id.
        list.getChildAt(1).findViewById(R.id.live_item_tv_go).performClick();
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals("https://tv.example.com/2", browser.getStringExtra("url"));
        list.getChildAt(2).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(LiveLibDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(3, detail.getIntExtra("id", 0));
    }

    @Test
    public void platformThenTypeNarrowTheListUntilItIsEmpty() {
        open();
        ViewGroup tabs = activity.findViewById(R.id.project_lib_tab);
        // Tab 1 opens the platform options. The option fragments are found by position in the
        // fragment manager: index 1 holds the platforms and index 2 the types.
        tabs.getChildAt(1).performClick();
        RecyclerView platforms = activity.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.option_type_rv);
        // Three options: an all entry plus the two distinct platforms, since lives 1 and 3 share
        // one platform.
        await(() -> platforms.getChildCount() == 3);
        assertEquals("全部", text(platforms.getChildAt(0), R.id.option_tv_name));
        // Picking the third option keeps only live 2, and the tab then shows the chosen platform's
        // name.
        platforms.getChildAt(2).findViewById(R.id.option_tv_name).performClick();
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("DeFi圆桌", text(list.getChildAt(0), R.id.live_item_tv_name));
        assertEquals("币圈TV", ((TextView) tabs.getChildAt(1)).getText().toString());

        tabs.getChildAt(2).performClick();
        RecyclerView types = activity.getSupportFragmentManager().getFragments().get(2).getView().findViewById(R.id.option_type_rv);
        await(() -> types.getChildCount() == 4);
        assertEquals("文字直播", text(types.getChildAt(1), R.id.option_tv_name));
        // The type filter applies on top of the platform filter. The chosen type is not live 2's,
        // so nothing is left and the empty view shows.
        types.getChildAt(1).findViewById(R.id.option_tv_name).performClick();
        await(() -> activity.findViewById(R.id.loading_state_ll_empty).getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void shareNeedsALogin() {
        open();
        tap(activity.findViewById(R.id.live_ll_share));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void failedRequestShowsTheRetry() {
        // The server is stopped before the activity is built, so its first request fails and the
        // error layout with the retry shows.
        server.get().stop();
        activity = Robolectric.buildActivity(LiveLibActivity.class).setup().get();
        await(() -> activity.findViewById(R.id.loading_state_ll_error).getVisibility() == View.VISIBLE);
    }

    /**
     * Launches the detail the same way the list does, passing the live's id as the "id" extra.
     */
    private static LiveLibDetailActivity detail(int id) {
        return Robolectric.buildActivity(LiveLibDetailActivity.class, new Intent().putExtra("id", id)).setup().get();
    }

    @Test
    public void detailShowsTheLiveAndItsReplayOpensTheBrowser() {
        LiveLibDetailActivity live = detail(1);
        View root = live.getWindow().getDecorView();
        // Waits on the name because the detail fills its header only after its own request
        // answers. Platform and room then show paltform and paltform_room.
        await(() -> "行情解读".equals(text(root, R.id.live_item_tv_name)));
        assertEquals("链播", text(root, R.id.live_item_tv_perform));
        assertEquals("10086", text(root, R.id.live_item_tv_id));
        assertEquals("回看", text(root, R.id.live_item_tv_go));

        tap(live.findViewById(R.id.live_item_tv_go));
        Intent browser = shadowOf(live).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals("https://live.example.com/1", browser.getStringExtra("url"));
    }

    @Test
    public void detailWithoutALinkHasNoWatchButton() {
        LiveLibDetailActivity live = detail(3);
        // Live 3 has an empty live_link, so the detail hides the button instead of offering replay
        // or watch.
        await(() -> "矿工夜谈".equals(text(live.getWindow().getDecorView(), R.id.live_item_tv_name)));
        assertEquals(View.GONE, live.findViewById(R.id.live_item_tv_go).getVisibility());
    }
}
