/*
 * Robolectric tests for the password reset screen, opened through the login screen's
 * forgotten-password link. The seed holds one registered mobile number. requestCode types a
 * number, taps the code button, waits until the server has recorded a code or a toast appears, and
 * returns the code or null. submit fills number, password and code and taps reset. The tests cover
 * success, an unregistered number, local input checks, a wrong code and a stopped server.
 */
package com.v594240366.ann;

import android.widget.EditText;

import com.v594240366.ann.mvp.activity.ForgetActivity;
import com.v594240366.ann.mvp.activity.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.v594240366.ann.LoginTest.await;
import static com.v594240366.ann.LoginTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ForgetTest {
    /**
     * Only this number is registered, so 13900000000 is refused a code.
     */
    @Rule
    public AppServerRule server = new AppServerRule("{\"users\": [{\"id\": 7, \"mobile\": \"13800000000\", \"password\": \"12345678\"}]}");

    /** Opened from the login screen's forgotten-password link. */
    private ForgetActivity open() {
        // Opening from the login link means the test uses the Intent that the link actually
        // starts.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login, R.id.login_tv_for);
        return Robolectric.buildActivity(ForgetActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    private String requestCode(ForgetActivity a, String tel) throws Exception {
        ((EditText) a.findViewById(R.id.et_tel)).setText(tel);
        tap(a, R.id.tv_code);
        // Either outcome ends the wait: a code stored on the server when sending succeeds, or a
        // toast when it is refused.
        await(() -> server.get().code(tel) != null || ShadowToast.getTextOfLatestToast() != null);
        return server.get().code(tel);
    }

    private void submit(ForgetActivity a, String tel, String pwd, String code) {
        ((EditText) a.findViewById(R.id.et_tel)).setText(tel);
        ((EditText) a.findViewById(R.id.et_pwd)).setText(pwd);
        ((EditText) a.findViewById(R.id.et_code)).setText(code);
        tap(a, R.id.forget_tv_re);
    }

    @Test
    public void resetWithTheSmsCodeChangesThePasswordAndCloses() throws Exception {
        ForgetActivity a = open();
        // requestCode runs as an argument before submit's body, so the code is issued first and
        // the form is filled and submitted afterwards.
        submit(a, "13800000000", "newpass88", requestCode(a, "13800000000"));
        await(a::isFinishing);

        assertTrue(a.isFinishing());
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unregisteredNumberGetsNoCode() throws Exception {
        ForgetActivity a = open();
        assertNull(requestCode(a, "13900000000"));
        assertEquals("号码未注册", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void checksRunBeforeAnythingIsSent() {
        ForgetActivity a = open();
        // Each bad input gets its own toast: "138" fails the number format, "short" has 5
        // characters against a minimum of 8, and an empty code fails the code check. The reset
        // button stays enabled after all three.
        submit(a, "138", "newpass88", "123456");
        assertEquals("号码格式错误", ShadowToast.getTextOfLatestToast());
        submit(a, "13800000000", "short", "123456");
        assertEquals("密码必须大于等于8位", ShadowToast.getTextOfLatestToast());
        submit(a, "13800000000", "newpass88", "");
        assertEquals("验证码不正确", ShadowToast.getTextOfLatestToast());
        assertTrue(a.findViewById(R.id.forget_tv_re).isEnabled());
    }

    @Test
    public void wrongCodeIsRefusedAndTheScreenStays() throws Exception {
        ForgetActivity a = open();
        String code = requestCode(a, "13800000000");
        // Picks a code certain to differ from the issued one: "000000", or "111111" if "000000"
        // was issued.
        submit(a, "13800000000", "newpass88", code.equals("000000") ? "111111" : "000000");
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        assertTrue(a.findViewById(R.id.forget_tv_re).isEnabled());
    }

    @Test
    public void failedRequestShowsTheErrorAndReenablesTheButton() throws Exception {
        ForgetActivity a = open();
        // Stopped after the screen opens, so only the reset request fails; afterwards the button
        // must be enabled again and the screen must stay open.
        server.get().stop();
        submit(a, "13800000000", "newpass88", "123456");
        await(() -> ShadowToast.getTextOfLatestToast() != null);

        assertTrue(a.findViewById(R.id.forget_tv_re).isEnabled());
        assertFalse(a.isFinishing());
    }
}
