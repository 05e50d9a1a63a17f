/*
 * Checks InvitationActivity, which loads an invite link, invite counts per level with their
 * rewards, and a ranking from the test server, and copies a share text to the clipboard. The
 * seeded users give user 1 two direct invitees (invite_id 1), one user invited by one of those,
 * and one unrelated user. The first test waits for all four answers before asserting; the second
 * opens with no login and expects the copy button to lead to the login screen.
 */
package com.v594240366.ann;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import com.v594240366.ann.mvp.activity.InvitationActivity;
import com.v594240366.ann.mvp.activity.LoginActivity;
import com.v594240366.ann.utils.SpUtil;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InvitationTest {
    /**
     * invite_sugar [5, 2] with counts 2 and 1 gives rewards 2 × 5 = 10 and 1 × 2 = 2, for a total
     * of 12.
     */
    @Rule
    public AppServerRule server = new AppServerRule("{\"settings\": {\"invite_sugar\": [5, 2], \"share_desc\": \"注册得小白糖：\"},"
            + " \"users\": [{\"id\": 1, \"username\": \"小白\", \"check_key\": \"k1\", \"invite_token\": \"tok1\"},"
            + " {\"id\": 2, \"username\": \"老王\", \"invite_id\": 1}, {\"id\": 3, \"username\": \"阿星\", \"invite_id\": 1},"
            + " {\"id\": 4, \"username\": \"小李\", \"invite_id\": 2}, {\"id\": 5, \"username\": \"小张\"}]}");

    /**
     * Set by each test before text is called.
     */
    private InvitationActivity invitation;

    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) invitation.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheLinkTheCountsAndTheRankingAndCopiesTheLink() throws Exception {
        SpUtil.putString("UserKey", "k1");
        SpUtil.putInt("UserId", 1);
        invitation = Robolectric.buildActivity(InvitationActivity.class).setup().get();
        // Four answers: the link, the counts, the ranking, and the description (not shown, only copied).
        for (int i = 0; i < 100 && (text(R.id.ranking_five_tv_name).isEmpty() || text(R.id.link_tv_text).length() < 6
                || text(R.id.promo_record_total).equals("0") || ReflectionHelpers.getField(invitation, "description") == null); i++) {
            // Each condition waits for one answer. A link text under six characters cannot yet
            // hold a link, a promo total of 0 means the counts are not in, and reflection reads
            // the private description field, since no view shows it.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The link ends with user 1's invite_token.
        assertEquals("邀请链接：invite.example/tk?t=tok1", text(R.id.link_tv_text));
        assertEquals("2", text(R.id.m1_tv_number));
        assertEquals("1", text(R.id.m2_tv_number));
        assertEquals("10", text(R.id.m1_tv_reward));
        assertEquals("2", text(R.id.m2_tv_reward));
        assertEquals("12", text(R.id.promo_record_total));
        assertEquals("小白", text(R.id.ranking_one_tv_name));
        // User 1 heads the ranking with a count of 2, and one of the users user 1 invited comes
        // second.
        assertEquals("2", text(R.id.ranking_tv_number));
        assertEquals("老王", text(R.id.ranking_two_tv_name));

        invitation.findViewById(R.id.link_tv_btn).performClick();
        ClipboardManager clip = (ClipboardManager) invitation.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is the description followed by the link, without the label shown on
        // screen.
        assertEquals("注册得小白糖：invite.example/tk?t=tok1", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已成功复制到剪切板", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void copyingNeedsALogin() {
        // No UserKey is written here, so the test relies on SpUtil holding none.
        invitation = Robolectric.buildActivity(InvitationActivity.class).setup().get();

        invitation.findViewById(R.id.link_tv_btn).performClick();

        assertEquals(LoginActivity.class.getName(), shadowOf(invitation).getNextStartedActivity().getComponent().getClassName());
    }
}
