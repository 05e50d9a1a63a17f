/*
 * Tests the key import flow. ImportActivity takes an API key and a secret for the "bian" or
 * "huobi" type, and its button opens ImportProgressActivity, which sends the keys to the test
 * server, shows a percentage and a finish label, and starts an import service. The helpers chain
 * these steps: open logs user 1 in and builds the form; importKeys fills it, taps the button and
 * builds the progress screen from the intent the form started; awaitResult pumps the looper until
 * the finish label is visible. Other tests cover scanning a code, empty input, a refused or
 * unreachable import, the key visibility toggle and the course pages.
 */
package com.v594240366.ann;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.v594240366.ann.mvp.activity.BiAnCourseActivity;
import com.v594240366.ann.mvp.activity.HuoBiCourseActivity;
import com.v594240366.ann.mvp.activity.ImportActivity;
import com.v594240366.ann.mvp.activity.ImportProgressActivity;
import com.v594240366.ann.mvp.activity.SquareHomeActivity;
import com.v594240366.ann.service.ImportBianService;
import com.v594240366.ann.service.ImportHuobiService;
import com.v594240366.ann.utils.SpUtil;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ImportTest {
    /**
     * Fixed key and secret, typed or scanned into the form; the tests check that they reach the
     * server unchanged.
     */
    private static final String AK = "vmPUZE6mv9SD5VNHk4HlWFsOr6aKE2zvsw0MuIgwCIPy6utIco14y7Ju91duEh8A";
    private static final String SK = "NhqPtmdSJYdKjVHjA7PZj4Mge3R5YNiP1e3UZjInClVN65XAbvqqM6A7H5fATj0j";

    /**
     * Only user 1 with check_key k1 exists, so a test can make the import fail by switching
     * UserKey to a key that matches no user.
     */
    @Rule
    public AppServerRule server = new AppServerRule("{\"users\": [{\"id\": 1, \"check_key\": \"k1\"}]}");

    /** As TradingRecordActivity opens it, for a logged-in user. */
    private ImportActivity open(String type) {
        // Both values are written before setup so the form and the progress screen see a logged-in
        // user; UserId 1 matches the u_id that the finish tap is expected to pass on.
        SpUtil.putString("UserKey", "k1");
        SpUtil.putInt("UserId", 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImportActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(ImportActivity.class, intent).setup().get();
    }

    /** Taps a view; idling lets ButterKnife take the next tap. */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Types the keys, taps the button and starts the progress screen it opens. shown gets every
     * value its progress shows: the screen's random one may land after the answer's 100%.
     */
    private static ImportProgressActivity importKeys(ImportActivity form, List<String> shown) {
        ((EditText) form.findViewById(R.id.import_et_key)).setText(AK);
        ((EditText) form.findViewById(R.id.import_et_secret)).setText(SK);
        // The form only starts the progress activity without running it, so the next line builds
        // the screen from that same intent.
        click(form, R.id.import_btn_sure);
        // Only create runs here, so the watcher is attached before start and resume and catches
        // every later change to the progress text.
        ActivityController<ImportProgressActivity> screen = Robolectric.buildActivity(ImportProgressActivity.class, shadowOf(form).getNextStartedActivity()).create();
        ((TextView) screen.get().findViewById(R.id.import_tv_max_number)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                shown.add(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // topActivityResumed(true) marks the screen as the top resumed activity, as a launched
        // screen would be.
        return screen.start().postCreate(null).resume().visible().topActivityResumed(true).get();
    }

    private static ImportProgressActivity awaitResult(ImportProgressActivity progress) throws InterruptedException {
        // Up to 100 tries 50 ms apart, about five seconds. The finish label becomes visible on
        // both success and failure, and on timeout the screen is returned anyway for the asserts
        // to judge.
        for (int i = 0; i < 100 && progress.findViewById(R.id.import_tv_finish).getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return progress;
    }

    @Test
    public void typedKeysAreImportedAndTheResultShown() throws Exception {
        ImportActivity form = open("bian");
        // The "bian" type sets the toolbar title.
        assertEquals("Binance(币安)", text(form, R.id.tb_tv_title));

        List<String> shown = new ArrayList<>();
        ImportProgressActivity progress = awaitResult(importKeys(form, shown));

        // shown is passed as the message, so a failure prints every value the progress text took.
        assertTrue(shown.toString(), shown.contains("100%"));
        assertEquals("导入成功", ShadowToast.getTextOfLatestToast());
        // The server's stored imports are printed on failure and must hold the platform and both
        // keys exactly as typed; the platform name sent differs from the type extra.
        assertTrue(server.get().data("imports"), server.get().data("imports").contains("\"platform\":\"binance\",\"ak\":\"" + AK + "\",\"sk\":\"" + SK + "\""));
        // A successful import stores a non-empty value under encrypt_bian; the refused case below
        // leaves it empty.
        assertFalse(SpUtil.getString("encrypt_bian", "").isEmpty());
        assertEquals(ImportBianService.class.getName(), shadowOf(progress).getNextStartedService().getComponent().getClassName());
        // By now the form has finished itself, having handed over to the progress screen.
        assertTrue(form.isFinishing());
        click(progress, R.id.import_tv_finish);
        Intent home = shadowOf(progress).getNextStartedActivity();
        assertEquals(SquareHomeActivity.class.getName(), home.getComponent().getClassName());
        // The default of -1 makes a missing extra fail the check.
        assertEquals(1, home.getIntExtra("u_id", -1));
    }

    @Test
    public void huobiAsksForAnAccessKeyAndItsServiceReimportsTheStoredKey() throws Exception {
        ImportActivity form = open("huobi");
        assertEquals(View.GONE, form.findViewById(R.id.import_ll_code).getVisibility());
        assertEquals("Access Key:", text(form, R.id.import_rl_key_text));
        ImportProgressActivity progress = awaitResult(importKeys(form, new ArrayList<>()));
        // Removing time_huobi lets the assert below show that the service wrote it afresh.
        SpUtil.remove("time_huobi");

        // The service is built from the intent the progress screen started; startCommand(0, 1)
        // passes flags 0 and start id 1.
        ImportHuobiService service = Robolectric.buildService(ImportHuobiService.class, shadowOf(progress).getNextStartedService()).create().startCommand(0, 1).get();
        // Polls until the service has stopped itself, up to about five seconds.
        for (int i = 0; i < 100 && !shadowOf(service).isStoppedBySelf(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        assertTrue(SpUtil.getLong("time_huobi", 0) > 0);
        assertTrue(server.get().data("imports").contains("\"platform\":\"huobi\",\"ak\":\"" + AK + "\""));
    }

    /** Taps the scan entry; the capture stand-in hands the text back as a scan. */
    private static void scan(ImportActivity form, String text) {
        // Both permissions are granted before the tap so the form goes on to start the capture
        // activity, whose intent is read next.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA");
        click(form, R.id.import_ll_code);
        // The extra carries the text that the capture activity hands back as its result.
        Intent intent = shadowOf(form).getNextStartedActivity().putExtra("stand_in_scan_text", text);
        Activity camera = Robolectric.buildActivity(CaptureActivity.class, intent).create().get();
        // Passes the capture activity's result code and data back to the form as if that activity
        // had returned, which runs the form's onActivityResult.
        shadowOf(form).receiveResult(intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
    }

    @Test
    public void scannedCodeFillsBothFields() {
        ImportActivity form = open("bian");
        // A JSON object with apiKey and secretKey fills both fields.
        scan(form, "{\"apiKey\": \"" + AK + "\", \"secretKey\": \"" + SK + "\"}");

        assertEquals(AK, text(form, R.id.import_et_key));
        assertEquals(SK, text(form, R.id.import_et_secret));
    }

    @Test
    public void unreadableCodeLeavesTheFields() {
        ImportActivity form = open("bian");
        scan(form, "not a key");

        // Text that is not such JSON shows a parse-error toast and leaves the key field empty.
        assertEquals("二维码解析异常", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(form, R.id.import_et_key));
    }

    @Test
    public void emptyKeyOrSecretIsRefused() throws Exception {
        ImportActivity form = open("bian");
        // With both fields empty only the key's message appears, so the key is checked first.
        click(form, R.id.import_btn_sure);
        assertEquals("API Key不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.import_et_key)).setText(AK);
        ((EditText) form.findViewById(R.id.import_et_secret)).setText("  ");
        // A secret of only spaces is refused too, so blank input counts as empty.
        click(form, R.id.import_btn_sure);

        assertEquals("Secret Key不能为空", ShadowToast.getTextOfLatestToast());
        // Neither tap started the progress screen.
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void refusedImportShowsFailureAndBackWaitsForIt() throws Exception {
        ImportActivity form = open("bian");
        // Changing the key after open leaves the form shown as logged in, while the import request
        // carries a key that matches no user.
        SpUtil.putString("UserKey", "expired");
        ImportProgressActivity progress = importKeys(form, new ArrayList<>());
        // Back is ignored while the import runs, so the screen stays until the result is in.
        progress.onBackPressed();
        assertFalse(progress.isFinishing());

        awaitResult(progress);
        assertEquals("导入失败", text(progress, R.id.import_tv_finish));
        assertEquals("登录过期,请重新登录", ShadowToast.getTextOfLatestToast());
        // A refused import stores nothing under encrypt_bian.
        assertEquals("", SpUtil.getString("encrypt_bian", ""));
        progress.onBackPressed();
        // Once the failure is shown, back finishes the screen.
        assertTrue(progress.isFinishing());
    }

    @Test
    public void unreachableServerShowsFailure() throws Exception {
        // With the server stopped, the request fails on the network rather than being refused,
        // which gives a different toast.
        server.get().stop();
        ImportProgressActivity progress = awaitResult(importKeys(open("huobi"), new ArrayList<>()));

        assertEquals("导入失败", text(progress, R.id.import_tv_finish));
        assertEquals("网络访问异常", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void keyIconShowsAndHidesTheKey() {
        ImportActivity form = open("bian");
        EditText key = form.findViewById(R.id.import_et_key);
        click(form, R.id.import_input_rl_ak_mode);
        // The first tap shows the key as plain text; the second restores the masked password input
        // type.
        assertEquals(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, key.getInputType());
        click(form, R.id.import_input_rl_ak_mode);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, key.getInputType());
    }

    @Test
    public void courseLinksOpenTheHowToPages() {
        // pages and types are parallel arrays: index 0 pairs "huobi" with its course page, and
        // index 1 pairs "bian" with its page.
        Class<?>[] pages = {HuoBiCourseActivity.class, BiAnCourseActivity.class};
        String[] types = {"huobi", "bian"};
        for (int i = 0; i < 2; i++) {
            ImportActivity form = open(types[i]);
            click(form, R.id.import_tv_course);
            Intent next = shadowOf(form).getNextStartedActivity();
            assertEquals(pages[i].getName(), next.getComponent().getClassName());
            // asSubclass gives the Class<? extends Activity> that buildActivity needs.
            Activity page = Robolectric.buildActivity(pages[i].asSubclass(Activity.class), next).setup().get();
            click(page, R.id.tb_iv_back);
            // The back icon in the toolbar finishes the course page.
            assertTrue(page.isFinishing());
        }
    }
}
