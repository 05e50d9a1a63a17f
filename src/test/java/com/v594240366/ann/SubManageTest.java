/*
 * Tests the subscribed-project list against seeded data. User 1 is subscribed to project 1, and
 * user 2 to projects 1 and 2; each slp_extra holds the pl_id. Each test stores a key, opens
 * SubManageActivity and polls with MeetingLibraryTest.await for the rows. It then taps a row's
 * button, which switches between "已订阅" and "+ 订阅" while the row stays in the list.
 */
package com.v594240366.ann;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.v594240366.ann.mvp.activity.ProjectListLibActivity;
import com.v594240366.ann.mvp.activity.SubManageActivity;
import com.v594240366.ann.utils.SpUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.v594240366.ann.MeetingLibraryTest.await;
import static com.v594240366.ann.MeetingLibraryTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Managing the subscribed projects. */
@RunWith(RobolectricTestRunner.class)
public class SubManageTest {
    @Rule
    public AppServerRule server = new AppServerRule("{'users': [{'id': 1, 'check_key': 'k1'}, {'id': 2, 'check_key': 'k2'}],"
            + "'subscriptions': [{'user_id': 1, 'slp_type': 5, 'slp_extra': '1'},"
            + " {'user_id': 2, 'slp_type': 5, 'slp_extra': '1'}, {'user_id': 2, 'slp_type': 5, 'slp_extra': '2'}],"
            + "'projects': [{'pl_id': 1, 'pl_english_name': 'Bitcoin'}, {'pl_id': 2, 'pl_english_name': 'Ethereum'}]}");

    @Test
    public void theButtonUnsubscribesAndSubscribesAgain() {
        SpUtil.putString("UserKey", "k1");
        SubManageActivity activity = Robolectric.setupActivity(SubManageActivity.class);
        RecyclerView list = activity.findViewById(R.id.sub_rv);
        await(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals("Bitcoin", text(row, R.id.user_item_tv_paradrop));
        assertEquals("已订阅", text(row, R.id.sub_item_tv_sub));
        // The footer icon opens ProjectListLibActivity, where more projects can be added.
        activity.findViewById(R.id.sub_manage_rv_foot_iv).performClick();
        assertEquals(ProjectListLibActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Unsubscribing keeps the row and flips its button, so a second tap on the same row
        // subscribes again.
        row.findViewById(R.id.sub_item_tv_sub).performClick();
        await(() -> "+ 订阅".equals(text(list.getChildAt(0), R.id.sub_item_tv_sub)));
        list.getChildAt(0).findViewById(R.id.sub_item_tv_sub).performClick();
        await(() -> "已订阅".equals(text(list.getChildAt(0), R.id.sub_item_tv_sub)));
    }

    @Test
    public void twoQuickTapsUnsubscribeBothRows() {
        SpUtil.putString("UserKey", "k2");
        SubManageActivity activity = Robolectric.setupActivity(SubManageActivity.class);
        RecyclerView list = activity.findViewById(R.id.sub_rv);
        await(() -> list.getChildCount() == 2);

        // The second tap comes before the first answer. Both rows must still end unsubscribed, so
        // one pending request must not drop the other.
        list.getChildAt(0).findViewById(R.id.sub_item_tv_sub).performClick();
        list.getChildAt(1).findViewById(R.id.sub_item_tv_sub).performClick();
        await(() -> "+ 订阅".equals(text(list.getChildAt(0), R.id.sub_item_tv_sub))
                && "+ 订阅".equals(text(list.getChildAt(1), R.id.sub_item_tv_sub)));
    }
}
