/*
 * Checks the image viewer and the in-app browser. The view helper opens ImageBrowserActivity on a
 * list of image paths, starting at the first one. The tests then long-press the photo to scan it
 * for a QR code, tap it to close the viewer, or open the browser with HTML where a link would be.
 * Native graphics lets the QR bitmap be drawn and saved as a real PNG that the viewer loads and
 * decodes.
 */
package com.v594240366.ann;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.app.AlertDialog;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.v594240366.ann.mvp.activity.BrowserActivity;
import com.v594240366.ann.mvp.activity.ImageBrowserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import static com.v594240366.ann.DownloadLibraryTest.tap;
import static com.v594240366.ann.DownloadLibraryTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BrowserTest {
    private static ImageBrowserActivity view(String... images) {
        // "point" is the index of the first image shown, here 0, and "list" holds the paths in
        // order.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ImageBrowserActivity.class)
                .putExtra("point", 0).putStringArrayListExtra("list", new ArrayList<>(Arrays.asList(images)));
        return Robolectric.buildActivity(ImageBrowserActivity.class, open).setup().get();
    }

    @Test
    public void aQrCodeInAViewedImageOpensItsLinkInTheBrowser() throws Exception {
        // The 300 by 300 matrix is copied pixel by pixel into a bitmap, black for set modules and
        // white for the rest.
        BitMatrix matrix = new QRCodeWriter().encode("http://qr.example.com/a", BarcodeFormat.QR_CODE, 300, 300);
        Bitmap qr = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) {
                qr.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        // The PNG is written to the app's cache directory so the viewer can load it by path.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "qr.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            qr.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Two paths make the counter read "1/2".
        ImageBrowserActivity viewer = view(file.getPath(), "b.png");
        assertEquals("1/2", ((TextView) viewer.findViewById(R.id.image_iv_point)).getText().toString());
        ImageView photo = viewer.findViewById(R.id.photo_view);
        // Loaded: the placeholder gives way to the picture, fitted to the screen.
        waitFor(() -> photo.getDrawable() != null && photo.getDrawable().getIntrinsicWidth() > 100);

        photo.performLongClick();
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        // Picking the dialog's second entry opens the browser with the decoded link as its "url"
        // extra.
        choice.getListView().performItemClick(null, 1, 1);
        Intent browser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals("http://qr.example.com/a", browser.getStringExtra("url"));
    }

    @Test
    public void aLongPressOnAnImageWithoutCodeSaysSoAndATapCloses() {
        ImageBrowserActivity viewer = view("a.png");
        ImageView photo = viewer.findViewById(R.id.photo_view);

        photo.performLongClick();
        // A path with no image behind it decodes no code, so the long press shows the failure
        // toast.
        assertEquals("扫描二维码失败", ShadowToast.getTextOfLatestToast());
        // A single tap on the photo finishes the viewer.
        tap(photo);
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void browserShowsTextThatIsNoLinkAsAPage() {
        // The "url" extra holds HTML instead of a link.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class).putExtra("url", "<p>说明</p>");
        BrowserActivity page = Robolectric.buildActivity(BrowserActivity.class, open).setup().get();

        assertEquals("详情", ((TextView) page.findViewById(R.id.tb_tv_title)).getText().toString());
        // The HTML is loaded as page data with a base URL, not as an address.
        assertTrue(shadowOf((WebView) page.findViewById(R.id.browser_wb)).getLastLoadDataWithBaseURL().data.contains("<p>说明</p>"));
    }
}
