/*
 * Robolectric tests of SearchDisplayActivity and SearchMoreActivity, run against an AppServerRule
 * seeded by data(). The first test reads the combined list row by row, checking section headers,
 * item texts and formatted times. It also checks the view-all row that opens SearchMoreActivity
 * with the keyword and a type extra. Other tests cover the no-data view for an unmatched keyword,
 * loading a second page of 15 by pulling up, and the toast for a library without matches. The
 * longest test restarts a server on the same port around a failed pull for each of five library
 * types and checks that page 2 is fetched again and appended.
 */
package com.v594240366.ann;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.v594240366.ann.mvp.activity.SearchDisplayActivity;
import com.v594240366.ann.mvp.activity.SearchMoreActivity;
import com.v594240366.ann.section.SearchMultipleEntity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import appserver.AppServer;

import static com.v594240366.ann.MeetingLibraryTest.await;
import static com.v594240366.ann.MeetingLibraryTest.text;
import static com.v594240366.ann.ProjectLibraryTest.pullUp;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The results of a search across the libraries, and one library's results page by page. */
@RunWith(RobolectricTestRunner.class)
public class SearchResultsTest {
    /**
     * data() runs each time the rule field is initialised, so every test starts from the same
     * seed.
     */
    @Rule
    public AppServerRule server = new AppServerRule(data());

    /**
     * 16 projects named Coin1..Coin16 (one page is 15), one act (from 2025-01-01 to 01-31, noon UTC),
     * one development (made 2025-01-01) and one two-day meeting (2025-01-11 to 01-12).
     */
    private static String data() {
        StringBuilder projects = new StringBuilder();
        for (int i = 1; i <= 16; i++) {
            // The comma is skipped only for i == 1, so the 16 objects join into a valid array.
            projects.append(i > 1 ? "," : "").append("{'pl_id': ").append(i).append(", 'pl_english_name': 'Coin").append(i)
                    .append("', 'pl_abb_name': 'C").append(i).append("', 'stage_name': '主网上线', 'concept_name': []}");
        }
        // One entry each for acts, develops and meetings, all named with "Coin" so the keyword
        // matches them.
        return "{'projects': [" + projects + "], 'acts': [{'al_id': 5, 'al_name': 'Coin空投', 'al_start_time': 1735732800,"
                + " 'al_end_time': 1738324800, 'appLabel': []}], 'develops': [{'dl_id': 1, 'dl_name': 'Coin工作室', 'dl_create_time': 1735732800}],"
                + " 'meetings': [{'pm_id': 1, 'pm_name': 'Coin峰会', 'pm_start_time': 1736596800, 'pm_end_time': 1736683200, 'month': '2025.01'}]}";
    }

    private static Intent words(String keyWords) {
        // Both activities read the query from the "keyWords" extra.
        return new Intent().putExtra("keyWords", keyWords);
    }

    @Test
    public void resultsShowThreeOfEachLibraryAndOpenTheRest() {
        SearchDisplayActivity activity = Robolectric.buildActivity(SearchDisplayActivity.class, words("Coin")).setup().get();
        RecyclerView list = activity.findViewById(R.id.search_display_rv);
        // For this data the combined list holds 16 adapter rows in all, though 16 projects alone
        // match.
        await(() -> list.getAdapter().getItemCount() == 16);

        assertEquals("项目库", ((TextView) row(list, 0)).getText().toString());
        assertEquals("Coin1(C1)", text(row(list, 1), R.id.screen_item_name));
        // Coin1 sits at row 1 and Coin3 at row 5, and the section ends with its view-all row at 6,
        // so only the first three projects are listed.
        assertEquals("Coin3(C3)", text(row(list, 5), R.id.screen_item_name));
        assertEquals("空投库", ((TextView) row(list, 8)).getText().toString());
        assertEquals("Coin空投", text(row(list, 9), R.id.paradrop_item_tv_name));
        // The act's range joins two dotted dates with "-" and no spaces, the meeting's at row 15
        // uses " - ", and the develop row shows one dashed date.
        assertEquals("2025.01.01-2025.01.31", text(row(list, 9), R.id.paradrop_item_tv_time));
        assertEquals("Coin工作室", text(row(list, 12), R.id.develop_item_tv_name));
        assertEquals("2025-01-01", text(row(list, 12), R.id.develop_item_tv_time));
        assertEquals("Coin峰会", text(row(list, 15), R.id.meeting_item_tv_name));
        assertEquals("2025.01.11 - 2025.01.12", text(row(list, 15), R.id.meeting_item_tv_time));
        View more = row(list, 6);
        assertEquals("查看全部项目", ((TextView) more).getText().toString());

        more.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchMoreActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Coin", next.getStringExtra("keyWords"));
        // Type 0 is the project library, the same type that oneLibraryLoadsPageByPage opens with
        // the "搜索项目" title.
        assertEquals(0, next.getIntExtra("type", -1));
    }

    private static View row(RecyclerView list, int position) {
        // Scrolls first because findViewHolderForAdapterPosition returns null for rows that are
        // not laid out; idling the looper runs the layout.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void noMatchShowsTheNoDataView() {
        SearchDisplayActivity activity = Robolectric.buildActivity(SearchDisplayActivity.class, words("nothing")).setup().get();
        RecyclerView list = activity.findViewById(R.id.search_display_rv);

        // With no match the list holds a single child, the empty view, whose first child carries
        // the message.
        await(() -> list.getChildCount() == 1);
        assertEquals("没有找到相关内容", ((TextView) ((ViewGroup) list.getChildAt(0)).getChildAt(0)).getText().toString());
    }

    @Test
    public void oneLibraryLoadsPageByPage() {
        SearchMoreActivity activity = Robolectric.buildActivity(SearchMoreActivity.class, words("Coin").putExtra("type", 0)).setup().get();
        RecyclerView list = activity.findViewById(R.id.project_option_result);
        // One page is 15 items, so the 16th project arrives only after a pull-up.
        await(() -> list.getAdapter().getItemCount() == 15);
        assertEquals("搜索项目：Coin", ((TextView) activity.findViewById(R.id.tb_tv_title)).getText().toString());

        pullUp(list, activity.findViewById(R.id.project_option_refresh));

        await(() -> list.getAdapter().getItemCount() == 16);
    }

    /**
     * With 16 Coin items in each of five libraries, page 2 first fails (the server is down), is
     * pulled again once it is up, and is added below page 1.
     */
    @Test
    public void aFailedNextPageIsPulledAgainAndAppended() throws Exception {
        // Takes the digits between the last colon and the final slash of the rule's URL, for
        // example 8123 from one ending in ":8123/". Later servers start on that same port.
        int port = Integer.parseInt(server.get().url().replaceAll(".*:(\\d+)/$", "$1"));
        server.get().stop();
        StringBuilder projects = new StringBuilder(), progress = new StringBuilder(), develops = new StringBuilder(),
                capitals = new StringBuilder(), works = new StringBuilder();
        for (int i = 1; i <= 16; i++) {
            String comma = i > 1 ? "," : "";
            // Each library uses its own id and name keys, all named Coin<i>, so every type has 16
            // matches and a second page.
            projects.append(comma).append("{'pl_id': ").append(i).append(", 'pl_english_name': 'Coin").append(i).append("', 'concept_name': []}");
            progress.append(comma).append("{'id': ").append(i).append(", 'ppl_content': 'Coin").append(i).append("', 'month': '2025.01.10'}");
            develops.append(comma).append("{'dl_id': ").append(i).append(", 'dl_name': 'Coin").append(i).append("'}");
            capitals.append(comma).append("{'cl_id': ").append(i).append(", 'cl_name': 'Coin").append(i).append("', 'projects': []}");
            works.append(comma).append("{'work_id': ").append(i).append(", 'work_title': 'Coin").append(i).append("', 'work_img_url': ''}");
        }
        String data = "{'projects': [" + projects + "], 'progress': [" + progress + "], 'develops': [" + develops
                + "], 'capitals': [" + capitals + "], 'works': [" + works + "]}";
        // up holds the most recently started server so finally can stop it even when an await
        // fails mid-loop.
        AppServer up = null;
        try {
            for (int type : new int[]{SearchMultipleEntity.PROJECT, SearchMultipleEntity.PROGRESS, SearchMultipleEntity.DEVELOP,
                    SearchMultipleEntity.CAPITAL, SearchMultipleEntity.WORK}) {
                up = AppServer.start(data, port);
                // A new activity per type; the server is up during setup so page 1 loads.
                SearchMoreActivity activity = Robolectric.buildActivity(SearchMoreActivity.class, words("Coin").putExtra("type", type)).setup().get();
                RecyclerView list = activity.findViewById(R.id.project_option_result);
                View refresh = activity.findViewById(R.id.project_option_refresh);
                // Reads the refresh layout's "loading" field by reflection to see when the failed
                // pull has ended.
                Field loading = refresh.getClass().getDeclaredField("loading");
                loading.setAccessible(true);
                await(() -> list.getAdapter().getItemCount() == 15);
                // Stopped after page 1 so the first pull-up fails.
                up.stop();

                pullUp(list, refresh);
                // Waits until the layout is no longer loading, so the failed attempt is over
                // before the server comes back.
                await(() -> {
                    try {
                        return !loading.getBoolean(refresh);
                    } catch (IllegalAccessException e) {
                        throw new AssertionError(e);
                    }
                });
                // Restarted on the same port and pulled again; page 2 then adds the 16th item
                // below the 15 already shown.
                up = AppServer.start(data, port);
                pullUp(list, refresh);

                await(() -> list.getAdapter().getItemCount() == 16);
                up.stop();
            }
        } finally {
            up.stop();
        }
    }

    @Test
    public void aLibraryWithoutMatchesSaysSo() {
        // Type 1 with an unmatched keyword must end in the "暂无数据" toast.
        Robolectric.buildActivity(SearchMoreActivity.class, words("nothing").putExtra("type", 1)).setup();

        await(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
    }
}
