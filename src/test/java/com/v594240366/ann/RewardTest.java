/*
 * Tests sending sugar from one user to a post's author. reward() logs in as k1, opens
 * RewardActivity the way the reward icon does for comment 1 and author 2, fills in amount and
 * message, submits, and waits for a dialog or a toast. Results are read from the dialog's tip text
 * and from the server's balances, fetched through PostMessageTest's get with each user's key.
 */
package com.v594240366.ann;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.v594240366.ann.mvp.activity.RewardActivity;
import com.v594240366.ann.utils.SpUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.v594240366.ann.PostMessageTest.get;
import static com.v594240366.ann.SquareTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Rewarding a post's author with sugar. */
@RunWith(RobolectricTestRunner.class)
public class RewardTest {
    @Rule
    public AppServerRule server = new AppServerRule(("{'users': ["
            + "{'id': 1, 'username': '阿明', 'check_key': 'k1', 'white_number': 20},"
            + "{'id': 2, 'username': '老王', 'check_key': 'k2', 'white_number': 0}],"
            + "'comments': [{'id': 1, 'parent_id': 0, 'user_id': 2, 'type': 1, 'content': '看多比特币', 'image': []}]}")
            .replace('\'', '"'));

    /** Opens the reward of post 1 the way the post's reward icon does, and submits the amount. */
    private RewardActivity reward(String number) throws Exception {
        // The key is stored before the activity is built, so the submit request is made as user 1.
        SpUtil.putString("UserKey", "k1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RewardActivity.class)
                .putExtra("comment_id", 1).putExtra("to_user_id", 2);
        RewardActivity reward = Robolectric.buildActivity(RewardActivity.class, intent).setup().get();
        ((EditText) reward.findViewById(R.id.reward_et_number)).setText(number);
        ((EditText) reward.findViewById(R.id.reward_et_msg)).setText("写 得 好");
        reward.findViewById(R.id.reward_tv_submit).performClick();
        // Success and server refusals show a dialog, while a local check shows a toast; the wait
        // ends on whichever comes first.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null || ShadowToast.getLatestToast() != null);
        return reward;
    }

    private static String dialogTip() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog must still be showing; its message is in transmit_tv_tip.
        return ((TextView) dialog.findViewById(R.id.transmit_tv_tip)).getText().toString();
    }

    @Test
    public void rewardMovesTheSugarToTheAuthor() throws Exception {
        RewardActivity reward = reward("5");

        // A reward of 5 leaves k1 with 20 - 5 = 15 and k2 with 0 + 5 = 5. It also clears the
        // amount field and makes the post's info report sum_user 1.
        assertEquals("打赏成功", dialogTip());
        assertEquals("", ((EditText) reward.findViewById(R.id.reward_et_number)).getText().toString());
        assertTrue(get("api/WhiteSugar/number", "k1").contains("\"data\":\"15\""));
        assertTrue(get("api/WhiteSugar/number", "k2").contains("\"data\":\"5\""));
        String post = get("api/plaza/getCommentInfo?id=1", "k1");
        assertTrue(post, post.contains("\"sum_user\":1"));
    }

    @Test
    public void emptyAmountIsRefused() throws Exception {
        // An empty amount is refused locally with a toast, before any request.
        reward("");

        assertEquals("小白糖数量不能为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void moreThanTheWalletHoldsShowsTheServersRefusal() throws Exception {
        // Asking for 50 against a balance of 20 is refused by the server, whose message shows in
        // the dialog. The field keeps "50" and the balance stays 20.
        RewardActivity reward = reward("50");

        assertEquals("小白糖不足", dialogTip());
        assertEquals("50", ((EditText) reward.findViewById(R.id.reward_et_number)).getText().toString());
        assertTrue(get("api/WhiteSugar/number", "k1").contains("\"data\":\"20\""));
    }
}
