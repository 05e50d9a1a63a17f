/*
 * Covers registering a new account against the test server. It tests requesting a verification
 * code, the input checks made before anything is sent, server refusals, a network failure, the
 * third-party login button and the terms link. The seeded user already owns 13800000000, and the
 * settings supply a default avatar. open() reaches the register screen the way a user does,
 * through the login screen's link. Every test goes through LoginTest's tap and await.
 */
package com.v594240366.ann;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.v594240366.ann.mvp.activity.LoginActivity;
import com.v594240366.ann.mvp.activity.MainActivity;
import com.v594240366.ann.mvp.activity.RegisterActivity;
import com.v594240366.ann.mvp.activity.ServiceProActivity;
import com.v594240366.ann.utils.AppUtil;
import com.v594240366.ann.utils.SpUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.v594240366.ann.LoginTest.AVATAR;
import static com.v594240366.ann.LoginTest.await;
import static com.v594240366.ann.LoginTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    @Rule
    public AppServerRule server = new AppServerRule("{\"settings\": {\"default_avatar\": \"" + AVATAR + "\"},"
            + " \"users\": [{\"id\": 7, \"mobile\": \"13800000000\", \"password\": \"12345678\"}]}");

    /** Opened from the login screen's register link. */
    private RegisterActivity open() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login, R.id.login_tv_re);
        // The register screen is built from the intent the login link recorded, so it gets the
        // same extras it would in the app.
        return Robolectric.buildActivity(RegisterActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    /**
     * Sets all four inputs without submitting; agree ticks or unticks the terms checkbox.
     */
    private void fill(RegisterActivity a, String tel, String pwd, String code, boolean agree) {
        ((EditText) a.findViewById(R.id.et_tel)).setText(tel);
        ((EditText) a.findViewById(R.id.et_pwd)).setText(pwd);
        ((EditText) a.findViewById(R.id.et_code)).setText(code);
        ((CheckBox) a.findViewById(R.id.register_cb)).setChecked(agree);
    }

    private String requestCode(RegisterActivity a, String tel) throws Exception {
        ((EditText) a.findViewById(R.id.et_tel)).setText(tel);
        tap(a, R.id.tv_code);
        // Ends on either a code stored by the server for tel or a toast. It returns null when no
        // code was issued, as for an already registered number.
        await(() -> server.get().code(tel) != null || ShadowToast.getTextOfLatestToast() != null);
        return server.get().code(tel);
    }

    @Test
    public void registrationStoresTheUserAndOpensMain() throws Exception {
        RegisterActivity a = open();
        String code = requestCode(a, "13900000000");
        // Valid input throughout: an 11-digit number, an 8-character password, the issued code,
        // and the terms agreed.
        fill(a, "13900000000", "abcdefgh", code, true);
        tap(a, R.id.register_tv_re);
        await(a::isFinishing);

        // On success the screen finishes, starts MainActivity, toasts 注册成功, and stores login
        // state, the mobile number and an avatar path ending in avatar.png.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertTrue(AppUtil.Login());
        assertEquals("13900000000", SpUtil.getString("mobile", ""));
        assertTrue(SpUtil.getString("AvatarPath", "").endsWith("avatar.png"));
    }

    @Test
    public void registeredNumberGetsNoCode() throws Exception {
        RegisterActivity a = open();
        assertNull(requestCode(a, "13800000000"));
        assertEquals("号码已注册", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void checksRunBeforeAnythingIsSent() {
        RegisterActivity a = open();
        // Each tap fails one check and shows its toast. Each new fill fixes the previous fault, so
        // the taps hit, in order, a 3-digit number, a 7-character password, an empty code and an
        // unticked agreement. The button is still enabled at the end.
        fill(a, "139", "abcdefgh", "123456", true);
        tap(a, R.id.register_tv_re);
        assertEquals("号码格式错误", ShadowToast.getTextOfLatestToast());
        fill(a, "13900000000", "abcdefg", "123456", true);
        tap(a, R.id.register_tv_re);
        assertEquals("密码必须大于等于8位", ShadowToast.getTextOfLatestToast());
        fill(a, "13900000000", "abcdefgh", "", true);
        tap(a, R.id.register_tv_re);
        assertEquals("验证码不正确", ShadowToast.getTextOfLatestToast());
        fill(a, "13900000000", "abcdefgh", "123456", false);
        tap(a, R.id.register_tv_re);
        assertEquals("未同意用户协议", ShadowToast.getTextOfLatestToast());
        assertTrue(a.findViewById(R.id.register_tv_re).isEnabled());
    }

    @Test
    public void wrongCodeIsRefused() throws Exception {
        RegisterActivity a = open();
        String code = requestCode(a, "13900000000");
        // Picks a code that cannot match the issued one: 111111 if the server happened to issue
        // 000000, otherwise 000000.
        fill(a, "13900000000", "abcdefgh", code.equals("000000") ? "111111" : "000000", true);
        tap(a, R.id.register_tv_re);
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(AppUtil.Login());
        assertTrue(a.findViewById(R.id.register_tv_re).isEnabled());
    }

    @Test
    public void failedRequestShowsTheErrorAndReenablesTheButton() throws Exception {
        RegisterActivity a = open();
        // The server is stopped after the screen opens, so only the register request fails. Any
        // toast ends the wait, and the button must be enabled again with nobody logged in.
        server.get().stop();
        fill(a, "13900000000", "abcdefgh", "123456", true);
        tap(a, R.id.register_tv_re);
        await(() -> ShadowToast.getTextOfLatestToast() != null);

        assertTrue(a.findViewById(R.id.register_tv_re).isEnabled());
        assertFalse(AppUtil.Login());
    }

    @Test
    public void weChatLoginReportsTheServiceMissing() {
        // The tap is expected to toast 授权失败 straight away, with no wait.
        tap(open(), R.id.login_ll_wet);
        assertEquals("授权失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void agreementLinkOpensTheTermsPage() {
        RegisterActivity a = open();
        tap(a, R.id.register_tv_pro);
        ServiceProActivity terms = Robolectric.buildActivity(ServiceProActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();

        // The WebView shadow records the last URL given to it without fetching it; the back icon
        // is expected to finish the terms page.
        assertEquals("http://www.app-site.example/terms_use.html", shadowOf((android.webkit.WebView) terms.findViewById(R.id.server_wb)).getLastLoadedUrl());
        tap(terms, R.id.tb_iv_back);
        assertTrue(terms.isFinishing());
    }
}
