/*
 * Opens a meeting's detail, passing its id as the "id" extra, against a local server with two
 * meetings. One meeting has a single media partner and a sign-up link; the other has neither.
 * After waiting on the media list, the first test reads the header and follows the sign-up and
 * ticket buttons to the intents they start. The second test checks the placeholder row shown when
 * there are no partners.
 */
package com.v594240366.ann;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.v594240366.ann.mvp.activity.BrowserActivity;
import com.v594240366.ann.mvp.activity.MeetingDetailActivity;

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

/** A meeting's detail, opened with the id the meeting library passes: its media partners and the sign-up link. */
@RunWith(RobolectricTestRunner.class)
public class MeetingDetailTest {
    @Rule
    public AppServerRule server = new AppServerRule("{'meetings': ["
            + "{'pm_id': 1, 'pm_name': '技术峰会', 'pm_address': '国际会议中心', 'pm_start_time': 1736564000, 'pm_end_time': 1736650400, 'pm_apply': 'https://apply.example.com/1',"
            + " 'pm_content': '<p>议程</p>', 'pm_guest': '', 'pm_schedule': '', 'pm_image_url': '', 'media': [{'pmm_id': 1, 'pmm_name': '链闻网', 'pmm_avatar': ''}]},"
            + "{'pm_id': 2, 'pm_name': '开发者沙龙', 'pm_address': '科学会堂', 'pm_start_time': 1733972000, 'pm_end_time': 1733986400, 'pm_apply': '', 'media': []}]}");

    /**
     * Launches the detail with the same "id" extra that the meeting library passes on.
     */
    private static MeetingDetailActivity open(int id) {
        return Robolectric.buildActivity(MeetingDetailActivity.class, new Intent().putExtra("id", id)).setup().get();
    }

    @Test
    public void showsTheMeetingAndItsMediaAndOpensTheSignUpAndTickets() {
        MeetingDetailActivity activity = open(1);
        RecyclerView media = activity.findViewById(R.id.meeting_detail_media_rv);
        // The media list filling marks the request as answered, so the header texts are read only
        // after it.
        await(() -> media.getChildCount() == 1);
        View root = activity.getWindow().getDecorView();
        assertEquals("技术峰会", text(root, R.id.meeting_detail_tv_name));
        assertEquals("国际会议中心", text(root, R.id.meeting_detail_tv_location));
        assertEquals("链闻网", text(media.getChildAt(0), R.id.media_item_tv_name));

        // The sign-up button opens the browser with pm_apply as "url".
        tap(activity.findViewById(R.id.meeting_detail_iv_aisel));
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals("https://apply.example.com/1", browser.getStringExtra("url"));
        // The ticket button starts CompActivity, which is checked by class name only.
        tap(activity.findViewById(R.id.meeting_detail_iv_comp));
        assertEquals("com.v594240366.ann.mvp.activity.CompActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aMeetingWithoutMediaSaysSo() {
        MeetingDetailActivity activity = open(2);
        RecyclerView media = activity.findViewById(R.id.meeting_detail_media_rv);
        // An empty media list still has one child, a plain TextView placeholder, so the child
        // count alone cannot tell the two cases apart.
        await(() -> media.getChildCount() == 1);
        assertEquals("暂无合作媒体", ((TextView) media.getChildAt(0)).getText().toString());
    }
}
