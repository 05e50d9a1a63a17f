// Stand-in of the app's server: subscriptions, the subscription feed and the push switches.
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

import static appserver.AppServer.*;

/**
 * Subscriptions are the "subscriptions" collection: {user_id, slp_type, slp_extra}. Types: 1 all
 * meetings, 2 the meetings of a city (extra = city id), 3 lives, 4 acts, 5 a project (extra =
 * pl_id), 6 notices. The feed is made of the subscribed libraries' items; a project's entries
 * are its flashes.
 */
class SubRoutes {
    private final AppServer s;

    SubRoutes(AppServer s) {
        this.s = s;
        s.on("POST", "api/subscribeLogPush", this::add);
        s.on("POST", "api/subscribeLogPush/delete", this::remove);
        s.on("GET", "api/subscribeLogPush/subscribes", this::types);
        s.on("GET", "api/subscribeLogPush/subscribeProject", this::projects);
        s.on("GET", "api/subscribeLogPush/latestInfo", this::latest);
        s.on("GET", "api/subscribeLogPush/index2_0", this::feedPage);
        s.on("GET", "api/subscribeLogPush/hasNew", this::hasNew);
        s.on("GET", "api/subscribeLogPush/pushSetting", this::push);
        s.on("POST", "api/subscribeLogPush/switchIsPush", this::switchPush);
    }

    private static JsonArray mine(AppServer s, JsonObject user) {
        return user == null ? new JsonArray() : findAll(s.coll("subscriptions"), "user_id", user.get("id").getAsString());
    }

    /** Whether the user subscribed that type (and that extra, unless null). */
    static boolean subscribed(AppServer s, JsonObject user, int type, String extra) {
        return sub(s, user, type, extra) != null;
    }

    private static JsonObject sub(AppServer s, JsonObject user, int type, String extra) {
        for (JsonElement e : mine(s, user)) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("slp_type").getAsInt() == type && (extra == null || extra.equals(o.get("slp_extra").getAsString()))) {
                return o;
            }
        }
        return null;
    }

    private JsonObject add(Call c) {
        if (c.user == null) {
            return noLogin();
        }
        int type = c.num("slp_type", 0);
        String extra = String.valueOf(c.num("slp_extra", 0));
        if (type < 1 || type > 6 || (type == 5 && find(s.coll("projects"), "pl_id", extra) == null)) {
            return env(1001, "订阅类型错误", null);
        }
        if (subscribed(s, c.user, type, type == 2 || type == 5 ? extra : null)) {
            return env(1004, "已订阅", null);
        }
        if (type <= 2) {
            delete(s.coll("subscriptions"), sub(s, c.user, 3 - type, null));
            delete(s.coll("subscriptions"), sub(s, c.user, type, null));
        }
        JsonObject o = new JsonObject();
        o.add("user_id", c.user.get("id"));
        o.addProperty("slp_type", type);
        o.addProperty("slp_extra", extra);
        s.coll("subscriptions").add(o);
        return env(1000, "订阅成功", null);
    }

    /** type, and id for a project. */
    private JsonObject remove(Call c) {
        if (c.user == null) {
            return noLogin();
        }
        int type = c.num("type", 0);
        JsonObject o = sub(s, c.user, type, type == 5 ? String.valueOf(c.num("id", 0)) : null);
        return delete(s.coll("subscriptions"), o) ? env(1000, "已取消订阅", null) : env(1001, "未订阅", null);
    }

    private JsonObject types(Call c) {
        if (c.user == null) {
            return noLogin();
        }
        JsonObject data = new JsonObject();
        String[] names = {"ProjectMeetingAll", "ProjectMeetingArea", "LiveLibrary", "ActLibrary", "ProjectLibrary", "Announcement"};
        for (int i = 0; i < names.length; i++) {
            data.addProperty(names[i], subscribed(s, c.user, i + 1, null) ? 1 : 0);
        }
        return ok(data);
    }

    private JsonObject projects(Call c) {
        if (c.user == null) {
            return noLogin();
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : mine(s, c.user)) {
            JsonObject p = find(s.coll("projects"), "pl_id", e.getAsJsonObject().get("slp_extra").getAsString());
            if (e.getAsJsonObject().get("slp_type").getAsInt() == 5 && p != null) {
                JsonObject o = pick(p, "pl_id", "pl_english_name");
                o.addProperty("sub", true);
                out.add(o);
            }
        }
        return out.size() == 0 ? noItems() : ok(out);
    }

    /** The subscribed projects' flashes, each with its project's fields. */
    private JsonArray projectFlashes(JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.coll("flashes")) {
            JsonObject f = e.getAsJsonObject();
            JsonObject p = find(s.coll("projects"), "pl_id", text(f.get("nl_pl_id")));
            if (p != null && subscribed(s, user, 5, p.get("pl_id").getAsString())) {
                JsonObject merged = copy(p);
                for (String k : f.keySet()) {
                    merged.add(k, f.get(k));
                }
                out.add(merged);
            }
        }
        return out;
    }

    private JsonArray meetings(JsonObject user) {
        JsonObject area = sub(s, user, 2, null);
        return area == null ? s.coll("meetings") : findAll(s.coll("meetings"), "pm_city_id", area.get("slp_extra").getAsString());
    }

    private static JsonObject part(boolean subscribed, JsonArray data) {
        JsonObject o = new JsonObject();
        o.addProperty("is_subscribel", subscribed);
        o.add("data", data);
        return o;
    }

    /** The home page's newest acts, meetings (of the subscribed city), lives and project news. */
    private JsonObject latest(Call c) {
        JsonObject data = new JsonObject();
        JsonArray acts = dated(first(s.coll("acts"), 3), "yyyy-MM-dd", "al_start_time", "al_end_time");
        for (JsonElement e : acts) {
            JsonObject a = e.getAsJsonObject();
            a.addProperty("al_visit_count2", intOf(a, "al_visit_count", 0));
            a.addProperty("al_praise_count2", intOf(a, "al_praise_count", 0));
        }
        data.add("actLibrary", part(subscribed(s, c.user, 4, null), acts));
        data.add("LiveLibrary", part(subscribed(s, c.user, 3, null), dated(first(s.coll("lives"), 3), "yyyy-MM-dd HH:mm", "live_time")));
        JsonObject meeting = part(subscribed(s, c.user, 1, null) || subscribed(s, c.user, 2, null),
                dated(first(meetings(c.user), 3), "yyyy-MM-dd", "pm_start_time", "pm_end_time"));
        JsonObject area = sub(s, c.user, 2, null);
        JsonObject city = area == null ? null : find(s.coll("areas"), "id", area.get("slp_extra").getAsString());
        meeting.add("areaName", city == null ? null : city.get("name"));
        data.add("ProjectMeeting", meeting);
        data.add("ProjectLibrary", part(subscribed(s, c.user, 5, null), first(projectFlashes(c.user), 3)));
        return ok(data);
    }

    /** Copies of the items with those times (numbers of seconds) as text, the way the home page reads them. */
    private static JsonArray dated(JsonArray items, String format, String... keys) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            JsonObject o = copy(e.getAsJsonObject());
            for (String k : keys) {
                if (o.has(k) && o.get(k).isJsonPrimitive() && o.get(k).getAsJsonPrimitive().isNumber()) {
                    o.addProperty(k, new SimpleDateFormat(format).format(new Date(o.get(k).getAsLong() * 1000)));
                }
            }
            out.add(o);
        }
        return out;
    }

    /** The user's feed entries, newest first: the items with slpd_type, slpd_key_id, slpd_create_time, time. */
    private JsonArray feed(JsonObject user) {
        String[][] kinds = {{"1", "meetings", "pm_id", "pm_create_time"}, {"3", "lives", "id", "create_time"},
                {"4", "acts", "al_id", "al_create_time"}, {"5", "", "nl_id", "nl_issue_time"}, {"6", "notices", "am_id", "am_timestamp"}};
        JsonArray all = new JsonArray();
        for (String[] k : kinds) {
            int type = Integer.parseInt(k[0]);
            boolean on = type == 1 ? subscribed(s, user, 1, null) || subscribed(s, user, 2, null) : subscribed(s, user, type, null);
            if (!on) {
                continue;
            }
            JsonArray items = type == 1 ? meetings(user) : type == 5 ? projectFlashes(user) : s.coll(k[1]);
            for (JsonElement e : items) {
                JsonObject o = copy(e.getAsJsonObject());
                long time = (long) num(o, k[3]);
                o.addProperty("slpd_type", type);
                o.add("slpd_key_id", o.get(k[2]));
                o.addProperty("slpd_create_time", time);
                o.addProperty("time", new SimpleDateFormat("yyyy-MM-dd").format(new Date(time * 1000)));
                all.add(o);
            }
        }
        return sortBy(all, "slpd_create_time", true);
    }

    /** slp_type 0 for all, else one type; grouped by day: [{time, data: [...]}]. */
    private JsonObject feedPage(Call c) {
        if (c.user == null) {
            return noLogin();
        }
        int type = c.num("slp_type", 0);
        JsonArray items = type == 0 ? feed(c.user) : findAll(feed(c.user), "slpd_type", String.valueOf(type));
        if (c.num("pageNo", 1) == 1) {
            c.user.addProperty("sub_seen", System.currentTimeMillis() / 1000);
        }
        JsonArray page = page(items, c);
        return page.size() == 0 ? noItems() : ok(group(page, "time", "data"));
    }

    /** Whether the feed has entries newer than the user's last look at it; hasNewVersion is settings.has_new_version. */
    private JsonObject hasNew(Call c) {
        if (c.user == null) {
            return noLogin();
        }
        JsonArray items = feed(c.user);
        JsonObject data = new JsonObject();
        data.addProperty("hasNewSubscribe", items.size() > 0 && num(items.get(0), "slpd_create_time") > intOf(c.user, "sub_seen", 0));
        JsonElement newVersion = s.obj("settings").get("has_new_version");
        data.addProperty("hasNewVersion", newVersion != null && newVersion.isJsonPrimitive() && newVersion.getAsBoolean());
        return ok(data);
    }

    /** The request's names (left) and the stored ones (right). */
    private static final String[][] PUSH = {{"slps_project_is_push", "slps_project_is_push"},
            {"slps_project_meeting_is_push", "slps_project_meeting_is_push"}, {"slps_broadcast_is_push", "slps_live_library_is_push"},
            {"slps_actLibrary_is_push", "slps_act_library_is_push"}, {"slps_announcement_is_push", "slps_announcement_is_push"}};

    private JsonObject pushOf(JsonObject user) {
        if (!user.has("push")) {
            JsonObject push = new JsonObject();
            for (String[] p : PUSH) {
                push.addProperty(p[1], 1);
            }
            user.add("push", push);
        }
        return user.getAsJsonObject("push");
    }

    private JsonObject push(Call c) {
        if (c.user == null) {
            return noLogin();
        }
        JsonObject data = copy(pushOf(c.user));
        data.add("slps_id", c.user.get("id"));
        data.add("slps_user_id", c.user.get("id"));
        return ok(data);
    }

    private JsonObject switchPush(Call c) {
        if (c.user == null) {
            return noLogin();
        }
        for (String[] p : PUSH) {
            if (c.str(p[0]) != null) {
                pushOf(c.user).addProperty(p[1], c.num(p[0], 0) == 1 ? 1 : 0);
            }
        }
        return env(1000, "设置成功", null);
    }
}
