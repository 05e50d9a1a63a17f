package com.v594240366.ann;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.v594240366.ann.service.ImportHuobiService;
import com.v594240366.ann.utils.SpUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ImportSyncTest {
    private HttpServer server;

    @After
    public void tearDown() {
        System.clearProperty("ann.server");
        server.stop(0);
    }

    @Test
    public void syncResendsStoredKeyWithTokenAndStoresTimeOnSuccess() throws Exception {
        final Map<String, String> seen = new HashMap<>();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/huobi/importOrder", exchange -> {
            seen.put("huobi", exchange.getRequestHeaders().getFirst("huobi"));
            seen.put("token", exchange.getRequestHeaders().getFirst("token"));
            byte[] body = "{\"status\":1,\"message\":\"ok\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty("ann.server", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        SpUtil.putString("UserKey", "user-key");
        SpUtil.putString("encrypt_huobi", "encrypted");

        ImportHuobiService service = Robolectric.buildService(ImportHuobiService.class).create().startCommand(0, 1).get();
        for (int i = 0; i < 100 && !shadowOf(service).isStoppedBySelf(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        assertTrue(shadowOf(service).isStoppedBySelf());
        assertEquals("encrypted", seen.get("huobi"));
        assertEquals("user-key", seen.get("token"));
        assertTrue(SpUtil.getLong("time_huobi", 0) > 0);
    }
}
