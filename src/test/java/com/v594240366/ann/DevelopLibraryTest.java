/*
 * Robolectric tests for the developer library list and the developer detail screen, against a
 * server seeded with one developer tagged with label 3. The list test follows the Intent started
 * by tapping the row into a built detail activity and checks the same record's fields there. A
 * second test stops the server first and expects the list's retry view.
 */
package com.v594240366.ann;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.v594240366.ann.mvp.activity.DevelopDetailActivity;
import com.v594240366.ann.mvp.activity.DevelopLibActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.v594240366.ann.DownloadLibraryTest.tap;
import static com.v594240366.ann.DownloadLibraryTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DevelopLibraryTest {
    /**
     * The same dl_create_time is expected as "2025-01-01" on the row and "2025.01.01" on the
     * detail, so the two screens format it with different separators.
     */
    @Rule
    public AppServerRule server = new AppServerRule("{\"labels\": [{\"id\": 3, \"name\": \"合约开发\", \"type\": 7}],"
            + " \"develops\": [{\"dl_id\": 1, \"dl_name\": \"链上开发工作室\", \"dl_image\": \"\", \"dl_lc_id\": \"3\", \"dl_create_time\": 1735732800, \"dl_praise_count\": 5,"
            + " \"dl_visit_count\": 88, \"detail\": {\"dl_desc\": \"智能合约开发与审计\", \"dl_business\": \"钱包开发\", \"dl_contact\": \"王工\", \"appLabel\": [{\"id\": 3, \"values\": \"合约开发\"}]}}]}");

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void libraryListsDevelopersAndTheTappedOnesDetailShowsIt() throws Exception {
        DevelopLibActivity lib = Robolectric.buildActivity(DevelopLibActivity.class).setup().get();
        waitFor(() -> lib.findViewById(R.id.base_rv) != null);
        RecyclerView rv = lib.findViewById(R.id.base_rv);
        waitFor(() -> rv.getChildCount() == 1);
        View row = rv.getChildAt(0);
        assertEquals("链上开发工作室", text(row, R.id.develop_item_tv_name));
        assertEquals("2025-01-01", text(row, R.id.develop_item_tv_time));
        // tv_watch shows dl_visit_count, 88, not dl_praise_count.
        assertEquals("88", text(row, R.id.tv_watch));

        tap(row);
        Intent next = shadowOf(lib).getNextStartedActivity();
        assertEquals(DevelopDetailActivity.class.getName(), next.getComponent().getClassName());
        // Builds the detail from the captured Intent, so it gets exactly the extras the row's tap
        // put there and no id is written into the test.
        DevelopDetailActivity detail = Robolectric.buildActivity(DevelopDetailActivity.class, next).setup().get();
        View root = detail.findViewById(R.id.root_view);
        waitFor(() -> text(root, R.id.develop_detail_tv_name).length() > 0);
        assertEquals("链上开发工作室", text(root, R.id.develop_detail_tv_name));
        assertEquals("2025.01.01", text(root, R.id.develop_detail_tv_time));
        assertEquals("智能合约开发与审计", text(root, R.id.develop_detail_tv_intro));
        // The first tag in the tip list is the appLabel value for id 3, the only label in the
        // seed.
        assertEquals("合约开发", ((TextView) ((RecyclerView) root.findViewById(R.id.develop_detail_tip_rv)).getChildAt(0)).getText().toString());
    }

    @Test
    public void aFailedRequestShowsTheRetryView() throws Exception {
        // Stopping the rule's server before the activity starts makes its first request fail,
        // which must switch the loading state to the error view.
        server.get().stop();
        DevelopLibActivity lib = Robolectric.buildActivity(DevelopLibActivity.class).setup().get();

        waitFor(() -> lib.findViewById(R.id.loading_state_ll_error).getVisibility() == View.VISIBLE);
    }
}
