/*
 * Robolectric tests of PolicyCommDetailActivity, run against an AppServerRule seeded with three
 * users, two top-level posts, one reply and one reward record. Each test stores the user key and
 * opens the screen with "id" and "user_id" extras. It then waits on view text with
 * SquareTest.waitUntil and texts. The tests check a post's counts and comments, sending a reply
 * and following the author, following from an order post's centred header, refusing an empty
 * comment, and the error state and refused share when the server is down.
 */
package com.v594240366.ann;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.v594240366.ann.mvp.activity.PolicyCommDetailActivity;
import com.v594240366.ann.utils.SpUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.v594240366.ann.SquareTest.texts;
import static com.v594240366.ann.SquareTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A post's detail with its rewards, comments and replying. */
@RunWith(RobolectricTestRunner.class)
public class PolicyDetailTest {
    /**
     * Written with single quotes and turned into the double quotes JSON needs by replace. Comment
     * 1 by user 2 has reply 2 and one sugar record. Comment 3 is type 2 and carries order_info.
     */
    @Rule
    public AppServerRule server = new AppServerRule(("{'users': ["
            + "{'id': 1, 'username': '阿明', 'check_key': 'k1'},"
            + "{'id': 2, 'username': '老王'},"
            + "{'id': 3, 'username': '阿星', 'avatar': 'http://127.0.0.1/a.png'}],"
            + "'comments': ["
            + "{'id': 1, 'parent_id': 0, 'user_id': 2, 'type': 1, 'content': '看多比特币', 'image': [], 'up_like': 5, 'down_like': 1, 'forward_count': 2},"
            + "{'id': 2, 'parent_id': 1, 'user_id': 3, 'type': 1, 'content': '同意', 'image': []},"
            + "{'id': 3, 'parent_id': 0, 'user_id': 3, 'type': 2, 'content': '买入', 'image': [],"
            + " 'order_info': {'coin': 'btc', 'type': 1, 'price_cny': 50000, 'zhang_die': 0.1, 'pl_id': 1}}],"
            + "'sugar_records': [{'id': 1, 'user_id': 3, 'comment_id': '1', 'ws_number': -5}]}").replace('\'', '"'));

    /** Opens post 1 the way a row of the square's list does. */
    private PolicyCommDetailActivity open() {
        // Post 1 is written by user 2.
        return open(1, 2);
    }

    private PolicyCommDetailActivity open(int id, int userId) {
        SpUtil.putString("UserKey", "k1");
        // The intent names the activity explicitly and carries the same two extras a list row
        // would pass.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PolicyCommDetailActivity.class)
                .putExtra("id", id).putExtra("user_id", userId);
        return Robolectric.buildActivity(PolicyCommDetailActivity.class, intent).setup().get();
    }

    @Test
    public void showsThePostItsRewardsAndCommentsAndSendsAReply() throws Exception {
        PolicyCommDetailActivity detail = open();
        View root = detail.getWindow().getDecorView();
        // Waits for both the reply's text and the author's name before any count is read.
        waitUntil(() -> texts(root).contains("同意") && texts(root).contains("老王"));

        assertTrue(texts(root).contains("看多比特币"));
        // The single sugar record on comment 1 gives one rewarder.
        assertEquals("1人打赏", text(detail, R.id.policy_tv_number_reward));
        // 4 equals up_like 5 minus down_like 1 from the seed. The comment count 1 is the single
        // reply, and share count 2 is forward_count.
        assertEquals("4", text(detail, R.id.policy_tv_raise));
        assertEquals("1", text(detail, R.id.policy_tv_comm_number));
        assertEquals("2", text(detail, R.id.policy_tv_share_number));

        EditText comment = detail.findViewById(R.id.policy_comm_et);
        comment.setText("我也看多");
        // Sends through the keyboard's send action. The new reply must show under policy_comm_fl
        // with the logged-in user's name (user 1, key k1).
        comment.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitUntil(() -> texts(detail.findViewById(R.id.policy_comm_fl)).contains("我也看多"));
        assertTrue(texts(detail.findViewById(R.id.policy_comm_fl)).contains("阿明"));

        // The follow button's text changes to "取消关注" once following succeeds.
        detail.findViewById(R.id.policy_tv_attention_bitmap).performClick();
        waitUntil(() -> "取消关注".equals(text(detail, R.id.policy_tv_attention_bitmap)));
        assertEquals("取消关注", text(detail, R.id.policy_tv_attention_bitmap));
    }

    @Test
    public void anOrderPostsAuthorIsFollowedFromItsOwnHeader() throws Exception {
        // Post 3 is the order post by user 3. Its header hides policy_rl_title_bitmap and uses the
        // centre follow button instead.
        PolicyCommDetailActivity detail = open(3, 3);
        waitUntil(() -> "+ 关注".equals(text(detail, R.id.policy_tv_attention_center)));
        assertEquals(View.GONE, detail.findViewById(R.id.policy_rl_title_bitmap).getVisibility());

        detail.findViewById(R.id.policy_tv_attention_center).performClick();
        waitUntil(() -> "取消关注".equals(text(detail, R.id.policy_tv_attention_center)));

        assertEquals("取消关注", text(detail, R.id.policy_tv_attention_center));
    }

    @Test
    public void emptyCommentIsRefused() {
        PolicyCommDetailActivity detail = open();

        ((EditText) detail.findViewById(R.id.policy_comm_et)).onEditorAction(EditorInfo.IME_ACTION_SEND);

        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutTheDetailSharingIsRefusedAndTheCommentsSayTheyFailed() throws Exception {
        // The server is stopped before the screen opens, so every request fails.
        server.get().stop();
        PolicyCommDetailActivity detail = open();
        // Waits for the latest dialog to close, then for the error layout to show.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        waitUntil(() -> detail.findViewById(R.id.loading_state_ll_error).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.loading_state_ll_error).getVisibility());

        // Sharing without a loaded detail shows "数据异常" and starts no activity. SquareTest.idle
        // runs the pending click work first.
        detail.findViewById(R.id.policy_ll_share).performClick();
        SquareTest.idle();

        assertEquals("数据异常", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    private static String text(PolicyCommDetailActivity detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }
}
