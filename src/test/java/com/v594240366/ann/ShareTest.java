/*
 * Exercises the share screen, which lays out a card whose kind comes from the "layoutType" extra,
 * and the share dialog of a detail screen. The server data holds one item of each kind, plus a
 * first-login sugar amount of 10 that appears in the card's bottom line. Each test opens
 * ShareActivity through open() and waits until both the card's content and its bottom title have
 * arrived. It then checks the texts, the PNG the card is saved as, the QR code it draws, or the
 * toast after a share attempt.
 */
package com.v594240366.ann;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.v594240366.ann.mvp.activity.ParadropDetailActivity;
import com.v594240366.ann.mvp.activity.ParadropLibActivity;
import com.v594240366.ann.mvp.activity.ShareActivity;
import com.v594240366.ann.utils.SpUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static com.v594240366.ann.DownloadLibraryTest.tap;
import static com.v594240366.ann.DownloadLibraryTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * NATIVE graphics gives Bitmap, BitmapFactory and getPixels real pixel data. Decoding the saved
 * PNG and reading the QR code both depend on that.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareTest {
    @Rule
    public AppServerRule server = new AppServerRule("{\"settings\": {\"first_login_sugar\": 10}, \"users\": [{\"id\": 1, \"check_key\": \"k1\"}],"
            + " \"acts\": [{\"al_id\": 1, \"al_name\": \"文件币注册空投\", \"al_image\": \"\", \"al_start_time\": 1735732800, \"al_end_time\": 1737374400, \"appLabel\": [], \"al_content\": \"\"}],"
            + " \"flashes\": [{\"nl_id\": 2, \"nl_title\": \"比特币站上66000美元\", \"nl_content\": \"<p>据行情显示</p>\", \"nl_issue_time\": 1735732800, \"nl_head\": \"\"}],"
            + " \"lives\": [{\"title\": \"直播一\", \"paltform\": \"平台\", \"live_time\": 1735732800}],"
            + " \"meetings\": [{\"pm_name\": \"会议一\", \"pm_address\": \"北京\", \"pm_start_time\": 1735732800, \"pm_end_time\": 1737374400}],"
            + " \"progress\": [{\"ppl_content\": \"进度一\", \"pl_english_name\": \"Bitcoin\", \"ppl_time\": 1735732800}],"
            + " \"ratings\": [{\"title\": \"评级一\", \"pl_name\": \"BTC\", \"score\": \"8.0\"}]}");

    private static ShareActivity open(Intent intent) {
        // setClass points the intent at ShareActivity, whether it is a bare one built in the test
        // or one that another screen started.
        return Robolectric.buildActivity(ShareActivity.class, intent.setClass(RuntimeEnvironment.getApplication(), ShareActivity.class)).setup().get();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void theParadropLibrarysCardIsSavedAsAnImage() throws Exception {
        ParadropLibActivity lib = Robolectric.buildActivity(ParadropLibActivity.class).setup().get();
        // The empty-state view showing means the library has finished loading before the share
        // button is tapped.
        waitFor(() -> lib.findViewById(R.id.loading_state_ll_empty).getVisibility() == View.VISIBLE);
        tap(lib.findViewById(R.id.paradrop_ll_share));
        // The intent the library started is reused to open the share screen, so the screen gets
        // whatever the library passed it.
        ShareActivity share = open(shadowOf(lib).getNextStartedActivity());
        RecyclerView rv = share.findViewById(R.id.share_content_center_rv);
        // The bottom title is filled from its own reply, so the test waits for both the row and
        // the title's ending.
        waitFor(() -> rv.getChildCount() == 1 && text(share.getWindow().getDecorView(), R.id.share_content_bottom_tv_title).endsWith("糖果"));
        assertEquals("文件币注册空投", text(rv.getChildAt(0), R.id.share_paradrop_tv_title));
        assertEquals("2025.01.01 - 2025.01.20", text(rv.getChildAt(0), R.id.share_paradrop_tv_time));
        assertTrue(text(share.getWindow().getDecorView(), R.id.share_content_bottom_tv_title).startsWith("看空投·领取10"));

        tap(share.findViewById(R.id.share_item_ll_down));
        // Saving reports its toast before the tap returns, so no wait is needed.
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The card is saved in the app's folder, the one folder on the external storage.
        File[] saved = Environment.getExternalStorageDirectory().listFiles()[0].listFiles();
        assertEquals(1, saved.length);
        byte[] png = Files.readAllBytes(saved[0].toPath());
        Bitmap image = BitmapFactory.decodeByteArray(png, 0, png.length);
        // The decoded PNG is as wide as share_rl_view, which shows the image is drawn from that
        // view at its laid-out width.
        assertEquals(share.findViewById(R.id.share_rl_view).getWidth(), image.getWidth());
    }

    @Test
    public void listCardsShowTheirItems() throws Exception {
        // Each entry gives the layoutType, the title its row should show and the start of its
        // bottom title.
        String[][] cards = {{"live", "直播一", "找直播·领取"}, {"meeting", "会议一", "找会议·领取"}, {"progress", "进度一", "找项目进度·领取"}, {"rating", "评级一", "看评级·领取"}};
        for (String[] card : cards) {
            ShareActivity share = open(new Intent().putExtra("layoutType", card[0]));
            RecyclerView rv = share.findViewById(R.id.share_content_center_rv);
            // Ratings use their own title id, while the other three kinds share
            // progress_share_item_tv_tile, so either id showing means the row is bound.
            waitFor(() -> (rv.findViewById(R.id.progress_share_item_tv_tile) != null || rv.findViewById(R.id.share_rating_item_tv_title) != null)
                    && text(share.getWindow().getDecorView(), R.id.share_content_bottom_tv_title).endsWith("糖果"));
            TextView title = rv.findViewById(card[0].equals("rating") ? R.id.share_rating_item_tv_title : R.id.progress_share_item_tv_tile);
            assertEquals(card[1], title.getText().toString());
            assertTrue(text(share.getWindow().getDecorView(), R.id.share_content_bottom_tv_title).startsWith(card[2]));
        }
    }

    @Test
    public void aFlashCardShowsTheFlash() throws Exception {
        // id 2 matches the flash's nl_id, and the time extra is passed as a long.
        ShareActivity share = open(new Intent().putExtra("layoutType", "flash").putExtra("id", 2).putExtra("time", 1735732800L));
        View root = share.getWindow().getDecorView();
        waitFor(() -> text(root, R.id.share_content_center_tv_title).length() > 0 && text(root, R.id.share_content_bottom_tv_title).endsWith("糖果"));

        assertEquals("比特币站上66000美元", text(root, R.id.share_content_center_tv_title));
        // The flash content is a single HTML paragraph shown as plain text. trim() drops
        // surrounding whitespace so only the paragraph's words are compared.
        assertEquals("据行情显示", text(root, R.id.share_content_center_tv_content).trim());
    }

    @Test
    public void anUnknownFlashSaysTheCardCouldNotBeHad() throws Exception {
        // No flash has id 9, so the content request fails while the bottom title still loads.
        ShareActivity share = open(new Intent().putExtra("layoutType", "flash").putExtra("id", 9));

        waitFor(() -> "获取分享数据失败".equals(ShadowToast.getTextOfLatestToast())
                && text(share.getWindow().getDecorView(), R.id.share_content_bottom_tv_title).endsWith("糖果"));
    }

    @Test
    public void theInvitationCardIsAQrCodeOfTheLink() throws Exception {
        ShareActivity share = open(new Intent().putExtra("layoutType", "invitation").putExtra("link", "http://invite.example.com/?code=42"));

        // The code image is already set once setup() returns, so it is read without waiting.
        Bitmap code = ((BitmapDrawable) ((ImageView) share.findViewById(R.id.invitation_share_code)).getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        // getPixels fills ARGB ints row by row with a stride equal to the width, the layout
        // RGBLuminanceSource takes. HybridBinarizer then turns them into black and white for
        // QRCodeReader.
        BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)));
        // The decoded text must be exactly the "link" extra the card was opened with.
        assertEquals("http://invite.example.com/?code=42", new QRCodeReader().decode(binary).getText());
    }

    @Test
    public void sharingToWeChatReportsTheShareServiceFailing() throws Exception {
        ShareActivity share = open(new Intent().putExtra("layoutType", "paradrop"));
        RecyclerView rv = share.findViewById(R.id.share_content_center_rv);
        waitFor(() -> rv.getChildCount() == 1 && text(share.getWindow().getDecorView(), R.id.share_content_bottom_tv_title).endsWith("糖果"));
        // The share attempt fails here, and the screen reports it with a toast.
        tap(share.findViewById(R.id.share_item_ll_wechat));

        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDetailsShareDialogHandsTheLinkToTheShareService() throws Exception {
        // A stored key so the detail screen opens for user k1.
        SpUtil.putString("UserKey", "k1");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ParadropDetailActivity.class).putExtra("id", 1);
        ParadropDetailActivity detail = Robolectric.buildActivity(ParadropDetailActivity.class, open).setup().get();
        // A non-empty name means the detail reply has been shown.
        waitFor(() -> text(detail.getWindow().getDecorView(), R.id.paradrop_detail_tv_name).length() > 0);

        tap(detail.findViewById(R.id.tb_iv_share));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's WeChat option ends in the same failure toast as the share screen's does.
        tap(dialog.findViewById(R.id.share_item_ll_wechat));
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
        // Cancel dismisses the dialog.
        tap(dialog.findViewById(R.id.share_operation_cancel));
        assertTrue(!dialog.isShowing());
    }
}
