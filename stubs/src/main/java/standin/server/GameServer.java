// Stand-in for the game's HTTP API server (not the real server).
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Stand-in for the game's HTTP API server (not the real server): an in-memory server on
 * 127.0.0.1 for the app's api/... paths (POST JSON, signed with EntyBase's rule), plus the
 * WeChat user-info API over HTTPS. All state lives in this object.
 */
public class GameServer {
    private static final Set<String> UNSIGNED = Set.of("sign", "ver", "dever", "dev", "times");
    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");
    private static final int[] MONEY_LIST = {1, 5, 10, 50};
    private static final int RATE = 10000;
    private static final long TOKEN_SECONDS = 7 * 86400L;
    private static final int[][] SIGN_REWARD = {{10, 20, 30, 40, 50, 60, 70}, {20, 40, 60, 80, 100, 120, 140}};
    private static final int SIGN_ROUND = 7;
    private static final int OPEN_GAME_COINS = 5000;
    // coin record types (1 is also the withdrawal type: WeChat)
    private static final int REC_WITHDRAW = 1, REC_GAME = 2, REC_SIGN = 3, REC_OPEN_GAME = 4;
    private static final Set<String> API = Set.of("api/config", "api/app/update", "api/user/login",
            "api/user/reftoken", "api/user/sendmsg", "api/user/wxtoken", "api/member/dot",
            "api/gold/add", "api/gold/coinlist", "api/gold/tixianlst", "api/gold/key", "api/gold/mycoin",
            "api/gold/opengame", "api/gold/tixian", "api/gold/wallet", "api/user/feedback",
            "api/user/bindwx", "api/user/phone", "api/user/phonesy", "api/user/invite", "api/user/sign");

    private static final class User {
        final int uid;
        final int firstlogin = (int) now();
        String openid = "", phone = "", invitcode = "";
        int logins, bindphone, bindwx, coins, alldays;
        LocalDate lastSign;
        final Set<String> openedPackages = new HashSet<>();
        final List<JsonObject> coinRecords = new ArrayList<>();
        final List<JsonObject> withdrawals = new ArrayList<>();

        User(int uid) {
            this.uid = uid;
        }
    }

    private static final class Session {
        final User user;
        final String token, reftoken;
        final long expire;

        Session(User user, String token, String reftoken, long expire) {
            this.user = user;
            this.token = token;
            this.reftoken = reftoken;
            this.expire = expire;
        }
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject config;
    private final String gameid, secret;
    private final JsonObject coinConfig;
    // the one WeChat account of this stand-in (the phone's WeChat user)
    private final String wxOpenid, wxUnionid;

    private final Map<String, User> byImei = new HashMap<>(), byOpenid = new HashMap<>();
    private final Map<String, Session> tokens = new HashMap<>(), reftokens = new HashMap<>();
    private final Map<String, String> wxTokens = new HashMap<>();   // access_token -> openid
    private final Set<String> usedWxCodes = new HashSet<>(), usedNonces = new HashSet<>(), invitcodes = new HashSet<>();
    private final Map<String, Integer> goldKeys = new HashMap<>();  // goldkey -> uid
    private final Map<String, String> smsCodes = new HashMap<>();   // phone -> pending code
    private final List<String> dots = new ArrayList<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private int nextUid = 10001;
    private HttpServer http;
    private HttpsServer wx;
    private String base;
    private JsonObject update;
    private byte[] apk;

    public GameServer(File configJson) {
        try {
            config = JsonParser.parseString(Files.readString(configJson.toPath())).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        gameid = str(config, "gameid");
        secret = str(config, "signkey");
        JsonObject coins;
        try {
            coins = JsonParser.parseString(str(config, "coin_config")).getAsJsonObject();
        } catch (RuntimeException e) {
            coins = new JsonObject();
        }
        coinConfig = coins;
        String id = randomText(20);
        wxOpenid = "o" + id;
        wxUnionid = "u" + id;
    }

    public void start(int port) {
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        http.createContext("/", this::handle);
        http.start();
    }

    public void stop() {
        if (http != null) http.stop(0);
        if (wx != null) wx.stop(0);
        http = null;
        wx = null;
    }

    /** The WeChat user-info API (GET /sns/userinfo) over HTTPS with the given PKCS12 key store. */
    public void startWeChatApi(int port, File pkcs12, char[] password) {
        try {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(pkcs12)) {
                ks.load(in, password);
            }
            // the JDK's own TLS, whatever providers a test host has put in front
            KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
            kmf.init(ks, password);
            SSLContext ssl = SSLContext.getInstance("TLS", "SunJSSE");
            ssl.init(kmf.getKeyManagers(), null, null);
            wx = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            wx.setHttpsConfigurator(new HttpsConfigurator(ssl));
            wx.createContext("/sns/userinfo", this::userInfo);
            wx.start();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The dottype values received by api/member/dot, in order. */
    public synchronized List<String> dots() {
        return new ArrayList<>(dots);
    }

    /** The feedback received by api/user/feedback (uid, content, qq, phone, addtime), in order. */
    public synchronized List<JsonObject> feedback() {
        return new ArrayList<>(feedback);
    }

    /** Publishes an app version that api/app/update offers from now on (mstup 2 = optional). */
    public synchronized void publishUpdate(String ver, String content, int mstup) {
        update = new JsonObject();
        update.addProperty("ver", ver);
        update.addProperty("content", content);
        update.addProperty("mstup", mstup);
    }

    /** The SMS code last sent to this phone and not yet used, or null. */
    public synchronized String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        File file = new File(args.length > 1 ? args[1] : "src/main/assets/config.json");
        new GameServer(file).start(port);
        System.out.println("[GameServer] listening on http://127.0.0.1:" + port + "/");
    }

    // ---- HTTP plumbing

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            String method = ex.getRequestMethod();
            if (path.equals("static/app.apk") && method.equals("GET")) {
                ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
                send(ex, 200, apk());
            } else if (!API.contains(path)) {
                send(ex, 404, json(fail(404, "not found")));
            } else if (!method.equals("POST")) {
                send(ex, 405, json(fail(405, "POST only")));
            } else {
                String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                JsonObject body;
                try {
                    body = JsonParser.parseString(text).getAsJsonObject();
                } catch (RuntimeException e) {
                    body = null;
                }
                JsonObject out;
                synchronized (this) {
                    out = body == null ? fail(1000, "bad request") : dispatch(path, body);
                }
                send(ex, 200, json(out));
            }
        }
    }

    private void userInfo(HttpExchange ex) throws IOException {
        try (ex) {
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            String openid = q.getOrDefault("openid", "");
            boolean ok;
            synchronized (this) {
                // Unlike WeChat, whose access tokens expire, any token from api/user/wxtoken
                // passes here for the life of this object, as long as the openid matches.
                ok = !openid.isEmpty() && openid.equals(wxTokens.get(q.getOrDefault("access_token", "")));
            }
            if (ok) {
                JsonObject o = wxProfile();
                o.addProperty("openid", openid);
                send(ex, 200, json(o));
            } else {
                JsonObject o = new JsonObject();
                o.addProperty("errcode", 40001);
                o.addProperty("errmsg", "invalid credential");
                // WeChat answers a bad token with HTTP 200 and an errcode body, but this stub
                // sends the same body with status 401.
                send(ex, 401, json(o));
            }
        }
    }

    private static void send(HttpExchange ex, int status, byte[] body) throws IOException {
        if (!ex.getResponseHeaders().containsKey("Content-Type"))
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
    }

    private byte[] json(JsonObject o) {
        return gson.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null) return m;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) m.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    private synchronized byte[] apk() throws IOException {
        if (apk == null) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                zip.setLevel(0);
                zip.putNextEntry(new ZipEntry("README.txt"));
                zip.write(("Stand-in update package served by the game server stand-in; "
                        + "it is not an installable app.\n").repeat(4).getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
            apk = bytes.toByteArray();
        }
        return apk;
    }

    // ---- API

    private JsonObject dispatch(String path, JsonObject b) {
        if (gameid.isEmpty() || !gameid.equals(str(b, "gameid"))) return fail(1002, "unknown gameid");
        if (!sign(b).equals(str(b, "sign"))) return fail(1001, "sign error");
        switch (path) {
            case "api/config": return config();
            case "api/app/update": return appUpdate();
            case "api/user/login": return login(b);
            case "api/user/reftoken": return reftoken(b);
            case "api/user/sendmsg": return sendmsg(b);
            case "api/user/wxtoken": return wxtoken(b);
            case "api/member/dot": return dot(b);
            default: break;
        }
        Session s = tokens.get(str(b, "token"));
        if (s == null) return fail(1008, "token invalid");
        if (now() > s.expire) {
            tokens.remove(s.token);
            return fail(1008, "token expired");
        }
        int uid = integer(b, "uid");
        if (uid > 0 && uid != s.user.uid) return fail(1008, "token invalid");
        User u = s.user;
        switch (path) {
            case "api/gold/key": return goldKey(u);
            case "api/gold/add": return addGold(u, b);
            case "api/gold/mycoin": return ok(coinData(u, "coin"));
            case "api/gold/wallet": return wallet(u);
            case "api/gold/tixian": return tixian(u, b);
            case "api/gold/coinlist": return page(u.coinRecords, b);
            case "api/gold/tixianlst": return page(u.withdrawals, b);
            case "api/gold/opengame": return openGame(u, b);
            case "api/user/sign": return signIn(u);
            case "api/user/phone": return phone(u, b);
            case "api/user/phonesy": return phonesy(u, b);
            case "api/user/bindwx": return bindWx(s, b);
            case "api/user/invite": return invite(u);
            default: return feedback(u, b);   // api/user/feedback
        }
    }

    /** EntyBase's rule: own strings when non-empty, numbers when > 0, plus sign_type, gameid, channel; double backslashes dropped. */
    private String sign(JsonObject b) {
        TreeMap<String, String> m = new TreeMap<>();
        for (Map.Entry<String, JsonElement> e : b.entrySet()) {
            if (UNSIGNED.contains(e.getKey()) || !e.getValue().isJsonPrimitive()) continue;
            JsonPrimitive p = e.getValue().getAsJsonPrimitive();
            if (p.isString() && !p.getAsString().isEmpty()) {
                m.put(e.getKey(), p.getAsString());
            } else if (p.isNumber()) {
                BigDecimal d = p.getAsBigDecimal();
                if (d.signum() > 0) m.put(e.getKey(), d.stripTrailingZeros().toPlainString());
            }
        }
        // EntyBase always puts these three, empty or not (a null field reads as "null")
        m.put("sign_type", "md5");
        m.put("gameid", b.has("gameid") && !b.get("gameid").isJsonNull() ? str(b, "gameid") : "null");
        m.put("channel", b.has("channel") && !b.get("channel").isJsonNull() ? str(b, "channel") : "null");
        StringBuilder sb = new StringBuilder();
        m.forEach((k, v) -> sb.append(k).append('=').append(v));
        return md5(sb.toString().replace("\\\\", "") + secret);
    }

    private JsonObject config() {
        JsonObject sign = new JsonObject();
        sign.addProperty("level", 1);
        sign.add("reward", gson.toJsonTree(SIGN_REWARD));
        sign.addProperty("round", SIGN_ROUND);
        JsonObject out = ok(config.deepCopy());
        out.add("datasign", sign);
        return out;
    }

    private JsonObject appUpdate() {
        if (update == null) return fail(1004, "已是最新版本");
        JsonObject d = update.deepCopy();
        d.addProperty("url", base + "static/app.apk");
        return ok(d);
    }

    private JsonObject login(JsonObject b) {
        JsonObject ld = b.has("logindata") && b.get("logindata").isJsonObject()
                ? b.getAsJsonObject("logindata") : new JsonObject();
        int typ = integer(b, "typ");
        User u;
        if (typ == 4) {
            String imei = str(ld, "imei");
            if (imei.isEmpty()) return fail(1003, "缺少设备号");
            u = byImei.get(imei);
            if (u == null) {
                u = newUser();
                byImei.put(imei, u);
            }
        } else if (typ == 3) {
            String openid = str(ld, "openid");
            if (openid.isEmpty() || !openid.equals(wxTokens.get(str(ld, "access_token"))))
                return fail(1003, "微信授权无效");
            u = byOpenid.get(openid);
            if (u == null) {
                u = newUser();
                u.openid = openid;
                u.bindwx = 1;
                byOpenid.put(openid, u);
            }
        } else {
            return fail(1003, "不支持的登录方式");
        }
        u.logins++;
        return ok(loginData(issue(u)));
    }

    private JsonObject reftoken(JsonObject b) {
        Session old = reftokens.get(str(b, "reftoken"));
        int uid = integer(b, "uid");
        if (old == null || (uid > 0 && uid != old.user.uid)) return fail(1008, "reftoken invalid");
        // the refresh token is used once; the old token runs out at its own expiry, so requests
        // already sent with it (the app refreshes alongside one) still get their answer
        reftokens.remove(old.reftoken);
        Session s = issue(old.user);
        JsonObject d = new JsonObject();
        d.addProperty("token", s.token);
        d.addProperty("reftoken", s.reftoken);
        d.addProperty("expire", s.expire);
        return ok(d);
    }

    private JsonObject sendmsg(JsonObject b) {
        String phone = str(b, "phone");
        if (!PHONE.matcher(phone).matches()) return fail(1003, "手机号格式错误");
        if (integer(b, "typ") != 1) return fail(1003, "短信类型错误");
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        System.out.println("[GameServer] SMS to " + phone + ": code " + code);
        return ok(null);
    }

    private JsonObject wxtoken(JsonObject b) {
        String code = str(b, "code");
        if (code.isEmpty()) return fail(1003, "缺少授权码");
        if (!usedWxCodes.add(code)) return fail(1004, "授权码已使用");
        String token = randomText(32);
        wxTokens.put(token, wxOpenid);
        JsonObject d = new JsonObject();
        d.addProperty("access_token", token);
        d.addProperty("openid", wxOpenid);
        return ok(d);
    }

    private JsonObject dot(JsonObject b) {
        String type = str(b, "dottype");
        if (type.isEmpty()) return fail(1003, "缺少dottype");
        dots.add(type);
        return ok(null);
    }

    private JsonObject goldKey(User u) {
        String key = randomText(24);
        goldKeys.put(key, u.uid);
        JsonObject d = new JsonObject();
        d.addProperty("goldkey", key);
        return ok(d);
    }

    private JsonObject addGold(User u, JsonObject b) {
        String key = str(b, "goldkey");
        Integer owner = goldKeys.get(key);
        if (owner == null || owner != u.uid) return fail(1004, "金币key无效或已使用");
        String typ = String.valueOf(integer(b, "typ"));
        if (!coinConfig.has(typ)) return fail(1003, "未知奖励类型");
        goldKeys.remove(key);
        int gold = coinConfig.get(typ).getAsInt();
        credit(u, gold, REC_GAME, "游戏奖励", "奖励类型" + typ);
        JsonObject d = coinData(u, "mycoin");
        d.addProperty("gold", gold);
        return ok(d);
    }

    private JsonObject wallet(User u) {
        JsonObject d = new JsonObject();
        d.addProperty("coin", u.coins);
        d.add("moneylist", gson.toJsonTree(MONEY_LIST));
        d.addProperty("rate", RATE);
        return ok(d);
    }

    private JsonObject tixian(User u, JsonObject b) {
        int money = integer(b, "money");
        int typ = b.has("typ") ? integer(b, "typ") : 1;
        if (typ != 1) return fail(1003, "不支持的提现方式");
        boolean listed = false;
        for (int m : MONEY_LIST) listed |= m == money;
        if (!listed) return fail(1003, "提现金额无效");
        if (u.bindwx != 1) return fail(1006, "请先绑定微信");
        int cost = money * RATE;
        if (u.coins < cost) return fail(1005, "金币不足");
        credit(u, -cost, REC_WITHDRAW, "微信", "提现" + money + "元");
        u.withdrawals.add(record(REC_WITHDRAW, "微信", money, "提现" + money + "元"));
        return ok(null, "提现申请成功");
    }

    private JsonObject page(List<JsonObject> records, JsonObject b) {
        int start = Math.max(0, integer(b, "start"));
        int number = integer(b, "number") > 0 ? integer(b, "number") : 20;
        JsonArray a = new JsonArray();
        for (int i = records.size() - 1 - start, n = 0; i >= 0 && n < number; i--, n++)
            a.add(records.get(i).deepCopy());
        return ok(a);
    }

    private JsonObject openGame(User u, JsonObject b) {
        String pack = str(b, "packname");
        if (pack.isEmpty()) return fail(1003, "缺少包名");
        if (!u.openedPackages.add(pack)) return fail(1004, "该推荐游戏奖励已领取");
        credit(u, OPEN_GAME_COINS, REC_OPEN_GAME, "推荐游戏", pack);
        return ok(null);
    }

    private JsonObject signIn(User u) {
        LocalDate today = LocalDate.now();
        if (today.equals(u.lastSign)) return fail(1004, "今天已签到");
        // same choice as the client (RequestsHandler): the second list once alldays > round
        int[] list = SIGN_REWARD[u.alldays > SIGN_ROUND ? 1 : 0];
        int gold = list[u.alldays % SIGN_ROUND];
        u.alldays++;
        u.lastSign = today;
        credit(u, gold, REC_SIGN, "签到", "第" + u.alldays + "天");
        JsonObject d = coinData(u, "mycoin");
        d.addProperty("gold", gold);
        d.addProperty("alldays", u.alldays);
        return ok(d);
    }

    private JsonObject phone(User u, JsonObject b) {
        String phone = str(b, "phone");
        String code = smsCodes.get(phone);
        if (code == null || !code.equals(str(b, "code"))) return fail(1007, "验证码错误");
        smsCodes.remove(phone);
        u.phone = phone;
        u.bindphone = 1;
        return ok(null, "绑定成功");
    }

    /** The one-key token: URL-safe Base64 of {"phone","nonce"}; each nonce is accepted once. */
    private JsonObject phonesy(User u, JsonObject b) {
        JsonObject t;
        try {
            byte[] raw = Base64.getUrlDecoder().decode(str(b, "phonetoken"));
            t = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            return fail(1003, "一键登录token无效");
        }
        String phone = str(t, "phone"), nonce = str(t, "nonce");
        if (!PHONE.matcher(phone).matches() || nonce.isEmpty()) return fail(1003, "一键登录token无效");
        if (!usedNonces.add(nonce)) return fail(1004, "一键登录token已使用");
        u.phone = phone;
        u.bindphone = 1;
        return ok(null, "绑定成功");
    }

    private JsonObject bindWx(Session s, JsonObject b) {
        String openid = str(b, "openid");
        if (openid.isEmpty() || !openid.equals(wxTokens.get(str(b, "access_token")))) return fail(1003, "微信授权无效");
        User other = byOpenid.get(openid);
        if (other != null && other != s.user) return fail(1004, "该微信已绑定其他账号");
        s.user.openid = openid;
        s.user.bindwx = 1;
        byOpenid.put(openid, s.user);
        return ok(loginData(s));
    }

    private JsonObject invite(User u) {
        if (u.invitcode.isEmpty()) {
            String code;
            do {
                code = randomText(6).toUpperCase();
            } while (!invitcodes.add(code));
            u.invitcode = code;
        }
        JsonObject d = new JsonObject();
        d.addProperty("invitcode", u.invitcode);
        d.addProperty("url", base + "h5/invite.html?code=" + u.invitcode);
        d.addProperty("invitnum", 0);   // no endpoint registers invitees
        return ok(d);
    }

    private JsonObject feedback(User u, JsonObject b) {
        if (str(b, "content").trim().isEmpty()) return fail(1003, "反馈内容不能为空");
        JsonObject f = new JsonObject();
        f.addProperty("uid", u.uid);
        for (String k : new String[]{"content", "qq", "phone"}) f.addProperty(k, str(b, k));
        f.addProperty("addtime", now());
        feedback.add(f);
        return ok(null, "感谢您的反馈");
    }

    // ---- state helpers

    private User newUser() {
        return new User(nextUid++);
    }

    private Session issue(User u) {
        Session s = new Session(u, randomText(32), randomText(32), now() + TOKEN_SECONDS);
        tokens.put(s.token, s);
        reftokens.put(s.reftoken, s);
        return s;
    }

    private void credit(User u, int coins, int typ, String typName, String remark) {
        u.coins += coins;
        u.coinRecords.add(record(typ, typName, coins, remark));
    }

    private static JsonObject record(int typ, String typName, int num, String remark) {
        JsonObject r = new JsonObject();
        r.addProperty("typ", typ);
        r.addProperty("typName", typName);
        r.addProperty("num", num);
        r.addProperty("remark", remark);
        r.addProperty("addtime", now());
        return r;
    }

    private static JsonObject coinData(User u, String name) {
        JsonObject d = new JsonObject();
        d.addProperty(name, String.valueOf(u.coins));
        return d;
    }

    private JsonObject loginData(Session s) {
        User u = s.user;
        JsonObject d = new JsonObject();
        d.addProperty("uid", u.uid);
        d.addProperty("token", s.token);
        d.addProperty("reftoken", s.reftoken);
        d.addProperty("expire", s.expire);
        d.addProperty("bindphone", u.bindphone);
        d.addProperty("bindwx", u.bindwx);
        d.addProperty("isnew", u.logins == 1 ? 1 : 0);
        d.addProperty("firstlogin", u.firstlogin);
        JsonObject sing = new JsonObject();
        sing.addProperty("alldays", u.alldays);
        sing.addProperty("today", LocalDate.now().equals(u.lastSign) ? 1 : 0);
        d.add("signin", sing);
        d.addProperty("phone", u.phone);
        if (u.bindwx == 1) {
            JsonObject p = wxProfile();
            p.addProperty("openid", u.openid);
            for (Map.Entry<String, JsonElement> e : p.entrySet()) d.add(e.getKey(), e.getValue());
        }
        return d;
    }

    /**
     * WeChat returns the signed-in user's own profile. Here every valid token gets this one fixed
     * account, with an empty headimgurl and an openid and unionid drawn once in the constructor.
     */
    private JsonObject wxProfile() {
        JsonObject o = new JsonObject();
        o.addProperty("openid", wxOpenid);
        o.addProperty("nickname", "微信用户");
        o.addProperty("sex", 1);
        o.addProperty("province", "Guangdong");
        o.addProperty("city", "Shenzhen");
        o.addProperty("country", "CN");
        o.addProperty("headimgurl", "");
        o.add("privilege", new JsonArray());
        o.addProperty("unionid", wxUnionid);
        return o;
    }

    // ---- small helpers

    private static JsonObject ok(JsonElement data) {
        return ok(data, "success");
    }

    private static JsonObject ok(JsonElement data, String msg) {
        JsonObject o = fail(0, msg);
        if (data != null) o.add("data", data);
        return o;
    }

    private static JsonObject fail(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : "";
    }

    private static int integer(JsonObject o, String k) {
        try {
            return new BigDecimal(str(o, k)).intValue();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private String randomText(int n) {
        String chars = "abcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(chars.charAt(random.nextInt(chars.length())));
        return sb.toString();
    }

    private static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8)))
                sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
