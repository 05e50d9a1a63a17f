/*
 * Robolectric tests for the download library list, the download detail, the image viewer and the
 * in-app browser. The shared waitFor and tap helpers are defined here, and other test classes
 * import them statically. The seed holds two labels and one download with two images. The tests
 * follow the Intents that taps start: the download button opens BrowserActivity with a "url"
 * extra, the row opens DownDetailActivity with an "id", and an image opens an Intent that is
 * resolved to ImageBrowserActivity. Empty and failed server responses are checked through the
 * loading-state views.
 */
package com.v594240366.ann;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.v594240366.ann.mvp.activity.BrowserActivity;
import com.v594240366.ann.mvp.activity.DownDetailActivity;
import com.v594240366.ann.mvp.activity.DownLibActivity;
import com.v594240366.ann.mvp.activity.ImageBrowserActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import appserver.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DownloadLibraryTest {
    @Rule
    public AppServerRule server = new AppServerRule("{\"labels\": [{\"id\": 7, \"name\": \"钱包\", \"type\": 4}, {\"id\": 3, \"name\": \"合约开发\", \"type\": 7}],"
            + " \"downloads\": [{\"pu_id\": 1, \"title\": \"示例钱包\", \"pu_one_desc\": \"多链钱包\", \"pu_lc_id\": \"7,14\", \"pu_url\": \"https://dl.example.com/w.apk\","
            + " \"pu_url2\": \"\", \"head\": {\"image_url\": \"\"}, \"pu_desc\": \"<p>说明</p>\", \"images\": [{\"image_url\": \"a.png\"}, {\"image_url\": \"b.png\"}]}]}");

    /**
     * Runs up to 100 rounds of idling the main looper and sleeping 50 ms, which gives background
     * requests about 5 seconds to finish. The condition is called once more after the loop so that
     * a timeout fails through assertTrue instead of returning quietly; it must therefore be safe
     * to evaluate repeatedly.
     */
    static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 100 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(done.call());
    }

    /** Taps the view and lets the main looper run, which lets the next debounced tap through. */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void libraryListsDownloadsByLabelAndOpensTheTappedOne() throws Exception {
        DownLibActivity lib = Robolectric.buildActivity(DownLibActivity.class).setup().get();
        waitFor(() -> lib.findViewById(R.id.base_rv) != null);
        RecyclerView rv = lib.findViewById(R.id.base_rv);
        waitFor(() -> rv.getChildCount() == 1);
        // The tab views are children of the tab layout's first child. The seeded label "钱包" is
        // expected at index 1, after a leading tab.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) lib.findViewById(R.id.down_lib_tab)).getChildAt(0);
        assertEquals("钱包", ((TextView) tabs.getChildAt(1)).getText().toString());

        View row = rv.getChildAt(0);
        assertEquals("示例钱包", ((TextView) row.findViewById(R.id.down_item_tv_title)).getText().toString());
        assertEquals("多链钱包", ((TextView) row.findViewById(R.id.down_item_tv_content)).getText().toString());
        RecyclerView tips = row.findViewById(R.id.down_item_tip_rv);
        assertEquals("Android", ((TextView) tips.getChildAt(0)).getText().toString());

        // The row's download button is tapped before the row itself; tap idles the looper in
        // between, so the row tap is not swallowed by the debounce.
        tap(row.findViewById(R.id.down_all_tv_pb));
        Intent browser = shadowOf(lib).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals("https://dl.example.com/w.apk", browser.getStringExtra("url"));
        tap(row);
        Intent next = shadowOf(lib).getNextStartedActivity();
        assertEquals(DownDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("id", -1));
    }

    @Test
    public void detailShowsTheFileItsImagesOpenTheViewerAndDownloadOpensTheBrowser() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        DownDetailActivity detail = Robolectric.buildActivity(DownDetailActivity.class, new Intent(app, DownDetailActivity.class).putExtra("id", 1)).setup().get();
        RecyclerView images = detail.findViewById(R.id.down_detail_iv_rv);
        // Waiting for both images covers the whole detail load, since the title and description
        // come from the same response.
        waitFor(() -> images.getChildCount() == 2);
        assertEquals("示例钱包", ((TextView) detail.findViewById(R.id.down_detail_tv_title)).getText().toString());
        assertEquals("多链钱包", ((TextView) detail.findViewById(R.id.down_detail_tv_des)).getText().toString());

        tap(images.getChildAt(1));
        Intent viewer = shadowOf(detail).getNextStartedActivity();
        // The image tap's Intent is resolved through the package manager instead of read from a
        // component name, and the resolved class is set on it before the viewer is built.
        ResolveInfo found = app.getPackageManager().resolveActivity(viewer, 0);
        assertEquals(ImageBrowserActivity.class.getName(), found.activityInfo.name);
        ImageBrowserActivity pictures = Robolectric.buildActivity(ImageBrowserActivity.class, viewer.setClassName(app, found.activityInfo.name)).setup().get();
        // The second image (index 1) was tapped, so the counter reads position 2 of 2.
        assertEquals("2/2", ((TextView) pictures.findViewById(R.id.image_iv_point)).getText().toString());

        tap(detail.findViewById(R.id.down_all_tv_down));
        Intent browser = shadowOf(detail).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        BrowserActivity page = Robolectric.buildActivity(BrowserActivity.class, browser).setup().get();
        // The shadow records the last loadUrl call, so the browser must load the "url" extra
        // unchanged.
        assertEquals("https://dl.example.com/w.apk", shadowOf((WebView) page.findViewById(R.id.browser_wb)).getLastLoadedUrl());
    }

    @Test
    public void noLabelsShowTheEmptyView() throws Exception {
        // Starts a separate server holding "{}" and points the app at it through the ann.server
        // property, so no labels come back; the finally block stops it even if the wait fails.
        AppServer empty = AppServer.start("{}");
        System.setProperty("ann.server", empty.url());
        try {
            DownLibActivity lib = Robolectric.buildActivity(DownLibActivity.class).setup().get();

            waitFor(() -> lib.findViewById(R.id.loading_state_ll_empty).getVisibility() == View.VISIBLE);
        } finally {
            empty.stop();
        }
    }

    @Test
    public void aFailedRequestShowsTheRetryView() throws Exception {
        // The rule's server is stopped before the activity is built, so the very first request
        // fails.
        server.get().stop();
        DownLibActivity lib = Robolectric.buildActivity(DownLibActivity.class).setup().get();

        waitFor(() -> lib.findViewById(R.id.loading_state_ll_error).getVisibility() == View.VISIBLE);
    }
}
