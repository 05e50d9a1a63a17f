// Stand-in of the app's server: the home page, the libraries (projects, flashes, ratings, media, works, meetings, lives, acts...), search, likes, shares and market data.
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import static appserver.AppServer.*;

/**
 * Each library is a collection of items shaped like its entity's beans, the union of the fields
 * its list and detail screens read (e.g. "projects" items carry pl_id and the detail's trade,
 * infolink...). Times are numbers of seconds unless the entity reads text.
 */
class LibraryRoutes {
    private final AppServer s;

    LibraryRoutes(AppServer s) {
        this.s = s;
        s.on("GET", "api/index2_0", c -> env(1, "成功", wrap("appBanner", s.coll("banners"))));
        s.on("GET", "api/projectLibrary/latestInfo", this::latest);
        s.on("GET", "api/projectLibrary", c -> list(projects(c), c, "stage=pl_stage_id", "concept=pl_concept_id", "order=", "orderField="));
        s.on("GET", "api/projectConcept", c -> all(s.coll("project_concepts")));
        s.on("GET", "api/projectStage", c -> all(s.coll("project_stages")));
        s.on("GET", "api/projectScoreCategory", c -> all(s.coll("project_categories")));
        s.on("GET", "api/projectLibrary/{id}", this::project);
        s.on("POST", "api/LikeLog", this::likeProject);
        s.on("GET", "api/ProjectLibrary/getRating", this::projectScore);
        s.on("GET", "public/v1/coin/markets", this::markets);
        s.on("GET", "public/v1/coin/chart", this::chart);
        s.on("GET", "api/JinseNews", c -> list(s.coll("project_news"), c, "pl_id=jsn_pl_id"));
        s.on("GET", "api/JinseNews/{id}", c -> item(s.coll("project_news"), "jsn_id", c.str("id")));

        s.on("GET", "api/newsLetter/{id}", this::flash);
        s.on("GET", "api/newsLetter", c -> list(flashes(c), c));
        s.on("GET", "api/newsLetter/listFromDay2_0", this::flashDays);
        s.on("POST", "api/NewsLetterLike", this::likeFlash);
        s.on("GET", "api/announcement/index2_0", this::notices);
        s.on("GET", "api/Announcement/{id}", c -> item(s.coll("notices"), "am_id", c.str("id")));
        s.on("GET", "api/SpecialColumn/latestInfo", this::columns);
        s.on("GET", "api/HotSearch", c -> all(s.coll("hot_search")));
        s.on("GET", "api/Search", this::search);

        s.on("GET", "api/rating", c -> list(s.coll("ratings"), c, "jigou=jigou_id", "stage=stage_id"));
        s.on("GET", "api/rating/jigou", c -> status1(list(organs(), c, "type=")));
        s.on("GET", "api/rating/detail_jigou", this::organ);
        s.on("GET", "api/rating/get_jigou", c -> env(1, "成功", filter(s.coll("rating_tips"), c.params)));
        s.on("GET", "api/rating/get_jieduan", c -> env(1, "成功", filter(s.coll("rating_states"), c.params)));
        s.on("GET", "api/rating/reviewedProject", c -> list(picked(findAll(s.coll("ratings"), "jigou_id", c.str("jigouId")), "name=jigou", "title", "score"), c, "jigouId="));
        s.on("GET", "api/rating/recommendProject", this::recommend);
        s.on("GET", "api/rating/{id}", c -> item(s.coll("ratings"), "id", c.str("id")));

        s.on("GET", "api/capitalLibrary/indexApp", c -> list(s.coll("capitals"), c, "label=cl_lc_id", "order="));
        s.on("GET", "api/capitalLibrary/readApp", c -> item(s.coll("capitals"), "cl_id", c.str("id")));
        s.on("GET", "api/developLibrary", c -> dated(list(s.coll("develops"), c, "label=dl_lc_id", "type="), "dl_create_time"));
        s.on("GET", "api/developLibrary/{id}", c -> item(s.coll("develops"), "dl_id", c.str("id")));
        s.on("GET", "api/LiveLibrary/paltform", this::platforms);
        s.on("GET", "api/LiveLibrary", c -> months(s.coll("lives"), c, "start_time>=live_time", "end_time<=live_time"));
        s.on("GET", "api/LiveLibrary/{id}", c -> item(s.coll("lives"), "id", c.str("id")));
        s.on("GET", "api/media/weixin", c -> list(s.coll("media_weixin"), c));
        s.on("GET", "api/media/weixin/{id}", c -> item(s.coll("media_weixin"), "mw_id", c.str("id")));
        s.on("GET", "api/media/web", c -> list(s.coll("media_web"), c));
        s.on("GET", "api/media/web/{id}", c -> item(s.coll("media_web"), "web_id", c.str("id")));
        s.on("GET", "api/media/microBlog", c -> list(s.coll("media_blog"), c));
        s.on("GET", "api/media/microBlog/{id}", c -> item(s.coll("media_blog"), "mmb_id", c.str("id")));
        s.on("GET", "api/media/community", c -> list(s.coll("media_community"), c));
        s.on("GET", "api/media/community/{id}", c -> item(s.coll("media_community"), "mc_id", c.str("id")));
        s.on("GET", "api/article/getWorksMedia", c -> env(1, "成功", s.coll("work_medias")));
        s.on("GET", "api/article", c -> list(s.coll("works"), c, "type="));
        s.on("GET", "api/work/getVote", this::vote);
        s.on("GET", "api/work/saveVote", this::saveVote);
        s.on("GET", "api/work/{id}", c -> item(s.coll("works"), "work_id", c.str("id")));
        s.on("POST", "api/workPraise", this::praise);
        s.on("GET", "api/projectMeeting", this::meetings);
        s.on("GET", "api/projectMeeting/{id}", c -> item(s.coll("meetings"), "pm_id", c.str("id")));
        // 1000 even when empty: the pickers then offer a province without cities as a whole ("暂无")
        s.on("GET", "api/area", c -> ok(findAll(s.coll("areas"), "parent_id", c.str("id", "0"))));
        s.on("GET", "api/labelConf", c -> all(filter(s.coll("labels"), c.params)));
        s.on("GET", "api/projectProgressLibrary", this::progress);
        s.on("GET", "api/actLibrary", c -> dated(list(s.coll("acts"), c, "label=appLabel.id", "position="), "al_start_time", "al_end_time"));
        s.on("GET", "api/actLibrary/{id}", c -> item(s.coll("acts"), "al_id", c.str("id")));
        s.on("GET", "api/projectUpload", c -> list(s.coll("downloads"), c, "label=pu_lc_id"));
        s.on("GET", "api/projectUpload/{id}", c -> item(s.coll("downloads"), "pu_id", c.str("id")));

        s.on("GET", "api/share", this::shareContent);
        s.on("POST", "api/share", this::shareCount);

        s.on("GET", "index/AicoinApi/main_coin", this::mainCoins);
        s.on("GET", "index/AicoinApi/btc_info", this::btcInfo);
        s.on("GET", "index/AicoinApi/up_list", c -> status1(list(rank(true), c)));
        s.on("GET", "index/AicoinApi/down_list", c -> status1(list(rank(false), c)));
        s.on("GET", "index/AicoinApi/bercent_data", this::range);
        s.on("GET", "index/AicoinApi/ticker_coin_in", c -> status1(list(flows(true), c)));
        s.on("GET", "index/AicoinApi/ticker_coin_out", c -> status1(list(flows(false), c)));
    }

    static JsonObject wrap(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    /** A list answer whose items carry these times (seconds) as dates: the list beans read text. */
    static JsonObject dated(JsonObject answer, String... keys) {
        JsonElement data = answer.get("data");
        if (data == null || !data.isJsonArray()) {
            return answer;
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray()) {
            JsonObject o = copy(e.getAsJsonObject());
            for (String k : keys) {
                if (o.has(k) && o.get(k).isJsonPrimitive() && o.get(k).getAsJsonPrimitive().isNumber()) {
                    o.addProperty(k, new SimpleDateFormat("yyyy-MM-dd").format(new Date(o.get(k).getAsLong() * 1000)));
                }
            }
            out.add(o);
        }
        answer.add("data", out);
        return answer;
    }

    /** The whole collection: 1000, or 1002 when it is empty. */
    static JsonObject all(JsonArray items) {
        return items.size() == 0 ? noItems() : ok(items);
    }

    /** The same answer with status 1 for 1000 (the screens that read 1). */
    static JsonObject status1(JsonObject answer) {
        if (answer.get("status").getAsInt() == 1000) {
            answer.addProperty("status", 1);
        }
        return answer;
    }

    static JsonArray picked(JsonArray items, String... specs) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            out.add(pick(e.getAsJsonObject(), specs));
        }
        return out;
    }

    /** A filtered page grouped by the items' "month": [{month, child: [...]}]. */
    static JsonObject months(JsonArray items, Call c, String... specs) {
        JsonArray page = page(filter(items, c.params, specs), c);
        return page.size() == 0 ? noItems() : ok(group(page, "month", "child"));
    }

    private boolean liked(String coll, Call c, String key, String id) {
        if (c.user == null) {
            return false;
        }
        for (JsonElement e : findAll(s.coll(coll), "user_id", c.user.get("id").getAsString())) {
            if (id.equals(text(e.getAsJsonObject().get(key)))) {
                return true;
            }
        }
        return false;
    }

    // ---- projects ----

    private JsonArray withLike(JsonArray projects, Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : projects) {
            JsonObject p = copy(e.getAsJsonObject());
            p.addProperty("like", liked("project_likes", c, "pl_id", p.get("pl_id").getAsString()));
            out.add(p);
        }
        return out;
    }

    private JsonObject latest(Call c) {
        JsonObject data = new JsonObject();
        data.add("lastest", withLike(first(sortBy(s.coll("projects"), "pl_create_time", true), 5), c));
        data.add("hot", withLike(findAll(s.coll("projects"), "pl_is_hot", "1"), c));
        data.add("newAdd", s.coll("bulletins"));
        return ok(data);
    }

    /**
     * The projects in the order the library's screening asks: order "pl.pl_id" newest (highest id)
     * first, "pl.pl_is_hot" hot first, "pl.pl_english_name" by name; orderField "score" + a score
     * category's id puts them by their ps_score in that category (detail.score), highest first.
     */
    private JsonArray projects(Call c) {
        String key = c.str("order", "").replaceFirst("^pl\\.", "");
        JsonArray items = key.isEmpty() ? s.coll("projects") : key.equals("pl_english_name")
                ? sorted(s.coll("projects"), Comparator.comparing(e -> String.valueOf(text(e.getAsJsonObject().get(key))).toLowerCase()))
                : sortBy(s.coll("projects"), key, true);
        String category = c.str("orderField", "").replaceFirst("^score", "");
        return category.isEmpty() ? items : sorted(items, Comparator.comparingDouble(e -> -score(e.getAsJsonObject(), category)));
    }

    /** The project's score in the category, -1 when it has none. */
    private static double score(JsonObject project, String category) {
        JsonElement scores = detail(project).get("score");
        for (JsonElement e : scores != null && scores.isJsonArray() ? scores.getAsJsonArray() : new JsonArray()) {
            if (category.equals(text(e.getAsJsonObject().get("ps_psc_id")))) {
                return num(e, "ps_score");
            }
        }
        return -1;
    }

    private JsonObject project(Call c) {
        JsonObject p = find(s.coll("projects"), "pl_id", c.str("id"));
        if (p == null) {
            return env(1002, "项目不存在", null);
        }
        JsonObject data = detail(p);
        data.addProperty("is_subscribe", SubRoutes.subscribed(s, c.user, 5, c.str("id")));
        JsonArray rows = new JsonArray();
        for (JsonElement m : findAll(s.coll("markets"), "coin_id", text(p.get("pl_niuyan_key")))) {
            rows.add(m.getAsJsonObject().get("row"));
        }
        JsonObject inner = wrap("data", first(rows, 5));
        inner.addProperty("count", rows.size());
        JsonObject five = wrap("data", inner);
        five.addProperty("code", 0);
        data.add("fiveExchange", five);
        return ok(data);
    }

    /** Likes or unlikes (a second call); the project's pl_praise_count follows. */
    private JsonObject likeProject(Call c) {
        if (c.user == null) {
            return noLogin();
        }
        JsonObject p = find(s.coll("projects"), "pl_id", c.str("pl_id"));
        if (p == null) {
            return env(1001, "项目不存在", null);
        }
        return toggle("project_likes", c.user, "pl_id", c.str("pl_id"), p, "pl_praise_count");
    }

    /** Adds or removes the user's like of an item; moves the item's count; 1000 either way. */
    private JsonObject toggle(String coll, JsonObject user, String key, String id, JsonObject item, String countKey) {
        JsonObject like = null;
        for (JsonElement e : findAll(s.coll(coll), "user_id", user.get("id").getAsString())) {
            like = id.equals(text(e.getAsJsonObject().get(key))) ? e.getAsJsonObject() : like;
        }
        int count = intOf(item, countKey, 0);
        if (like != null) {
            delete(s.coll(coll), like);
            item.addProperty(countKey, count - 1);
            return env(1000, "已取消点赞", null);
        }
        like = new JsonObject();
        like.add("user_id", user.get("id"));
        like.addProperty(key, id);
        s.coll(coll).add(like);
        item.addProperty(countKey, count + 1);
        return env(1000, "点赞成功", null);
    }

    /** The ratings of the project: each organ's score and their average. */
    private JsonObject projectScore(Call c) {
        JsonArray ratings = findAll(s.coll("ratings"), "pl_id", c.str("pl_id"));
        double sum = 0;
        for (JsonElement e : ratings) {
            sum += num(e, "score");
        }
        JsonObject data = new JsonObject();
        data.addProperty("avg_score", ratings.size() == 0 ? "0" : String.format("%.1f", sum / ratings.size()));
        data.add("rating", picked(ratings, "id", "name=jigou", "score"));
        return env(1, "成功", data);
    }

    /** "markets" items: {coin_id, row: [the table's columns as text]}; pages of 10 by page. */
    private JsonObject markets(Call c) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : page(findAll(s.coll("markets"), "coin_id", c.str("coin_id")), c)) {
            rows.add(e.getAsJsonObject().get("row"));
        }
        JsonObject answer = ok(wrap("data", rows));
        answer.addProperty("code", 0);
        return answer;
    }

    /** "charts" items: {coin_id, type (1d, 7d...), data: [[time, price, ..., volume]]}. */
    private JsonObject chart(Call c) {
        JsonObject chart = null;
        for (JsonElement e : findAll(s.coll("charts"), "coin_id", c.str("coin_id"))) {
            chart = String.valueOf(c.str("type")).equals(text(e.getAsJsonObject().get("type"))) ? e.getAsJsonObject() : chart;
        }
        JsonObject answer = ok(wrap("data", chart == null ? new JsonArray() : chart.get("data")));
        answer.addProperty("code", 0);
        return answer;
    }

    // ---- flashes ----

    /** The flashes with the caller's vote: like {like: 0 none / 1 up / 2 down, up, down}. */
    private JsonArray flashes(Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.coll("flashes")) {
            JsonObject f = copy(e.getAsJsonObject());
            String id = f.get("nl_id").getAsString();
            int up = intOf(f, "nl_virtual_like", 0);
            int down = intOf(f, "nl_virtual_unlike", 0);
            int mine = 0;
            for (JsonElement v : findAll(s.coll("flash_likes"), "nl_id", id)) {
                int type = v.getAsJsonObject().get("type").getAsInt();
                up += type == 1 ? 1 : 0;
                down += type == 2 ? 1 : 0;
                mine = c.user != null && c.user.get("id").equals(v.getAsJsonObject().get("user_id")) ? type : mine;
            }
            JsonObject like = new JsonObject();
            like.addProperty("like", mine);
            like.addProperty("up", up);
            like.addProperty("down", down);
            f.add("like", like);
            f.addProperty("time", text(f.get("nl_create_time")) == null ? "" : text(f.get("nl_create_time")).replaceFirst(" .*", ""));
            out.add(f);
        }
        return out;
    }

    private JsonObject flash(Call c) {
        JsonObject f = find(s.coll("flashes"), "nl_id", c.str("id"));
        if (f == null) {
            return env(1002, "快讯不存在", null);
        }
        JsonObject data = copy(f);
        data.add("project_library", find(s.coll("projects"), "pl_id", text(f.get("nl_pl_id"))));
        return ok(data);
    }

    /**
     * Page pageNo of the flashes, a page being up to pageSize flashes of one day (it ends where its
     * day ends; the next page goes on from there): [{time, data: [...]}], the one day the list reads.
     */
    private JsonObject flashDays(Call c) {
        int size = c.num("pageSize", 10);
        int pageNo = Math.max(c.num("pageNo", 1), 1);
        JsonArray page = new JsonArray();
        int n = 0;
        int inPage = 0;
        String day = null;
        for (JsonElement e : flashes(c)) {
            String time = text(e.getAsJsonObject().get("time"));
            if (n == 0 || !time.equals(day) || inPage == size) {
                n++;
                inPage = 0;
                day = time;
            }
            inPage++;
            if (n == pageNo) {
                page.add(e);
            }
        }
        return page.size() == 0 ? noItems() : ok(group(page, "time", "data"));
    }

    /** type 1 up, 2 down; the same vote again takes it back. */
    private JsonObject likeFlash(Call c) {
        if (c.user == null) {
            return noLogin();
        }
        if (find(s.coll("flashes"), "nl_id", c.str("nl_id")) == null) {
            return env(1001, "快讯不存在", null);
        }
        JsonObject vote = null;
        for (JsonElement v : findAll(s.coll("flash_likes"), "nl_id", c.str("nl_id"))) {
            vote = c.user.get("id").equals(v.getAsJsonObject().get("user_id")) ? v.getAsJsonObject() : vote;
        }
        int type = c.num("type", 1);
        if (vote != null && vote.get("type").getAsInt() == type) {
            delete(s.coll("flash_likes"), vote);
            return env(1000, "已取消", null);
        }
        if (vote == null) {
            vote = new JsonObject();
            vote.add("user_id", c.user.get("id"));
            vote.addProperty("nl_id", c.str("nl_id"));
            s.coll("flash_likes").add(vote);
        }
        vote.addProperty("type", type);
        return env(1000, type == 1 ? "利好" : "利空", null);
    }

    private JsonObject notices(Call c) {
        JsonArray page = page(filter(s.coll("notices"), c.params), c);
        if (page.size() == 0) {
            return noData();
        }
        JsonObject data = wrap("data", page);
        data.addProperty("is_subscribel", SubRoutes.subscribed(s, c.user, 6, null));
        return ok(data);
    }

    /** "columns" items by sc_type: 1 daobidio, 2 zhoubao, 3 yanjiuyuan. */
    private JsonObject columns(Call c) {
        if (s.coll("columns").size() == 0) {
            return env(404, "暂无专栏", null);
        }
        JsonObject data = new JsonObject();
        data.add("daobidio", findAll(s.coll("columns"), "sc_type", "1"));
        data.add("zhoubao", findAll(s.coll("columns"), "sc_type", "2"));
        data.add("yanjiuyuan", findAll(s.coll("columns"), "sc_type", "3"));
        return ok(data);
    }

    /** Every library's items holding the words; 1000 with empty lists when none does (the results screen then shows its no-data view). */
    private JsonObject search(Call c) {
        String[][] parts = {{"projectLibrary", "projects"}, {"actLibrary", "acts"}, {"mediaWeb", "media_web"},
                {"mediaWeixin", "media_weixin"}, {"mediaMicroBlog", "media_blog"}, {"mediaCommunity", "media_community"},
                {"Work", "works"}, {"capitalLibrary", "capitals"}, {"developLibrary", "develops"},
                {"projectUpload", "downloads"}, {"rating", "ratings"}, {"projectMeeting", "meetings"},
                {"liveLibrary", "lives"}, {"projectProgressLibrary", "progress"}};
        JsonObject data = new JsonObject();
        for (String[] p : parts) {
            JsonArray found = filter(s.coll(p[1]), c.params);
            if (p[1].equals("acts")) {
                // the times as api/actLibrary gives them
                found = dated(ok(found), "al_start_time", "al_end_time").getAsJsonArray("data");
            } else if (p[1].equals("develops")) {
                // the date as api/developLibrary gives it
                found = dated(ok(found), "dl_create_time").getAsJsonArray("data");
            }
            data.add(p[0], p[1].matches("meetings|lives|progress") ? group(found, "month", "child") : found);
        }
        return ok(data);
    }

    // ---- ratings ----

    /** The organs with their ratings counted: rating_count, project_count, avg_score, project. */
    private JsonArray organs() {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.coll("organs")) {
            JsonObject o = copy(e.getAsJsonObject());
            JsonArray ratings = findAll(s.coll("ratings"), "jigou_id", o.get("id").getAsString());
            double sum = 0;
            for (JsonElement r : ratings) {
                sum += num(r, "score");
            }
            o.addProperty("rating_count", ratings.size());
            o.addProperty("project_count", ratings.size());
            o.addProperty("avg_score", ratings.size() == 0 ? "0" : String.format("%.1f", sum / ratings.size()));
            o.add("project_name", picked(ratings, "name=pl_name"));
            o.add("project", picked(ratings, "id", "title", "score"));
            out.add(o);
        }
        return out;
    }

    /** 404 when there is none: the organ screen reads the data whatever the status. */
    private JsonObject organ(Call c) {
        JsonObject o = find(organs(), "id", c.str("id"));
        return o == null ? env(404, "机构不存在", null) : ok(o);
    }

    /** The organ's other ratings. */
    private JsonObject recommend(Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : findAll(s.coll("ratings"), "jigou_id", c.str("jigouId"))) {
            if (!e.getAsJsonObject().get("id").getAsString().equals(c.str("id"))) {
                out.add(pick(e.getAsJsonObject(), "id", "title", "name=pl_name", "score", "intro", "pl_logo=logo"));
            }
        }
        return all(out);
    }

    /** City 0 (a province picked without a city) means the whole province. */
    private JsonObject meetings(Call c) {
        if ("0".equals(c.str("pm_city_id"))) {
            c.params.remove("pm_city_id");
        }
        return months(s.coll("meetings"), c, "first>=pm_start_time", "last<=pm_start_time");
    }

    // ---- lives, progress ----

    private JsonObject platforms(Call c) {
        Set<String> names = new LinkedHashSet<>();
        for (JsonElement e : s.coll("lives")) {
            names.add(text(e.getAsJsonObject().get("paltform")));
        }
        JsonArray out = new JsonArray();
        names.forEach(out::add);
        return all(out);
    }

    /** The progress items grouped by their day ("month"); year and month keep one month. */
    private JsonObject progress(Call c) {
        JsonArray items = s.coll("progress");
        if (!c.str("year", "").isEmpty()) {
            // "month" is a day as the app writes it ("2019.05.21"); year and month pick its month
            String month = c.str("year") + "." + c.str("month", "") + ".";
            JsonArray picked = new JsonArray();
            for (JsonElement e : items) {
                if (text(e.getAsJsonObject().get("month")).startsWith(month)) {
                    picked.add(e);
                }
            }
            items = picked;
        }
        JsonArray page = page(filter(items, c.params, "year=", "month="), c);
        return page.size() == 0 ? noData() : ok(wrap("data", group(page, "month", "child")));
    }

    // ---- works: votes and praise ----

    /** "votes" items: {work_id, title, end_time, type, user_type, option: [{id, ...}], voters: []}. */
    private JsonObject vote(Call c) {
        JsonObject v = find(s.coll("votes"), "work_id", c.str("id"));
        if (v == null) {
            return env(0, "暂无投票", null);
        }
        JsonObject data = copy(v);
        JsonArray voters = v.has("voters") ? v.getAsJsonArray("voters") : new JsonArray();
        data.remove("voters");
        data.addProperty("total", voters.size());
        data.addProperty("status", ended(v) ? -1 : voters.contains(new JsonPrimitive(c.num("user_id", 0))) ? 1 : 0);
        return env(1, "成功", data);
    }

    private static boolean ended(JsonObject vote) {
        return String.valueOf(text(vote.get("end_time"))).compareTo(UserRoutes.now()) < 0;
    }

    /** The work screen's codes: 1 saved, -2 not logged in, -3 voted, -4 ended, -6 bad request. */
    private JsonObject saveVote(Call c) {
        if (c.user == null) {
            return env(-2, "请先登录", null);
        }
        JsonObject v = find(s.coll("votes"), "work_id", c.str("work_id"));
        if (v == null || c.str("option_id", "").replace(",", "").isEmpty()) {
            return env(-6, "参数异常", null);
        }
        if (ended(v)) {
            return env(-4, "投票结束", null);
        }
        if (!v.has("voters")) {
            v.add("voters", new JsonArray());
        }
        if (v.getAsJsonArray("voters").contains(c.user.get("id"))) {
            return env(-3, "你已经投过票了", null);
        }
        v.getAsJsonArray("voters").add(c.user.get("id"));
        for (String id : c.str("option_id").split(",")) {
            for (JsonElement o : v.getAsJsonArray("option")) {
                if (id.trim().equals(text(o.getAsJsonObject().get("id")))) {
                    o.getAsJsonObject().addProperty("count", intOf(o.getAsJsonObject(), "count", 0) + 1);
                }
            }
        }
        return env(1, "投票成功", null);
    }

    /** table (actLibrary, work, developLibrary, capitalLibrary), id, count_field; type 1 likes, 0 unlikes. */
    private JsonObject praise(Call c) {
        if (c.user == null) {
            return noLogin();
        }
        String[][] tables = {{"actLibrary", "acts", "al_id"}, {"work", "works", "work_id"},
                {"developLibrary", "develops", "dl_id"}, {"capitalLibrary", "capitals", "cl_id"}};
        for (String[] t : tables) {
            if (t[0].equals(c.str("table"))) {
                JsonObject item = find(s.coll(t[1]), t[2], c.str("id"));
                if (item == null) {
                    return env(1001, "内容不存在", null);
                }
                String key = c.str("table") + ":" + c.str("id");
                boolean had = liked("praises", c, "key", key);
                if (had == (c.num("type", 1) == 1)) {
                    return env(1001, had ? "已经点过赞了" : "还没有点赞", null);
                }
                return toggle("praises", c.user, "key", key, item, c.str("count_field", "praise_count"));
            }
        }
        return env(1001, "参数错误", null);
    }

    // ---- shares ----

    /**
     * The share cards: type 1 lives, 3 meetings, 4 progress, 5 acts, 6 ratings (a list of
     * {title, address, start_time, end_time, image, pl_name, score} from the last "days"), 2 one
     * flash (nl_id), 7 one post (comment_id).
     */
    private JsonObject shareContent(Call c) {
        int type = c.num("type", 0);
        if (type == 7) {
            JsonObject post = find(s.coll("comments"), "id", c.str("comment_id"));
            return post == null ? env(404, "内容不存在", null) : ok(wrap("data", PlazaRoutes.post(s, post, c)));
        }
        long end = System.currentTimeMillis() / 1000;
        long start = end - c.num("days", 7) * 86400L;
        JsonObject data = new JsonObject();
        data.addProperty("startTime", start);
        data.addProperty("endTime", end);
        if (type == 2) {
            JsonObject f = find(s.coll("flashes"), "nl_id", c.str("nl_id"));
            if (f == null) {
                return env(1002, "快讯不存在", null);
            }
            data.add("data", pick(f, "start_time=nl_issue_time", "title=nl_title", "content=nl_content", "head_image=nl_head"));
            return ok(data);
        }
        String[][] maps = {
                {"1", "lives", "title", "address=paltform", "start_time=live_time", "image=banner"},
                {"3", "meetings", "title=pm_name", "address=pm_address", "start_time=pm_start_time", "end_time=pm_end_time", "image=pm_image_url"},
                {"4", "progress", "title=ppl_content", "pl_name=pl_english_name", "start_time=ppl_time"},
                {"5", "acts", "title=al_name", "start_time=al_start_time", "end_time=al_end_time", "image=al_image"},
                {"6", "ratings", "title", "pl_name", "score", "image=logo"}};
        for (String[] m : maps) {
            if (m[0].equals(String.valueOf(type))) {
                String[] specs = new String[m.length - 2];
                System.arraycopy(m, 2, specs, 0, specs.length);
                data.add("data", first(picked(s.coll(m[1]), specs), 10));
                return ok(data);
            }
        }
        return env(1001, "分享类型错误", null);
    }

    /** Counts a share: the "shares" collection gets what was sent. */
    private JsonObject shareCount(Call c) {
        JsonObject share = set(new JsonObject(), c, c.params.keySet().toArray(new String[0]));
        if (c.user != null) {
            share.add("user_id", c.user.get("id"));
        }
        share.addProperty("time", UserRoutes.now());
        s.coll("shares").add(share);
        return env(1000, "分享成功", null);
    }

    // ---- market data: "coins" items are RankResult beans (Currency, CnyPrice, ChangeRate24H...) ----

    private JsonObject coin(String currency) {
        JsonObject c = find(s.coll("coins"), "Currency", currency);
        return c == null ? null : pick(c, "coin=Name", "cnyPrice=CnyPrice", "usdPrice=UsdPrice", "changeRate24H=ChangeRate24H");
    }

    /**
     * Top-level btc, eth, eos (the entity has no data key); status and message beside them. 404
     * when one is missing: the home page reads them whatever the status.
     */
    private JsonObject mainCoins(Call c) {
        JsonObject answer = ok(null);
        for (String name : new String[]{"btc", "eth", "eos"}) {
            if (coin(name) == null) {
                return env(404, "暂无行情", null);
            }
            answer.add(name, coin(name));
        }
        return answer;
    }

    private JsonObject btcInfo(Call c) {
        JsonObject btc = coin("btc");
        if (btc == null) {
            return env(404, "暂无行情", null);
        }
        JsonObject answer = ok(null);
        answer.add("cnyPrice", btc.get("cnyPrice"));
        answer.add("changeRate24H", btc.get("changeRate24H"));
        return answer;
    }

    /** Risers (ChangeRate24H > 0, highest first) or fallers (< 0, lowest first). */
    private JsonArray rank(boolean up) {
        JsonArray out = new JsonArray();
        for (JsonElement e : sortBy(s.coll("coins"), "ChangeRate24H", up)) {
            if (up ? num(e, "ChangeRate24H") > 0 : num(e, "ChangeRate24H") < 0) {
                out.add(e);
            }
        }
        return out;
    }

    /** How many coins rose or fell by how much (percent buckets of ChangeRate24H). */
    private JsonObject range(Call c) {
        JsonObject data = new JsonObject();
        String[] keys = {"lt12", "lt10", "lt8", "lt6", "lt4", "lt2", "eq0", "gt2", "gt4", "gt6", "gt8", "gt10", "gt12"};
        for (String k : keys) {
            data.addProperty(k, 0);
        }
        for (JsonElement e : s.coll("coins")) {
            double r = num(e, "ChangeRate24H");
            String k = r == 0 ? "eq0" : (r > 0 ? "gt" : "lt") + Math.min(12, 2 * (int) Math.ceil(Math.abs(r) / 2));
            data.addProperty(k, data.get(k).getAsInt() + 1);
        }
        data.addProperty("sum", s.coll("coins").size());
        return ok(data);
    }

    /** "fund_flows" items ({name, cnyInflow, cnyOutflow, cnyNetInflow}) by net inflow. */
    private JsonArray flows(boolean in) {
        JsonArray out = new JsonArray();
        for (JsonElement e : sortBy(s.coll("fund_flows"), "cnyNetInflow", in)) {
            if (in ? num(e, "cnyNetInflow") > 0 : num(e, "cnyNetInflow") < 0) {
                out.add(e);
            }
        }
        return out;
    }
}
