/*
 * Checks the article library and article detail screens against a server rule seeded with one
 * user, two media, two works and one vote per work. Each test builds a screen with Robolectric and
 * then polls with the shared await helper until server answers reach the views, reading them by id
 * with text. Vote counts are checked by reading the rule's stored votes back through counts. Tests
 * that vote first store the seeded user's key and id with SpUtil; the no-login test leaves them
 * out and expects the login screen.
 */
package com.v594240366.ann;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.v594240366.ann.mvp.activity.ArticleDetailActivity;
import com.v594240366.ann.mvp.activity.ArticleLibActivity;
import com.v594240366.ann.mvp.activity.LoginActivity;
import com.v594240366.ann.utils.SpUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static com.v594240366.ann.MeetingLibraryTest.await;
import static com.v594240366.ann.MeetingLibraryTest.tap;
import static com.v594240366.ann.MeetingLibraryTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The article library (tabs by author, search, a failed request, no authors) and an article's detail with its vote. */
@RunWith(RobolectricTestRunner.class)
public class ArticleLibraryTest {
    /**
     * Each work's author_id matches a medium's wm_id. Only work 2 has a video URL. Index 0 of
     * votes belongs to work 2 (type 1, two options) and index 1 to work 1 (type 2, three options),
     * which is how counts(0) and counts(1) are chosen below.
     */
    @Rule
    public AppServerRule server = new AppServerRule("{'users': [{'id': 3, 'check_key': 'k3'}],"
            + " 'work_medias': [{'wm_id': 1, 'wm_name': '早报'}, {'wm_id': 2, 'wm_name': '深度'}],"
            + " 'works': [{'work_id': 1, 'author_id': 1, 'work_type': 1, 'work_title': '比特币减半', 'work_author': '早报', 'work_img_url': '', 'time': '2025-01-01',"
            + "   'work_visit_count': 320, 'work_praise_count': 25, 'work_desc_content': '<p>减半</p>', 'work_video_url': '', 'work_create_time': 1735696400},"
            + "  {'work_id': 2, 'author_id': 2, 'work_type': 2, 'work_title': '以太坊升级', 'work_author': '深度', 'work_img_url': '', 'time': '2024-12-30',"
            + "   'work_visit_count': 150, 'work_praise_count': 12, 'work_desc_content': '<p>升级</p>', 'work_video_url': 'v.example.com/eth.mp4', 'work_create_time': 1735527200}],"
            + " 'votes': [{'work_id': 2, 'title': '升级后会涨吗', 'end_time': '2030-12-31 23:59:59', 'type': 1, 'user_type': 0,"
            + "   'option': [{'id': 1, 'name': '会'}, {'id': 2, 'name': '不会'}], 'voters': []},"
            + "  {'work_id': 1, 'title': '减半的影响', 'end_time': '2030-12-31 23:59:59', 'type': 2, 'user_type': 0,"
            + "   'option': [{'id': 3, 'name': '锁定'}, {'id': 4, 'name': '铸造'}, {'id': 5, 'name': '销毁'}], 'voters': []}]}");

    /**
     * Searches only direct children and gives null when none matches, so a view with the same id
     * further down isn't returned.
     */
    private static View child(View parent, int id) {
        ViewGroup group = (ViewGroup) parent;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i).getId() == id) {
                return group.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void tabsPerAuthorAndASearchReachesTheAllList() {
        ArticleLibActivity activity = Robolectric.buildActivity(ArticleLibActivity.class).setup().get();
        // The tab strip's first child holds the tab views: three means the all tab plus one per
        // medium, in data order.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.article_lib_tab)).getChildAt(0);
        await(() -> tabs.getChildCount() == 3);
        assertEquals("全部", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("深度", ((TextView) tabs.getChildAt(2)).getText().toString());
        Fragment all = activity.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = all.getView().findViewById(R.id.base_rv);
        // Both works are listed, with work 1 first.
        await(() -> list.getChildCount() == 2);
        assertEquals("比特币减半", text(list.getChildAt(0), R.id.item_tv_title));

        EditText search = activity.findViewById(R.id.et_search);
        search.setText("以太坊");
        // The search text matches only work 2's title, so the list shrinks to one row.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> list.getChildCount() == 1);
        assertEquals("以太坊升级", text(list.getChildAt(0), R.id.item_tv_title));

        list.getChildAt(0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail is opened with the work's id and its work_type, both 2.
        assertEquals(2, detail.getIntExtra("id", 0));
        assertEquals(2, detail.getIntExtra("type", 0));
    }

    @Test
    public void searchWithoutMatchShowsTheListsEmptyView() {
        ArticleLibActivity activity = Robolectric.buildActivity(ArticleLibActivity.class).setup().get();
        await(() -> !activity.getSupportFragmentManager().getFragments().isEmpty());
        View all = activity.getSupportFragmentManager().getFragments().get(0).getView();
        // The first page is in before the search, so that its answer can't land after the search's.
        RecyclerView list = all.findViewById(R.id.base_rv);
        await(() -> list.getChildCount() == 2);
        EditText search = activity.findViewById(R.id.et_search);
        search.setText("狗狗币");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The empty view sits inside the all page's own layout.
        await(() -> all.findViewById(R.id.loading_state_ll_empty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void failedTabRequestShowsTheRetry() {
        // Stopping the server before the screen is built makes the first tab request fail.
        server.get().stop();
        ArticleLibActivity activity = Robolectric.buildActivity(ArticleLibActivity.class).setup().get();
        // The error view is looked for among the pager's siblings in its parent.
        View frame = (View) activity.findViewById(R.id.article_lib_vp).getParent();
        await(() -> child(frame, R.id.loading_state_ll_error).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aTabsAnswerAfterTheScreenClosedIsDropped() throws Exception {
        ActivityController<ArticleLibActivity> controller = Robolectric.buildActivity(ArticleLibActivity.class).setup();
        ArticleLibActivity activity = controller.get();
        ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.article_lib_tab)).getChildAt(0);
        await(() -> tabs.getChildCount() == 3);
        RecyclerView list = activity.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.base_rv);
        await(() -> list.getChildCount() == 2);
        // The server stops only after the first page is in, so only the second tab's request
        // fails.
        server.get().stop();
        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.currentThread().getUncaughtExceptionHandler();
        // Exceptions thrown while the looper runs are collected instead of ending the test. The
        // old handler is put back afterwards, and comparing with an empty list shows any collected
        // exceptions in the failure.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        ((ViewPager) activity.findViewById(R.id.article_lib_vp)).setCurrentItem(1);
        // The failed answer is queued on the main looper, which runs only after the screen closed.
        Thread.sleep(300);
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        Thread.currentThread().setUncaughtExceptionHandler(before);
        assertEquals(new ArrayList<>(), crashes);
    }

    private ArticleDetailActivity detail(int id) {
        // Type 2 is the work type these tests open.
        Intent intent = new Intent().putExtra("id", id).putExtra("type", 2);
        return Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().get();
    }

    @Test
    public void detailShowsTheWorkAndItsVoteAndSavesTheChoice() {
        // The key and id match the seeded user's check_key and id.
        SpUtil.putString("UserKey", "k3");
        SpUtil.putInt("UserId", 3);
        ArticleDetailActivity activity = detail(2);
        RecyclerView options = activity.findViewById(R.id.article_vote_rv);
        // The work and its vote come in two answers, in either order.
        await(() -> options.getChildCount() == 2 && !text(activity.getWindow().getDecorView(), R.id.article_detail_tv_name).isEmpty());
        assertEquals("以太坊升级", text(activity.getWindow().getDecorView(), R.id.article_detail_tv_name));
        assertEquals("150", text(activity.getWindow().getDecorView(), R.id.tv_watch));
        // The player shows because work 2 has a video URL.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.article_detail_vp_player).getVisibility());
        // Options are listed in data order, so row 1 is the vote's second option.
        assertEquals("不会", text(options.getChildAt(1), R.id.vote_item_tv_name));

        options.getChildAt(1).performClick();
        // Clicking a row shows its check mark.
        assertEquals(View.VISIBLE, options.getChildAt(1).findViewById(R.id.vote_item_tv_cb).getVisibility());
        tap(activity.findViewById(R.id.article_vote_tv_btn));
        await(() -> "投票成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已投票", text(activity.getWindow().getDecorView(), R.id.article_vote_tv_btn));
        // Option 1 has no count in the data and reads null, while option 2 now has 1.
        assertEquals("[null,1]", counts(0));

        // A second screen on the same work reads the choice back and shows the button as already
        // voted and disabled.
        ArticleDetailActivity again = detail(2);
        await(() -> "已投票".equals(text(again.getWindow().getDecorView(), R.id.article_vote_tv_btn)));
        assertFalse(again.findViewById(R.id.article_vote_tv_btn).isEnabled());
    }

    /** The vote counts the server holds for each option of the data's n-th vote. */
    private String counts(int vote) {
        StringBuilder out = new StringBuilder();
        // The rule's stored votes are parsed and the counts of the chosen vote's options are
        // joined in order. A missing count appends as "null" because get returns null.
        for (JsonElement o : new JsonParser().parse(server.get().data("votes")).getAsJsonArray()
                .get(vote).getAsJsonObject().getAsJsonArray("option")) {
            out.append(out.length() == 0 ? "[" : ",").append(o.getAsJsonObject().get("count"));
        }
        return out.append("]").toString();
    }

    @Test
    public void multipleChoiceSendsOnlyThePickedOptions() {
        SpUtil.putString("UserKey", "k3");
        SpUtil.putInt("UserId", 3);
        ArticleDetailActivity activity = detail(1);
        RecyclerView options = activity.findViewById(R.id.article_vote_rv);
        await(() -> options.getChildCount() == 3);
        // Picking rows 0 and 2 of work 1's three options should count only those: [1,null,1].
        options.getChildAt(0).performClick();
        options.getChildAt(2).performClick();
        tap(activity.findViewById(R.id.article_vote_tv_btn));
        await(() -> "投票成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("[1,null,1]", counts(1));
    }

    @Test
    public void votingWithoutLoginOpensTheLogin() {
        ArticleDetailActivity activity = detail(2);
        // The vote area appears once the work's vote has loaded; no user is stored, so the button
        // should lead to login.
        await(() -> activity.findViewById(R.id.article_rl_vote).getVisibility() == View.VISIBLE);
        tap(activity.findViewById(R.id.article_vote_tv_btn));
        // The login screen is started after the tap, so the test waits for it before reading it.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
