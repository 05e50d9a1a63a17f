/*
 * Drives FundsActivity against a test server seeded with three coins' flows. It runs once with the
 * "type" extra "in" and once with "out", and checks the title and which coins the list holds. open
 * builds the activity with that extra and polls through HomeTest.waitFor until a row's name view
 * exists, so the adapter is filled before any row is read.
 */
package com.v594240366.ann;

import android.app.Activity;
import android.content.Intent;

import com.v594240366.ann.mvp.activity.FundsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.v594240366.ann.HomeTest.row;
import static com.v594240366.ann.HomeTest.text;
import static com.v594240366.ann.HomeTest.waitFor;
import static org.junit.Assert.assertEquals;

/** Funds in and out (the home's funds "全部", with type "in" or "out"). */
@RunWith(RobolectricTestRunner.class)
public class FundsTest {
    /**
     * Single quotes are swapped for double quotes so the JSON needs no escapes. The tests expect
     * the two coins with positive cnyNetInflow (400, then 200) on the "in" screen in that order,
     * and the one at -100 first on "out".
     */
    @Rule
    public AppServerRule server = new AppServerRule(("{'fund_flows': ["
            + "{'name': 'ETH', 'cnyInflow': '500', 'cnyOutflow': '100', 'cnyNetInflow': '400'},"
            + "{'name': 'BTC', 'cnyInflow': '300', 'cnyOutflow': '100', 'cnyNetInflow': '200'},"
            + "{'name': 'EOS', 'cnyInflow': '50', 'cnyOutflow': '150', 'cnyNetInflow': '-100'}]}")
            .replace('\'', '"'));

    private Activity open(String type) throws Exception {
        Activity funds = Robolectric.buildActivity(FundsActivity.class, new Intent().putExtra("type", type)).setup().get();
        // text returns null until a row's name view is inflated, so this waits for the first
        // answer to be bound. waitFor stops quietly when its tries run out, leaving the asserts to
        // fail.
        waitFor(() -> text(funds, R.id.main_funds_rv_item_name) != null);
        return funds;
    }

    @Test
    public void inflowsListTheCoinsByNetInflow() throws Exception {
        Activity funds = open("in");

        assertEquals("资金流入", text(funds, R.id.tb_tv_title));
        assertEquals("ETH", text(row(funds, R.id.main_funds_into_rv, 0), R.id.main_funds_rv_item_name));
        assertEquals("BTC", text(row(funds, R.id.main_funds_into_rv, 1), R.id.main_funds_rv_item_name));
        // Three coins are seeded but two rows are expected, so the coin with negative net inflow
        // is left out of the inflow list.
        assertEquals(2, ((android.support.v7.widget.RecyclerView) funds.findViewById(R.id.main_funds_into_rv)).getAdapter().getItemCount());
    }

    @Test
    public void outflowsListTheCoinsLosingMoney() throws Exception {
        Activity funds = open("out");

        assertEquals("资金流出", text(funds, R.id.tb_tv_title));
        // Both screens use the same list id; only the type extra changes what the list holds.
        assertEquals("EOS", text(row(funds, R.id.main_funds_into_rv, 0), R.id.main_funds_rv_item_name));
    }
}
