/*
 * Covers the personal info, nickname and avatar screens for a user logged in through stored
 * values. logIn writes the key, id and name before every test, and idle drains the main looper
 * after every test. until polls a condition while letting background replies run on the main
 * thread. The tests check that the info screen shows the stored name and mobile and opens both
 * editors, that a new nickname reaches the server and local storage, that a blank one is refused,
 * and that a picked photo is uploaded and stored both by local path and by url.
 */
package com.v594240366.ann;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.v594240366.ann.mvp.activity.AlertNickNameActivity;
import com.v594240366.ann.mvp.activity.PersonalInfoActivity;
import com.v594240366.ann.mvp.activity.SettingAvatarActivity;
import com.v594240366.ann.utils.SpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    @Rule
    public AppServerRule server = new AppServerRule("{\"users\": [{\"id\": 1, \"username\": \"小白\", \"avatar\": \"\", \"check_key\": \"k1\"}]}");

    @Before
    public void logIn() {
        // These match the fixture user's check_key, id and username.
        SpUtil.putString("UserKey", "k1");
        SpUtil.putInt("UserId", 1);
        SpUtil.putString("UserName", "小白");
    }

    @After
    public void idle() {
        // Runs any main-looper work left by the test before the next test starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Checks at most 100 times with 50 ms sleeps, about five seconds, idling the main looper each
     * round so that posted results run. It returns quietly on timeout, so the asserts that follow
     * are what fail.
     */
    private static void until(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 100 && !condition.call(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void personalInfoShowsTheStoredProfileAndOpensAvatarAndNickname() {
        SpUtil.putString("mobile", "13800000000");
        PersonalInfoActivity info = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();

        assertEquals("小白", ((TextView) info.findViewById(R.id.personalinfo_item_nickname)).getText().toString());
        assertEquals("13800000000", ((TextView) info.findViewById(R.id.personalinfo_item_mobile)).getText().toString());
        info.findViewById(R.id.personalinfo_item_rl_avatar).performClick();
        assertEquals(SettingAvatarActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        // Runs the first click's pending work so that the second row's click is handled.
        shadowOf(Looper.getMainLooper()).idle();
        info.findViewById(R.id.personalinfo_item_rl_nickname).performClick();
        assertEquals(AlertNickNameActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void newNicknameIsSavedOnTheServerAndStored() throws Exception {
        AlertNickNameActivity nick = Robolectric.buildActivity(AlertNickNameActivity.class).setup().get();
        ((EditText) nick.findViewById(R.id.user_item_tv_right)).setText("老白");

        nick.findViewById(R.id.tb_tv_subTitle).performClick();
        until(nick::isFinishing);

        assertEquals("老白", SpUtil.getString("UserName", ""));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyNicknameIsRefusedAndTheScreenStays() throws Exception {
        AlertNickNameActivity nick = Robolectric.buildActivity(AlertNickNameActivity.class).setup().get();
        ((EditText) nick.findViewById(R.id.user_item_tv_right)).setText(" ");

        nick.findViewById(R.id.tb_tv_subTitle).performClick();
        // The refusal toast is polled rather than asserted at once.
        until(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(nick.isFinishing());
        // The stored name is still the one written by logIn.
        assertEquals("小白", SpUtil.getString("UserName", ""));
    }

    @Test
    public void pickedPhotoIsUploadedAndBecomesTheAvatar() throws Exception {
        SettingAvatarActivity avatar = Robolectric.buildActivity(SettingAvatarActivity.class).setup().get();

        avatar.findViewById(R.id.setting_avatar_tv_album).performClick();
        avatar.findViewById(R.id.tb_tv_subTitle).performClick();
        until(avatar::isFinishing);

        assertTrue(avatar.isFinishing());
        assertTrue(SpUtil.getString("AvatarPath", "").endsWith("takephoto_stand_in.png"));
        String net = SpUtil.getString("NetPath", "");
        // The uploaded file's url lies under the server's attach/files path.
        assertTrue(net, net.startsWith(server.get().url() + "attach/files/"));
    }
}
