/*
 * Robolectric tests of the address list and the add/edit screen, run against an AppServerRule
 * seeded with one user and two addresses. Before each test the user key is stored, the list is
 * opened, and the test waits until both rows show. Helpers tap a row's swipe-menu delete, read a
 * row's remark, and fill and submit the add screen. The tests cover deleting one row, deleting two
 * rows before either reply, failed delete and save with the server stopped, adding through the
 * address type screen, editing a tapped row, and refusing a blank address.
 */
package com.v594240366.ann;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.v594240366.ann.mvp.activity.AddETHActivity;
import com.v594240366.ann.mvp.activity.AddressActivity;
import com.v594240366.ann.mvp.activity.AddressClassActivity;
import com.v594240366.ann.utils.SpUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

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
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddressTest {
    /**
     * Both addresses belong to user 1, whose check_key "k1" is stored in openTheList, so the list
     * expects exactly two rows.
     */
    @Rule
    public AppServerRule server = new AppServerRule("{\"users\": [{\"id\": 1, \"check_key\": \"k1\"}],"
            + " \"addresses\": [{\"bca_id\": 1, \"bca_user_id\": 1, \"bca_address\": \"0xaaa\", \"bca_remark\": \"主钱包\"},"
            + " {\"bca_id\": 2, \"bca_user_id\": 1, \"bca_address\": \"0xbbb\", \"bca_remark\": \"备用\"}]}");

    private AddressActivity list;
    private SwipeMenuRecyclerView rows;

    @Before
    public void openTheList() throws Exception {
        // Stored before the list is built, so the key is in place when setup starts the activity.
        SpUtil.putString("UserKey", "k1");
        list = Robolectric.buildActivity(AddressActivity.class).setup().get();
        rows = list.findViewById(R.id.address_rv);
        until(() -> rows.getAdapter().getItemCount() == 2);
    }

    @After
    public void idle() {
        // Runs main-looper tasks left over from the test before the next one starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void until(Callable<Boolean> condition) throws Exception {
        // Polls up to 100 times, 50 ms apart (about 5 seconds), running pending main-looper tasks
        // between checks so replies posted to the UI thread are applied. It returns quietly on
        // timeout, so callers assert afterwards.
        for (int i = 0; i < 100 && !condition.call(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private String remark(int row) {
        // row is a child index of the RecyclerView, not an adapter position.
        return ((TextView) rows.getChildAt(row).findViewById(R.id.address_item_tv_remark)).getText().toString();
    }

    /** Opens a row's swipe menu and taps its "删除". */
    private void tapDelete(int position) {
        rows.smoothOpenRightMenu(position);
        View row = rows.getChildAt(position);
        long now = SystemClock.uptimeMillis();
        // The down and up events share one timestamp and land 5 px inside the row's top-right
        // corner, where the menu was just opened, so they read as one tap.
        rows.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, row.getRight() - 5, row.getTop() + 5, 0));
        rows.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, row.getRight() - 5, row.getTop() + 5, 0));
    }

    private AddETHActivity save(Intent intent, String address, String remark) {
        // Builds the add screen from intent, types both fields and clicks the toolbar subtitle,
        // which runs the save listener. The caller waits for the reply.
        AddETHActivity add = Robolectric.buildActivity(AddETHActivity.class, intent).setup().get();
        ((EditText) add.findViewById(R.id.add_eth_et_address)).setText(address);
        ((EditText) add.findViewById(R.id.add_eth_et_remark)).setText(remark);
        add.findViewById(R.id.tb_tv_subTitle).performClick();
        return add;
    }

    @Test
    public void swipedRowIsDeletedOnTheServerAndFromTheList() throws Exception {
        assertEquals("主钱包", remark(0));

        tapDelete(0);
        // The wait needs both the count drop and the new first remark, because the count can
        // change before the remaining row is rebound.
        until(() -> rows.getAdapter().getItemCount() == 1 && "备用".equals(remark(0)));

        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("备用", remark(0));
    }

    @Test
    public void twoRowsSwipedBeforeEitherReplyAreBothDeleted() throws Exception {
        // Both taps go out before any reply is processed, since until is not called between them.
        for (int i = 0; i < 2; i++) {
            tapDelete(i);
        }
        BaseQuickAdapter adapter = (BaseQuickAdapter) rows.getAdapter();
        until(() -> adapter.getData().isEmpty());

        assertEquals(0, adapter.getData().size());
        // Checks the server as well: its stored address list must be empty.
        assertEquals("[]", server.get().data("addresses"));
    }

    @Test
    public void aFailedDeleteOrSaveSaysSo() throws Exception {
        // With the server stopped, both the delete and the later save fail.
        server.get().stop();
        tapDelete(0);
        until(() -> "删除失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("删除失败", ShadowToast.getTextOfLatestToast());
        // A failed delete leaves both rows in place.
        assertEquals(2, rows.getAdapter().getItemCount());

        AddETHActivity add = save(new Intent(), "0xccc", "新地址");
        until(() -> "保存失败".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
        // A failed save keeps the add screen open.
        assertFalse(add.isFinishing());
    }

    @Test
    public void addressAddedThroughTheEthTypeShowsInTheList() throws Exception {
        AddressClassActivity type = Robolectric.buildActivity(AddressClassActivity.class).setup().get();
        type.findViewById(R.id.add_eth_item).performClick();
        Intent next = shadowOf(type).getNextStartedActivity();
        // The started intent carries no extras, so the add screen gets id -1 and adds.
        assertNull(next.getExtras());

        AddETHActivity add = save(next, "0xccc", "新地址");
        // The add screen finishes only on success. The list must then reload to three rows, with
        // the new one last.
        until(add::isFinishing);
        until(() -> rows.getAdapter().getItemCount() == 3);

        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals("新地址", remark(2));
    }

    @Test
    public void tappedRowIsEditedWithItsValues() throws Exception {
        // Tapping row 1 (0xbbb) starts the edit screen with that row's extras, which prefill the
        // address field.
        rows.getChildAt(1).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        AddETHActivity edit = Robolectric.buildActivity(AddETHActivity.class, next).setup().get();
        assertEquals("0xbbb", ((EditText) edit.findViewById(R.id.add_eth_et_address)).getText().toString());

        // save builds a second screen from the same intent and changes only the remark. The row
        // count stays 2, which shows an update rather than an add.
        save(next, "0xbbb", "冷钱包");
        until(() -> "冷钱包".equals(remark(1)));

        assertEquals("冷钱包", remark(1));
        assertEquals(2, rows.getAdapter().getItemCount());
    }

    @Test
    public void emptyAddressIsNotSent() {
        // A single space trims to empty, so the toast shows at once without waiting and nothing is
        // sent.
        AddETHActivity add = save(new Intent(), " ", "无地址");

        assertEquals("地址不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
    }
}
