/*
 * Tests sending sugar to another user and the record list. logIn stores user 1's key before each
 * test. send opens the transfer screen and waits for the captcha image. It fills in the id, the
 * amount and the code, taking the server's own code for "captcha:1" unless a code is given. It
 * then confirms and returns the dialog that replaces the confirm dialog. until polls the main
 * looper. The seed gives user 1 100 sugar, and user 2 none plus one record of -5.
 */
package com.v594240366.ann;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.v594240366.ann.mvp.activity.RecordActivity;
import com.v594240366.ann.mvp.activity.TransmitSugarActivity;
import com.v594240366.ann.utils.SpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TransmitTest {
    @Rule
    public AppServerRule server = new AppServerRule("{\"users\": [{\"id\": 1, \"white_number\": 100, \"check_key\": \"k1\"},"
            + " {\"id\": 2, \"white_number\": 0, \"check_key\": \"k2\"}],"
            + " \"sugar_records\": [{\"id\": 1, \"user_id\": 2, \"ws_log\": \"打赏给老王\", \"ws_number\": -5, \"ws_liuyan\": \"写得好\", \"ws_create_time\": \"2025-01-01 10:00:00\"}]}");

    /**
     * Set by send or by the test itself, so the assertions can read its fields afterwards.
     */
    private TransmitSugarActivity transmit;

    @Before
    public void logIn() {
        SpUtil.putString("UserKey", "k1");
    }

    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void until(Callable<Boolean> condition) throws Exception {
        // The condition is checked before any sleep. The loop gives up after 100 rounds, about 5
        // s, without failing.
        for (int i = 0; i < 100 && !condition.call(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Opens the transfer screen, fills it in and confirms; returns the dialog with the answer. */
    private Dialog send(String id, String number, String code) throws Exception {
        transmit = Robolectric.buildActivity(TransmitSugarActivity.class).setup().get();
        // Once the captcha image is loaded, the server holds the code that send may read.
        until(() -> ((ImageView) transmit.findViewById(R.id.transmit_iv_code)).getDrawable() != null);
        ((EditText) transmit.findViewById(R.id.transmit_et_id)).setText(id);
        ((EditText) transmit.findViewById(R.id.transmit_et_number)).setText(number);
        ((EditText) transmit.findViewById(R.id.transmit_et_code)).setText(code == null ? server.get().code("captcha:1") : code);
        transmit.findViewById(R.id.transmit_tv).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirm dialog repeats the amount, which checks that the typed number was read.
        assertEquals("传送" + number + "小白糖到", ((TextView) confirm.findViewById(R.id.transmit_tv_num)).getText().toString());
        confirm.findViewById(R.id.option_tv_sure).performClick();
        // The answer dialog is the first one shown after the confirm dialog.
        until(() -> ShadowDialog.getLatestDialog() != confirm);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void confirmedTransferMovesTheSugarAndShowsSuccess() throws Exception {
        Dialog answer = send("2", "30", null);

        assertEquals("传送成功", ((TextView) answer.findViewById(R.id.transmit_tv_tip)).getText().toString());
        // On success the amount is cleared but the id is kept.
        assertEquals("", ((EditText) transmit.findViewById(R.id.transmit_et_number)).getText().toString());
        assertEquals("2", ((EditText) transmit.findViewById(R.id.transmit_et_id)).getText().toString());
        SpUtil.putString("UserKey", "k2");
        RecordActivity records = Robolectric.buildActivity(RecordActivity.class).setup().get();
        RecyclerView rows = records.findViewById(R.id.base_rv);
        // User 2 now has two rows: the new +30 first, then the seeded -5.
        until(() -> rows.getChildCount() == 2);
        assertEquals("+30小白糖", ((TextView) rows.getChildAt(0).findViewById(R.id.record_tv_number)).getText().toString());
    }

    @Test
    public void wrongCodeIsRefused() throws Exception {
        // "0000x" cannot match the code, so the server refuses the transfer and the amount stays
        // filled for a retry.
        Dialog answer = send("2", "30", "0000x");

        assertEquals("验证码错误", ((TextView) answer.findViewById(R.id.transmit_tv_tip)).getText().toString());
        assertEquals("30", ((EditText) transmit.findViewById(R.id.transmit_et_number)).getText().toString());
    }

    @Test
    public void emptyIdIsNotSent() throws Exception {
        // Nothing is typed, so the empty id is refused locally with a toast.
        transmit = Robolectric.buildActivity(TransmitSugarActivity.class).setup().get();

        transmit.findViewById(R.id.transmit_tv).performClick();

        assertEquals("ID不能为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recordsShowEachMoveWithItsMessage() throws Exception {
        // Overrides the k1 login from logIn, because the seeded record belongs to user 2.
        SpUtil.putString("UserKey", "k2");
        RecordActivity records = Robolectric.buildActivity(RecordActivity.class).setup().get();
        RecyclerView rows = records.findViewById(R.id.base_rv);
        until(() -> rows.getChildCount() == 1);

        View row = rows.getChildAt(0);
        assertEquals("打赏给老王", ((TextView) row.findViewById(R.id.record_tv_log)).getText().toString());
        assertEquals("-5小白糖", ((TextView) row.findViewById(R.id.record_tv_number)).getText().toString());
        assertEquals("留言：写得好", ((TextView) row.findViewById(R.id.record_tv_msg)).getText().toString());
    }

    @Test
    public void noRecordsShowTheEmptyPanel() throws Exception {
        // User 1 has no records, so the empty panel is shown.
        RecordActivity records = Robolectric.buildActivity(RecordActivity.class).setup().get();
        until(() -> records.findViewById(R.id.loading_state_ll_empty).isShown());

        assertTrue(records.findViewById(R.id.loading_state_ll_empty).isShown());
    }
}
