/*
 * Checks the like icon on the bottom bar of ParadropDetailActivity for act 3 from the test server.
 * A logged-in tap sends a like, switches the icon and keeps a row in SQLiteUtil; reopening the
 * screen shows the kept like, and a second tap takes it back. openAndFindGood opens the detail and
 * waits for its name before returning the icon. tap and waitFor come from DownloadLibraryTest.
 */
package com.v594240366.ann;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.v594240366.ann.mvp.activity.LoginActivity;
import com.v594240366.ann.mvp.activity.ParadropDetailActivity;
import com.v594240366.ann.utils.SQLiteUtil;
import com.v594240366.ann.utils.SpUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.v594240366.ann.DownloadLibraryTest.tap;
import static com.v594240366.ann.DownloadLibraryTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LikeBarTest {
    @Rule
    public AppServerRule server = new AppServerRule("{\"users\": [{\"id\": 1, \"check_key\": \"k1\"}],"
            + " \"acts\": [{\"al_id\": 3, \"al_name\": \"空投\", \"al_start_time\": 1735732800, \"al_end_time\": 1737374400, \"appLabel\": [], \"al_content\": \"\"}]}");

    private static ImageView openAndFindGood() throws Exception {
        // The "id" extra picks the act; 3 matches the seeded al_id.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ParadropDetailActivity.class).putExtra("id", 3);
        ParadropDetailActivity detail = Robolectric.buildActivity(ParadropDetailActivity.class, open).setup().get();
        TextView name = detail.findViewById(R.id.paradrop_detail_tv_name);
        // The name is set from the detail answer, so waiting for it means that request has been
        // answered.
        waitFor(() -> name.getText().length() > 0);
        return detail.findViewById(R.id.detail_iv_good);
    }

    private static int icon(ImageView view) {
        // getCreatedFromResId gives the resource the current drawable came from, so the tests
        // compare mipmap ids rather than images.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aLikeIsSentAndKeptAndASecondTapTakesItBack() throws Exception {
        SpUtil.putString("UserKey", "k1");
        ImageView good = openAndFindGood();
        assertEquals(R.mipmap.lib_bottom_good_normal, icon(good));

        tap(good);
        waitFor(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.mipmap.lib_bottom_good_focus, icon(good));
        // The like is kept on the device under lib "paradrop" and id 3.
        assertEquals("paradrop", SQLiteUtil.getInstance().selectLikeEntity("paradrop", 3).getLib());

        // Opened again, the bar shows the kept like; a tap takes it back on the server and here.
        good = openAndFindGood();
        // The new activity instance shows the kept like from its first layout.
        assertEquals(R.mipmap.lib_bottom_good_focus, icon(good));
        tap(good);
        waitFor(() -> "已取消点赞".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.mipmap.lib_bottom_good_normal, icon(good));
        // After the take-back, selectLikeEntity still returns an entity, but its lib is null.
        assertNull(SQLiteUtil.getInstance().selectLikeEntity("paradrop", 3).getLib());
    }

    @Test
    public void aLikeWithoutLoginOpensTheLogin() throws Exception {
        // No key is written, so the tap goes to the login screen instead of the server.
        ImageView good = openAndFindGood();
        tap(good);

        // Read from the application's shadow rather than the activity's, since openAndFindGood
        // does not return the activity.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
