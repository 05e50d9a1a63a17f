/*
 * Logs in through the login screen against a local server holding one user with an empty avatar.
 * Each test checks the toast, the saved preferences and whether the submit button is enabled
 * again. login() fills in the number and password and taps submit. The static tap and await here
 * idle the main looper, and this await only polls for about five seconds without asserting, so
 * each test asserts afterwards.
 */
package com.v594240366.ann;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.v594240366.ann.mvp.activity.LoginActivity;
import com.v594240366.ann.utils.AppUtil;
import com.v594240366.ann.utils.SpUtil;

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
public class LoginTest {
    /**
     * The default avatar the server hands out, as an inline PNG data URI.
     */
    static final String AVATAR = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR4nGMwnvkfK2IYWhIAo1xywXQDudgAAAAASUVORK5CYII=";

    @Rule
    public AppServerRule server = new AppServerRule("{\"settings\": {\"default_avatar\": \"" + AVATAR + "\"},"
            + " \"users\": [{\"id\": 7, \"mobile\": \"13800000000\", \"password\": \"12345678\","
            + " \"username\": \"小白\", \"avatar\": \"\", \"white_number\": 5}]}");

    /**
     * The view with id register_tv_re acts as the submit button; the returned activity is left for
     * the test to wait on.
     */
    private LoginActivity login(String tel, String pwd) {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.et_tel)).setText(tel);
        ((EditText) a.findViewById(R.id.et_pwd)).setText(pwd);
        tap(a, R.id.register_tv_re);
        return a;
    }

    static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs up to 100 rounds of idling plus a 50 ms sleep, roughly five seconds. Any exception from
     * the condition propagates to the test.
     */
    static void await(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 100 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aUserWithoutAvatarLogsInWithTheDefaultOneAndCloses() throws Exception {
        LoginActivity a = login("13800000000", "12345678");
        // The activity finishing is the signal that the request succeeded.
        await(a::isFinishing);

        assertTrue(a.isFinishing());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(AppUtil.Login());
        assertEquals(7, SpUtil.getInt("UserId", 0));
        assertEquals("小白", SpUtil.getString("UserName", ""));
        assertEquals("mobile", SpUtil.getString("login_type", ""));
        // The user's avatar is empty, so the default one is saved and its path ends with
        // avatar.png.
        assertTrue(SpUtil.getString("AvatarPath", "").endsWith("avatar.png"));
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        LoginActivity a = login("13800000000", "87654321");
        // Any toast ends the wait; the message then tells the wrong password apart from other
        // outcomes.
        await(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(AppUtil.Login());
        assertTrue(a.findViewById(R.id.register_tv_re).isEnabled());
    }

    @Test
    public void badNumberOrEmptyPasswordSendsNothing() {
        // A seven-digit number is rejected before any request is sent, so the toast can be
        // asserted with no waiting.
        LoginActivity a = login("1380000", "12345678");
        assertEquals("号码格式错误", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_tel)).setText("13800000000");
        ((EditText) a.findViewById(R.id.et_pwd)).setText(" ");
        tap(a, R.id.register_tv_re);
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(a.findViewById(R.id.register_tv_re).isEnabled());
    }

    @Test
    public void failedRequestShowsTheErrorAndReenablesTheButton() throws Exception {
        // With the server stopped the request fails. Only the re-enabled button and the unchanged
        // login state are asserted, not the message.
        server.get().stop();
        LoginActivity a = login("13800000000", "12345678");
        await(() -> ShadowToast.getTextOfLatestToast() != null);

        assertTrue(a.findViewById(R.id.register_tv_re).isEnabled());
        assertFalse(AppUtil.Login());
    }

    @Test
    public void weChatLoginReportsTheServiceMissing() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // No WeChat service is available in the test, so authorization fails at once.
        tap(a, R.id.login_ll_wet);
        assertEquals("授权失败", ShadowToast.getTextOfLatestToast());
    }
}
