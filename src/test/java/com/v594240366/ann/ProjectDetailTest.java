/*
 * Tests the project detail screen and a project news item against a server seeded with four
 * projects, a rating, a market row, a price chart and one news entry. open starts the detail for a
 * project id and waits for it to load, so every test reads a filled screen. The tests check
 * project 1's header, intro, rating, exchange and chart, and opening its news item. They also
 * cover the login gate and then success of subscribing, the share dialog, projects 2 and 3 opening
 * without cost data, and the rounding of project 4's change and price.
 */
package com.v594240366.ann;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.v594240366.ann.mvp.activity.LoginActivity;
import com.v594240366.ann.mvp.activity.ProjectLibDetailActivity;
import com.v594240366.ann.mvp.activity.ProjectNewsDetailActivity;
import com.v594240366.ann.mvp.dialog.ShareDialog;
import com.v594240366.ann.utils.SpUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.v594240366.ann.MeetingLibraryTest.await;
import static com.v594240366.ann.MeetingLibraryTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A project's detail: header, intro, exchanges, price chart, news, subscribing, sharing; a news item. */
@RunWith(RobolectricTestRunner.class)
public class ProjectDetailTest {
    @Rule
    public AppServerRule server = new AppServerRule(data());

    private static String data() {
        StringBuilder chart = new StringBuilder();
        // Builds 26 hourly chart points. Entry i is [1735689600 + i*3600, 66000 + i*10, 0, 100 +
        // i], so the first is [1735689600, 66000, 0, 100] and the last [1735779600, 66250, 0,
        // 125].
        for (int i = 0; i < 26; i++) {
            // The comma goes before every entry except the first, so the list has no leading or
            // trailing comma.
            chart.append(i > 0 ? "," : "").append("[").append(1735689600 + i * 3600).append(", ").append(66000 + i * 10).append(", 0, ").append(100 + i).append("]");
        }
        // Project 1 has a full detail. Project 2 has an empty infolink, project 3 has none, and
        // neither has coinInfo, which projectsWithoutACostOpen relies on. Project 4's prices end
        // on a 5 for the rounding test. The market row and the chart use coin_id 'bitcoin', which
        // is project 1's pl_niuyan_key.
        return "{'users': [{'id': 7, 'check_key': 'k7'}],"
                + " 'projects': [{'pl_id': 1, 'pl_english_name': 'Bitcoin', 'pl_abb_name': 'BTC', 'pl_niuyan_key': 'bitcoin',"
                + " 'pl_intro': '<p>点对点电子现金</p>', 'pl_one_intro': '数字黄金', 'stage_name': '主网上线',"
                + " 'detail': {'infolink': {'publish_price': '0'}, 'flow': [], 'links': [{'name': '官网', 'link': 'https://a.example'}],"
                + " 'coinInfo': {'price_usd': '66000', 'percent_change_24h': '1.5', 'volume_usd_24h': '35000'},"
                + " 'project_event': [{'pe_content': '主网上线'}], 'project_member': [{'pm_name': '张三', 'pm_position': '创始人', 'pm_intro': '开发者'}]}},"
                + " {'pl_id': 2, 'pl_english_name': 'Ether', 'pl_abb_name': 'ETH', 'pl_niuyan_key': 'ethereum', 'pl_response_rate': 12.5, 'infolink': {}, 'project_event': [], 'project_member': []},"
                + " {'pl_id': 3, 'pl_english_name': 'Doge', 'pl_abb_name': 'DOGE', 'pl_niuyan_key': 'dogecoin', 'project_event': [], 'project_member': []},"
                + " {'pl_id': 4, 'pl_english_name': 'Litecoin', 'pl_abb_name': 'LTC', 'pl_niuyan_key': 'litecoin', 'infolink': {}, 'project_event': [], 'project_member': [],"
                + " 'coinInfo': {'price_usd': '1.0005', 'percent_change_24h': '2.675'}}],"
                + " 'ratings': [{'id': 3, 'pl_id': 1, 'jigou': '链鉴评级', 'score': '9'}],"
                + " 'markets': [{'coin_id': 'bitcoin', 'row': ['1', 'Binance', '', '', '', '', 'BTC', 'USDT', '66000', '1.2', '3500000']}],"
                + " 'charts': [{'coin_id': 'bitcoin', 'type': '1d', 'data': [" + chart + "]}],"
                + " 'project_news': [{'jsn_id': 5, 'jsn_pl_id': 1, 'type': 2, 'jsn_title': '比特币算力创新高', 'jsn_content': '全网算力再创新高。', 'jsn_time': 1735696400}]}";
    }

    private ProjectLibDetailActivity open() {
        return open(1);
    }

    private ProjectLibDetailActivity open(int id) {
        Intent intent = new Intent().putExtra("id", id);
        ProjectLibDetailActivity activity = Robolectric.buildActivity(ProjectLibDetailActivity.class, intent).setup().get();
        // project_rl_lib going away is waited for, so callers get a detail whose data has been
        // applied.
        await(() -> activity.findViewById(R.id.project_rl_lib).getVisibility() == View.GONE);
        return activity;
    }

    @Test
    public void detailShowsTheProjectItsExchangesAndItsChart() {
        ProjectLibDetailActivity activity = open();
        assertEquals("Bitcoin(BTC)", ((TextView) activity.findViewById(R.id.project_detail_tv_name)).getText().toString());
        // Project 1's price_usd of '66000' is expected with three decimals.
        assertEquals("$66000.000", ((TextView) activity.findViewById(R.id.project_detail_tv_price)).getText().toString());
        assertEquals("点对点电子现金", ((TextView) activity.findViewById(R.id.intro_tv_intro)).getText().toString());
        // The rating score of '9' is expected as 9.0 and is polled rather than read at once.
        await(() -> "9.0".equals(((TextView) activity.findViewById(R.id.project_detail_tv_sc)).getText().toString()));

        ViewPager pager = activity.findViewById(R.id.project_detail_vp_content);
        pager.setCurrentItem(2);
        // The fragment at index 2 of the manager is read as the third page's.
        RecyclerView markets = activity.getSupportFragmentManager().getFragments().get(2).getView().findViewById(R.id.base_rv);
        // Waits for a bound row, not just a child, so that the pair view exists.
        await(() -> markets.getChildCount() == 1 && markets.getChildAt(0).findViewById(R.id.bourse_item_tv_pair) != null);
        // The pair is built from the market row's BTC and USDT entries.
        assertEquals("BTC/USDT", text(markets.getChildAt(0), R.id.bourse_item_tv_pair));

        // The chart's start time label is filled once the chart data has arrived.
        await(() -> ((TextView) activity.findViewById(R.id.tv_start_time)).length() > 0);
        assertNotEquals("", ((TextView) activity.findViewById(R.id.tv_end_time)).getText().toString());
    }

    @Test
    public void newsTabOpensTheNewsItem() {
        ProjectLibDetailActivity activity = open();
        ViewPager pager = activity.findViewById(R.id.project_detail_vp_content);
        pager.setCurrentItem(3);
        RecyclerView news = activity.getSupportFragmentManager().getFragments().get(3).getView().findViewById(R.id.base_rv);
        await(() -> news.getChildCount() == 1);
        news.getChildAt(0).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProjectNewsDetailActivity.class.getName(), next.getComponent().getClassName());
        // The started intent is reused, so the news detail gets the extras the list sent.
        ProjectNewsDetailActivity detail = Robolectric.buildActivity(ProjectNewsDetailActivity.class, next).setup().get();
        await(() -> ((TextView) detail.findViewById(R.id.news_detail_tv_name)).length() > 0);
        assertEquals("比特币算力创新高", ((TextView) detail.findViewById(R.id.news_detail_tv_name)).getText().toString());
        assertEquals("全网算力再创新高。", ((TextView) detail.findViewById(R.id.news_detail_tv_content)).getText().toString());
    }

    @Test
    public void subscribeNeedsALoginAndThenSubscribes() {
        ProjectLibDetailActivity activity = open();
        TextView sub = activity.findViewById(R.id.project_detail_tv_sub);
        // No user key is stored yet, so the first tap goes to login.
        sub.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // k7 is user 7's check_key; idling the looper before the next click lets that click
        // through.
        SpUtil.putString("UserKey", "k7");
        shadowOf(Looper.getMainLooper()).idle();
        sub.performClick();
        await(() -> "已订阅".equals(sub.getText().toString()));
    }

    @Test
    public void shareOpensTheShareDialogForALoggedInUser() {
        // The key is stored before opening, so the share tap shows the dialog rather than login.
        SpUtil.putString("UserKey", "k7");
        ProjectLibDetailActivity activity = open();
        activity.findViewById(R.id.tb_iv_share).performClick();

        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void projectsWithoutACostOpen() {
        assertEquals("Ether(ETH)", ((TextView) open(2).findViewById(R.id.project_detail_tv_name)).getText().toString());
        assertEquals("Doge(DOGE)", ((TextView) open(3).findViewById(R.id.project_detail_tv_name)).getText().toString());
    }

    @Test
    public void changeAndPriceRoundHalfUp() {
        ProjectLibDetailActivity activity = open(4);
        // 2.675 is expected as 2.68 and 1.0005 as 1.001, so both values round half up at their
        // last shown digit.
        assertEquals("2.68%  (今日)", ((TextView) activity.findViewById(R.id.project_detail_tv_rank)).getText().toString());
        assertEquals("现价：$1.001", ((TextView) activity.findViewById(R.id.pro_lib_detail_tv_price)).getText().toString());
    }
}
