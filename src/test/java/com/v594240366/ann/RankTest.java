/*
 * Opens the rank screen with type "up" or "down" against three seeded coins, then checks the title
 * count, row order and number formatting. Each test first waits, through HomeTest's waitFor, until
 * a row's name text is present. Rows are read through HomeTest's row and text helpers.
 */
package com.v594240366.ann;

import android.app.Activity;
import android.content.Intent;

import com.v594240366.ann.mvp.activity.RankActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.v594240366.ann.HomeTest.row;
import static com.v594240366.ann.HomeTest.text;
import static com.v594240366.ann.HomeTest.waitFor;
import static org.junit.Assert.assertEquals;

/** The rising and falling ranking (the home's rank "全部", with type "up" or "down"). */
@RunWith(RobolectricTestRunner.class)
public class RankTest {
    @Rule
    public AppServerRule server = new AppServerRule(("{'coins': ["
            + "{'Currency': 'btc', 'Show': 'BTC', 'Market': 'huobi', 'CnyPrice': '45000.5', 'Price': '6500.100', 'Turnover24H': '1000', 'ChangeRate24H': '3.5'},"
            + "{'Currency': 'eth', 'Show': 'ETH', 'Market': 'huobi', 'CnyPrice': '900', 'Price': '130.00', 'Turnover24H': '500', 'ChangeRate24H': '-7.2'},"
            + "{'Currency': 'eos', 'Show': 'EOS', 'Market': 'okex', 'CnyPrice': '20', 'Price': '3.00', 'Turnover24H': '200', 'ChangeRate24H': '13'}]}")
            .replace('\'', '"'));

    private Activity open(String type) throws Exception {
        // The "type" extra picks which list the screen builds.
        Activity rank = Robolectric.buildActivity(RankActivity.class, new Intent().putExtra("type", type)).setup().get();
        waitFor(() -> text(rank, R.id.main_rank_performer_item_name) != null);
        return rank;
    }

    @Test
    public void risersAreCountedInTheTitleAndListedHighestFirst() throws Exception {
        Activity rank = open("up");

        // The title count matches the filtered coins, 2 risers. Rows run by change rate from
        // highest, so EOS at 13 comes before BTC at 3.5, and a positive rate gets a "+" sign and a
        // percent sign.
        assertEquals("涨幅榜(2)", text(rank, R.id.tb_tv_title));
        assertEquals("EOS", text(row(rank, R.id.main_rank_performer_rv, 0), R.id.main_rank_performer_item_name));
        assertEquals("+3.5%", text(row(rank, R.id.main_rank_performer_rv, 1), R.id.main_rank_performer_item_rank));
        // The row shows Price, not CnyPrice, with trailing zeros dropped: '6500.100' becomes
        // "6500.1", and '130.00' below becomes "130".
        assertEquals("6500.1", text(row(rank, R.id.main_rank_performer_rv, 1), R.id.main_rank_performer_item_number));
    }

    @Test
    public void fallersShowTheirLoss() throws Exception {
        Activity rank = open("down");

        assertEquals("跌幅榜(1)", text(rank, R.id.tb_tv_title));
        // A negative rate keeps its own minus sign and gets no plus.
        assertEquals("-7.2%", text(row(rank, R.id.main_rank_performer_rv, 0), R.id.main_rank_performer_item_rank));
        assertEquals("130", text(row(rank, R.id.main_rank_performer_rv, 0), R.id.main_rank_performer_item_number));
    }
}
