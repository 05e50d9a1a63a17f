/*
 * Checks the notice list and notice detail screens against a server seeded with two notices. The
 * fixture is written with single quotes, which are then replaced by double quotes to make JSON.
 * The list test waits for a title to appear, reads two rows through HomeTest's row and text
 * helpers, then taps the second row and checks that the detail is started with that notice's
 * am_id. The detail tests start the detail directly with an id extra, once for a known notice and
 * once for an unknown one.
 */
package com.v594240366.ann;

import android.app.Activity;
import android.content.Intent;

import com.v594240366.ann.mvp.activity.NoticeDetailActivity;
import com.v594240366.ann.mvp.activity.NoticeListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.v594240366.ann.HomeTest.row;
import static com.v594240366.ann.HomeTest.text;
import static com.v594240366.ann.HomeTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The platform notices (the home's notice "more") and a notice's detail. */
@RunWith(RobolectricTestRunner.class)
public class NoticeTest {
    @Rule
    public AppServerRule server = new AppServerRule(("{'notices': ["
            + "{'am_id': 21, 'am_title': '公告一', 'am_en_name': 'Binance', 'am_timestamp': 1544860800, 'am_create_time': '2018-12-15 16:00', 'am_content': '公告内容一'},"
            + "{'am_id': 22, 'am_title': '公告二', 'am_en_name': 'Huobi', 'am_timestamp': 1544774400, 'am_create_time': '2018-12-14 16:00', 'am_content': '公告内容二'}]}")
            .replace('\'', '"'));

    @Test
    public void theListShowsTheNoticesAndATapOpensOne() throws Exception {
        Activity list = Robolectric.buildActivity(NoticeListActivity.class).setup().get();
        // Waits until any title view exists, which means the adapter has bound at least one row.
        waitFor(() -> text(list, R.id.main_notice_item_tv_title) != null);

        assertEquals("公告一", text(row(list, R.id.notice_list_rv, 0), R.id.main_notice_item_tv_title));
        assertEquals("Huobi", text(row(list, R.id.notice_list_rv, 1), R.id.main_notice_item_tv_from));

        // Row 1 is the notice with am_id 22, so 22 is the id extra expected below.
        row(list, R.id.notice_list_rv, 1).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(NoticeDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(22, next.getIntExtra("id", -1));
    }

    @Test
    public void theDetailShowsTheNotice() throws Exception {
        Activity detail = Robolectric.buildActivity(NoticeDetailActivity.class, new Intent().putExtra("id", 22)).setup().get();
        // The title starts empty and is filled once the reply arrives.
        waitFor(() -> text(detail, R.id.notice_detail_tv_title).length() > 0);

        assertEquals("公告二", text(detail, R.id.notice_detail_tv_title));
        assertEquals("2018-12-14 16:00", text(detail, R.id.notice_detail_tv_time));
        assertEquals("公告内容二", text(detail, R.id.notice_detail_tv_content));
    }

    @Test
    public void anUnknownNoticeLeavesTheDetailEmpty() throws Exception {
        Activity detail = Robolectric.buildActivity(NoticeDetailActivity.class, new Intent().putExtra("id", 99)).setup().get();
        // The condition never holds, so the call just runs out its bound. This leaves time for a
        // reply before the title is checked to be still empty.
        waitFor(() -> false, 25);

        assertEquals("", text(detail, R.id.notice_detail_tv_title));
    }
}
