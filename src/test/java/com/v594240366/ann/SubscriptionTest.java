/*
 * Tests the subscriptions screen. open stores the key, starts the activity with the extra "type"
 * selecting a tab and returns that tab's list through the pager adapter. User 1 is subscribed to
 * slp_type 3 and to project 1, which the seeded flash, live and act entries are checked against.
 * The tests cover the feed of the all tab, the dialog offered on an unsubscribed tab, an unknown
 * key sending the user to LoginActivity, and the new-feed dot on MainActivity.
 */
package com.v594240366.ann;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.v594240366.ann.mvp.activity.LiveLibDetailActivity;
import com.v594240366.ann.mvp.activity.LoginActivity;
import com.v594240366.ann.mvp.activity.MainActivity;
import com.v594240366.ann.mvp.activity.SubscriptionActivity;
import com.v594240366.ann.utils.SpUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.v594240366.ann.MeetingLibraryTest.await;
import static com.v594240366.ann.MeetingLibraryTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** My subscriptions: the feed of the subscribed libraries, subscribing a section, and the new-feed dot. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {
    /**
     * The times are Unix seconds, and the flash is 3000 s newer than the live. The act's start and
     * end times enclose both.
     */
    @Rule
    public AppServerRule server = new AppServerRule(("{'users': [{'id': 1, 'check_key': 'k1'}],"
            + "'subscriptions': [{'user_id': 1, 'slp_type': 3, 'slp_extra': '0'}, {'user_id': 1, 'slp_type': 5, 'slp_extra': '1'}],"
            + "'projects': [{'pl_id': 1, 'pl_english_name': 'Bitcoin', 'pl_logo': ''}],"
            + "'flashes': [{'nl_id': 11, 'nl_title': '比特币快讯', 'nl_content': '内容', 'nl_issue_time': 1735699400, 'nl_pl_id': 1}],"
            + "'lives': [{'id': 51, 'title': '行情直播', 'paltform': '链播', 'create_time': 1735696400}],"
            + "'acts': [{'al_id': 41, 'al_name': '注册空投', 'al_start_time': 1735613600, 'al_end_time': 1737428000, 'al_create_time': 1735613600}]}"));

    private SubscriptionActivity activity;

    /** Opens my subscriptions on a tab, as the home and user tabs do; gives that tab's list. */
    private RecyclerView open(String userKey, int tab) {
        SpUtil.putString("UserKey", userKey);
        activity = Robolectric.buildActivity(SubscriptionActivity.class, new Intent().putExtra("type", tab)).setup().get();
        ViewPager pages = activity.findViewById(R.id.subscription_vp);
        return ((FragmentPagerAdapter) pages.getAdapter()).getItem(tab).getView().findViewById(R.id.base_rv);
    }

    @Test
    public void allTabShowsTheSubscribedLibrariesNewsAndOpensThem() {
        RecyclerView list = open("k1", 0);
        // a day's header, a spacer, then the day's entries, newest first
        await(() -> list.getChildCount() == 4);

        assertEquals("比特币快讯", text(list.getChildAt(2), R.id.home_dynamic_tv_item_name));
        assertEquals("行情直播", text(list.getChildAt(3), R.id.home_live_tv_item_name));
        // Child 1 is the spacer, so clicking it must start nothing.
        list.getChildAt(1).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        list.getChildAt(3).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LiveLibDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail screen receives the live's id, 51, in the "id" extra.
        assertEquals(51, next.getIntExtra("id", 0));
    }

    @Test
    public void anUnsubscribedTabOffersToSubscribe() {
        // Tab 2 is the airdrop section, which user 1 has not subscribed to, so a dialog offers the
        // subscription.
        RecyclerView list = open("k1", 2);
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("您尚未订最新空投版块请先订阅", text(dialog.getWindow().getDecorView(), R.id.subscription_nodata_tip));

        dialog.findViewById(R.id.subscription_nodata_submit).performClick();
        // After subscribing, the tab loads a header, a spacer and the act.
        await(() -> list.getChildCount() == 3);
        assertEquals("订阅成功", ShadowToast.getTextOfLatestToast());
        assertEquals("注册空投", text(list.getChildAt(2), R.id.home_paradrop_tv_item_name));
    }

    @Test
    public void anExpiredLoginIsSentToLogIn() {
        // "gone" matches no user's check_key, so the server reports an expired login.
        open("gone", 0);

        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeShowsADotForUnseenNews() {
        SpUtil.putString("UserKey", "k1");
        MainActivity main = Robolectric.setupActivity(MainActivity.class);

        // The dot appears only after the check for unseen news comes back.
        await(() -> main.findViewById(R.id.main_sub_iv_new).getVisibility() == View.VISIBLE);
    }
}
