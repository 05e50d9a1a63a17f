/*
 * Drives the paid-follow settings screen for two server users: k1 has no pay password, and k2 has
 * one set with paying open. Each test stores the user key, opens the screen and keys digits on its
 * on-screen pad. It then either opens paying through the payment_ll_zfb option of the dialog or
 * closes paying. The checks cover toasts, the result code and what a reopened screen shows.
 * Replies are not delivered within the call that asks for them, so open() and until() sleep and
 * idle the main looper to let them land.
 */
package com.v594240366.ann;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.v594240366.ann.mvp.activity.SettingPaymentActivity;
import com.v594240366.ann.utils.SpUtil;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingPaymentTest {
    @Rule
    public AppServerRule server = new AppServerRule("{\"users\": [{\"id\": 1, \"check_key\": \"k1\"},"
            + " {\"id\": 2, \"check_key\": \"k2\", \"pay_password\": \"654321\", \"pay_open\": 1}]}");

    @After
    public void idle() {
        // Runs whatever is still queued on the main looper, so no callback from this test is left
        // pending.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void until(Callable<Boolean> condition) throws Exception {
        // Polls at most 100 times, 50 ms apart, about five seconds in all, and idles the main
        // looper after each sleep. It returns quietly on timeout, so the assertion that follows
        // reports the failure.
        for (int i = 0; i < 100 && !condition.call(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static SettingPaymentActivity open(String key) throws Exception {
        // The key is stored before the activity is built, because what the screen shows depends on
        // which user's key it finds.
        SpUtil.putString("UserKey", key);
        SettingPaymentActivity pay = Robolectric.buildActivity(SettingPaymentActivity.class).setup().get();
        // A fixed 300 ms wait plus an idle lets the user's settings reply arrive before the caller
        // inspects the screen.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        return pay;
    }

    /** Taps the pad's keys: "1" to "9" are rows 0 to 8, "0" is row 10. */
    private static void key(SettingPaymentActivity pay, String digits) {
        RecyclerView pad = pay.findViewById(R.id.setting_payment_rv);
        for (char d : digits.toCharArray()) {
            // d - '1' maps '1' to '9' onto rows 0 to 8, so '5' taps row 4. '0' taps row 10, and
            // row 9 is never tapped.
            pad.getChildAt(d == '0' ? 10 : d - '1').findViewById(R.id.setting_payment_tv_number).performClick();
        }
    }

    private static void openWithAlipay(SettingPaymentActivity pay) {
        pay.findViewById(R.id.setting_payment_tv_open).performClick();
        // The pay dialog is the latest dialog, opened by the tap on the line above.
        ShadowDialog.getLatestDialog().findViewById(R.id.payment_ll_zfb).performClick();
    }

    @Test
    public void keyedPasswordOpensPaidFollowAndReturnsEditPay() throws Exception {
        SettingPaymentActivity pay = open("k1");
        assertFalse(pay.findViewById(R.id.setting_payment_tv_close).isShown());

        // Six digits, the length the screen needs before it sends anything.
        key(pay, "123450");
        openWithAlipay(pay);
        until(pay::isFinishing);

        // This screen returns result code 1001 after opening paid follow, and 1002 after closing
        // it.
        assertEquals(1001, shadowOf(pay).getResultCode());
        SettingPaymentActivity again = open("k1");
        // The reopened screen loads k1's settings again, and the close button now shows because
        // paying was saved as open.
        until(() -> again.findViewById(R.id.setting_payment_tv_close).isShown());
        assertTrue(again.findViewById(R.id.setting_payment_tv_close).isShown());
    }

    @Test
    public void shortPasswordIsNotSent() throws Exception {
        SettingPaymentActivity pay = open("k1");

        key(pay, "123");
        pay.findViewById(R.id.setting_payment_tv_open).performClick();

        // With three digits the screen refuses at once, so the toast is already there without any
        // wait.
        assertEquals("请输入6位支付密码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        SettingPaymentActivity pay = open("k2");

        // These digits differ from k2's stored pay password.
        key(pay, "123456");
        openWithAlipay(pay);
        until(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());
    }

    @Test
    public void openPaidFollowIsClosedAndReturnsOpenPay() throws Exception {
        SettingPaymentActivity pay = open("k2");
        // k2 starts with paying open, so the close button appears once its settings arrive.
        until(() -> pay.findViewById(R.id.setting_payment_tv_close).isShown());

        pay.findViewById(R.id.setting_payment_tv_close).performClick();
        until(pay::isFinishing);

        assertEquals(1002, shadowOf(pay).getResultCode());
        // Opened again, k2 no longer has paying open, so no close button shows.
        assertFalse(open("k2").findViewById(R.id.setting_payment_tv_close).isShown());
    }
}
