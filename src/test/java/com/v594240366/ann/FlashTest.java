/*
 * Robolectric tests for the flash list and the flash detail, run at a fixed 360x640dp xhdpi screen
 * so that enough rows are laid out to be read. The seed holds user k1 and three flashes over two
 * days. openFlashes stores the user key in SpUtil before building FlashActivity, and whether that
 * key matches a seeded user decides if votes are accepted. The row, text and waitFor helpers come
 * from HomeTest.
 */
package com.v594240366.ann;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.v594240366.ann.mvp.activity.FlashActivity;
import com.v594240366.ann.mvp.activity.FlashDetailActivity;
import com.v594240366.ann.utils.SpUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.v594240366.ann.HomeTest.row;
import static com.v594240366.ann.HomeTest.text;
import static com.v594240366.ann.HomeTest.waitFor;
import static org.junit.Assert.assertEquals;

/** The flash list (the home's flash "more") and a flash's detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FlashTest {
    /**
     * Written with single quotes and turned into JSON by replacing every apostrophe with a double
     * quote, so no seeded value may contain an apostrophe. Flash 11's nl_virtual_like of 4 is what
     * its row shows as "利好 4".
     */
    @Rule
    public AppServerRule server = new AppServerRule(("{'users': [{'id': 1, 'check_key': 'k1'}],"
            + "'flashes': [{'nl_id': 11, 'nl_title': '快讯一', 'nl_content': '快讯内容一', 'nl_issue_time': 1544860800, 'nl_create_time': '2018-12-15 08:00:00', 'nl_virtual_like': 4},"
            + " {'nl_id': 12, 'nl_title': '快讯二', 'nl_content': '快讯内容二', 'nl_issue_time': 1544857200, 'nl_create_time': '2018-12-15 07:00:00'},"
            + " {'nl_id': 13, 'nl_title': '快讯三', 'nl_content': '快讯内容三', 'nl_issue_time': 1544767200, 'nl_create_time': '2018-12-14 06:00:00'}]}")
            .replace('\'', '"'));

    /**
     * Stores the key before the screen is built so the screen sees it, then waits until a title
     * view exists; text returns null until then.
     */
    private Activity openFlashes(String userKey) throws Exception {
        SpUtil.putString("UserKey", userKey);
        Activity flashes = Robolectric.buildActivity(FlashActivity.class).setup().get();
        waitFor(() -> text(flashes, R.id.main_flash_item_tv_title) != null);
        return flashes;
    }

    @Test
    public void flashesShowUnderTheirDay() throws Exception {
        Activity flashes = openFlashes("");

        assertEquals("2018-12-15", text(flashes, R.id.section_time_tv_time));
        // Position 0 is the 2018-12-15 header, so flashes 11 and 12 sit at positions 1 and 2.
        assertEquals("快讯一", text(row(flashes, R.id.flash_rv, 1), R.id.main_flash_item_tv_title));
        assertEquals("快讯二", text(row(flashes, R.id.flash_rv, 2), R.id.main_flash_item_tv_title));
        assertEquals("利好 4", text(row(flashes, R.id.flash_rv, 1), R.id.main_flash_item_tip_good));

        // the next page goes on with the next day, under its own header
        RecyclerView list = flashes.findViewById(R.id.flash_rv);
        // Five items means header, two flashes, a second header and flash 13 (1 + 2 + 1 + 1).
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        assertEquals(5, list.getAdapter().getItemCount());
        // Waits until position 4 is bound before reading rows 3 and 4; that needs the fixed screen
        // height.
        waitFor(() -> list.findViewHolderForAdapterPosition(4) != null);
        assertEquals("2018-12-14", text(row(flashes, R.id.flash_rv, 3), R.id.section_time_tv_time));
        assertEquals("快讯三", text(row(flashes, R.id.flash_rv, 4), R.id.main_flash_item_tv_title));
    }

    @Test
    public void aVoteMovesFromGoodToBad() throws Exception {
        Activity flashes = openFlashes("k1");

        // With key k1, a good vote raises 4 to 5. A bad vote then moves it: good drops back to 4
        // and bad rises from 0 to 1, so one user holds at most one vote per flash.
        row(flashes, R.id.flash_rv, 1).findViewById(R.id.main_flash_item_tip_good).performClick();
        waitFor(() -> "利好 5".equals(text(row(flashes, R.id.flash_rv, 1), R.id.main_flash_item_tip_good)));
        row(flashes, R.id.flash_rv, 1).findViewById(R.id.main_flash_item_tip_bad).performClick();
        waitFor(() -> "利空 1".equals(text(row(flashes, R.id.flash_rv, 1), R.id.main_flash_item_tip_bad)));

        assertEquals("利好 4", text(row(flashes, R.id.flash_rv, 1), R.id.main_flash_item_tip_good));
        assertEquals("利空 1", text(row(flashes, R.id.flash_rv, 1), R.id.main_flash_item_tip_bad));
    }

    @Test
    public void aRefusedVoteLeavesTheCounts() throws Exception {
        Activity flashes = openFlashes("");

        row(flashes, R.id.flash_rv, 1).findViewById(R.id.main_flash_item_tip_good).performClick();
        // A condition that never holds is used only to let time pass, so that a refused vote has
        // returned before the count is checked.
        waitFor(() -> false, 25);

        assertEquals("利好 4", text(row(flashes, R.id.flash_rv, 1), R.id.main_flash_item_tip_good));
    }

    @Test
    public void theDetailShowsTheFlash() throws Exception {
        // Opened straight with id 12. The time view shows the nl_create_time string as stored.
        Activity detail = Robolectric.buildActivity(FlashDetailActivity.class,
                new Intent().putExtra("id", 12)).setup().get();
        waitFor(() -> text(detail, R.id.flash_detail_tv_name).length() > 0);

        assertEquals("快讯二", text(detail, R.id.flash_detail_tv_name));
        assertEquals("2018-12-15 07:00:00", text(detail, R.id.flash_detail_tv_time));
        assertEquals("快讯内容二", text(detail, R.id.flash_detail_tv_intro));
    }
}
