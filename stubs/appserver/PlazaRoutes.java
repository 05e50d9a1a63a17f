// Stand-in of the app's server: the square (posts, replies, up/down votes, follows, traders, a user's home).
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import static appserver.AppServer.*;

/**
 * Posts and replies are the "comments" collection: {id, parent_id (0 for a post, else the post's
 * id), user_id, type (1 text, 2 trade order), platform_type, create_time, content, has_image,
 * image: [{image}], order_info, up_like, down_like, forward_count}. Who wrote it, the reply
 * count, the caller's vote and follow are added when answering. Votes are kept in "plaza_votes",
 * follows in "follows" ({user_id, care_id}). Traders are the users with a rate1m.
 */
class PlazaRoutes {
    private final AppServer s;

    PlazaRoutes(AppServer s) {
        this.s = s;
        s.on("GET", "api/plaza/getComment", c -> list(posts(c, s.coll("comments")), c));
        s.on("GET", "api/plaza/getCommentInfo", this::detail);
        s.on("GET", "api/plaza/getCommentReply", this::replies);
        s.on("GET", "api/plaza/setLike", this::vote);
        s.on("POST", "api/plaza/pushComment", this::push);
        s.on("GET", "api/plazaUser/getCommentList", this::home);
        s.on("POST", "api/plazaUser/delAllOrder", this::deleteOrders);
        s.on("POST", "api/plazaUser/delOneOrder", this::deleteOrder);
        s.on("POST", "api/plazaUser/setCare", this::care);
        s.on("GET", "api/plazaUser/getUserInfo", this::userInfo);
        s.on("POST", "api/plazaUser/careList", c -> people(c, "user_id", "care_id"));
        s.on("POST", "api/plazaUser/fansList", c -> people(c, "care_id", "user_id"));
        s.on("GET", "api/plazaUser/RateList", this::traders);
    }

    private static String id(JsonObject o) {
        return o == null ? "" : o.get("id").getAsString();
    }

    private static JsonArray repliesOf(AppServer s, String postId) {
        return findAll(s.coll("comments"), "parent_id", postId);
    }

    /** The caller's vote on a post: 1 up, -1 down, 0 none. */
    private static int myVote(AppServer s, JsonObject user, String postId) {
        for (JsonElement v : findAll(s.coll("plaza_votes"), "comment_id", postId)) {
            if (id(user).equals(v.getAsJsonObject().get("user_id").getAsString())) {
                return v.getAsJsonObject().get("like").getAsInt();
            }
        }
        return 0;
    }

    static boolean follows(AppServer s, JsonObject user, String otherId) {
        for (JsonElement f : findAll(s.coll("follows"), "user_id", id(user))) {
            if (otherId.equals(f.getAsJsonObject().get("care_id").getAsString())) {
                return true;
            }
        }
        return false;
    }

    /** A post or reply as the screens read it. */
    static JsonObject post(AppServer s, JsonObject item, Call c) {
        JsonObject p = copy(item);
        String postId = id(item);
        JsonObject author = find(s.coll("users"), "id", text(item.get("user_id")));
        p.add("user_name", author == null ? null : author.get("username"));
        p.add("user_head", author == null ? null : UserRoutes.avatar(s, author));
        JsonArray replies = repliesOf(s, postId);
        p.addProperty("comment_count", replies.size());
        JsonArray shown = new JsonArray();
        for (int i = 0; i < Math.min(2, replies.size()); i++) {
            JsonObject r = replies.get(i).getAsJsonObject();
            JsonObject who = find(s.coll("users"), "id", text(r.get("user_id")));
            JsonObject line = pick(r, "content");
            line.add("user_name", who == null ? null : who.get("username"));
            shown.add(line);
        }
        p.add("reply_list", shown);
        p.addProperty("has_praise", myVote(s, c.user, postId));
        p.addProperty("has_care", author == null || id(author).equals(id(c.user)) ? -1 : follows(s, c.user, id(author)) ? 1 : 0);
        JsonArray rewarders = new JsonArray();
        JsonArray seen = new JsonArray();
        for (JsonElement r : findAll(s.coll("sugar_records"), "comment_id", postId)) {
            JsonObject who = find(s.coll("users"), "id", text(r.getAsJsonObject().get("user_id")));
            JsonObject head = new JsonObject();
            head.add("head", who == null ? null : UserRoutes.avatar(s, who));
            if (!seen.contains(r.getAsJsonObject().get("user_id"))) {
                seen.add(r.getAsJsonObject().get("user_id"));
                rewarders.add(head);
            }
        }
        p.addProperty("sum_user", rewarders.size());
        p.add("user_list", rewarders);
        return p;
    }

    /** The posts (not replies) among the items, newest first, as answered. */
    private JsonArray posts(Call c, JsonArray items) {
        JsonArray out = new JsonArray();
        for (JsonElement e : sortBy(items, "id", true)) {
            if (intOf(e.getAsJsonObject(), "parent_id", 0) == 0) {
                out.add(post(s, e.getAsJsonObject(), c));
            }
        }
        return out;
    }

    /** The post; status 1 as the detail screen reads it. */
    private JsonObject detail(Call c) {
        JsonObject item = find(s.coll("comments"), "id", c.str("id"));
        return item == null ? env(1002, "内容不存在", null) : env(1, "成功", post(s, item, c));
    }

    /** A page of a post's replies, oldest first; status 1 even when the page is empty. */
    private JsonObject replies(Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : repliesOf(s, c.str("id"))) {
            out.add(post(s, e.getAsJsonObject(), c));
        }
        return env(1, "成功", page(out, c));
    }

    /**
     * like_type 1 up, -1 down; the same vote again takes it back. Status 1 (voted) or 2 (taken
     * back) with {like: ups minus downs, like_status: the caller's vote}; -10 not logged in.
     */
    private JsonObject vote(Call c) {
        if (c.user == null) {
            return env(-10, "请先登录", null);
        }
        JsonObject item = find(s.coll("comments"), "id", c.str("id"));
        int type = c.num("like_type", 0);
        if (item == null || (type != 1 && type != -1)) {
            return env(-1, "参数错误", null);
        }
        int old = myVote(s, c.user, id(item));
        for (JsonElement v : findAll(s.coll("plaza_votes"), "comment_id", id(item))) {
            if (id(c.user).equals(v.getAsJsonObject().get("user_id").getAsString())) {
                delete(s.coll("plaza_votes"), v.getAsJsonObject());
            }
        }
        count(item, old, -1);
        int now = old == type ? 0 : type;
        if (now != 0) {
            JsonObject v = new JsonObject();
            v.add("user_id", c.user.get("id"));
            v.addProperty("comment_id", id(item));
            v.addProperty("like", now);
            s.coll("plaza_votes").add(v);
            count(item, now, 1);
        }
        JsonObject data = new JsonObject();
        data.addProperty("like", intOf(item, "up_like", 0) - intOf(item, "down_like", 0));
        data.addProperty("like_status", now);
        return env(now == 0 ? 2 : 1, now == 0 ? "已取消" : now == 1 ? "点赞成功" : "点踩成功", data);
    }

    private static void count(JsonObject item, int vote, int by) {
        String key = vote == 1 ? "up_like" : vote == -1 ? "down_like" : null;
        if (key != null) {
            item.addProperty(key, intOf(item, key, 0) + by);
        }
    }

    /** A post, or a reply when parent_id is sent; status 1, -10 not logged in, -1 refused. */
    private JsonObject push(Call c) {
        if (c.user == null) {
            return env(-10, "请先登录", null);
        }
        if (c.str("content", "").trim().isEmpty()) {
            return env(-1, "内容不能为空", null);
        }
        if (c.num("parent_id", 0) != 0 && find(s.coll("comments"), "id", c.str("parent_id")) == null) {
            return env(-1, "评论的内容不存在", null);
        }
        JsonObject p = new JsonObject();
        p.add("user_id", c.user.get("id"));
        p.addProperty("parent_id", c.num("parent_id", 0));
        p.addProperty("type", 1);
        p.addProperty("platform_type", 0);
        p.addProperty("content", c.str("content").trim());
        p.addProperty("has_image", c.num("has_image", 0));
        JsonArray images = new JsonArray();
        if (c.num("has_image", 0) == 1 && !c.str("image[]", "").isEmpty()) {
            JsonObject img = new JsonObject();
            img.addProperty("image", c.str("image[]"));
            images.add(img);
        }
        p.add("image", images);
        p.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        p.addProperty("up_like", 0);
        p.addProperty("down_like", 0);
        p.addProperty("forward_count", 0);
        insert(s.coll("comments"), "id", p);
        return env(1, "发布成功", null);
    }

    /** A user's posts (u_id); sort_type "hot" orders by up votes, otherwise newest first. */
    private JsonObject home(Call c) {
        JsonArray posts = posts(c, findAll(s.coll("comments"), "user_id", c.str("u_id", id(c.user))));
        if ("hot".equals(c.str("sort_type"))) {
            posts = sortBy(posts, "up_like", true);
        }
        return list(posts, c, "u_id=", "sort_type=");
    }

    /** Deletes the caller's trade-order posts (type 2). */
    private JsonObject deleteOrders(Call c) {
        if (c.user == null) {
            return noLogin();
        }
        int n = 0;
        for (JsonElement e : findAll(s.coll("comments"), "user_id", id(c.user))) {
            if (intOf(e.getAsJsonObject(), "type", 0) == 2 && delete(s.coll("comments"), e.getAsJsonObject())) {
                n++;
            }
        }
        return n == 0 ? env(1002, "没有可删除的订单", null) : env(1000, "删除成功", null);
    }

    /** Deletes one of the caller's posts (id, and its platform type). */
    private JsonObject deleteOrder(Call c) {
        if (c.user == null) {
            return noLogin();
        }
        JsonObject p = find(s.coll("comments"), "id", c.str("id"));
        if (p == null || !id(c.user).equals(text(p.get("user_id"))) || intOf(p, "platform_type", 0) != c.num("type", 0)) {
            return env(1001, "内容不存在", null);
        }
        delete(s.coll("comments"), p);
        return env(1000, "删除成功", null);
    }

    /** Follows u_id, or stops following (a second call): data.status 1 following, 0 not. */
    private JsonObject care(Call c) {
        if (c.user == null) {
            return noLogin();
        }
        JsonObject other = find(s.coll("users"), "id", c.str("u_id"));
        if (other == null) {
            return env(1001, "用户不存在", null);
        }
        if (other == c.user) {
            return env(1001, "不能关注自己", null);
        }
        JsonObject data = new JsonObject();
        for (JsonElement f : findAll(s.coll("follows"), "user_id", id(c.user))) {
            if (id(other).equals(f.getAsJsonObject().get("care_id").getAsString())) {
                delete(s.coll("follows"), f.getAsJsonObject());
                data.addProperty("status", 0);
                return env(1000, "已取消关注", data);
            }
        }
        JsonObject f = new JsonObject();
        f.add("user_id", c.user.get("id"));
        f.add("care_id", other.get("id"));
        s.coll("follows").add(f);
        data.addProperty("status", 1);
        return env(1000, "关注成功", data);
    }

    /**
     * A user's square profile (u_id, or the caller); a stranger's page (u_id) comes without the
     * caller's token, so is_care is then 0; 5000 when neither is there.
     */
    private JsonObject userInfo(Call c) {
        if (c.user == null && c.str("u_id") == null) {
            return env(5000, "请先登录", null);
        }
        JsonObject u = find(s.coll("users"), "id", c.str("u_id", id(c.user)));
        if (u == null) {
            return env(1002, "用户不存在", null);
        }
        JsonObject data = pick(u, "id", "username", "range1m=rate1m", "range24=rate1d", "is_advance");
        data.add("head", UserRoutes.avatar(s, u));
        data.addProperty("careTotal", findAll(s.coll("follows"), "user_id", id(u)).size());
        data.addProperty("fansTotal", findAll(s.coll("follows"), "care_id", id(u)).size());
        data.addProperty("is_care", u == c.user ? -1 : follows(s, c.user, id(u)) ? 1 : 0);
        return ok(data);
    }

    /** The caller's follows or fans: {total, data: [{id, username, head}]} paged. */
    private JsonObject people(Call c, String mine, String theirs) {
        if (c.user == null) {
            return noLogin();
        }
        JsonArray all = new JsonArray();
        for (JsonElement f : findAll(s.coll("follows"), mine, id(c.user))) {
            JsonObject u = find(s.coll("users"), "id", f.getAsJsonObject().get(theirs).getAsString());
            if (u != null) {
                JsonObject person = pick(u, "id", "username");
                person.add("head", UserRoutes.avatar(s, u));
                all.add(person);
            }
        }
        JsonArray page = page(all, c);
        if (page.size() == 0) {
            return noData();
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", all.size());
        data.add("data", page);
        return ok(data);
    }

    /**
     * The traders, ordered by the order parameter (rate1m, rate1d, fans; new: the newest user),
     * highest first; has_shouyi=1 keeps those whose rate (rate1d when so ordered, else rate1m; in
     * percent) is at least shouyi; time_type keeps those who posted a trade order (a type 2 post)
     * in that period: 1 this month, 2 last month, 3 the last 2 months, 4 this quarter, 5 the last
     * 6 months, 6 this year, 7 the last 12 months.
     */
    private JsonObject traders(Call c) {
        String order = c.str("order", "rate1m");
        String rate = order.equals("rate1d") ? "rate1d" : "rate1m";
        String[] period = period(c.num("time_type", 0));
        JsonArray all = new JsonArray();
        for (JsonElement e : s.coll("users")) {
            JsonObject u = e.getAsJsonObject();
            if (!u.has("rate1m") || (period != null && !traded(u, period))) {
                continue;
            }
            JsonObject t = pick(u, "user_id=id", "username", "rate1m", "rate1d");
            t.add("head", UserRoutes.avatar(s, u));
            t.addProperty("fans", findAll(s.coll("follows"), "care_id", id(u)).size());
            t.addProperty("is_care", follows(s, c.user, id(u)) ? 1 : 0);
            if (c.num("has_shouyi", 0) != 1 || num(t, rate) * 100 >= Double.parseDouble(c.str("shouyi", "0"))) {
                all.add(t);
            }
        }
        return list(sortBy(all, order.equals("new") ? "user_id" : order, true), c, "order=", "has_shouyi=", "shouyi=", "time_type=");
    }

    /** The days [from, to) of a time_type ("yyyy-MM-dd"), or null for none. */
    private static String[] period(int type) {
        Calendar from = Calendar.getInstance();
        Calendar to = Calendar.getInstance();
        to.add(Calendar.DATE, 1);
        int[] monthsBack = {0, 0, 0, 2, 0, 6, 0, 12};
        if (type < 1 || type > 7) {
            return null;
        } else if (monthsBack[type] > 0) {
            from.add(Calendar.MONTH, -monthsBack[type]);
        } else {
            from.set(Calendar.DATE, 1);
            if (type == 2) {
                to = (Calendar) from.clone();
                from.add(Calendar.MONTH, -1);
            } else if (type == 4) {
                from.add(Calendar.MONTH, -(from.get(Calendar.MONTH) % 3));
            } else if (type == 6) {
                from.set(Calendar.MONTH, Calendar.JANUARY);
            }
        }
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        return new String[]{day.format(from.getTime()), day.format(to.getTime())};
    }

    /** Whether the user posted a trade order (type 2) on a day of the period. */
    private boolean traded(JsonObject user, String[] period) {
        for (JsonElement e : findAll(s.coll("comments"), "user_id", id(user))) {
            String day = String.valueOf(text(e.getAsJsonObject().get("create_time")));
            if (intOf(e.getAsJsonObject(), "type", 0) == 2 && day.compareTo(period[0]) >= 0 && day.compareTo(period[1]) < 0) {
                return true;
            }
        }
        return false;
    }
}
