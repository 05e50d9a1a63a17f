/*
 * Tests the main screen's home tab against a test server seeded with DATA, and also holds the
 * static helpers other test classes import: startHome, waitFor, text and row. Each test opens the
 * home through openHome, which stores the controller so the @After hook can pause, stop and
 * destroy it; tests that build the activity themselves assign controller for the same reason.
 * Assertions read views by id after waitFor has pumped the main looper until the lists hold data.
 * Tests then click views and wait again for the server's answer to be bound.
 */
package com.v594240366.ann;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.v594240366.ann.mvp.activity.LoginActivity;
import com.v594240366.ann.mvp.activity.MainActivity;
import com.v594240366.ann.mvp.activity.SubscriptionActivity;
import com.v594240366.ann.mvp.fragment.HomeFragment;
import com.v594240366.ann.utils.SpUtil;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab, as the app opens on it. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Formatted once at class load in the yyyy-MM-dd pattern of the sign_days entries, so user 2's
     * sign_days holds the day the tests run.
     */
    static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    /**
     * The coins give the figures the first test checks: two positive ChangeRate24H values (13 and
     * 3.5) and one negative, so the up and down counts read 2 and 1. The first four columns have
     * sc_type 1 and the last four sc_type 2, which the weekly tab switches to.
     */
    static final String DATA = ("{'settings': {'sign_sugar': [1, 2, 3, 4, 5, 6, 7]},"
            + "'users': [{'id': 1, 'check_key': 'k1'}, {'id': 2, 'check_key': 'k2', 'sign_days': ['" + TODAY + "']}],"
            + "'coins': [{'Currency': 'btc', 'Name': 'BTC', 'Show': 'BTC', 'Market': 'huobi', 'CnyPrice': '45000.5', 'UsdPrice': '6500', 'Price': '6500.00', 'Turnover24H': '1000', 'ChangeRate24H': '3.5'},"
            + " {'Currency': 'eth', 'Name': 'ETH', 'Show': 'ETH', 'Market': 'huobi', 'CnyPrice': '900', 'UsdPrice': '130', 'Price': '130.00', 'Turnover24H': '500', 'ChangeRate24H': '-7.2'},"
            + " {'Currency': 'eos', 'Name': 'EOS', 'Show': 'EOS', 'Market': 'okex', 'CnyPrice': '20', 'UsdPrice': '3', 'Price': '3.00', 'Turnover24H': '200', 'ChangeRate24H': '13'}],"
            + "'fund_flows': [{'name': 'BTC', 'cnyInflow': '300', 'cnyOutflow': '100', 'cnyNetInflow': '200'}],"
            + "'flashes': [{'nl_id': 11, 'nl_title': '快讯一', 'nl_content': '快讯内容', 'nl_issue_time': 1544860800, 'nl_create_time': '2018-12-15 08:00:00'}],"
            + "'notices': [{'am_id': 21, 'am_title': '公告一', 'am_en_name': 'Binance', 'am_timestamp': 1544860800, 'am_create_time': '2018-12-15', 'am_content': '公告内容'}],"
            + "'columns': [{'sc_id': 1, 'sc_title': '导币一', 'sc_key_id': 71, 'sc_type': 1}, {'sc_id': 2, 'sc_title': '导币二', 'sc_key_id': 72, 'sc_type': 1},"
            + " {'sc_id': 3, 'sc_title': '导币三', 'sc_key_id': 73, 'sc_type': 1}, {'sc_id': 4, 'sc_title': '导币四', 'sc_key_id': 74, 'sc_type': 1},"
            + " {'sc_id': 5, 'sc_title': '周报一', 'sc_key_id': 75, 'sc_type': 2}, {'sc_id': 6, 'sc_title': '周报二', 'sc_key_id': 76, 'sc_type': 2},"
            + " {'sc_id': 7, 'sc_title': '周报三', 'sc_key_id': 77, 'sc_type': 2}, {'sc_id': 8, 'sc_title': '周报四', 'sc_key_id': 78, 'sc_type': 2}],"
            + "'projects': [{'pl_id': 31, 'pl_english_name': 'Alpha', 'pl_one_intro': '项目介绍', 'pl_praise_count': 2, 'pl_create_time': 1, 'pl_is_hot': 1}],"
            + "'bulletins': [{'bam_content': '欢迎'}],"
            + "'acts': [{'al_id': 41, 'al_name': '空投一', 'al_start_time': '2018-12-01', 'al_end_time': '2018-12-31', 'al_visit_count2': 5, 'al_praise_count2': 1}],"
            + "'lives': [{'id': 51, 'title': '直播一', 'live_time': '12-15 20:00', 'paltform': '斗鱼'}],"
            + "'meetings': [{'pm_id': 61, 'pm_name': '会议一', 'pm_city_name': '北京', 'pm_start_time': '2018-12-20', 'pm_end_time': '2018-12-21'}],"
            + "'areas': [{'id': 1, 'name': '北京', 'parent_id': 0}, {'id': 11, 'name': '朝阳', 'parent_id': 1}]}").replace('\'', '"');

    @Rule
    public AppServerRule server = new AppServerRule(DATA);

    /**
     * Set by openHome or by a test that builds the activity itself, and torn down in closeHome; it
     * stays null when a test opens nothing.
     */
    private ActivityController<MainActivity> controller;

    /** Starts the app's main screen (the home tab) and waits until the home lists are filled. */
    static ActivityController<MainActivity> startHome(AppServerRule server, String userKey) throws Exception {
        // Written before the activity is created so its first requests already carry this key; the
        // tests below pass an empty key to open the home as a guest.
        SpUtil.putString("UserKey", userKey);
        // The server answers at once: its answers are in before the screen is first laid out.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        // Only create runs before the pause. start, postCreate, resume and visible follow it, so
        // the views are attached by the time the answers are bound.
        Thread.sleep(500);
        controller.start().postCreate(null).resume().visible();
        Activity home = controller.get();
        // Polls until every home section has content. The null checks are for row views that exist
        // only once a list has items; the length checks are for fixed views that exist from the
        // start but begin empty. If the tries run out, the method returns anyway.
        waitFor(() -> text(home, R.id.main_flash_item_tv_title) != null && text(home, R.id.main_meeting_tv_item_name) != null
                && ((RecyclerView) home.findViewById(R.id.main_rank_performer_rv)).getChildCount() > 0 && text(home, R.id.main_funds_rv_item_name) != null
                && text(home, R.id.fragment_column_tv_0).length() > 0 && text(home, R.id.main_currency_tv_btc_name).length() > 0
                && text(home, R.id.main_project_item_name) != null && text(home, R.id.main_notice_item_tv_title) != null
                && text(home, R.id.main_tv_bit_price).length() > 0 && text(home, R.id.main_range_tv_state_up_number_values).length() > 0);
        return controller;
    }

    private Activity openHome(String userKey) throws Exception {
        controller = startHome(server, userKey);
        return controller.get();
    }

    @After
    public void closeHome() {
        // Skips tests that never opened the activity; destroying the activity ends its lifecycle
        // before the next test starts.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    static void waitFor(Callable<Boolean> done) throws Exception {
        // 200 tries with a 20 ms sleep each, about four seconds at most.
        waitFor(done, 200);
    }

    static void waitFor(Callable<Boolean> done, int tries) throws Exception {
        // done is checked before each idle, so a condition that is already true costs only the
        // final idle. The loop ends without error when the tries run out, and the caller's asserts
        // report the failure.
        for (int i = 0; i < tries && !done.call(); i++) {
            // Idling runs the main-looper tasks posted so far, such as callbacks that bind server
            // answers; the sleep gives other threads time to post more.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // One more idle runs any tasks posted after the last check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity a, int id) {
        // Searches from the decor view, so views inside fragments and the toolbar are found too.
        return text(a.getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        View v = root.findViewById(id);
        // null means no view with that id is in the tree yet, which the waitFor conditions use to
        // tell an empty list from a filled one. A view that is not a TextView throws
        // ClassCastException.
        return v == null ? null : ((TextView) v).getText().toString();
    }

    static View row(Activity a, int listId, int position) {
        RecyclerView rv = a.findViewById(listId);
        // Works only for a position with a bound view holder; otherwise
        // findViewHolderForAdapterPosition returns null and this line throws NullPointerException.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void homeShowsPricesRanksAndTheLatestOfEachLibrary() throws Exception {
        Activity home = openHome("");

        assertEquals("BTC", text(home, R.id.main_currency_tv_btc_name));
        assertEquals("$6500", text(home, R.id.main_currency_tv_btc_price));
        // CnyPrice 45000.5 shows as 45000, so the fraction is dropped rather than rounded half up;
        // the dollar price beside the name comes from UsdPrice.
        assertEquals("45000", text(home, R.id.main_tv_bit_price));
        assertEquals("2", text(home, R.id.main_range_tv_state_up_number_values));
        assertEquals("1", text(home, R.id.main_range_tv_state_down_range_values));
        // the rising list's first page: EOS (+13%) before BTC (+3.5%)
        assertEquals("EOS", text(home, R.id.main_rank_performer_item_name));
        assertEquals("+13%", text(home, R.id.main_rank_performer_item_rank));
        // Only one fund flow is seeded: BTC, with net inflow 200.
        assertEquals("BTC", text(home, R.id.main_funds_rv_item_name));
        assertEquals("导币一", text(home, R.id.fragment_column_tv_0));
        assertEquals("Alpha", text(home, R.id.main_project_item_name));
        assertEquals("快讯一", text(home, R.id.main_flash_item_tv_title));
        // The seeded flash has no votes, so the guest sees a count of 0.
        assertEquals("利好 0", text(home, R.id.main_flash_item_tip_good));
        assertEquals("公告一", text(home, R.id.main_notice_item_tv_title));
        assertEquals("空投一", text(home, R.id.home_paradrop_tv_item_name));
        assertEquals("直播一", text(home, R.id.home_live_tv_item_name));
        assertEquals("会议一", text(home, R.id.main_meeting_tv_item_name));
    }

    @Test
    public void aColumnTabShowsThatColumnsTitles() throws Exception {
        Activity home = openHome("");

        // The weekly tab swaps the column titles to the sc_type 2 entries. Waiting on the first
        // title confirms the new answer is bound before the fourth is checked.
        home.findViewById(R.id.main_column_tv_weekly).performClick();
        waitFor(() -> "周报一".equals(text(home, R.id.fragment_column_tv_0)));

        assertEquals("周报一", text(home, R.id.fragment_column_tv_0));
        assertEquals("周报四", text(home, R.id.fragment_column_tv_3));
    }

    @Test
    public void votingOnAFlashAsksAGuestToLogIn() throws Exception {
        Activity home = openHome("");

        row(home, R.id.main_flash_rv, 0).findViewById(R.id.main_flash_item_tip_good).performClick();

        // The guest is sent to the login screen and the count stays at 0, so no vote was counted
        // on the device.
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals("利好 0", text(home, R.id.main_flash_item_tip_good));
    }

    @Test
    public void aUserVotesForAFlashOnTheHomePage() throws Exception {
        // k1 is user 1's check_key, so the requests carry a valid login.
        Activity home = openHome("k1");

        row(home, R.id.main_flash_rv, 0).findViewById(R.id.main_flash_item_tip_good).performClick();
        // The count moves from 0 to 1 only after the server answers, hence the wait.
        waitFor(() -> "利好 1".equals(text(home, R.id.main_flash_item_tip_good)));

        assertEquals("利好 1", text(home, R.id.main_flash_item_tip_good));
    }

    @Test
    public void aUserSubscribesToTheNotices() throws Exception {
        Activity home = openHome("k1");
        View noticeHead = home.findViewById(R.id.main_notice_head);

        noticeHead.findViewById(R.id.module_head_tv_sub).performClick();
        // The subscribe label in the notice head changes only after the server's answer.
        waitFor(() -> "已订阅".equals(((TextView) noticeHead.findViewById(R.id.module_head_tv_sub)).getText().toString()));

        assertEquals("已订阅", ((TextView) noticeHead.findViewById(R.id.module_head_tv_sub)).getText().toString());
    }

    @Test
    public void aUserOpensTheirSubscriptions() throws Exception {
        Activity home = openHome("k1");

        home.findViewById(R.id.main_tv_my_subscription).performClick();

        // getNextStartedActivity takes the intent off the shadow's queue, so each started activity
        // is seen once.
        assertEquals(SubscriptionActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anExpiredLoginSendsTheUserToLogIn() throws Exception {
        // "stale" matches no user's check_key, so the home requests carry a key the server does
        // not know.
        Activity home = openHome("stale");
        // peek leaves the intent queued, so the assert below can still take it with
        // getNextStartedActivity.
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);

        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTapOnAColumnTitleBeforeTheColumnsCameDoesNothing() throws Exception {
        // With the server stopped, no column titles ever arrive. setup is called directly because
        // startHome's wait could never be met.
        server.get().stop();
        // Assigned to controller so closeHome still tears this activity down.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        Activity home = controller.get();

        home.findViewById(R.id.fragment_column_tv_0).performClick();

        // null here means the tap started no activity.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void aRecreatedHomeHoldsOneHomeTab() throws Exception {
        openHome("");
        // recreate rebuilds the activity and restores its fragments from saved state; the idle
        // runs what the new instance posted.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        int homeTabs = 0;
        // Counts HomeFragment instances among the fragments now attached. More than one would mean
        // the new activity added a home tab on top of the restored one.
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            homeTabs += f instanceof HomeFragment ? 1 : 0;
        }
        assertEquals(1, homeTabs);
    }
}
