/*
 * Exercises the paradrop library and detail screens against a server seeded with two labels and a
 * single paradrop that carries only the first label. The library test reads the one row and taps
 * it to check that the detail is started with the paradrop's al_id. It then switches to the second
 * label's tab and waits for that page to show its empty state. The detail tests cover a loaded
 * detail including its HTML body, a missing id extra, and a stopped server.
 */
package com.v594240366.ann;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.v594240366.ann.mvp.activity.ParadropDetailActivity;
import com.v594240366.ann.mvp.activity.ParadropLibActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.v594240366.ann.DownloadLibraryTest.tap;
import static com.v594240366.ann.DownloadLibraryTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ParadropLibraryTest {
    @Rule
    public AppServerRule server = new AppServerRule("{\"labels\": [{\"id\": 5, \"name\": \"注册空投\", \"type\": 5}, {\"id\": 6, \"name\": \"持币空投\", \"type\": 5}],"
            + " \"acts\": [{\"al_id\": 1, \"al_name\": \"文件币注册空投\", \"al_image\": \"\", \"al_start_time\": 1735732800, \"al_end_time\": 1737374400,"
            + " \"al_visit_count\": 300, \"al_praise_count\": 20, \"appLabel\": [{\"id\": 5, \"values\": \"注册空投\"}], \"al_content\": \"<p>注册即送10枚</p>\"}]}");

    /**
     * The cast is unchecked, so id must name a TextView under root; a missing view throws
     * NullPointerException.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void libraryListsParadropsByLabelAndOpensTheTappedOne() throws Exception {
        ParadropLibActivity lib = Robolectric.buildActivity(ParadropLibActivity.class).setup().get();
        // The list lives in a page that appears after setup, so its RecyclerView is waited for
        // before it is read.
        waitFor(() -> lib.findViewById(R.id.base_rv) != null);
        RecyclerView rv = lib.findViewById(R.id.base_rv);
        // The fixture has one paradrop, so one child means the first label's page has bound its
        // row.
        waitFor(() -> rv.getChildCount() == 1);

        View row = rv.getChildAt(0);
        assertEquals("文件币注册空投", text(row, R.id.paradrop_item_tv_name));
        assertEquals("2025.01.01-2025.01.20", text(row, R.id.paradrop_item_tv_time));
        assertEquals("300", text(row, R.id.tv_watch));
        // The row's inner label list shows the paradrop's appLabel values; its first child holds
        // the single label.
        assertEquals("注册空投", ((TextView) ((RecyclerView) row.findViewById(R.id.paradrop_lib_tip_rv)).getChildAt(0)).getText().toString());
        tap(row);
        Intent next = shadowOf(lib).getNextStartedActivity();
        assertEquals(ParadropDetailActivity.class.getName(), next.getComponent().getClassName());
        // 1 is the fixture's al_id.
        assertEquals(1, next.getIntExtra("id", -1));

        // The second label has no paradrops: its page loads when shown and says so.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) lib.findViewById(R.id.paradrop_lib_tab)).getChildAt(0);
        // The second label's title is asserted to sit at index 2 of the tab strip.
        assertEquals("持币空投", ((TextView) tabs.getChildAt(2)).getText().toString());
        tap(tabs.getChildAt(2));
        // Only the page now shown has a true user-visible hint, so filtering on that and on a
        // base_rv view picks the second label's page. get() throws if no fragment matches.
        View page = lib.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getUserVisibleHint() && f.getView() != null && f.getView().findViewById(R.id.base_rv) != null)
                .findFirst().get().getView();
        waitFor(() -> page.findViewById(R.id.loading_state_ll_empty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void detailShowsTheParadrop() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ParadropDetailActivity.class).putExtra("id", 1);
        ParadropDetailActivity detail = Robolectric.buildActivity(ParadropDetailActivity.class, open).setup().get();
        View root = detail.findViewById(R.id.root_view);
        waitFor(() -> text(root, R.id.paradrop_detail_tv_name).length() > 0);

        assertEquals("文件币注册空投", text(root, R.id.paradrop_detail_tv_name));
        assertEquals("2025.01.01 - 2025.01.20", text(root, R.id.paradrop_item_tv_time));
        assertEquals("20", text(root, R.id.tv_good));
        // The HTML body reaches the WebView through loadDataWithBaseURL, so the shadow's last such
        // call is searched for the fixture's al_content.
        assertTrue(shadowOf((WebView) detail.findViewById(R.id.paradrop_detail_wb)).getLastLoadDataWithBaseURL().data.contains("<p>注册即送10枚</p>"));
    }

    @Test
    public void detailWithoutAnIdSaysSoAndAsksNothing() {
        ParadropDetailActivity detail = Robolectric.buildActivity(ParadropDetailActivity.class).setup().get();

        // The toast is checked right after setup without waiting, so the refusal happens during
        // setup and no request is awaited.
        assertEquals("参数非法", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(detail.findViewById(R.id.root_view), R.id.paradrop_detail_tv_name));
    }

    @Test
    public void detailFailedRequestShowsTheRetryView() throws Exception {
        // Stopping the server before the activity is built makes its first request fail.
        server.get().stop();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ParadropDetailActivity.class).putExtra("id", 1);
        ParadropDetailActivity detail = Robolectric.buildActivity(ParadropDetailActivity.class, open).setup().get();

        waitFor(() -> detail.findViewById(R.id.loading_state_ll_error).getVisibility() == View.VISIBLE);
    }
}
