// Stand-in of the app's server: accounts, user info, sugar (sign-in, sharing, transfers, rewards), orders, addresses, RSA and imports, invitations.
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;

import javax.crypto.Cipher;
import javax.imageio.ImageIO;

import static appserver.AppServer.*;

/**
 * Users live in the "users" collection: {id, mobile, password, username, avatar, white_number
 * (sugar), invite_id (who invited them), check_key (optional fixed login key), ...}. Sugar moves
 * are written to "sugar_records". Settings (sugar amounts, texts) are in the "settings" object.
 */
class UserRoutes {
    private final AppServer s;
    private final Random random = new Random();

    UserRoutes(AppServer s) {
        this.s = s;
        s.on("GET", "api/register", c -> userByMobile(c.str("mobile")) == null ? ok(null) : env(1001, "号码已注册", null));
        s.on("POST", "api/sms", this::sms);
        s.on("POST", "api/register", this::register);
        s.on("POST", "api/forgetPassword", this::forget);
        s.on("POST", "api/login2_0", this::login);
        s.on("POST", "api/User/weChatLogin", this::weChatLogin);
        s.on("GET", "api/user/{id}", c -> userInfo(s, find(s.coll("users"), "id", c.str("id"))));
        s.on("PUT", "api/user/{id}", this::updateUser);
        s.on("POST", "api/user/deviceToken", c -> c.user == null ? noLogin() : env(1000, "保存成功", null));
        s.on("POST", "attach/upload/upload5", this::upload);
        s.on("GET", "attach/files/{name}", c -> s.files.containsKey(c.str("name")) ? new Bytes("image/png", s.files.get(c.str("name"))) : env(1002, "文件不存在", null));
        // Every path under uploads/app gets the same few bytes of plain text, labelled with the
        // Android package type. A real download would serve a package that can be installed.
        s.on("GET", "uploads/app/**", c -> new Bytes("application/vnd.android.package-archive", "stand-in package".getBytes(StandardCharsets.UTF_8)));
        s.on("GET", "api/Version", c -> s.obj("settings").has("version") ? ok(s.obj("settings").get("version")) : noData());

        s.on("GET", "api/WhiteSugar/number", c -> c.user == null ? noLogin() : env(1000, "成功", new JsonPrimitive(String.valueOf(sugar(c.user)))));
        s.on("GET", "api/whiteSugar/newUserFirstLoginNumberr", c -> ok(number(setting("first_login_sugar"))));
        s.on("POST", "api/WhiteSugar/firstLogin", this::firstLogin);
        s.on("POST", "api/AttendanceRecord", this::signIn);
        s.on("GET", "api/AttendanceRecord/ContinuouedRecord", this::signState);
        s.on("POST", "api/WhiteSugar/addShare", this::shareSugar);
        s.on("GET", "api/WhiteSugar/checkCode", this::captcha);
        s.on("POST", "api/WhiteSugar/conveyWhiteSugar", this::transmit);
        s.on("GET", "api/WhiteSugar", c -> c.user == null ? noLogin() : list(records(c.user, null), c));
        s.on("POST", "api/plaza/RewardWhiteSugar", this::reward);
        s.on("POST", "api/plazaUser/myBalance", this::income);

        s.on("POST", "api/pay/buildOrder", this::buildOrder);
        s.on("POST", "api/pay/order", this::payOrder);
        s.on("GET", "api/plazaUser/openPay", c -> c.user == null ? noLogin() : intOf(c.user, "pay_open", 0) == 1 ? env(1000, "已开启", null) : env(1001, "未开启", null));
        s.on("POST", "api/plazaUser/openPay", this::openPay);
        s.on("POST", "api/plazaUser/closePay", this::closePay);

        s.on("GET", "api/BlockchainAddress", c -> c.user == null ? noLogin() : list(findAll(s.coll("addresses"), "bca_user_id", c.user.get("id").getAsString()), c));
        s.on("POST", "api/BlockchainAddress", this::addAddress);
        s.on("POST", "api/BlockchainAddress/update/{id}", this::updateAddress);
        s.on("POST", "api/BlockchainAddress/delete/{id}", this::deleteAddress);

        s.on("POST", "api/rsa/createOpenSSL", this::publicKey);
        s.on("GET", "api/binance/importOrder", c -> importOrder(c, "binance"));
        s.on("GET", "api/huobi/importOrder", c -> importOrder(c, "huobi"));

        s.on("GET", "index/Share/getLink", this::inviteLink);
        s.on("GET", "index/Share/getNextLevel", this::hierarchy);
        s.on("GET", "api/share/getShareRank", this::shareRank);
        s.on("GET", "api/Share/getShareDesc", c -> env(1, "成功", text("description", setting("share_desc"))));
        s.on("GET", "api/Share/getShareBg", c -> env(1, "成功", text("description", setting("share_bg"))));
    }

    // ---- accounts ----

    private JsonObject userByMobile(String mobile) {
        return mobile == null ? null : find(s.coll("users"), "mobile", mobile);
    }

    /** type 1: register (the number must be free), 2: find back (the number must be registered). */
    private JsonObject sms(Call c) {
        String mobile = c.str("mobile", "");
        if (!mobile.matches("1\\d{10}")) {
            return env(1001, "手机号格式不正确", null);
        }
        if ((c.num("type", 1) == 1) == (userByMobile(mobile) != null)) {
            return env(1001, c.num("type", 1) == 1 ? "号码已注册" : "号码未注册", null);
        }
        String code = String.format("%06d", random.nextInt(1000000));
        s.smsCodes.put(mobile, code);
        // No text message is sent here, unlike the app's real server, which sends the code to the
        // phone. The six-digit code is only kept in smsCodes and printed to the console, so
        // register and forgetPassword need the code read from there.
        System.out.println("appserver: sms code for " + mobile + ": " + code);
        return env(1000, "发送成功", null);
    }

    /** Checks the sms code and the two passwords; null when they are right, else the answer. */
    private JsonObject checkSms(Call c) {
        String mobile = c.str("mobile", "");
        if (!c.str("password", "").equals(c.str("res_password", ""))) {
            return env(1001, "两次密码不一致", null);
        }
        if (c.str("password", "").length() < 6) {
            return env(1001, "密码不能少于6位", null);
        }
        if (!c.str("captcha", "").equals(s.smsCodes.get(mobile))) {
            return env(1001, "验证码错误", null);
        }
        s.smsCodes.remove(mobile);
        return null;
    }

    private JsonObject register(Call c) {
        if (userByMobile(c.str("mobile")) != null) {
            return env(1001, "号码已注册", null);
        }
        JsonObject fault = checkSms(c);
        if (fault != null) {
            return fault;
        }
        JsonObject user = new JsonObject();
        user.addProperty("mobile", c.str("mobile"));
        user.addProperty("password", c.str("password"));
        user.addProperty("username", "用户" + c.str("mobile").substring(7));
        // a new user gets the default avatar (settings.default_avatar), which the app saves
        user.add("avatar", setting("default_avatar") == null ? new JsonPrimitive("") : setting("default_avatar"));
        user.addProperty("white_number", 0);
        insert(s.coll("users"), "id", user);
        return loginAnswer(user, "mobile", "注册成功");
    }

    private JsonObject forget(Call c) {
        JsonObject user = userByMobile(c.str("mobile"));
        if (user == null) {
            return env(1001, "号码未注册", null);
        }
        JsonObject fault = checkSms(c);
        if (fault != null) {
            return fault;
        }
        user.addProperty("password", c.str("password"));
        return env(1000, "密码修改成功", null);
    }

    private JsonObject login(Call c) {
        JsonObject user = userByMobile(c.str("mobile"));
        if (user == null) {
            return env(1001, "账号不存在", null);
        }
        if (!c.str("password", "").equals(AppServer.text(user.get("password")))) {
            return env(1001, "密码错误", null);
        }
        return loginAnswer(user, "mobile", "登录成功");
    }

    /** The profile the app got from WeChat: the user with that unionid, or a new one. */
    private JsonObject weChatLogin(Call c) {
        JsonElement parsed;
        try {
            parsed = new JsonParser().parse(c.str("data", "{}"));
        } catch (RuntimeException e) {
            parsed = null;
        }
        JsonObject profile = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        String unionid = AppServer.text(profile.get("unionid"));
        if (unionid == null) {
            return env(1001, "授权信息不完整", null);
        }
        JsonObject user = find(s.coll("users"), "unionid", unionid);
        if (user == null) {
            user = new JsonObject();
            user.addProperty("unionid", unionid);
            user.addProperty("username", AppServer.text(profile.get("nickname")));
            user.addProperty("avatar", AppServer.text(profile.get("headimgurl")));
            user.addProperty("white_number", 0);
            insert(s.coll("users"), "id", user);
        }
        return loginAnswer(user, "wechat", "登录成功");
    }

    /** A fresh key for the user: the answer's check_key, sent back as the "token" header. */
    private JsonObject loginAnswer(JsonObject user, String type, String message) {
        String key = newKey();
        s.keys.put(key, user.get("id").getAsInt());
        JsonObject data = new JsonObject();
        data.add("id", user.get("id"));
        data.addProperty("check_key", key);
        data.addProperty("login_type", type);
        return env(1000, message, data);
    }

    static JsonObject userInfo(AppServer s, JsonObject user) {
        if (user == null) {
            return env(1002, "用户不存在", null);
        }
        JsonObject data = copy(user);
        data.add("avatar", avatar(s, user));
        data.remove("password");
        data.remove("pay_password");
        data.remove("check_key");
        data.addProperty("white_number", String.valueOf(sugar(user)));
        return ok(data);
    }

    /** The user's avatar, or settings.default_avatar where the user has none. */
    static JsonElement avatar(AppServer s, JsonObject user) {
        JsonElement own = user.get("avatar");
        JsonElement standard = s.obj("settings").get("default_avatar");
        return standard == null || (AppServer.text(own) != null && !AppServer.text(own).isEmpty()) ? own : standard;
    }

    private JsonObject updateUser(Call c) {
        if (c.user == null) {
            return noLogin();
        }
        if (!c.user.get("id").getAsString().equals(c.str("id"))) {
            return env(1001, "无权修改", null);
        }
        String name = c.str("username", "").trim();
        if (name.isEmpty()) {
            return env(1001, "昵称不能为空", null);
        }
        c.user.addProperty("username", name);
        // only a url (an upload's): the nickname screen sends the avatar's local file path
        if (c.str("avatar", "").startsWith("http")) {
            c.user.addProperty("avatar", c.str("avatar"));
        }
        return env(1000, "修改成功", null);
    }

    /** Stores the uploaded file; answers (at the top level) result "1" and where it is served: web + file. */
    private JsonObject upload(Call c) {
        if (c.parts.isEmpty()) {
            JsonObject o = env(1001, "没有文件", null);
            o.addProperty("result", "0");
            return o;
        }
        String field = c.parts.keySet().iterator().next();
        String name = newKey() + String.valueOf(c.partNames.get(field)).replaceAll("^.*?(\\.\\w+)?$", "$1");
        s.files.put(name, c.parts.get(field));
        JsonObject o = env(1000, "上传成功", null);
        o.addProperty("result", "1");
        o.addProperty("web", s.url());
        o.addProperty("file", "attach/files/" + name);
        return o;
    }

    // ---- sugar ----

    private JsonElement setting(String name) {
        return s.obj("settings").get(name);
    }

    private static JsonObject number(JsonElement n) {
        JsonObject o = new JsonObject();
        o.add("number", n);
        return o;
    }

    private static JsonObject text(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    static int sugar(JsonObject user) {
        return intOf(user, "white_number", 0);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String day(int offset) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, offset);
        return new SimpleDateFormat("yyyy-MM-dd").format(cal.getTime());
    }

    /** Adds n (may be negative) to the user's sugar and writes the record. */
    private JsonObject addSugar(JsonObject user, int n, String log, String kind, String note) {
        user.addProperty("white_number", sugar(user) + n);
        JsonObject r = new JsonObject();
        r.add("user_id", user.get("id"));
        r.addProperty("kind", kind);
        r.addProperty("ws_log", log);
        r.addProperty("ws_number", n);
        r.addProperty("ws_liuyan", note);
        r.addProperty("ws_create_time", now());
        r.addProperty("msg", log);
        r.addProperty("num", (n > 0 ? "+" : "") + n);
        r.addProperty("create_time", System.currentTimeMillis() / 1000);
        return insert(s.coll("sugar_records"), "id", r);
    }

    /** The user's records of that kind (all kinds for null), newest first. */
    private JsonArray records(JsonObject user, String kind) {
        JsonArray out = new JsonArray();
        JsonArray mine = findAll(s.coll("sugar_records"), "user_id", user.get("id").getAsString());
        for (int i = mine.size() - 1; i >= 0; i--) {
            JsonElement e = mine.get(i);
            if (kind == null || kind.equals(AppServer.text(e.getAsJsonObject().get("kind")))) {
                out.add(e);
            }
        }
        return out;
    }

    private JsonObject firstLogin(Call c) {
        if (c.user == null) {
            return noLogin();
        }
        if (records(c.user, "first_login").size() > 0) {
            return env(1004, "已领取", null);
        }
        int n = intOf(s.obj("settings"), "first_login_sugar", 0);
        addSugar(c.user, n, "新用户首次登录", "first_login", "");
        JsonObject data = number(new JsonPrimitive(n));
        data.add("tips", setting("first_login_tips"));
        return env(1000, "领取成功", data);
    }

    /** Days signed in a row, up to today (or yesterday when today is not signed yet). */
    private int streak(JsonObject user) {
        JsonArray days = user.has("sign_days") ? user.getAsJsonArray("sign_days") : new JsonArray();
        int from = days.contains(new JsonPrimitive(day(0))) ? 0 : -1;
        int n = 0;
        while (days.contains(new JsonPrimitive(day(from - n)))) {
            n++;
        }
        return n;
    }

    /** The sugar of the nth day of a streak (settings.sign_sugar, one per day of a week). */
    private int signSugar(int nth) {
        JsonArray table = setting("sign_sugar") == null ? new JsonArray() : setting("sign_sugar").getAsJsonArray();
        return table.size() == 0 ? 0 : table.get(Math.min((nth - 1) % 7, table.size() - 1)).getAsInt();
    }

    private JsonObject signIn(Call c) {
        if (c.user == null) {
            return noLogin();
        }
        if (!c.user.has("sign_days")) {
            c.user.add("sign_days", new JsonArray());
        }
        if (c.user.getAsJsonArray("sign_days").contains(new JsonPrimitive(day(0)))) {
            return env(1004, "今日已签到", null);
        }
        int n = signSugar(streak(c.user) + 1);
        c.user.getAsJsonArray("sign_days").add(day(0));
        addSugar(c.user, n, "签到奖励", "sign", "");
        return env(1000, "签到成功", null);
    }

    private static final String[] WEEK = {"one", "two", "three", "four", "five", "six", "seven"};

    private JsonObject signState(Call c) {
        if (c.user == null) {
            return noLogin();
        }
        int streak = streak(c.user);
        boolean today = c.user.has("sign_days") && c.user.getAsJsonArray("sign_days").contains(new JsonPrimitive(day(0)));
        int inWeek = streak == 0 ? 0 : (streak - 1) % 7 + 1;
        JsonObject data = new JsonObject();
        JsonObject xbt = new JsonObject();
        for (int i = 0; i < 7; i++) {
            data.addProperty(WEEK[i], i < inWeek ? 1 : 0);
            xbt.addProperty(WEEK[i], signSugar(i + 1));
        }
        data.addProperty("number", today ? signSugar(streak) : 0);
        data.add("attendanceXBT", xbt);
        return ok(data);
    }

    /** One share reward a day; count is the number of days rewarded so far. */
    private JsonObject shareSugar(Call c) {
        if (c.user == null) {
            return noLogin();
        }
        JsonArray shares = records(c.user, "share");
        for (JsonElement e : shares) {
            if (e.getAsJsonObject().get("ws_create_time").getAsString().startsWith(day(0))) {
                return env(1004, "今日已领取分享奖励", null);
            }
        }
        int n = intOf(s.obj("settings"), "share_sugar", 0);
        addSugar(c.user, n, "分享奖励", "share", "");
        JsonObject data = number(new JsonPrimitive(n));
        data.addProperty("count", shares.size() + 1);
        return env(1000, "分享成功", data);
    }

    /** A picture of a fresh 4-digit code (Base64 PNG); the code is also logged. */
    private JsonObject captcha(Call c) throws Exception {
        if (c.user == null) {
            return noLogin();
        }
        String code = String.format("%04d", random.nextInt(10000));
        s.smsCodes.put("captcha:" + c.user.get("id").getAsString(), code);
        System.out.println("appserver: transfer code for user " + c.user.get("id") + ": " + code);
        BufferedImage img = new BufferedImage(120, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 120, 40);
        g.setColor(Color.DARK_GRAY);
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 28));
        g.drawString(code, 20, 30);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        return ok(text("image", new JsonPrimitive(Base64.getEncoder().encodeToString(png.toByteArray()))));
    }

    private JsonObject transmit(Call c) {
        if (c.user == null) {
            return noLogin();
        }
        String key = "captcha:" + c.user.get("id").getAsString();
        if (!c.str("checkCode", "").equals(s.smsCodes.remove(key))) {
            return env(1001, "验证码错误", null);
        }
        JsonObject target = find(s.coll("users"), "id", c.str("targetUserId"));
        if (target == null || target == c.user) {
            return env(1001, "接收用户不存在", null);
        }
        int n = c.num("conveyNum", 0);
        if (n <= 0) {
            return env(1001, "数目不正确", null);
        }
        if (n > sugar(c.user)) {
            return env(1001, "小白糖不足", null);
        }
        addSugar(c.user, -n, "转赠给ID:" + target.get("id"), "transmit", "");
        addSugar(target, n, "来自ID:" + c.user.get("id") + "的转赠", "transmit", "");
        return env(1000, "传送成功", null);
    }

    /** status 1 = done, -10 = not logged in (the reward screen's codes). */
    private JsonObject reward(Call c) {
        if (c.user == null) {
            return env(-10, "请先登录", null);
        }
        JsonObject target = find(s.coll("users"), "id", c.str("to_user_id"));
        int n = c.num("rewardNum", 0);
        if (target == null || target == c.user) {
            return env(-1, "打赏对象不存在", null);
        }
        if (n <= 0) {
            return env(-1, "数目不正确", null);
        }
        if (n > sugar(c.user)) {
            return env(-1, "小白糖不足", null);
        }
        addSugar(c.user, -n, "打赏给" + AppServer.text(target.get("username")), "reward_out", c.str("liuyan", ""))
                .addProperty("comment_id", c.str("comment_id"));
        addSugar(target, n, AppServer.text(c.user.get("username")) + "的打赏", "reward_in", c.str("liuyan", ""));
        return env(1, "打赏成功", null);
    }

    private JsonObject income(Call c) {
        if (c.user == null) {
            return noLogin();
        }
        JsonArray in = records(c.user, "reward_in");
        if (in.size() == 0) {
            return noData();
        }
        int total = 0;
        for (JsonElement e : in) {
            total += e.getAsJsonObject().get("ws_number").getAsInt();
        }
        JsonObject data = new JsonObject();
        data.add("total", text("total", new JsonPrimitive(String.valueOf(total))));
        data.add("data", in);
        return ok(data);
    }

    // ---- orders and pay password ----

    private JsonObject buildOrder(Call c) {
        if (c.user == null) {
            return noLogin();
        }
        JsonObject order = set(new JsonObject(), c, c.params.keySet().toArray(new String[0]));
        order.add("user_id", c.user.get("id"));
        order.addProperty("order_sn", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", random.nextInt(10000)));
        order.addProperty("title", c.str("title", "打赏"));
        order.addProperty("amount", c.str("amount", c.str("rewardNum", "0")));
        order.addProperty("paid", 0);
        s.coll("orders").add(order);
        return ok(order);
    }

    /** There is no payment service here: the order stays unpaid. */
    private JsonObject payOrder(Call c) {
        if (c.user == null) {
            return noLogin();
        }
        JsonObject order = find(s.coll("orders"), "order_sn", c.str("order_sn"));
        return order == null ? env(1001, "订单不存在", null) : env(1003, "订单未支付", null);
    }

    private JsonObject openPay(Call c) {
        if (c.user == null) {
            return noLogin();
        }
        String password = c.str("password", c.str("pay_password", ""));
        if (c.user.has("pay_password") && !password.equals(AppServer.text(c.user.get("pay_password")))) {
            return env(1001, "支付密码错误", null);
        }
        if (password.length() < 6) {
            return env(1001, "支付密码不能少于6位", null);
        }
        c.user.addProperty("pay_password", password);
        c.user.addProperty("pay_open", 1);
        return env(1000, "开启成功", null);
    }

    private JsonObject closePay(Call c) {
        if (c.user == null) {
            return noLogin();
        }
        c.user.addProperty("pay_open", c.num("status", 0) == 1 ? 1 : 0);
        return env(1000, c.num("status", 0) == 1 ? "开启成功" : "关闭成功", null);
    }

    // ---- blockchain addresses ----

    private JsonObject addAddress(Call c) {
        if (c.user == null) {
            return noLogin();
        }
        if (c.str("address", "").isEmpty()) {
            return env(1001, "地址不能为空", null);
        }
        JsonObject a = new JsonObject();
        a.add("bca_user_id", c.user.get("id"));
        fill(a, c);
        a.addProperty("bca_create_time", now());
        insert(s.coll("addresses"), "bca_id", a);
        return env(1000, "添加成功", null);
    }

    private void fill(JsonObject a, Call c) {
        if (c.str("address") != null) {
            a.addProperty("bca_address", c.str("address"));
        }
        if (c.str("type") != null) {
            a.addProperty("bca_type", c.num("type", 0));
        }
        if (c.str("currency") != null) {
            a.addProperty("bca_currency", c.str("currency"));
        }
        if (c.str("remark") != null) {
            a.addProperty("bca_remark", c.str("remark"));
        }
    }

    private JsonObject myAddress(Call c) {
        JsonObject a = find(s.coll("addresses"), "bca_id", c.str("id"));
        return a != null && a.get("bca_user_id").getAsString().equals(c.user.get("id").getAsString()) ? a : null;
    }

    private JsonObject updateAddress(Call c) {
        if (c.user == null) {
            return noLogin();
        }
        JsonObject a = myAddress(c);
        if (a == null) {
            return env(1001, "地址不存在", null);
        }
        fill(a, c);
        return env(1000, "修改成功", null);
    }

    private JsonObject deleteAddress(Call c) {
        if (c.user == null) {
            return noLogin();
        }
        return delete(s.coll("addresses"), myAddress(c)) ? env(1000, "删除成功", null) : env(1001, "地址不存在", null);
    }

    // ---- RSA key and imports ----

    /**
     * A 1024-bit key pair per device. public_key is the key's X.509 DER in Base64 between the
     * marker lines: the app cuts 26 characters off the front and 25 off the end.
     */
    private JsonObject publicKey(Call c) throws Exception {
        String device = c.str("device_id", "");
        if (device.isEmpty()) {
            return env(1001, "设备号不能为空", null);
        }
        KeyPair pair = s.rsaKeys.get(device);
        if (pair == null) {
            KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
            gen.initialize(1024);
            pair = gen.generateKeyPair();
            s.rsaKeys.put(device, pair);
        }
        String pem = "-----BEGIN PUBLIC KEY-----" + Base64.getEncoder().encodeToString(pair.getPublic().getEncoded()) + "\n-----END PUBLIC KEY-----";
        return ok(text("public_key", new JsonPrimitive(pem)));
    }

    /**
     * Decrypts the header (Base64 RSA/ECB/PKCS1Padding, "ak=..&sk=..", block by block as the app
     * encrypts it) and records ak and sk; 1 = imported, 2 = updated.
     */
    private JsonObject importOrder(Call c, String platform) {
        if (c.user == null) {
            return noLogin();
        }
        KeyPair pair = s.rsaKeys.get(c.str("device_id", ""));
        String plain;
        try {
            Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(Cipher.DECRYPT_MODE, pair.getPrivate());
            byte[] data = Base64.getMimeDecoder().decode(c.header(platform));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int i = 0; i < data.length; i += 128) {
                out.write(rsa.doFinal(data, i, Math.min(128, data.length - i)));
            }
            plain = new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return env(-1, "密钥解析失败", null);
        }
        String ak = plain.replaceFirst("^.*?ak=([^&]*).*$", "$1");
        if (ak.isEmpty() || !plain.contains("sk=")) {
            return env(-1, "API Key不完整", null);
        }
        JsonArray imports = s.coll("imports");
        JsonObject old = null;
        for (JsonElement e : findAll(imports, "user_id", c.user.get("id").getAsString())) {
            old = platform.equals(e.getAsJsonObject().get("platform").getAsString()) ? e.getAsJsonObject() : old;
        }
        JsonObject rec = old != null ? old : new JsonObject();
        rec.add("user_id", c.user.get("id"));
        rec.addProperty("platform", platform);
        rec.addProperty("ak", ak);
        rec.addProperty("sk", plain.replaceFirst("^.*?sk=", ""));
        rec.addProperty("device_id", c.str("device_id"));
        rec.addProperty("time", now());
        if (old == null) {
            imports.add(rec);
            return env(1, "导入成功", null);
        }
        return env(2, "更新成功", null);
    }

    // ---- invitations ----

    private JsonObject inviteLink(Call c) {
        JsonObject user = find(s.coll("users"), "id", c.str("user_id"));
        if (user == null) {
            return env(-1, "用户不存在", null);
        }
        if (!user.has("invite_token")) {
            user.addProperty("invite_token", newKey().substring(0, 8));
        }
        return env(1, "成功", text("token", user.get("invite_token")));
    }

    private JsonArray invitees(String userId) {
        return findAll(s.coll("users"), "invite_id", userId);
    }

    private JsonObject hierarchy(Call c) {
        JsonArray m1 = invitees(c.str("user_id", ""));
        int m2 = 0;
        for (JsonElement e : m1) {
            m2 += invitees(e.getAsJsonObject().get("id").getAsString()).size();
        }
        JsonArray reward = setting("invite_sugar") == null ? new JsonArray() : setting("invite_sugar").getAsJsonArray();
        int r1 = reward.size() > 0 ? reward.get(0).getAsInt() : 0;
        int r2 = reward.size() > 1 ? reward.get(1).getAsInt() : 0;
        JsonObject d = new JsonObject();
        d.addProperty("m1_sum", m1.size());
        d.addProperty("m1_number", m1.size() * r1);
        d.addProperty("m2_sum", m2);
        d.addProperty("m2_number", m2 * r2);
        d.addProperty("ws_sum", m1.size() * r1 + m2 * r2);
        return env(1, "成功", text("data", d));
    }

    /** The five users with the most invitations. */
    private JsonObject shareRank(Call c) {
        JsonArray rank = new JsonArray();
        for (JsonElement e : s.coll("users")) {
            JsonObject r = new JsonObject();
            r.add("name", e.getAsJsonObject().get("username"));
            r.addProperty("count", invitees(e.getAsJsonObject().get("id").getAsString()).size());
            rank.add(r);
        }
        return rank.size() == 0 ? noItems() : ok(first(sortBy(rank, "count", true), 5));
    }
}
