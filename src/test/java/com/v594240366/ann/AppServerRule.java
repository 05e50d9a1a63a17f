/*
 * Wraps each test. before enables clicks, records every activity created, starts the app server on
 * the run's port and sets the url properties. after runs the pending main-looper work, destroys
 * every recorded screen, clears the properties and stops the server. The open list changes only
 * through the lifecycle callbacks, so screens the test closed itself leave it on their own.
 */
package com.v594240366.ann;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import butterknife.internal.DebouncingOnClickListener;

import appserver.AppServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app's server stand-in (stubs/appserver) around each test and points the app at it:
 * the system properties ann.server and retrofiturlmanager.domain.markets / .times / .update get
 * its url, and are cleared when it stops after the test. The screens the test left open are
 * closed then.
 * <pre>
 *   &#64;Rule public AppServerRule server = new AppServerRule("{\"users\": [{\"id\": 1, ...}]}");
 * </pre>
 * The argument is the data as JSON text, or a data file's path (stubs/appserver/sample.json is a
 * full example). The data holds collections named as the routes read them ("users", "projects",
 * "flashes", "comments"...; see sample.json and the comments of the stubs/appserver classes),
 * each item shaped like the entity bean the screen reads. A user with a "check_key" is logged in
 * when a test stores that key as SpUtil "UserKey". server.get().code(mobile) gives the last sms
 * code sent to that number.
 */
public class AppServerRule extends ExternalResource {
    /**
     * Every property gets the same url, so every base url the app reads leads to one server.
     */
    private static final String[] PROPERTIES = {"ann.server", "retrofiturlmanager.domain.markets",
            "retrofiturlmanager.domain.times", "retrofiturlmanager.domain.update"};
    /**
     * One port for the whole run: some presenters keep their RetrofitModel, and so the server's
     * url, in a static field for the life of the process.
     */
    private static int port;
    private final String data;
    private AppServer server;
    /** The screens the test opened and hasn't closed. */
    private final List<Activity> open = new ArrayList<>();
    /**
     * Registered on the application in before, so it records only activities created from then on.
     */
    private final Application.ActivityLifecycleCallbacks screens = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            open.add(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Screens the test destroyed itself drop out here, so after does not destroy them a
            // second time.
            open.remove(activity);
        }
    };

    public AppServerRule(String data) {
        this.data = data;
    }

    @Override
    protected void before() throws Throwable {
        // ButterKnife blocks clicks app-wide after one until a post runs, which is lost when the
        // clicked screen went away with an earlier test: each test starts with clicks enabled.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The field is static, so null is passed as the target object.
        enabled.setBoolean(null, true);
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(screens);
        // port is still 0 for the first test. Later tests pass the port read back below, so the
        // url stays the same for the whole run.
        server = AppServer.start(data, port);
        // Keeps the digits between the last colon and the closing slash, so a url ending in
        // :40123/ gives 40123. The url must end with a slash for the pattern to match.
        port = Integer.parseInt(server.url().replaceAll(".*:(\\d+)/$", "$1"));
        for (String p : PROPERTIES) {
            // Set after the server has started, so each property carries its real url.
            System.setProperty(p, server.url());
        }
    }

    @Override
    protected void after() {
        // Lets what the test's last taps posted run (ButterKnife re-enables clicks, app-wide, that way).
        shadowOf(Looper.getMainLooper()).idle();
        // Closes the screens left open, as ActivityController.destroy() does: their presenters drop
        // the answers still on their way, which would otherwise lay them out in the next test.
        for (Activity screen : new ArrayList<>(open)) {
            // open is copied for this loop because each onDestroy call reaches
            // onActivityDestroyed, which removes that screen from open.
            new Instrumentation().callActivityOnDestroy(screen);
            View decor = screen.getWindow().getDecorView();
            // Detaches the window's view so it gets no more layout or draw passes. A view that was
            // never attached is skipped, since removing it would throw.
            if (decor.isAttachedToWindow()) {
                screen.getWindowManager().removeViewImmediate(decor);
            }
        }
        for (String p : PROPERTIES) {
            System.clearProperty(p);
        }
        // Stopped last, after the screens that could still call it have been destroyed.
        server.stop();
    }

    /**
     * Gives tests the running server, for example to read its stored data or the sms codes it
     * sent. It is null before the first before call.
     */
    public AppServer get() {
        return server;
    }
}
