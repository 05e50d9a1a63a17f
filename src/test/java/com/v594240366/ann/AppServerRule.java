package com.v594240366.ann;

import org.junit.rules.ExternalResource;

import appserver.AppServer;

/**
 * Runs the app's server stand-in (stubs/appserver) around each test and points the app at it:
 * the system properties ann.server and retrofiturlmanager.domain.markets / .times / .update get
 * its url, and are cleared when it stops after the test.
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
    private static final String[] PROPERTIES = {"ann.server", "retrofiturlmanager.domain.markets",
            "retrofiturlmanager.domain.times", "retrofiturlmanager.domain.update"};
    private final String data;
    private AppServer server;

    public AppServerRule(String data) {
        this.data = data;
    }

    @Override
    protected void before() throws Throwable {
        server = AppServer.start(data);
        for (String p : PROPERTIES) {
            System.setProperty(p, server.url());
        }
    }

    @Override
    protected void after() {
        for (String p : PROPERTIES) {
            System.clearProperty(p);
        }
        server.stop();
    }

    public AppServer get() {
        return server;
    }
}
