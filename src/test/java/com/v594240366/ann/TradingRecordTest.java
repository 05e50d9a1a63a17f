/*
 * Tests the trading record screen, which reads each exchange's binding from SpUtil. A stored
 * "encrypt_bian" marks Binance as bound, showing the last sync time and an icon. Tapping a bound
 * row asks to delete its key; confirming clears the stored value and resets the row. Tapping an
 * unbound row opens ImportActivity for that exchange. After each test the main looper is idled to
 * run any queued work.
 */
package com.v594240366.ann;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.v594240366.ann.mvp.activity.ImportActivity;
import com.v594240366.ann.mvp.activity.TradingRecordActivity;
import com.v594240366.ann.utils.SpUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TradingRecordTest {
    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void deletingABoundKeyAfterTheTipUnbindsTheRow() {
        // Both values are stored before the activity is built, because it reads them when it is
        // set up.
        SpUtil.putString("encrypt_bian", "encrypted");
        SpUtil.putLong("time_bian", 1735700000L);
        TradingRecordActivity records = Robolectric.buildActivity(TradingRecordActivity.class).setup().get();
        TextView tip = records.findViewById(R.id.trading_bian_tv_tip);
        assertTrue(tip.getText().toString().startsWith("上次同步时间:"));
        assertEquals(View.VISIBLE, records.findViewById(R.id.trading_bian_iv).getVisibility());

        // A bound row opens the delete dialog instead of the import screen.
        records.findViewById(R.id.trading_swipe_bian).performClick();
        Dialog delete = ShadowDialog.getLatestDialog();
        assertEquals("Binance的APIKey？", ((TextView) delete.findViewById(R.id.delete_tip_tv_object)).getText().toString());
        delete.findViewById(R.id.option_tv_sure).performClick();

        // Confirming leaves the stored key empty and sets the tip back to the unbound text.
        assertEquals("", SpUtil.getString("encrypt_bian", ""));
        assertEquals("支持导入资产和交易记录", tip.getText().toString());
        assertEquals(View.INVISIBLE, records.findViewById(R.id.trading_bian_iv).getVisibility());
    }

    @Test
    public void anUnboundRowOpensTheImportOfItsExchange() {
        TradingRecordActivity records = Robolectric.buildActivity(TradingRecordActivity.class).setup().get();

        records.findViewById(R.id.trading_record_rl_huobi).performClick();

        Intent next = shadowOf(records).getNextStartedActivity();
        assertEquals(ImportActivity.class.getName(), next.getComponent().getClassName());
        // The "type" extra tells the import screen which exchange to use.
        assertEquals("huobi", next.getStringExtra("type"));
    }
}
