/*
 * Tests the start-up flow. launch starts the app's launcher activity, grants every permission it
 * asks for and polls for the next screen it opens. On the first run that screen is the splash.
 * Tapping the splash's button opens MainActivity, finishes the splash and stores the "splash" flag
 * in SpUtil. Because that flag persists, a second launch in the same test goes straight to
 * MainActivity.
 */
package com.v594240366.ann;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.v594240366.ann.mvp.activity.LaunchActivity;
import com.v594240366.ann.mvp.activity.MainActivity;
import com.v594240366.ann.mvp.activity.SplashActivity;
import com.v594240366.ann.utils.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void firstLaunchShowsSplashThenMainAndLaterLaunchesGoStraightToMain() throws Exception {
        Intent next = launch();
        // The "splash" flag is not set yet, so the launcher opens the splash screen.
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, next).setup().get();
        splash.findViewById(R.id.splash_tv_income).performClick();
        next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertTrue(SpUtil.getBoolean("splash", false));
        // MainActivity is taken through its whole lifecycle so that it is released before
        // relaunching.
        Robolectric.buildActivity(MainActivity.class, next).setup().pause().stop().destroy();

        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
    }

    /**
     * Starts the launcher activity, grants its permission request and waits for the screen it
     * opens (it waits 1200 ms on a worker thread first).
     */
    private static Intent launch() throws InterruptedException {
        Context app = RuntimeEnvironment.getApplication();
        // The manifest's launch intent must resolve to LaunchActivity.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LaunchActivity.class.getName(), intent.getComponent().getClassName());
        Activity launch = Robolectric.buildActivity(LaunchActivity.class, intent).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(launch).getLastRequestedPermission();
        // Grants exactly as many results as permissions were asked for.
        int[] granted = new int[asked.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        launch.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        // Polls up to 100 times at 50 ms, which covers the launcher's 1200 ms wait.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(launch).getNextStartedActivity();
            // The permission request itself shows as a started intent without a component.
            if (next != null && next.getComponent() != null) {
                return next;
            }
            Thread.sleep(50);
        }
        // No screen was opened within about 5 s.
        throw new AssertionError("LaunchActivity opened no screen");
    }
}
