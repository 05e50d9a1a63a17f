package com.v594240366.ann;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app the way a phone would, under Robolectric: the manifest's launcher activity,
 * then every screen it opens. A pending permission request is granted; -Dtap=id1,id2 taps those
 * views, in order, when they show ("id=text" types into it); a screen that finishes hands back
 * to the one below it. Each screen reached is printed with the texts it shows, and
 * the last one is written to -Dpng (target/screen.png). The app talks to the server stand-in
 * (stubs/appserver) serving -Ddata (stubs/appserver/sample.json). Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    @Rule
    public AppServerRule server = new AppServerRule(System.getProperty("data", "stubs/appserver/sample.json"));

    private ShadowActivity.PermissionsRequest answered;

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        List<String> taps = new ArrayList<>(Arrays.asList(System.getProperty("tap", "").split(",")));
        taps.remove("");
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Deque<ActivityController<? extends Activity>> back = new ArrayDeque<>();
        ActivityController<? extends Activity> screen = open(intent);
        Activity activity;
        while (true) {
            activity = screen.get();
            intent = waitForNext(activity, taps);
            System.out.println("== " + activity.getClass().getSimpleName() + "\n" + texts(activity.getWindow().getDecorView(), new StringBuilder()));
            if (intent != null) {
                back.push(screen.pause().stop());
                screen = open(intent);
            } else if (activity.isFinishing() && !back.isEmpty()) {
                // Back to the screen below, skipping those that finished on their way.
                screen.pause().stop().destroy();
                do {
                    screen = back.pop();
                } while (screen.get().isFinishing() && !back.isEmpty());
                screen.restart().start().resume();
            } else {
                break;
            }
        }
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String png = System.getProperty("png", "target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== wrote " + png);
    }

    private static ActivityController<? extends Activity> open(Intent intent) throws ClassNotFoundException {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
    }

    /**
     * Lets the screen run (the main looper, the network, timers) until it opens another, and
     * taps the next view of the list when it shows. Gives null when nothing more happens.
     */
    private Intent waitForNext(Activity activity, List<String> taps) throws InterruptedException {
        long quietUntil = System.currentTimeMillis() + Long.getLong("wait", 3000);
        while (System.currentTimeMillis() < quietUntil) {
            ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
            if (asked != null && asked != answered) {
                answered = asked;
                int[] granted = new int[asked.requestedPermissions.length];
                Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
                activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
            }
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            // A permission request shows as a started intent without a component: not a screen.
            if (next != null && next.getComponent() != null) {
                return next;
            }
            if (activity.isFinishing()) {
                return null;
            }
            if (!taps.isEmpty()) {
                // "id" taps that view; "id=text" types the text into it.
                String[] tap = taps.get(0).split("=", 2);
                View view = activity.findViewById(activity.getResources().getIdentifier(tap[0], "id", activity.getPackageName()));
                if (view != null && view.isShown()) {
                    taps.remove(0);
                    if (tap.length == 2) {
                        ((TextView) view).setText(tap[1]);
                    } else {
                        view.performClick();
                    }
                    quietUntil = System.currentTimeMillis() + Long.getLong("wait", 3000);
                }
            }
            Thread.sleep(50);
        }
        return null;
    }

    private static StringBuilder texts(View view, StringBuilder out) {
        if (!view.isShown()) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
