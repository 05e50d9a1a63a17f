/*
 * Runs the app under Robolectric from its launcher activity through every screen it opens, then
 * saves a picture of the last one. The start method loops over screens. For each, waitForNext runs
 * the main looper on a clock that follows real time (advance), grants permission requests, drives
 * the services the app started (runServices), gathers toasts and gives the -Dtap entries one by
 * one through tap. The loop then prints the screen's texts and moves forward to a new screen or
 * back down a stack of stopped ones. The fields carry state across screens and passes: the
 * answered permission request, each screen's request code, the running services, the waited tap
 * view and its time, and the toast count. Once no screen follows, all windows of the last screen
 * are drawn into one bitmap in z-order and written as a PNG.
 */
package com.v594240366.ann;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app the way a phone would, under Robolectric: the manifest's launcher activity,
 * then every screen it opens, with frames at a phone's pace and the clock following real time.
 * A pending permission request is granted; -Dtap=a,b gives those taps, in order, when their
 * views show in a window of the screen (its dialogs and popups first; a dialog takes every tap
 * while it shows): "id" taps the view with that id, "text:shown text" the view showing that
 * text, "#n" after either the n-th such view, "id=text" types into a field, "key:id" presses
 * the keyboard's action key (search, send...) of a field, "drag:id=dx/dy" moves a finger from
 * the view's centre by dx,dy dp (0/0: a touch there) and "back" presses the back key. A tap on a
 * view that takes none goes to the one around it that does. Like a finger, a tap comes only once
 * its view has shown for a tenth of a second. A screen that finishes hands back (with its
 * result, when it was started for one) to the one below it; a service the app starts runs until
 * it stops. Each screen reached is printed with the texts it and its dialogs show and the toasts
 * shown over it, and the last screen, with its dialogs and popups, is written to -Dpng
 * (target/screen.png). The app talks to the server stand-in (stubs/appserver) serving -Ddata
 * (stubs/appserver/sample.json). Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    /**
     * Group 1 is the key:/drag: prefix, group 2 the text: marker, group 3 the id name or text, and
     * group 4 the count after '#'. Group 3 is lazy, so a trailing "#digits" goes to group 4:
     * "text:OK#2" gives "text:", "OK" and "2". The "=..." part is split off before matching, and
     * every string matches because each part is optional.
     */
    private static final Pattern TAP = Pattern.compile("(key:|drag:)?(text:)?(.*?)(?:#(\\d+))?");

    /**
     * The rule is given the data path from -Ddata, or the sample file when the property is unset.
     */
    @Rule
    public AppServerRule server = new AppServerRule(System.getProperty("data", "stubs/appserver/sample.json"));

    /**
     * The last permission request already granted, compared by identity so that a request that
     * stays the activity's last one is answered only once.
     */
    private ShadowActivity.PermissionsRequest answered;
    /** The request code each open screen was started with (-1: not for a result). */
    private final Map<Activity, Integer> requestCodes = new HashMap<>();
    /**
     * Controllers of running services keyed by class name, so a service started again only gets
     * another start command; startId numbers those commands across all services, starting at 1.
     */
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private int startId;
    /** The real time the clock was last brought to. */
    private long clockAt;
    /** The view the next tap waits for, and the clock's time when it showed. */
    private View waited;
    /**
     * Both are read from SystemClock.uptimeMillis, which advance moves forward along with the
     * looper.
     */
    private long shownAt;
    /** The toasts shown so far, and those shown on the screen not yet printed. */
    private int toasts;
    /**
     * Filled by waitForNext, printed under the next screen's texts and then cleared; toasts
     * indexes the application's growing list of shown toasts so each one is taken once.
     */
    private final StringBuilder toasted = new StringBuilder();

    @Test
    public void start() throws Exception {
        // A frame every 16 ms of the clock, as on a phone, not one after another.
        ShadowChoreographer.setPaused(true);
        // Because frames are paused, each is posted on the main looper and runs only when advance
        // moves the clock past it.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        Context app = RuntimeEnvironment.getApplication();
        // An unset -Dtap splits into [""], and removing that entry leaves no taps.
        List<String> taps = new ArrayList<>(Arrays.asList(System.getProperty("tap", "").split(",")));
        taps.remove("");
        // The launcher intent's component names the first activity's class, which open loads by
        // name.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Controllers of the stopped screens, with the most recently stopped on top.
        Deque<ActivityController<? extends Activity>> back = new ArrayDeque<>();
        ActivityController<? extends Activity> screen = open(intent, -1);
        Activity activity;
        while (true) {
            activity = screen.get();
            // Returns the intent the screen started, or null once the screen finished or stayed
            // quiet for the wait.
            ShadowActivity.IntentForResult next = waitForNext(activity, taps);
            StringBuilder shown = new StringBuilder();
            List<View> windows = windows(activity);
            // The windows come topmost first, so walking from the end prints the screen's own
            // window before the dialogs over it.
            for (int i = windows.size() - 1; i >= 0; i--) {
                texts(windows.get(i), shown);
            }
            System.out.println("== " + activity.getClass().getSimpleName() + "\n" + shown + toasted);
            // Cleared so that each screen lists only the toasts shown while it was on top.
            toasted.setLength(0);
            if (next != null) {
                // As on a phone, the screen below stops once the one it opened shows.
                ActivityController<? extends Activity> below = screen.pause();
                // The new screen is fully set up before the one below is stopped, matching the
                // order pause, new screen resumed, then stop.
                screen = open(next.intent, next.requestCode);
                back.push(below.stop());
            } else if (activity.isFinishing() && !back.isEmpty()) {
                // Back to the screen below (with the result it asked for), ending those that
                // finished on their way.
                screen.pause().stop().destroy();
                // The stored code is at least 0 only when the screen was started for a result, and
                // removing it also drops the finished screen's entry. receiveResult gets the
                // finished screen's own intent together with the result code and data it set.
                if (requestCodes.remove(activity) >= 0) {
                    shadowOf(back.peek().get()).receiveResult(activity.getIntent(), shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
                }
                screen = back.pop();
                // Screens below that finished in the meantime are already stopped, so they are
                // only destroyed. The bottom screen is restarted even if it is finishing, and the
                // loop then ends on it because the stack is empty.
                while (screen.get().isFinishing() && !back.isEmpty()) {
                    screen.destroy();
                    screen = back.pop();
                }
                // A stopped screen comes back through onRestart, onStart and onResume, in that
                // order.
                screen.restart().start().resume();
            } else {
                // Reached when nothing was started and the screen either goes on showing or has
                // nothing below it to return to.
                break;
            }
        }
        if (!taps.isEmpty()) {
            System.out.println("== taps not given (their views never showed): " + String.join(",", taps));
        }
        View root = activity.getWindow().getDecorView();
        // With the qualifiers (360 by 640 dp at xhdpi, 2 pixels per dp), the decor view and so the
        // picture are 720 by 1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        List<View> windows = windows(activity);
        // Drawn from the bottom window up, so each window covers those under it.
        for (int i = windows.size() - 1; i >= 0; i--) {
            // Each window where the window manager places it, over those below it (dimmed where it asks for that).
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) windows.get(i).getLayoutParams();
            if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                // The dim covers everything drawn so far: a dimAmount of 0.6 gives black at alpha
                // 153.
                canvas.drawColor(Color.argb((int) (params.dimAmount * 255), 0, 0, 0));
            }
            Rect at = new Rect();
            // Places a window of its own size inside the screen by its gravity and x/y offsets,
            // with START and END resolved left to right. For example, a centred 600-pixel-wide
            // dialog on a 720-pixel screen gets left = 60.
            Gravity.apply(Gravity.getAbsoluteGravity(params.gravity, View.LAYOUT_DIRECTION_LTR), windows.get(i).getWidth(), windows.get(i).getHeight(),
                    new Rect(0, 0, root.getWidth(), root.getHeight()), params.x, params.y, at);
            // Saving and restoring the canvas keeps one window's offset from moving the next.
            canvas.save();
            canvas.translate(at.left, at.top);
            windows.get(i).draw(canvas);
            canvas.restore();
        }
        String png = System.getProperty("png", "target/screen.png");
        // The stream is closed by try-with-resources even when compress fails.
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== wrote " + png);
    }

    private ActivityController<? extends Activity> open(Intent intent, int requestCode) throws ClassNotFoundException {
        // setup takes the activity through create, start, resume and becoming visible before the
        // request code is recorded against it.
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        requestCodes.put(screen.get(), requestCode);
        return screen;
    }

    /**
     * Lets the screen run (the main looper, the network, timers, services) until it opens
     * another, and gives the next tap of the list when its view shows. Gives null when nothing
     * more happens.
     */
    private ShadowActivity.IntentForResult waitForNext(Activity activity, List<String> taps) throws Exception {
        // The quiet time in milliseconds that ends a screen, 3000 by default.
        long wait = Long.getLong("wait", 3000);
        long quiet = 0;
        // Set only on the first call, so the first advance idles 0 ms. Afterwards the value
        // carries over between screens, so real time spent elsewhere is caught up on the next
        // advance.
        if (clockAt == 0) {
            clockAt = System.currentTimeMillis();
        }
        while (true) {
            ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
            if (asked != null && asked != answered) {
                answered = asked;
                // Every permission requested is granted, and the activity's callback is called
                // directly with the request's own code.
                int[] granted = new int[asked.requestedPermissions.length];
                Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
                activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
            }
            // The looper runs first, so services started by its tasks are run in the same pass.
            advance();
            runServices();
            // The shown-toast list only grows, so counting up to its size takes each new toast
            // once; its text is read from the shadow's "text" field.
            for (List<Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts(); toasts < shown.size(); toasts++) {
                toasted.append("  toast: ").append((String) ReflectionHelpers.getField(shadowOf(shown.get(toasts)), "text")).append('\n');
            }
            // Each pass takes at most one started intent off the queue. One without a component is
            // taken off the queue and not returned.
            ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
            // A permission request shows as a started intent without a component: not a screen.
            if (next != null && next.intent.getComponent() != null) {
                return next;
            }
            // A finished screen is handed back to start, which returns to the screen below.
            if (activity.isFinishing()) {
                return null;
            }
            // Only the first tap is tried. If its view hasn't shown long enough it stays at the
            // head and is retried 50 ms later. Once given, the waited view is cleared so the next
            // tap's timing starts fresh, even on the same view.
            if (!taps.isEmpty() && tap(taps.get(0), activity)) {
                taps.remove(0);
                waited = null;
                quiet = 0;
            }
            // Only time in which the screen has nothing to do counts; a tap's view is waited for longer.
            if (quiet >= (taps.isEmpty() ? wait : 3 * wait)) {
                // The frames the screen has pending run before it is printed.
                Thread.sleep(16);
                advance();
                return null;
            }
            // Each pass takes about 50 ms of real time, and quiet grows by that until a tap is
            // given. With the default 3000 ms, a screen with no taps left ends after 60 passes;
            // one with a pending tap ends after 180 passes (9 s).
            Thread.sleep(50);
            quiet += 50;
        }
    }

    /** The clock follows real time: frames and timers come when due. */
    private void advance() {
        long now = System.currentTimeMillis();
        // idleFor runs every task due within the elapsed span, including the 16 ms frames. After
        // 50 ms, about three frames run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - clockAt));
        // Moving the mark keeps the next call from replaying the same span.
        clockAt = now;
    }

    /**
     * Gives one tap of -Dtap (see the class comment) once its view (for "back", the topmost
     * window that takes keys) has shown for a finger's time; false if not yet.
     */
    private boolean tap(String tap, Activity activity) throws InterruptedException {
        if (tap.equals("back")) {
            View window = null;
            // Windows come topmost first, so the first one that doesn't carry FLAG_NOT_FOCUSABLE
            // is the one that would get keys.
            for (View each : windows(activity)) {
                if ((((WindowManager.LayoutParams) each.getLayoutParams()).flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) {
                    window = each;
                    break;
                }
            }
            if (!shownLongEnough(window)) {
                return false;
            }
            // Down and up share one down time, forming a single key press sent to the window's
            // root view.
            long down = SystemClock.uptimeMillis();
            window.dispatchKeyEvent(new KeyEvent(down, down, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
            window.dispatchKeyEvent(new KeyEvent(down, SystemClock.uptimeMillis(), KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
            return true;
        }
        // Splits only at the first '=', so typed text may itself contain '=': "et=a=b" types "a=b"
        // into et.
        String[] typed = tap.split("=", 2);
        Matcher m = TAP.matcher(typed[0]);
        // matches must run before the groups can be read.
        m.matches();
        String text = m.group(2) != null ? m.group(3) : null;
        // A text tap searches by text. Otherwise the name is looked up as an id resource of the
        // app's package, which gives 0 when no such id exists.
        int id = text != null ? 0 : activity.getResources().getIdentifier(m.group(3), "id", activity.getPackageName());
        List<View> found = new ArrayList<>();
        // Views are collected window by window from the top, so a count such as #2 may reach into
        // a lower window. Collecting stops at the first modal window, so views under a dialog are
        // never found.
        for (View window : windows(activity)) {
            find(window, text, id, found);
            // A dialog or focused popup takes every tap while it shows, as on a phone.
            if ((((WindowManager.LayoutParams) window.getLayoutParams()).flags & (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)) == 0) {
                break;
            }
        }
        // The count is 1-based: "#2" picks found.get(1). Only the picked view is timed, and with
        // too few matches the timing isn't touched.
        int n = m.group(4) != null ? Integer.parseInt(m.group(4)) : 1;
        if (found.size() < n || !shownLongEnough(found.get(n - 1))) {
            return false;
        }
        View view = found.get(n - 1);
        if ("drag:".equals(m.group(1))) {
            // A drag with no "=dx/dy" part is a touch at the view's centre.
            drag(view, typed.length == 2 ? typed[1] : "0/0");
            return true;
        }
        // The text is set before any action key, so "key:id=text" types and then presses the key,
        // while "id=text" only types.
        if (typed.length == 2) {
            ((TextView) view).setText(typed[1]);
        }
        // Only key: reaches here with group 1 set, since drag: has returned. IME_MASK_ACTION keeps
        // just the action (search, send...) out of imeOptions that may also carry flags.
        if (m.group(1) != null) {
            ((TextView) view).onEditorAction(((TextView) view).getImeOptions() & EditorInfo.IME_MASK_ACTION);
        } else if (typed.length == 1) {
            // Walks up to the nearest clickable ancestor; if there is none, the root view itself
            // is clicked.
            while (!view.isClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            view.performClick();
        }
        return true;
    }

    /** Whether the view has shown for a tenth of a second of the clock, as a finger takes to reach it. */
    private boolean shownLongEnough(View view) {
        // Views are compared by identity, and a different view restarts the wait. Under
        // waitForNext's 50 ms passes, the first check sets shownAt, the second sees 50 ms, and the
        // third sees 100 ms and returns true.
        if (view != waited) {
            waited = view;
            shownAt = SystemClock.uptimeMillis();
        }
        return SystemClock.uptimeMillis() - shownAt >= 100;
    }

    /**
     * A finger put down at the view's centre, moved by dx/dy (dp) over eight frames and lifted,
     * as touch events given to the view's window at those points.
     */
    private void drag(View view, String by) throws InterruptedException {
        // The offset is in dp and is scaled by density: "30/-10" at density 2 gives 60 and -20
        // pixels.
        String[] d = by.split("/");
        float density = view.getResources().getDisplayMetrics().density;
        float dx = Float.parseFloat(d[0]) * density;
        float dy = Float.parseFloat(d[1]) * density;
        int[] at = new int[2];
        // The centre is in window coordinates: a view at (100, 200) that is 80 by 40 gives (140,
        // 220).
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        // Events go to the root view, which routes them down to the view under the point.
        View window = view.getRootView();
        long down = SystemClock.uptimeMillis();
        // All events share the gesture's down time. Each of the eight moves covers i/8 of the
        // offset after 16 ms and an advance, so frames run in between and the drag lasts about 128
        // ms.
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 8; i++) {
            Thread.sleep(16);
            advance();
            window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x + dx * i / 8, y + dy * i / 8, 0));
        }
        // The finger lifts at the full offset.
        window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }

    /** The views on screen (shown and laid out) with that text (or, without one, that id), in layout order. */
    private static void find(View view, String text, int id, List<View> found) {
        // A hidden or not yet laid out view is skipped along with its whole subtree.
        if (!view.isShown() || !view.isLaidOut()) {
            return;
        }
        // A text must equal the view's whole text; views are collected depth-first, with parents
        // before their children.
        if (text != null ? view instanceof TextView && text.equals(((TextView) view).getText().toString()) : view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), text, id, found);
            }
        }
    }

    /** The windows the screen shows, topmost first: its dialogs and popups, then its own. */
    private static List<View> windows(Activity activity) {
        List<View> windows = new ArrayList<>();
        // WindowManagerGlobal lists windows in the order they were added, so later windows lie on
        // top.
        List<View> all = WindowManagerGlobal.getInstance().getWindowViews();
        // Walks from the top down and stops at the activity's own decor view, so windows of
        // screens below are never reached.
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).isShown()) {
                windows.add(all.get(i));
            }
            if (all.get(i) == activity.getWindow().getDecorView()) {
                break;
            }
        }
        return windows;
    }

    /**
     * Runs the services the app starts, as Android would: created once, a start command for
     * each start, destroyed when stopped or stopping themselves; ActivityManager lists those
     * running.
     */
    private void runServices() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        // Stops are handled before starts, so a service stopped and then started again in one pass
        // is created anew.
        for (Intent stopped; (stopped = shadowOf(app).getNextStoppedService()) != null; ) {
            if (services.containsKey(stopped.getComponent().getClassName())) {
                services.remove(stopped.getComponent().getClassName()).destroy();
            }
        }
        for (String name : new ArrayList<>(services.keySet())) {
            // Catches services that called stopSelf.
            if (shadowOf(services.get(name).get()).isStoppedBySelf()) {
                services.remove(name).destroy();
            }
        }
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            String name = started.getComponent().getClassName();
            if (!services.containsKey(name)) {
                // A service is created once per class. Each start then sets the intent
                // onStartCommand sees and passes flags 0 with the next start id.
                services.put(name, Robolectric.buildService(Class.forName(name).asSubclass(Service.class), started).create());
            }
            services.get(name).withIntent(started).startCommand(0, ++startId);
        }
        // Rebuilt on every pass from the map, so ActivityManager lists exactly the services
        // running now.
        List<ActivityManager.RunningServiceInfo> running = new ArrayList<>();
        for (String name : services.keySet()) {
            ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
            info.service = new ComponentName(app, name);
            running.add(info);
        }
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(running);
    }

    /**
     * Appends each non-empty TextView text of the shown subtree, indented by two spaces, parents
     * first; it returns out so calls can be chained.
     */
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
