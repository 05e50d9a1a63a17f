// Stand-in of the app's server: a small HTTP server on a loopback port that serves every path of mvp/RetrofitApiService from a JSON data file.
package appserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The server. {@code AppServer.start(fileOrJson)} serves the data (a file path, or the JSON text
 * itself) on 127.0.0.1 at a free port; {@link #url()} is the base url, {@link #stop()} ends it.
 * The caller is the user whose check_key (from login/register, or a "check_key" given to a user
 * in the data) comes as the "token" header. Calls change the data in memory only.
 * <p>
 * The data holds only data: collections (arrays of items shaped like the entities' beans; an
 * item's "detail" object holds what only its detail answer has) and the "settings" object. A list
 * answer is a page (pageNo or page, pageSize) of the items matching the query: a parameter named
 * like an item key must equal it, keyWords/keywords must be in the item's text. By collection
 * (item key by which details are found; routes in UserRoutes, LibraryRoutes, PlazaRoutes,
 * SubRoutes):
 * users (id; mobile, password, username, avatar, white_number; invite_id; rate1m, rate1d make a
 * trader), settings {first_login_sugar, first_login_tips, sign_sugar [7], share_sugar,
 * invite_sugar [2], share_desc, share_bg, version {upgrade_point}, has_new_version (true: a new
 * version is out), default_avatar (the avatar of a user who has none)}, banners, bulletins,
 * projects (pl_id), project_concepts, project_stages, project_categories (score categories: a
 * project's detail.score holds its ps_score by ps_psc_id), project_news (jsn_id), markets {coin_id,
 * row}, charts {coin_id, type, data}, flashes (nl_id), notices (am_id), columns (sc_type 1-3),
 * hot_search, ratings (id; pl_id, jigou_id), organs (id), rating_tips, rating_states, capitals
 * (cl_id), develops (dl_id), lives (id; month), media_weixin (mw_id), media_web (web_id),
 * media_blog (mmb_id), media_community (mc_id), work_medias, works (work_id; author_id), votes
 * (work_id), meetings (pm_id; month), areas (id, parent_id), labels (type), progress (month),
 * acts (al_id), downloads (pu_id), coins (RankResult beans), fund_flows, comments (id; parent_id,
 * user_id), follows {user_id, care_id}, subscriptions {user_id, slp_type, slp_extra},
 * sugar_records, addresses (bca_id), orders, imports.
 */
public class AppServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    final JsonObject db;
    /** check_key (the app's "token" header) to user id. */
    final Map<String, Integer> keys = new HashMap<>();
    /** mobile (or "captcha:" + user id) to the last code sent. */
    final Map<String, String> smsCodes = new HashMap<>();
    /** device_id to its RSA key pair. */
    final Map<String, java.security.KeyPair> rsaKeys = new HashMap<>();
    /** uploaded files by name, served back under attach/files/. */
    final Map<String, byte[]> files = new HashMap<>();
    final List<Route> routes = new ArrayList<>();
    private HttpServer http;

    AppServer(JsonObject db) {
        this.db = db;
        for (JsonElement u : coll("users")) {
            if (u.getAsJsonObject().has("check_key")) {
                keys.put(u.getAsJsonObject().get("check_key").getAsString(), u.getAsJsonObject().get("id").getAsInt());
            }
        }
        new UserRoutes(this);
        new LibraryRoutes(this);
        new PlazaRoutes(this);
        new SubRoutes(this);
    }

    /** Starts on a free loopback port. data: a JSON file's path, or the JSON text itself. */
    public static AppServer start(String data) throws IOException {
        return start(data, 0);
    }

    public static AppServer start(String data, int port) throws IOException {
        String json = data.trim().startsWith("{") ? data : new String(Files.readAllBytes(new File(data).toPath()), StandardCharsets.UTF_8);
        AppServer server = new AppServer(new JsonParser().parse(json).getAsJsonObject());
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.http.createContext("/", server::serve);
        server.http.start();
        System.out.println("appserver: serving at " + server.url());
        return server;
    }

    /** The base url, "http://127.0.0.1:PORT/". */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /**
     * The last code the server handed out and logged: a mobile number's sms code, or
     * "captcha:" + user id for the sugar transfer's picture code.
     */
    public synchronized String code(String key) {
        return smsCodes.get(key);
    }

    /** A collection's items as JSON text, e.g. "imports": what the app has imported. */
    public synchronized String data(String collection) {
        return coll(collection).toString();
    }

    /** java appserver.AppServer [data.json] [port]: serves until killed (port 0, the default: a free one). */
    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? args[0] : "stubs/appserver/sample.json", args.length > 1 ? Integer.parseInt(args[1]) : 0);
    }

    // ---- routing ----

    interface Handler {
        Object handle(Call c) throws Exception;
    }

    static class Route {
        final String method;
        final Pattern path;
        final List<String> names = new ArrayList<>();
        final Handler handler;

        Route(String method, String template, Handler handler) {
            this.method = method;
            this.handler = handler;
            Matcher m = Pattern.compile("\\{(\\w+)\\}").matcher(template);
            while (m.find()) {
                names.add(m.group(1));
            }
            path = Pattern.compile(template.replace("{id}", "(-?\\d+)").replaceAll("\\{\\w+\\}", "([^/]+)").replace("**", ".*"));
        }
    }

    /** Adds a route; the path is relative, "{x}" names a path segment ({id}: a number), "**" matches the rest. */
    void on(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    /** Raw bytes to send instead of a JSON answer. */
    static class Bytes {
        final String type;
        final byte[] body;

        Bytes(String type, byte[] body) {
            this.type = type;
            this.body = body;
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        Object answer;
        int code = 200;
        try {
            Call c = new Call(this, ex);
            Route route = null;
            for (Route r : routes) {
                Matcher m = r.path.matcher(c.path);
                if (r.method.equals(c.method) && m.matches()) {
                    for (int i = 0; i < r.names.size(); i++) {
                        c.params.put(r.names.get(i), URLDecoder.decode(m.group(i + 1), "UTF-8"));
                    }
                    route = r;
                    break;
                }
            }
            if (route == null) {
                answer = env(404, "接口不存在", null);
            } else {
                synchronized (this) {
                    answer = route.handler.handle(c);
                }
            }
            // 404: nothing to answer with (the app's onError path)
            code = answer instanceof JsonObject && ((JsonObject) answer).has("status") && ((JsonObject) answer).get("status").getAsInt() == 404 ? 404 : 200;
            System.out.println("appserver: " + c.method + " /" + c.path + " " + c.params.keySet() + " -> "
                    + (answer instanceof JsonObject && ((JsonObject) answer).has("status") ? ((JsonObject) answer).get("status") : code));
        } catch (Exception e) {
            e.printStackTrace();
            answer = env(500, "服务器错误", null);
        }
        byte[] body;
        String type;
        if (answer instanceof Bytes) {
            body = ((Bytes) answer).body;
            type = ((Bytes) answer).type;
        } else {
            body = GSON.toJson((JsonElement) answer).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    // ---- one request ----

    /** A request: the query, form and path parameters in one map, multipart parts, the user. */
    static class Call {
        final String method;
        final String path;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, byte[]> parts = new LinkedHashMap<>();
        final Map<String, String> partNames = new HashMap<>();
        final HttpExchange ex;
        /** The logged-in user (by the "token" header), or null. */
        final JsonObject user;

        Call(AppServer server, HttpExchange ex) throws IOException {
            this.ex = ex;
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getRawPath().replaceFirst("^/+", "");
            form(ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex.getRequestBody());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("application/x-www-form-urlencoded")) {
                form(new String(body, StandardCharsets.UTF_8));
            } else if (type.startsWith("multipart/")) {
                multipart(body, type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1"));
            }
            Integer id = server.keys.get(String.valueOf(ex.getRequestHeaders().getFirst("token")));
            user = id == null ? null : find(server.coll("users"), "id", id.toString());
        }

        private void form(String s) throws IOException {
            if (s == null || s.isEmpty()) {
                return;
            }
            for (String pair : s.split("&")) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                params.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }

        private void multipart(byte[] body, String boundary) {
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split("--" + Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) {
                    continue;
                }
                String head = part.substring(0, split);
                String content = part.substring(split + 4).replaceFirst("\r\n$", "");
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                String n = name.find() ? name.group(1) : "file";
                if (file.find()) {
                    parts.put(n, content.getBytes(StandardCharsets.ISO_8859_1));
                    partNames.put(n, file.group(1));
                } else {
                    params.put(n, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        }

        String str(String name) {
            return params.get(name);
        }

        String str(String name, String def) {
            String v = params.get(name);
            return v == null || v.isEmpty() ? def : v;
        }

        int num(String name, int def) {
            try {
                return Integer.parseInt(params.get(name).trim());
            } catch (RuntimeException e) {
                return def;
            }
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    // ---- answers ----

    static JsonObject env(int status, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    static JsonObject ok(JsonElement data) {
        return env(1000, "成功", data);
    }

    /** Status 2000 (login expired / not logged in): for calls that need a user. */
    static JsonObject noLogin() {
        return env(2000, "登录过期,请重新登录", null);
    }

    static JsonObject noData() {
        return env(1002, "暂无数据", null);
    }

    /** 1002 with an empty list: some screens read a list answer's data whatever its status. */
    static JsonObject noItems() {
        return env(1002, "暂无数据", new JsonArray());
    }

    // ---- data helpers ----

    /** The collection of that name (created empty when the data file has none). */
    JsonArray coll(String name) {
        if (!db.has(name) || !db.get(name).isJsonArray()) {
            db.add(name, new JsonArray());
        }
        return db.getAsJsonArray(name);
    }

    /** The object of that name (created empty when the data file has none). */
    JsonObject obj(String name) {
        if (!db.has(name) || !db.get(name).isJsonObject()) {
            db.add(name, new JsonObject());
        }
        return db.getAsJsonObject(name);
    }

    static String text(JsonElement e) {
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** The first item whose key equals the value (compared as text), or null. */
    static JsonObject find(JsonArray items, String key, String value) {
        for (JsonElement e : items) {
            if (e.isJsonObject() && value != null && value.equals(text(e.getAsJsonObject().get(key)))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonArray findAll(JsonArray items, String key, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            if (value != null && value.equals(text(e.getAsJsonObject().get(key)))) {
                out.add(e);
            }
        }
        return out;
    }

    static final Pattern PAGING = Pattern.compile("pageNo|page|pageSize|token|is_android|version");
    static final Pattern KEYWORD = Pattern.compile("(?i)key_?words?|search");
    static final Pattern SPEC = Pattern.compile("(\\w+)(=|>=|<=)([\\w.]*)");

    /**
     * The items that fit the request. A parameter named like an item's key keeps the items whose
     * value equals it (or whose list, or comma-separated text, holds it); a keyword parameter
     * (keyWords, keywords) keeps the items with it in their text. Specs map other parameters:
     * "stage=pl_stage_id" (equal; "label=appLabel.id" looks in a list of objects),
     * "first>=pm_start_time" and "last<=pm_start_time" (ranges), "type=" (ignored). Empty values
     * filter nothing.
     */
    static JsonArray filter(JsonArray items, Map<String, String> params, String... specs) {
        Map<String, String[]> map = new HashMap<>();
        for (String spec : specs) {
            Matcher m = SPEC.matcher(spec);
            if (m.matches()) {
                map.put(m.group(1), new String[]{m.group(2), m.group(3)});
            }
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            boolean keep = true;
            for (Map.Entry<String, String> p : params.entrySet()) {
                String v = p.getValue();
                String[] how = map.containsKey(p.getKey()) ? map.get(p.getKey()) : new String[]{"=", p.getKey()};
                if (v == null || v.isEmpty() || how[1].isEmpty() || PAGING.matcher(p.getKey()).matches()) {
                    continue;
                }
                if (KEYWORD.matcher(p.getKey()).matches()) {
                    keep &= item.toString().toLowerCase().contains(v.toLowerCase());
                } else if (how[0].equals("=")) {
                    List<String> values = values(item, how[1]);
                    keep &= values == null || values.contains(v);
                } else if (item.has(how[1])) {
                    double have = item.get(how[1]).getAsDouble();
                    double want = Double.parseDouble(v);
                    keep &= how[0].equals(">=") ? have >= want : have <= want;
                }
            }
            if (keep) {
                out.add(item);
            }
        }
        return out;
    }

    /** The values under a key ("list.field" for a list of objects), or null when there is none. */
    private static List<String> values(JsonObject item, String path) {
        String[] keys = path.split("\\.");
        JsonElement e = item.get(keys[0]);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        List<String> out = new ArrayList<>();
        for (JsonElement x : e.isJsonArray() ? e.getAsJsonArray() : asArray(e)) {
            if (keys.length > 1 && x.isJsonObject()) {
                out.add(text(x.getAsJsonObject().get(keys[1])));
            } else if (x.isJsonPrimitive()) {
                for (String part : x.getAsString().split(",")) {
                    out.add(part.trim());
                }
                out.add(x.getAsString());
            }
        }
        return out;
    }

    static JsonArray asArray(JsonElement... e) {
        JsonArray a = new JsonArray();
        for (JsonElement x : e) {
            a.add(x);
        }
        return a;
    }

    /** The first n items. */
    static JsonArray first(JsonArray items, int n) {
        JsonArray out = new JsonArray();
        for (int i = 0; i < Math.min(n, items.size()); i++) {
            out.add(items.get(i));
        }
        return out;
    }

    /** A copy sorted by a numeric key. */
    static JsonArray sortBy(JsonArray items, final String key, final boolean descending) {
        return sorted(items, (a, b) -> {
            int cmp = Double.compare(num(a, key), num(b, key));
            return descending ? -cmp : cmp;
        });
    }

    /** A copy in that order (items that compare equal keep theirs). */
    static JsonArray sorted(JsonArray items, Comparator<JsonElement> order) {
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement e : items) {
            list.add(e);
        }
        list.sort(order);
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }

    static double num(JsonElement item, String key) {
        try {
            return item.getAsJsonObject().get(key).getAsDouble();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** Groups the items, in order, by a key: [{key: value, (childName): [items]}]. */
    static JsonArray group(JsonArray items, String key, String childName) {
        JsonArray out = new JsonArray();
        JsonObject last = null;
        for (JsonElement e : items) {
            String v = text(e.getAsJsonObject().get(key));
            if (last == null || !String.valueOf(v).equals(text(last.get(key)))) {
                last = new JsonObject();
                last.addProperty(key, v);
                last.add(childName, new JsonArray());
                out.add(last);
            }
            last.getAsJsonArray(childName).add(e);
        }
        return out;
    }

    /** A new object from an item: "a" copies a, "a=b" copies b as a. */
    static JsonObject pick(JsonObject item, String... specs) {
        JsonObject o = new JsonObject();
        for (String spec : specs) {
            String[] ab = spec.split("=");
            JsonElement v = item.get(ab[ab.length - 1]);
            o.add(ab[0], v == null ? JsonNull.INSTANCE : v);
        }
        return o;
    }

    /** One page (pageNo or page, from 1; pageSize, 10 by default) of the items. */
    static JsonArray page(JsonArray items, Call c) {
        int size = c.num("pageSize", 10);
        int from = (Math.max(c.num("pageNo", c.num("page", 1)), 1) - 1) * size;
        JsonArray out = new JsonArray();
        for (int i = from; i < Math.min(from + size, items.size()); i++) {
            out.add(items.get(i));
        }
        return out;
    }

    /** A filtered page as the answer: 1000 with the items, or 1002 when the page is empty; count is the total. */
    static JsonObject list(JsonArray items, Call c, String... specs) {
        JsonArray all = filter(items, c.params, specs);
        JsonArray page = page(all, c);
        JsonObject answer = page.size() == 0 ? noItems() : ok(page);
        answer.addProperty("count", all.size());
        return answer;
    }

    /**
     * An item by the key's value as the answer, or status 1002 when there is none. The item's
     * "detail" object, if any, holds what only the detail screen reads (over the list's fields).
     */
    static JsonObject item(JsonArray items, String key, String value) {
        JsonObject o = find(items, key, value);
        return o == null ? env(1002, "内容不存在", null) : ok(detail(o));
    }

    static JsonObject detail(JsonObject item) {
        JsonObject o = copy(item);
        JsonElement more = o.remove("detail");
        if (more != null && more.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : more.getAsJsonObject().entrySet()) {
                o.add(e.getKey(), e.getValue());
            }
        }
        return o;
    }

    /** Adds an item with the next free number under the key; gives the item. */
    static JsonObject insert(JsonArray items, String key, JsonObject item) {
        int max = 0;
        for (JsonElement e : items) {
            JsonElement id = e.getAsJsonObject().get(key);
            max = Math.max(max, id != null && id.isJsonPrimitive() ? id.getAsInt() : 0);
        }
        item.addProperty(key, max + 1);
        items.add(item);
        return item;
    }

    static boolean delete(JsonArray items, JsonObject item) {
        return item != null && items.remove(item);
    }

    /** Copies the listed request parameters into the item (as numbers when they are numbers). */
    static JsonObject set(JsonObject item, Call c, String... names) {
        for (String n : names) {
            String v = c.str(n);
            if (v != null) {
                item.add(n, v.matches("-?\\d{1,9}") ? new JsonPrimitive(Integer.parseInt(v)) : new JsonPrimitive(v));
            }
        }
        return item;
    }

    static JsonObject copy(JsonObject o) {
        return o.deepCopy();
    }

    static int intOf(JsonObject o, String key, int def) {
        JsonElement e = o == null ? null : o.get(key);
        try {
            return e == null || e.isJsonNull() ? def : (int) Double.parseDouble(e.getAsString());
        } catch (RuntimeException ex) {
            return def;
        }
    }

    static String newKey() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
