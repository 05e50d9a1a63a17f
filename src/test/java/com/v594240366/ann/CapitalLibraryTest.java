/*
 * Robolectric tests for the capital library list and the capital detail screen, run against an
 * AppServerRule seeded with one label and two capitals. Capital 1 has rates, a partner and a
 * project; capital 2 has none of them. Each test builds an activity and polls with waitFor until
 * the asynchronous load has filled the views, then checks texts, visibilities and the Intents that
 * taps start. The list and detail helpers wrap the wait-then-find steps, so views are read only
 * after loading ends.
 */
package com.v594240366.ann;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.v594240366.ann.mvp.activity.CapitalDetailActivity;
import com.v594240366.ann.mvp.activity.CapitalLibActivity;
import com.v594240366.ann.mvp.activity.ProjectLibDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.v594240366.ann.DownloadLibraryTest.tap;
import static com.v594240366.ann.DownloadLibraryTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CapitalLibraryTest {
    /**
     * Capital 1 has cl_earnings_rate 0.35, which its row renders as "+0.35%". Capital 2 has no
     * rate, so its row's earning view is expected to be invisible and its detail rate block to be
     * gone.
     */
    @Rule
    public AppServerRule server = new AppServerRule("{\"labels\": [{\"id\": 1, \"name\": \"早期投资\", \"type\": 6}], \"capitals\": ["
            + "{\"cl_id\": 1, \"cl_name\": \"星辰资本\", \"cl_image\": \"\", \"cl_lc_id\": \"1\", \"cl_earnings_rate\": 0.35, \"projects\": [{\"pl_english_name\": \"Bitcoin\"}],"
            + " \"cl_desc\": \"<p>专注早期</p>\", \"detail\": {\"projectCount\": 1, \"avgProjectRresponseRate\": 0.5, \"maxProjectRresponseRate\": {\"pl_abb_name\": \"ETH\", \"pl_response_rate\": 0.55},"
            + " \"minProjectRresponseRate\": {\"pl_abb_name\": \"BTC\", \"pl_response_rate\": 0.45}, \"parnter\": [{\"pm_name\": \"李四\", \"pm_position\": \"合伙人\", \"pm_intro\": \"十年投资\"}],"
            + " \"appLabel\": [{\"id\": 1, \"values\": \"早期投资\"}], \"projects\": [{\"pl_id\": 7, \"pl_english_name\": \"Bitcoin\", \"pl_abb_name\": \"BTC\", \"pl_response_rate\": 0.45}]}},"
            + "{\"cl_id\": 2, \"cl_name\": \"链动基金\", \"cl_lc_id\": \"1\", \"projects\": [], \"cl_desc\": \"\", \"detail\": {\"parnter\": [], \"appLabel\": [], \"projects\": []}}]}");

    /**
     * Casts without a check, so the id must name a TextView under root; an id that is not found
     * throws a NullPointerException instead of failing an assertion.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Polls for base_rv first because it is not yet in the hierarchy right after setup, so an
     * immediate findViewById could return null.
     */
    private static RecyclerView list(CapitalLibActivity lib) throws Exception {
        waitFor(() -> lib.findViewById(R.id.base_rv) != null);
        return lib.findViewById(R.id.base_rv);
    }

    /**
     * Builds the detail with the same "id" extra a row tap sends, and returns only once the name
     * view has text, which means the detail response has been bound.
     */
    private static CapitalDetailActivity detail(int id) throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CapitalDetailActivity.class).putExtra("id", id);
        CapitalDetailActivity detail = Robolectric.buildActivity(CapitalDetailActivity.class, open).setup().get();
        waitFor(() -> text(detail.getWindow().getDecorView(), R.id.capital_detail_tv_name).length() > 0);
        return detail;
    }

    @Test
    public void libraryListsCapitalsAndTheTappedOnesDetailShowsItsProjectsAndPartners() throws Exception {
        CapitalLibActivity lib = Robolectric.buildActivity(CapitalLibActivity.class).setup().get();
        RecyclerView rv = list(lib);
        // Waits for both seeded capitals, so row 0 is capital 1, the first one in the seed.
        waitFor(() -> rv.getChildCount() == 2);
        View row = rv.getChildAt(0);
        assertEquals("星辰资本", text(row, R.id.capital_rv_item_name));
        assertEquals("+0.35%", text(row, R.id.capital_tv_item_earning));
        // With a single project, "Bitcoin", the expected text still ends in a space, so the row
        // appends a space after each project name.
        assertEquals("项目：Bitcoin ", text(row, R.id.capital_tv_item_pro));
        assertEquals(View.INVISIBLE, rv.getChildAt(1).findViewById(R.id.capital_tv_item_earning).getVisibility());
        tap(row);
        // getNextStartedActivity only records the Intent and launches nothing, which is why
        // detail(1) builds the screen separately below.
        Intent next = shadowOf(lib).getNextStartedActivity();
        assertEquals(CapitalDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("id", -1));

        CapitalDetailActivity detail = detail(1);
        View root = detail.getWindow().getDecorView();
        // The seeded avg 0.5 and max 0.55 appear as "0.5%" and "0.55%", so the rate value is
        // printed unscaled with a percent sign.
        assertEquals("0.5%", text(root, R.id.capital_detail_tv_avg));
        assertEquals("0.55%", text(root, R.id.capital_detail_tv_max));
        assertEquals("最大收益项目:ETH", text(root, R.id.capital_detail_tv_max_pro));
        // Trimmed because the description arrives as paragraph-wrapped HTML, and rendering it can
        // leave surrounding whitespace.
        assertEquals("专注早期", text(root, R.id.capital_detail_tv_intro).trim());
        RecyclerView partners = detail.findViewById(R.id.capital_detail_rv_partner);
        // The partner list gets its own wait because being filled is not implied by the name view
        // having text.
        waitFor(() -> partners.getChildCount() == 1);
        assertEquals("李四", text(partners.getChildAt(0), R.id.capital_patner_item_tv_name));
        RecyclerView projects = detail.findViewById(R.id.capital_detail_join_rv);
        // The project row joins pl_english_name and pl_abb_name as "Bitcoin(BTC)".
        assertEquals("Bitcoin(BTC)", text(projects.getChildAt(0), R.id.capital_pro_item_tv_name));
        tap(projects.getChildAt(0));
        next = shadowOf(detail).getNextStartedActivity();
        assertEquals(ProjectLibDetailActivity.class.getName(), next.getComponent().getClassName());
        // The project tap sends the project's pl_id 7 as "id", not the capital id 1.
        assertEquals(7, next.getIntExtra("id", -1));
    }

    @Test
    public void aSearchShowsTheCapitalsThatFit() throws Exception {
        CapitalLibActivity lib = Robolectric.buildActivity(CapitalLibActivity.class).setup().get();
        RecyclerView rv = list(lib);
        waitFor(() -> rv.getChildCount() == 2);

        EditText search = lib.findViewById(R.id.et_search);
        search.setText("链动");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Count and name are checked together, so the wait holds only once the filtered result for
        // "链动" has replaced the two-row list.
        waitFor(() -> rv.getChildCount() == 1 && text(rv.getChildAt(0), R.id.capital_rv_item_name).equals("链动基金"));
    }

    @Test
    public void aCapitalWithoutRatesOrPartnersSaysSo() throws Exception {
        // Capital 2 has no rate fields and empty parnter, appLabel and projects lists, so every
        // empty branch of the detail is exercised.
        CapitalDetailActivity detail = detail(2);
        View root = detail.getWindow().getDecorView();

        assertEquals(View.GONE, detail.findViewById(R.id.capital_detail_ll_rate).getVisibility());
        // With no max-rate project, the label ends in the placeholder instead of an abbreviation.
        assertEquals("最大收益项目:暂无", text(root, R.id.capital_detail_tv_max_pro));
        RecyclerView partners = detail.findViewById(R.id.capital_detail_rv_partner);
        waitFor(() -> partners.getChildCount() == 1);
        // An empty partner list still shows one child, a bare TextView placeholder, so waiting for
        // a count of 1 also covers the empty case.
        assertEquals("暂无数据", ((TextView) partners.getChildAt(0)).getText().toString());
    }
}
