/*
 * Robolectric tests of the square tab inside MainActivity, which shows posts and traders under one
 * search box, plus static helpers that other tests import. openSquare builds the activity, taps
 * the square tab and returns the content frame. The tests poll with waitUntil, because server
 * answers arrive on the main looper. all and texts walk the view tree so that assertions can check
 * which texts are shown. tearDown destroys the activity that openSquare kept in main.
 */
package com.v594240366.ann;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.v594240366.ann.mvp.activity.MainActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The square tab: strategies ("策略") and traders ("我是操盘手") with one search text. */
@RunWith(RobolectricTestRunner.class)
public class SquareTest {
    /**
     * Comment 1 is stamped with the current time so that it falls in this month, while comment 2
     * is dated years back. Comment 5 has parent_id 3, so it is a reply to 老王's post. The rate
     * values of users 2 and 3 feed the trader list.
     */
    @Rule
    public AppServerRule server = new AppServerRule(("{'users': ["
            + "{'id': 1, 'username': '阿明'},"
            + "{'id': 2, 'username': '老王', 'rate1m': 0.15, 'rate1d': 0.01},"
            + "{'id': 3, 'username': '阿星', 'rate1m': -0.03, 'rate1d': 0.02}],"
            + "'comments': ["
            // trade orders (listed after the posts): 老王's today, 阿星's years ago
            + "{'id': 1, 'parent_id': 0, 'user_id': 2, 'type': 2, 'create_time': '" + new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date())
            + "', 'image': [], 'order_info': {'type': 1, 'coin': 'btc'}},"
            + "{'id': 2, 'parent_id': 0, 'user_id': 3, 'type': 2, 'create_time': '2020-01-01 09:00', 'image': [], 'order_info': {'type': 1, 'coin': 'eth'}},"
            + "{'id': 3, 'parent_id': 0, 'user_id': 2, 'type': 1, 'content': '看多比特币', 'image': [], 'up_like': 3, 'down_like': 1},"
            + "{'id': 4, 'parent_id': 0, 'user_id': 3, 'type': 1, 'content': '以太坊回调', 'image': []},"
            + "{'id': 5, 'parent_id': 3, 'user_id': 1, 'type': 1, 'content': '同意', 'image': []}]}").replace('\'', '"'));

    /**
     * Set by openSquare. tearDown dereferences it, so every test must call openSquare.
     */
    private ActivityController<MainActivity> main;

    @After
    public void tearDown() {
        // the square's fragments are single instances: let them go with this activity
        main.pause().stop().destroy();
    }

    @Test
    public void squareTabShowsPostsWithRepliesAndTraders() throws Exception {
        View square = openSquare();
        // Waits for the last post's text, so the whole post list has loaded.
        waitFor(square, "以太坊回调");

        List<String> texts = texts(square);
        assertTrue(texts.contains("看多比特币"));
        // A reply is shown as its author's name with a full-width colon, followed by its content
        // in a separate view.
        assertTrue(texts.contains("阿明："));
        assertTrue(texts.contains("同意"));
        waitFor(square.findViewById(R.id.trader_result_rv), "老王");
        // The traders' month rates 0.15 and -0.03 are shown as +15.00% and -3.00%.
        assertTrue(texts(square).contains("+15.00%"));
        assertTrue(texts(square).contains("-3.00%"));
    }

    @Test
    public void searchTextFiltersBothTabs() throws Exception {
        View square = openSquare();
        waitFor(square.findViewById(R.id.trader_result_rv), "阿星");
        waitFor(square, "以太坊回调");

        EditText search = square.findViewById(R.id.et_search);
        search.setText("老王");
        // The search runs on the IME search action, not on each keystroke.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> !texts(square).contains("阿星"));

        List<String> texts = texts(square);
        // The same text filters the posts as well, so only 老王's post remains.
        assertTrue(texts.contains("看多比特币"));
        assertFalse(texts.contains("以太坊回调"));
        assertTrue(texts.contains("老王"));
        assertFalse(texts.contains("阿星"));
    }

    @Test
    public void profitFilterRefusesNumbersOutOfRangeAndKeepsTradersAtOrAbove() throws Exception {
        View square = openSquare();
        View traders = square.findViewById(R.id.trader_result_rv);
        waitFor(traders, "阿星");
        EditText per = square.findViewById(R.id.trader_per_et_number);

        // 100 is outside the range of at least 1 and below 100. The toast is checked without
        // waiting, so the refusal happens immediately.
        per.setText("100");
        per.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("必须大于等于1小于100", ShadowToast.getTextOfLatestToast());

        // With a threshold of 10, 老王's 15% month rate is kept and 阿星's -3% is dropped.
        per.setText("10");
        per.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitUntil(() -> !texts(traders).contains("阿星"));
        assertTrue(texts(traders).contains("老王"));
        assertFalse(texts(traders).contains("阿星"));
    }

    @Test
    public void thisMonthKeepsTheTradersWhoTradedInIt() throws Exception {
        View square = openSquare();
        View traders = square.findViewById(R.id.trader_result_rv);
        waitFor(traders, "阿星");
        ((ViewGroup) square.findViewById(R.id.trader_tab)).getChildAt(2).performClick();
        idle();
        // Every TextView reading "本月" is clicked, because the option is found only by its text.
        for (View v : all(square)) {
            if (v instanceof TextView && ((TextView) v).getText().toString().equals("本月")) {
                v.performClick();
            }
        }
        // Only 老王's order is dated this month; 阿星's order is years old.
        waitUntil(() -> !texts(traders).contains("阿星"));
        assertTrue(texts(traders).contains("老王"));
        assertFalse(texts(traders).contains("阿星"));
    }

    @Test
    public void serverDownShowsTheRetryOfBothTabs() throws Exception {
        // The server is stopped before the square opens, so the first load of both tabs fails.
        server.get().stop();
        View square = openSquare();
        List<View> errors = new ArrayList<>();
        // The list is rebuilt on each poll, and exactly two visible error panels means one per
        // tab.
        waitUntil(() -> {
            errors.clear();
            for (View v : all(square)) {
                if (v.getId() == R.id.loading_state_ll_error && v.getVisibility() == View.VISIBLE) {
                    errors.add(v);
                }
            }
            return errors.size() == 2;
        });

        assertEquals(2, errors.size());
        assertEquals("网络出错，点击重试", ((TextView) errors.get(0).findViewById(R.id.loading_error_tv_retry)).getText().toString());
    }

    /** Starts the main screen and taps its square tab. */
    private View openSquare() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.main_rb_square).performClick();
        // Idling runs the fragment transaction that the tab tap queued.
        idle();
        return main.get().findViewById(R.id.main_fl_content);
    }

    private static void waitFor(View root, String text) throws InterruptedException {
        waitUntil(() -> texts(root).contains(text));
        // The assertion message lists the texts seen, to show what was there on failure.
        assertTrue(text + " in " + texts(root), texts(root).contains(text));
    }

    /**
     * Lets the main looper run until the condition holds (the requests answer on it); it runs at
     * least once, so a tap's debounce is over too.
     */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Gives up after 100 rounds of 50 ms, about 5 s, and returns without failing, so callers
        // assert afterwards.
        for (int i = 0; i < 100; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // Sleeping gives worker threads time to post their answers.
            Thread.sleep(50);
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Collects views depth first, each parent before its children.
     */
    static List<View> all(View root) {
        List<View> out = new ArrayList<>();
        out.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(all(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    /** The texts of the shown text views under root. */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        for (View v : all(root)) {
            // isShown drops views that are hidden directly or through an ancestor, such as an
            // unselected tab.
            if (v instanceof TextView && v.isShown()) {
                out.add(((TextView) v).getText().toString());
            }
        }
        return out;
    }
}
