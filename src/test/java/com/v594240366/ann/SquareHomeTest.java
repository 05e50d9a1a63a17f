/*
 * Robolectric tests of one user's square home page, run against an AppServerRule seeded from the
 * JSON text below. open stores an optional login in SpUtil, starts SquareHomeActivity with the
 * extra "u_id" and polls with SquareTest.waitUntil until the first post appears, because the
 * requests answer on the main looper. Each test then taps buttons or dialogs and polls again for
 * the changed texts. list and text read a tab's RecyclerView and a TextView's text.
 */
package com.v594240366.ann;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.v594240366.ann.mvp.activity.SquareHomeActivity;
import com.v594240366.ann.utils.SpUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.v594240366.ann.SquareTest.idle;
import static com.v594240366.ann.SquareTest.texts;
import static com.v594240366.ann.SquareTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A user's home page in the square: header, follow, "new" and "hot" posts, deleting posts. */
@RunWith(RobolectricTestRunner.class)
public class SquareHomeTest {
    /**
     * User 2 owns posts 1 and 2, and post 3 belongs to user 3. The single follow has user 3 caring
     * for user 2, so user 2 follows no one and has one fan. User 4's rate1d of -0.01005 exists
     * only for the rounding test. Single quotes are swapped for double quotes to make the text
     * valid JSON.
     */
    @Rule
    public AppServerRule server = new AppServerRule(("{'users': ["
            + "{'id': 1, 'username': '阿明', 'check_key': 'k1'},"
            + "{'id': 2, 'username': '老王', 'check_key': 'k2', 'rate1m': 0.15, 'rate1d': -0.01},"
            + "{'id': 3, 'username': '阿星'},"
            + "{'id': 4, 'username': '小李', 'rate1d': -0.01005}],"
            + "'follows': [{'user_id': 3, 'care_id': 2}],"
            + "'comments': ["
            + "{'id': 1, 'parent_id': 0, 'user_id': 2, 'type': 1, 'platform_type': 0, 'content': '看多比特币', 'image': [], 'up_like': 9},"
            + "{'id': 2, 'parent_id': 0, 'user_id': 2, 'type': 2, 'platform_type': 1, 'content': '', 'image': [], 'up_like': 1,"
            + " 'order_info': {'pl_id': 1, 'type': 1, 'coin': 'eth', 'price_cny': 2000, 'zhang_die': 0.1}},"
            + "{'id': 3, 'parent_id': 0, 'user_id': 3, 'type': 1, 'platform_type': 0, 'content': '别人的帖子', 'image': []}]}")
            .replace('\'', '"'));

    /** Opens the home page of user 2 the way a post's avatar does, as the logged-in user given. */
    private SquareHomeActivity open(String key, int userId) throws Exception {
        // A null key stores nothing, so the page opens with whatever login SpUtil already holds.
        if (key != null) {
            SpUtil.putString("UserKey", key);
            SpUtil.putInt("UserId", userId);
        }
        // The page shown is always user 2's; userId only sets who is logged in.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SquareHomeActivity.class).putExtra("u_id", 2);
        SquareHomeActivity home = Robolectric.buildActivity(SquareHomeActivity.class, intent).setup().get();
        View root = home.getWindow().getDecorView();
        // Waiting for post 1's text makes sure the "new" list has loaded before the test acts.
        waitUntil(() -> texts(root).contains("看多比特币"));
        return home;
    }

    @Test
    public void showsTheUserFollowsAndListsNewThenHotPosts() throws Exception {
        // User 1 does not follow user 2, so the follow button starts as "+关注".
        SquareHomeActivity home = open("k1", 1);
        View root = home.getWindow().getDecorView();
        waitUntil(() -> "老王".equals(text(home, R.id.square_home_tv_name)));

        // Both counts come from the one follow record: user 2 cares for nobody, and user 3 cares
        // for user 2.
        assertEquals("关注0", text(home, R.id.square_home_tv_focus));
        assertEquals("粉丝1", text(home, R.id.square_home_tv_fans));
        // rate1m 0.15 is shown as +15.00%, and rate1d -0.01 as -1.00%.
        assertEquals("+15.00%", text(home, R.id.square_home_tv_month));
        assertEquals("-1.00%", text(home, R.id.square_home_tv_day));
        assertEquals("+关注", text(home, R.id.square_home_tv_atten));
        // Order post 2 (order type 1, coin eth, price_cny 2000) is rendered as a single buy line.
        assertTrue(texts(root).contains("买入 ETH 2000.0CNY"));
        assertFalse(texts(root).contains("别人的帖子"));

        home.findViewById(R.id.square_home_tv_atten).performClick();
        waitUntil(() -> "取消关注".equals(text(home, R.id.square_home_tv_atten)));
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());

        ((ViewPager) home.findViewById(R.id.square_home_vp)).setCurrentItem(1);
        // Fragment index 1 is the "hot" tab. Its two rows show the post with 9 up_likes before the
        // one with 1.
        RecyclerView hot = list(home, 1);
        waitUntil(() -> hot.getChildCount() == 2);
        assertTrue(texts(hot.getChildAt(0)).contains("看多比特币"));
        assertTrue(texts(hot.getChildAt(1)).contains("ETH"));
    }

    @Test
    public void ownerDeletesOnePostThenAllTradeRecords() throws Exception {
        // Logged in as the owner, user 2, so the toolbar's delete-all icon becomes visible.
        SquareHomeActivity home = open("k2", 2);
        View root = home.getWindow().getDecorView();
        waitUntil(() -> home.findViewById(R.id.tb_iv_delete).getVisibility() == View.VISIBLE);
        RecyclerView posts = list(home, 0);
        // Row 0 of the "new" list is the order post (id 2), which puts text post 1 in row 1.
        assertTrue(texts(posts.getChildAt(0)).contains("ETH"));

        // The row's tv_iv_det opens a dialog, and its payment_tv_delete removes that one post.
        posts.getChildAt(1).findViewById(R.id.tv_iv_det).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.payment_tv_delete).performClick();
        waitUntil(() -> !texts(root).contains("看多比特币"));
        assertFalse(texts(root).contains("看多比特币"));

        // The toolbar icon's dialog deletes all trade records, which takes the ETH order post off
        // the page.
        home.findViewById(R.id.tb_iv_delete).performClick();
        TextView deleteAll = ShadowDialog.getLatestDialog().findViewById(R.id.payment_tv_delete);
        assertEquals("删除所有记录", deleteAll.getText().toString());
        deleteAll.performClick();
        waitUntil(() -> !texts(root).contains("ETH"));
        assertFalse(texts(root).contains("ETH"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void followWithoutLoginOnlyShowsTheServersAnswer() throws Exception {
        // No key is stored, so the server refuses the follow and the button must keep its "+关注"
        // text.
        SquareHomeActivity home = open(null, 0);
        waitUntil(() -> "+关注".equals(text(home, R.id.square_home_tv_atten)));

        home.findViewById(R.id.square_home_tv_atten).performClick();
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        // An extra idle runs any work queued after the toast, so a late change to the button text
        // would still be caught.
        idle();

        assertEquals("登录过期,请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals("+关注", text(home, R.id.square_home_tv_atten));
    }

    @Test
    public void dayChangeRoundsHalfUp() throws Exception {
        // Opened without a login. The magnitude 1.005% rounds up to 1.01%, giving "-1.01%".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SquareHomeActivity.class).putExtra("u_id", 4);
        SquareHomeActivity home = Robolectric.buildActivity(SquareHomeActivity.class, intent).setup().get();
        waitUntil(() -> "小李".equals(text(home, R.id.square_home_tv_name)));

        assertEquals("-1.01%", text(home, R.id.square_home_tv_day));
    }

    /** The post list of the "new" (0) or "hot" (1) tab. */
    private static RecyclerView list(SquareHomeActivity home, int tab) {
        // Relies on the fragment manager listing the two tab fragments in tab order, each with its
        // view already created.
        return home.getSupportFragmentManager().getFragments().get(tab).getView().findViewById(R.id.base_rv);
    }

    /**
     * Casts the view, so the id must belong to a TextView.
     */
    private static String text(SquareHomeActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }
}
