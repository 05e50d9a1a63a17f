/*
 * Drives the project library screen under Robolectric against a local test server seeded by
 * data(), and checks its list, stage filter, sorts, paging, search and error state. Most tests
 * call open() first, which builds the activity and stores it and its result list in fields the
 * test body then uses. Requests answer asynchronously, so every check that depends on a response
 * goes through MeetingLibraryTest's await. The failure test stops the server and builds the
 * activity itself. pullUp is a static, package-visible helper that scrolls to the end and then
 * drags up.
 */
package com.v594240366.ann;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.v594240366.ann.mvp.activity.ProjectLibDetailActivity;
import com.v594240366.ann.mvp.activity.ProjectListLibActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.v594240366.ann.MeetingLibraryTest.await;
import static com.v594240366.ann.MeetingLibraryTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The project library: list, stage filter, sorts, paging, search and a failed request. */
@RunWith(RobolectricTestRunner.class)
public class ProjectLibraryTest {
    @Rule
    public AppServerRule server = new AppServerRule(data());

    /** 16 projects (one page is 15): project 1 at stage 2, the others at stage 1; project 2 scores highest in 技术. */
    private static String data() {
        StringBuilder projects = new StringBuilder();
        // Builds sixteen project objects joined by commas. Only i == 1 gets stage id 2 with 测试网,
        // and only i == 2 gets a 技术 score of 9 against 4 for the rest; the filter and sort tests
        // depend on this.
        for (int i = 1; i <= 16; i++) {
            projects.append(i > 1 ? "," : "").append("{'pl_id': ").append(i).append(", 'pl_english_name': 'Coin").append(i)
                    .append("', 'pl_abb_name': 'C").append(i).append("', 'pl_stage_id': ").append(i == 1 ? 2 : 1)
                    .append(", 'stage_name': '").append(i == 1 ? "测试网" : "主网上线").append("', 'ps_score': '4', 'concept_name': ['公链'],")
                    .append(" 'detail': {'score': [{'ps_psc_id': 1, 'ps_score': '").append(i == 2 ? 9 : 4).append("'}]}}");
        }
        // The stage, concept and category lists fill the filter tabs. With two stages the stage
        // options show three rows, and with one category the category options show two.
        return "{'projects': [" + projects + "], 'project_stages': [{'id': 1, 'name': '主网上线'}, {'id': 2, 'name': '测试网'}],"
                + " 'project_concepts': [{'id': 1, 'name': '公链'}], 'project_categories': [{'id': 1, 'name': '技术'}]}";
    }

    /**
     * Set by open() and read by the test after it; JUnit makes a fresh instance per test method,
     * so nothing carries over.
     */
    private ProjectListLibActivity activity;
    private RecyclerView list;

    private void open() {
        // setup() runs the activity through create, start and resume so its first request goes
        // out; the await then blocks until rows are bound.
        activity = Robolectric.buildActivity(ProjectListLibActivity.class).setup().get();
        list = activity.findViewById(R.id.project_option_result);
        await(() -> list.getChildCount() > 0);
    }

    @Test
    public void listShowsProjectsAndOpensTheTappedOne() {
        open();
        // The name cell joins the English name and the abbreviation in brackets, so Coin1 and C1
        // give "Coin1(C1)". Only 15 of the 16 items are present because one page holds 15.
        assertEquals("Coin1(C1)", text(list.getChildAt(0), R.id.screen_item_name));
        assertEquals("所属阶段：测试网", text(list.getChildAt(0), R.id.screen_item_stage));
        assertEquals(15, list.getAdapter().getItemCount());

        // shadowOf records the started intent instead of launching it, so the target class can be
        // read back.
        list.getChildAt(0).performClick();
        assertEquals(ProjectLibDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void stageFilterAsksForThatStage() {
        open();
        ViewGroup tabs = activity.findViewById(R.id.project_lib_tab);
        // Tab 1 is the stage filter. Opening it shows the dimmed project_lib_option_bg, and
        // choosing a stage is expected to hide it again.
        tabs.getChildAt(1).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.project_lib_option_bg).getVisibility());
        // The stage options live in the activity's second fragment. Row 2 is 测试网, which only
        // project 1 has, so the list narrows to one item and the tab takes that stage's name.
        RecyclerView stages = activity.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.option_type_rv);
        await(() -> stages.getChildCount() == 3);
        stages.getChildAt(2).findViewById(R.id.option_tv_name).performClick();

        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Coin1(C1)", text(list.getChildAt(0), R.id.screen_item_name));
        assertEquals("测试网", ((TextView) tabs.getChildAt(1)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.project_lib_option_bg).getVisibility());
    }

    @Test
    public void sortAndScoreCategoryOrderTheList() {
        open();
        ViewGroup tabs = activity.findViewById(R.id.project_lib_tab);
        // Tab 0 opens the sort options. Row 0 is expected to put Coin16 at the top and to relabel
        // the tab 最新.
        tabs.getChildAt(0).performClick();
        RecyclerView sorts = activity.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.option_rv);
        await(() -> sorts.getChildCount() == 3);
        sorts.getChildAt(0).findViewById(R.id.option_tv_item).performClick();
        await(() -> list.getChildCount() > 0 && text(list.getChildAt(0), R.id.screen_item_name).equals("Coin16(C16)"));
        assertEquals("最新", ((TextView) tabs.getChildAt(0)).getText().toString());

        // Tab 3 opens the score categories. Row 1 is 技术, where Coin2 scores 9 against 4, so Coin2
        // leads; Coin16 is expected second, so the sort chosen earlier still orders the tied rest.
        tabs.getChildAt(3).performClick();
        RecyclerView categories = activity.getSupportFragmentManager().getFragments().get(3).getView().findViewById(R.id.option_type_rv);
        await(() -> categories.getChildCount() == 2);
        categories.getChildAt(1).findViewById(R.id.option_tv_name).performClick();
        await(() -> list.getChildCount() > 0 && text(list.getChildAt(0), R.id.screen_item_name).equals("Coin2(C2)"));
        assertEquals("Coin16(C16)", text(list.getChildAt(1), R.id.screen_item_name));
    }

    @Test
    public void pullingUpAtTheEndLoadsTheNextPage() {
        open();
        // The second page holds only the 16th project, so a successful load-more grows the adapter
        // from 15 to 16.
        pullUp(list, activity.findViewById(R.id.project_option_refresh));

        await(() -> list.getAdapter().getItemCount() == 16);
    }

    @Test
    public void searchWithNoMatchShowsTheEmptyView() {
        open();
        EditText search = activity.findViewById(R.id.et_search);
        // onEditorAction with IME_ACTION_SEARCH fires the search as the keyboard's search key
        // would. "nothing" matches none of the sixteen projects, so the empty view shows and the
        // adapter holds zero items.
        search.setText("nothing");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        await(() -> activity.findViewById(R.id.loading_state_ll_empty).getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void failedRequestShowsTheErrorView() {
        // The server is stopped before the activity is built, so its first request fails. open()
        // is not used here because it would wait for rows that never arrive.
        server.get().stop();
        activity = Robolectric.buildActivity(ProjectListLibActivity.class).setup().get();

        await(() -> activity.findViewById(R.id.loading_state_ll_error).getVisibility() == View.VISIBLE);
    }

    /** Scrolls the list to its end, then drags the refresh layout up (load more). */
    static void pullUp(RecyclerView list, View refresh) {
        // Jumps to the last item and waits until canScrollVertically(1) is false, meaning nothing
        // is left below, so the drag acts on a list already at its end.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        await(() -> !list.canScrollVertically(1));
        long t = SystemClock.uptimeMillis();
        // Down at y 400, then move and up at y 100: a 300-pixel upward drag with one shared
        // timestamp. The down event comes first so the layout starts tracking the gesture.
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 400, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 100, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 100, 0));
    }
}
