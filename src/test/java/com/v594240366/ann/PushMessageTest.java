/*
 * Simulates the user opening a push notification. It broadcasts the notification-opened intent to
 * the app's own package, then reads which activity the app's receiver started. The payload is JSON
 * with an id and a type. Type 37 is expected to open the project detail for that id; type 100
 * starts nothing.
 */
package com.v594240366.ann;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.v594240366.ann.mvp.activity.ProjectLibDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Opening a push notification, as the push service reports it to the app's receiver. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    private static Intent open(String payload) {
        Context app = RuntimeEnvironment.getApplication();
        // Category and package are both the app's own, so only its receiver gets the broadcast;
        // the JSON payload rides in the EXTRA string.
        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").addCategory(app.getPackageName())
                .setPackage(app.getPackageName()).putExtra("cn.jpush.android.EXTRA", payload));
        // Broadcasts are delivered on the main looper, so idling it runs the receiver first.
        // getNextStartedActivity returns null when nothing was started.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void aProjectMessageOpensThatProject() {
        Intent started = open("{\"id\": 7, \"type\": 37}");

        assertEquals(ProjectLibDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(7, started.getIntExtra("id", 0));
        // The flags must be exactly FLAG_ACTIVITY_NEW_TASK, which Android requires for an activity
        // started from a non-activity context.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags());
    }

    @Test
    public void aMessageOfNoScreenOpensNothing() {
        assertNull(open("{\"id\": 1, \"type\": 100}"));
    }
}
