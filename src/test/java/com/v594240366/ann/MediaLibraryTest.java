/*
 * Opens the media library's four tabbed lists and the four media detail activities against a local
 * server seeded with web sites, WeChat accounts, blogs and a community. List rows are found
 * through each tab's fragment by position. Tabs past the first only load once shown, so each is
 * clicked before its list is awaited. Details are launched with an "id" extra, and their headers,
 * totals and line charts are read after waiting for the name to appear. One test adds a record to
 * the server's collection by reflection, which is why the seeded data keeps one row per non-web
 * tab.
 */
package com.v594240366.ann;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.v594240366.ann.mvp.activity.BrowserActivity;
import com.v594240366.ann.mvp.activity.MediaBlogDetailActivity;
import com.v594240366.ann.mvp.activity.MediaCommDetailActivity;
import com.v594240366.ann.mvp.activity.MediaLibActivity;
import com.v594240366.ann.mvp.activity.MediaWeChatDetailActivity;
import com.v594240366.ann.mvp.activity.MediaWebDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import static com.v594240366.ann.MeetingLibraryTest.await;
import static com.v594240366.ann.MeetingLibraryTest.tap;
import static com.v594240366.ann.MeetingLibraryTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The media library's four lists (search, a failed request, nothing found) and the four media details with their weekly charts. */
@RunWith(RobolectricTestRunner.class)
public class MediaLibraryTest {
    /**
     * Only site 1 has the weekly count_sum and weeks arrays. The WeChat record keeps its totals
     * and chart series under detail, with the sum values as strings and one of them empty. The
     * blog has an empty praise_sum.
     */
    @Rule
    public AppServerRule server = new AppServerRule("{"
            + "'media_web': [{'web_id': 1, 'web_name': '链闻网', 'web_avatar': '', 'web_visit_count': 560000, 'number_sum': '3200', 'web_intro': '区块链资讯',"
            + "  'web_link': 'https://news.example.com', 'web_source': '链闻', 'count_sum': ['420', '460', '480'], 'weeks': ['12-26', '12-27', '12-28']},"
            + " {'web_id': 2, 'web_name': '币圈日报', 'web_avatar': '', 'web_visit_count': 230000, 'number_sum': '1800'}],"
            + "'media_weixin': [{'mw_id': 5, 'mw_name': '区块链早报', 'mw_avatar': '', 'first_read_sum': 12000, 'first_praise_sum': 300, 'detail': {'mw_intro': '早八点',"
            + "  'sum': {'first_read_sum': '12000.7', 'first_praise_sum': '300', 'second_read_sum': '5000', 'second_praise_sum': '80', 'last_read_sum': '', 'last_praise_sum': '20'},"
            + "  'label': [{'id': 1, 'name': '资讯'}], 'first_read_sum': [1500, 1800], 'second_read_sum': [600, 700], 'last_read_sum': [200, 260], 'weeks': ['12-26', '12-27']}}],"
            + "'media_blog': [{'mmb_id': 6, 'mmb_name': '老司机', 'mmb_avatar': '', 'forward_sum': '1200', 'praise_sum': '', 'mmb_intro': '挖矿心得', 'comment_count_sum': '800',"
            + "  'label': [{'name': '挖矿'}], 'forward_sum_data': ['150', '180'], 'praise_sum_data': ['700', '800'], 'weeks': ['12-26', '12-27']}],"
            + "'media_community': [{'mc_id': 7, 'mc_name': '比特币社区', 'mc_avatar': '', 'mc_qq_member_all': 3000, 'mc_qq_group_all': 6, 'mc_weixin_member_all': 5000,"
            + "  'mc_weixin_group_all': 10, 'mc_telegram_member_all': 2000, 'mc_telegram_group_all': 3, 'mc_coin_member_all': 800, 'mc_coin_group_all': 2, 'fans': 12000}]}");

    /**
     * Fragment index equals tab index: 0 web, 1 community, 2 blog, 3 WeChat. Each fragment holds
     * its list in base_rv.
     */
    private static RecyclerView list(MediaLibActivity activity, int tab) {
        Fragment fragment = activity.getSupportFragmentManager().getFragments().get(tab);
        return fragment.getView().findViewById(R.id.base_rv);
    }

    @Test
    public void webTabListsSitesOtherTabsLoadWhenShownAndRowsOpenTheirDetails() {
        MediaLibActivity activity = Robolectric.buildActivity(MediaLibActivity.class).setup().get();
        // The tab strip's first child holds one view per tab, so tab 3's label can be read and
        // tabs clicked by index.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.media_indicator_stl)).getChildAt(0);
        assertEquals("微信", ((TextView) tabs.getChildAt(3)).getText().toString());
        RecyclerView web = list(activity, 0);
        await(() -> web.getChildCount() == 2);
        assertEquals("链闻网", text(web.getChildAt(0), R.id.web_item_name));
        // Visit counts show as plain numbers without grouping.
        assertEquals("560000", text(web.getChildAt(0), R.id.web_item_visit));
        web.getChildAt(0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaWebDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("id", 0));

        // Index 0 is null because the web tab is checked above. The loop pairs tabs 1 to 3 with
        // their detail activities and with the ids seeded for them.
        Class<?>[] details = {null, MediaCommDetailActivity.class, MediaBlogDetailActivity.class, MediaWeChatDetailActivity.class};
        int[] ids = {0, 7, 6, 5};
        for (int tab = 1; tab < 4; tab++) {
            tabs.getChildAt(tab).performClick();
            RecyclerView rows = list(activity, tab);
            // Waiting per tab makes sure each list loaded after its tab was shown.
            await(() -> rows.getChildCount() == 1);
            rows.getChildAt(0).performClick();
            intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(details[tab].getName(), intent.getComponent().getClassName());
            assertEquals(ids[tab], intent.getIntExtra("id", 0));
        }
        // These are read after the loop, when every tab's row exists.
        assertEquals("0", text(list(activity, 2).getChildAt(0), R.id.web_item_number));
        assertEquals("16", text(list(activity, 1).getChildAt(0), R.id.web_item_number));
    }

    @Test
    public void searchWithoutMatchShowsTheEmptyView() {
        MediaLibActivity activity = Robolectric.buildActivity(MediaLibActivity.class).setup().get();
        await(() -> list(activity, 0).getChildCount() == 2);
        EditText search = activity.findViewById(R.id.et_search);
        search.setText("狗狗币");
        // The search runs on the keyboard's search action, not on typing. The keyword matches no
        // site, so the web fragment shows its empty view.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View web = activity.getSupportFragmentManager().getFragments().get(0).getView();
        await(() -> web.findViewById(R.id.loading_state_ll_empty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void failedRequestShowsTheRetry() {
        // The server is stopped before launch, so the web fragment's first request fails and its
        // retry shows.
        server.get().stop();
        MediaLibActivity activity = Robolectric.buildActivity(MediaLibActivity.class).setup().get();
        View web = activity.getSupportFragmentManager().getFragments().get(0).getView();
        await(() -> web.findViewById(R.id.loading_state_ll_error).getVisibility() == View.VISIBLE);
    }

    /**
     * Generic, so one helper can launch any of the four detail activities with the "id" extra.
     */
    private static <T extends Activity> T detail(Class<T> type, int id) {
        return Robolectric.buildActivity(type, new Intent().putExtra("id", id)).setup().get();
    }

    @Test
    public void webDetailShowsTheSiteAndItsWeeklyChartAndOpensItsLink() {
        MediaWebDetailActivity activity = detail(MediaWebDetailActivity.class, 1);
        View root = activity.getWindow().getDecorView();
        await(() -> "链闻网".equals(text(root, R.id.media_web_tv_name)));
        assertEquals("3200", text(root, R.id.media_web_tv_update));
        // web_source shows inside a fixed prefix and parentheses.
        assertEquals("(统计指标：链闻)", text(root, R.id.media_web_detail_tv_from));
        LineChart chart = activity.findViewById(R.id.media_web_lineC);
        // Three weeks give x values 0 to 2, so XMax is 2. YMax 480 is the largest of the count_sum
        // strings read as numbers.
        assertEquals(2f, chart.getData().getXMax(), 0);
        assertEquals(480f, chart.getData().getYMax(), 0);

        // The net link opens the browser with web_link as "url".
        tap(activity.findViewById(R.id.media_web_tv_net));
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals("https://news.example.com", browser.getStringExtra("url"));
    }

    @Test
    public void weChatBlogAndCommunityDetailsShowTheirTotals() {
        View wx = detail(MediaWeChatDetailActivity.class, 5).getWindow().getDecorView();
        await(() -> "区块链早报".equals(text(wx, R.id.media_wx_tv_name)));
        assertEquals("12000", text(wx, R.id.web_top_tv_all));
        assertEquals("0", text(wx, R.id.web_bottom_tv_all));
        // 1800 is the highest value across the three read series and comes from first_read_sum.
        assertEquals(1800f, ((LineChart) wx.findViewById(R.id.media_web_lineC)).getData().getYMax(), 0);
        // The first label row shows the name from the record's label list.
        assertEquals("资讯", text(((RecyclerView) wx.findViewById(R.id.media_wechat_tip_rv)).getChildAt(0), R.id.paradrop_item_tv_tip_ac));

        View blog = detail(MediaBlogDetailActivity.class, 6).getWindow().getDecorView();
        await(() -> "老司机".equals(text(blog, R.id.media_sign_tv_name)));
        // The comment count comes from comment_count_sum, and the chart's YMax of 800 is the top
        // of praise_sum_data.
        assertEquals("800", text(blog, R.id.web_sign_tv_comm));
        assertEquals(800f, ((LineChart) blog.findViewById(R.id.media_sign_lineC)).getData().getYMax(), 0);

        View comm = detail(MediaCommDetailActivity.class, 7).getWindow().getDecorView();
        await(() -> "比特币社区".equals(text(comm, R.id.media_web_tv_name)));
        // pv adds the four group counts, 6 + 10 + 3 + 2 = 21. kv adds the four member counts, 3000
        // + 5000 + 2000 + 800 = 10800.
        assertEquals("21", text(comm, R.id.media_web_tv_pv));
        assertEquals("10800", text(comm, R.id.media_web_tv_kv));
        assertEquals("3000", text(comm, R.id.web_qq_tv_all));
    }

    @Test
    public void weChatDetailWithOneWeekLabelsOnlyThatWeek() {
        // Added here, since the list test expects a single WeChat row.
        JsonArray weixin = ReflectionHelpers.callInstanceMethod(server.get(), "coll", ClassParameter.from(String.class, "media_weixin"));
        weixin.add(new JsonParser().parse("{'mw_id': 8, 'mw_name': '周报', 'mw_avatar': '', 'detail': {'sum': {}, 'label': [],"
                + " 'first_read_sum': [1500], 'second_read_sum': [600], 'last_read_sum': [200], 'weeks': ['12-26']}}"));
        View wx = detail(MediaWeChatDetailActivity.class, 8).getWindow().getDecorView();
        await(() -> "周报".equals(text(wx, R.id.media_wx_tv_name)));
        // The formatter is a private field on the axis, so it is read by reflection.
        IAxisValueFormatter labels = ReflectionHelpers.getField(((LineChart) wx.findViewById(R.id.media_web_lineC)).getXAxis(), "valueFormatter");
        // With a single week, an x of -1 lies outside the weeks list and gets an empty label,
        // while 0 gets that week's label.
        assertEquals("", labels.getFormattedValue(-1f, null));
        assertEquals("12-26", labels.getFormattedValue(0f, null));
    }
}
