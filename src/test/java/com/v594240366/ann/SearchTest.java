/*
 * Drives the search entry screen: hot terms from the test server, typed searches that open
 * SearchDisplayActivity, and the search history that SQLiteUtil stores between screens. search()
 * types into the box, fires the keyboard's search action and returns the activity that was
 * started, or null when none was. The history is reached through SQLiteUtil.getInstance(). Every
 * test empties it first and reads it back through that same instance.
 */
package com.v594240366.ann;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.v594240366.ann.db.SearchHistoryEntity;
import com.v594240366.ann.mvp.activity.SearchActivity;
import com.v594240366.ann.mvp.activity.SearchDisplayActivity;
import com.v594240366.ann.utils.SQLiteUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.v594240366.ann.MeetingLibraryTest.await;
import static com.v594240366.ann.MeetingLibraryTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The search screen: hot terms, and the recent searches kept in SQLite. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @Rule
    public AppServerRule server = new AppServerRule("{'hot_search': [{'hs_name': '比特币'}, {'hs_name': '空投'}]}");

    @Before
    public void noHistory() {
        // Clears whatever earlier tests wrote, so that history counts and first entries belong to
        // this test alone.
        SQLiteUtil.getInstance().deleteAllHistory();
    }

    private static Intent search(SearchActivity activity, String words) {
        EditText box = activity.findViewById(R.id.et_search);
        box.setText(words);
        // IME_ACTION_SEARCH is the action the keyboard's search key sends, so the activity's
        // editor listener handles it as a real key press.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Returns null when the action started nothing; blankWordsOpenNothing relies on this.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void searchOpensTheResultsAndKeepsTheWordsForNextTime() {
        SearchActivity activity = Robolectric.setupActivity(SearchActivity.class);
        RecyclerView hot = activity.findViewById(R.id.search_top_rv);
        await(() -> hot.getChildCount() == 2);
        assertEquals("空投", text(hot.getChildAt(1), R.id.option_tv_name));

        // The spaces around the words are trimmed before the words are passed on and stored.
        Intent results = search(activity, " 以太坊 ");
        assertEquals(SearchDisplayActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("以太坊", results.getStringExtra("keyWords"));
        assertEquals("以太坊", SQLiteUtil.getInstance().selectAllHistory().get(0).getField());

        // A second screen reads the stored history when it is created, so its history block is
        // visible and its first row is the search just made.
        SearchActivity again = Robolectric.setupActivity(SearchActivity.class);
        RecyclerView history = again.findViewById(R.id.search_his_rv);
        assertEquals(View.VISIBLE, again.findViewById(R.id.search_rl_history).getVisibility());
        history.getChildAt(0).findViewById(R.id.option_tv_name).performClick();
        assertEquals("以太坊", shadowOf(again).getNextStartedActivity().getStringExtra("keyWords"));

        // Clearing hides the history block and empties the table. The hiding is awaited because it
        // may happen after the click returns.
        again.findViewById(R.id.search_his_iv_clear).performClick();
        await(() -> again.findViewById(R.id.search_rl_history).getVisibility() == View.GONE);
        assertEquals(0, SQLiteUtil.getInstance().selectAllHistory().size());

        // cancel on the results closes the search screens too
        SearchDisplayActivity shown = Robolectric.buildActivity(SearchDisplayActivity.class, results).setup().get();
        shown.findViewById(R.id.search_tv_cancel).performClick();
        // Cancel on the results finishes that screen and also both search screens opened before
        // it.
        await(() -> shown.isFinishing() && activity.isFinishing() && again.isFinishing());
    }

    @Test
    public void blankWordsOpenNothing() {
        SearchActivity activity = Robolectric.setupActivity(SearchActivity.class);

        // Spaces only: nothing is started and nothing is stored.
        assertNull(search(activity, "  "));
        assertEquals(0, SQLiteUtil.getInstance().selectAllHistory().size());
    }

    @Test
    public void historyKeepsTheLatestEight() {
        // Fills the history with eight entries, 词1 first, before the screen opens.
        for (int i = 1; i <= 8; i++) {
            SQLiteUtil.getInstance().addHistory(new SearchHistoryEntity(null, "词" + i));
        }
        SearchActivity activity = Robolectric.setupActivity(SearchActivity.class);
        search(activity, "词9");

        // The ninth search pushes out the oldest entry, 词1, so both the table and the list stay at
        // eight.
        assertTrue(SQLiteUtil.getInstance().selectFiled("词9"));
        assertFalse(SQLiteUtil.getInstance().selectFiled("词1"));
        RecyclerView history = activity.findViewById(R.id.search_his_rv);
        assertEquals(8, history.getAdapter().getItemCount());
    }
}
