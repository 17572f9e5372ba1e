// Stand-in for the app's backend: see the class comment below.
package standin.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * Stand-in for the app's backend (the real one can't be had here): a small HTTP server on 127.0.0.1 that keeps its
 * state in memory. It answers the app's POST form requests under /park/ with the envelope that network.BaseCallBack
 * reads ({"success", "msg", "data"}). What the app sends is stored in tables and lists answer from what was stored;
 * the admin-side data (option lists, dictionary, version, agreement) comes from seed.json beside this file.
 * SMS codes are made per request, kept, and printed to the log.
 */
public class ParkServer {

    /** A request's form parameters and login token. */
    public static class Req {
        public final Map<String, String> params;
        public final String token;

        Req(Map<String, String> params, String token) {
            this.params = params;
            this.token = token;
        }

        public String get(String key) {
            String value = params.get(key);
            return value == null ? "" : value;
        }

        public int integer(String key) {
            String value = get(key);
            return value.isEmpty() ? 0 : (int) Double.parseDouble(value);
        }
    }

    /** A business error: answered with success=false. */
    public static class Fail extends Exception {
        final String data;

        public Fail(String msg, String data) {
            super(msg);
            this.data = data;
        }
    }

    /** The answer of one endpoint: the envelope's msg and data. */
    public static class Answer {
        final String msg;
        final Object data;

        Answer(String msg, Object data) {
            this.msg = msg;
            this.data = data;
        }
    }

    public interface Handler {
        Answer handle(Req req) throws Fail;
    }

    private final HttpServer http;
    final JSONObject seed;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, List<JSONObject>> tables = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    private ParkServer(int port) throws IOException {
        seed = JSON.parseObject(new String(Files.readAllBytes(seedFile().toPath()), StandardCharsets.UTF_8));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/park/", this::serve);
        routes();
    }

    /** Starts a server on the port (0: any free port). */
    public static ParkServer start(int port) throws IOException {
        ParkServer server = new ParkServer(port);
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    /** The address that HttpCent's "park.server" setting takes. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/park/";
    }

    /** The last SMS code made for a phone number, as the log shows it. */
    public synchronized String code(String phone) {
        return codes.get(phone);
    }

    /** The rows of a table (a copy). */
    public synchronized List<JSONObject> rows(String table) {
        return new ArrayList<>(table(table));
    }

    /** Adds a row as the backend's admin would (banners, news, gardens ...); returns it with its new id. */
    public synchronized JSONObject add(String table, JSONObject row) {
        List<JSONObject> rows = table(table);
        int id = 1;
        for (JSONObject r : rows) {
            id = Math.max(id, r.getIntValue("id") + 1);
        }
        row.put("id", id);
        rows.add(row);
        return row;
    }

    /** The payment side reports a top-up order (app/order/user_charge) paid: no payment can be made here, so only
     * a test calls this. */
    public synchronized void paid(String orderNumber) {
        WalletRoutes.paid(this, orderNumber);
    }

    private static File seedFile() {
        File file = new File("stubs/server/seed.json");
        return file.exists() ? file : new File(System.getProperty("park.seed", "seed.json"));
    }

    List<JSONObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** Stores the params named prefix + field as one row: the row with the id given, or a new one. */
    JSONObject save(Req req, String table, String prefix) {
        JSONObject row = null;
        for (JSONObject r : table(table)) {
            if (req.integer(prefix + "id") != 0 && r.getIntValue("id") == req.integer(prefix + "id")) {
                row = r;
            }
        }
        if (row == null) {
            row = add(table, new JSONObject(new LinkedHashMap<>()));
        }
        for (Map.Entry<String, String> param : req.params.entrySet()) {
            if (param.getKey().startsWith(prefix) && !param.getKey().equals(prefix + "id")) {
                row.put(param.getKey().substring(prefix.length()), param.getValue());
            }
        }
        return row;
    }

    static Answer ok(String msg, Object data) {
        return new Answer(msg, data);
    }

    JSONObject user(Req req, String key) throws Fail {
        int id = req.integer(key);
        for (JSONObject u : table("user")) {
            if (u.getIntValue("id") == id) {
                return u;
            }
        }
        throw new Fail("用户不存在", "");
    }

    JSONObject userByPhone(String phone) {
        for (JSONObject u : table("user")) {
            if (phone.equals(u.getString("phone"))) {
                return u;
            }
        }
        return null;
    }

    String makeCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        System.out.println("[park server] SMS code for " + phone + ": " + code);
        return code;
    }

    void checkCode(Req req) throws Fail {
        String code = codes.get(req.get("phone"));
        if (code == null || !code.equals(req.get("code"))) {
            throw new Fail("验证码错误", "");
        }
    }

    JSONObject newUser(String phone, String password) {
        JSONObject u = new JSONObject(new LinkedHashMap<>());
        u.put("phone", phone);
        u.put("password", password);
        u.put("name", phone);
        u.put("img", "");
        u.put("identity", 0);
        u.put("coin", 0);
        u.put("money", 0);
        u = add("user", u);
        u.put("rong_token", u.getString("id"));
        return u;
    }

    static JSONObject auth(JSONObject user) {
        JSONObject auth = new JSONObject(new LinkedHashMap<>(user));
        auth.remove("password");
        return auth;
    }

    JSONObject login(JSONObject user) {
        user.put("login_token", UUID.randomUUID().toString());
        return auth(user);
    }

    JSONArray seeded(String key) {
        JSONArray array = seed.getJSONArray(key);
        return array == null ? new JSONArray() : array;
    }

    private void routes() {
        route("app/user/reg", req -> ok("验证码已发送", makeCode(req.get("phone"))));
        route("app/user/reg_code", req -> ok("验证码已发送", makeCode(req.get("phone"))));
        route("app/user/phone_login", req -> {
            checkCode(req);
            JSONObject user = userByPhone(req.get("phone"));
            return ok("登录成功", login(AccountRoutes.bind(req, user == null ? newUser(req.get("phone"), "") : user)));
        });
        route("app/user/login", req -> {
            JSONObject user = userByPhone(req.get("phone"));
            if (user == null || user.getString("password").isEmpty()
                    || !user.getString("password").equals(req.get("password"))) {
                throw new Fail("账号或密码错误", "");
            }
            return ok("登录成功", login(user));
        });
        route("app/user/register", req -> {
            checkCode(req);
            if (userByPhone(req.get("phone")) != null) {
                throw new Fail("该手机号已注册", "");
            }
            JSONObject user = newUser(req.get("phone"), req.get("password"));
            DemandRoutes.invited(this, user, req.get("invite_code").isEmpty() ? req.get("inviteCode") : req.get("invite_code"));
            return ok("注册成功", login(AccountRoutes.bind(req, user)));
        });
        route("app/user/my_info", req -> ok("", auth(user(req, "userId"))));
        route("app/user/edit", req -> {
            user(req, "user.id");
            save(req, "user", "user.");
            return ok("修改成功", null);
        });
        // A merchant chats as its shop (user.shop_id): the shop's name and cover come with the user.
        route("app/user/query_user", req -> {
            JSONArray users = byIds("user", req.get("userIds"));
            for (JSONObject shop : table("shop")) {
                for (Object user : users) {
                    if (shop.getString("id").equals(((JSONObject) user).getString("shop_id"))) {
                        ((JSONObject) user).put("shop_name", shop.getString("shop_name"));
                        ((JSONObject) user).put("cover_img", shop.getString("cover_img"));
                    }
                }
            }
            return ok("", users);
        });
        route("app/user/query_group", req -> ok("", byIds("site", req.get("groupIds"))));
        // A version the admin publishes later (rows added to "version") comes after the seeded one: the app takes the last.
        route("app/home/get_version", req -> {
            JSONArray versions = new JSONArray();
            versions.addAll(seeded("version"));
            versions.addAll(table("version"));
            return ok("", versions);
        });
        route("app/site/type_gather", req -> ok("", seed.getJSONObject("config")));
        route("app/home/dictionary", req -> {
            String value = seed.getJSONObject("dictionary").getString(req.get("code"));
            JSONObject data = new JSONObject();
            data.put("value", value);
            return ok("", value == null ? null : data);
        });
        route("app/banner/banner_list", req -> ok("", page(req, "banner", row -> same(req, "type", row, "type"))));
        route("app/shop/shop_type", req -> ok("", seeded("shop_type")));
        route("app/shop/shop_two_type", req -> {
            JSONArray two = new JSONArray();
            for (Object big : seeded("shop_type")) {
                two.addAll(((JSONObject) big).getJSONArray("type_list"));
            }
            return ok("", two);
        });
        // is_reco "1" asks for recommended gardens only; searches send "0" or "".
        route("app/site/site_list", req -> ok("", page(req, GardenRoutes.nearFirst(req, table("site")), row -> same(req, "state", row, "state")
                && same(req, "city", row, "city") && holds(req, "key", row, "site_name")
                && holds(req, "industry", row, "industry_name")
                && (!req.get("is_reco").equals("1") || row.getIntValue("is_reco") == 1))));
        route("app/company/company_list", req -> ok("", page(req, "company", row -> holds(req, "companyName", row, "company_name")
                && holds(req, "industryName", row, "industry_name"))));
        route("app/news/news_list", req -> ok("", page(req, "news", row -> same(req, "siteId", row, "site_id")
                && same(req, "userId", row, "user_id"))));
        route("app/news/bulletin_list", req -> {
            JSONObject data = new JSONObject();
            data.put("list", page(req, "bulletin", row -> true));
            return ok("", data);
        });
        route("app/activity/list", req -> ActivityRoutes.listed(req, page(req, "activity", row -> same(req, "userId", row, "user_id")
                && (req.integer("siteId") == 0 || same(req, "siteId", row, "site_id")))));
        // Deleted demands (is_del 1) are left out; others see the listed ones (state 0), the poster all of his.
        route("app/need/need_list", req -> ok("", page(req, "need", row -> same(req, "userId", row, "user_id")
                && holds(req, "key", row, "need_title") && row.getIntValue("is_del") == 0
                && (!req.get("userId").isEmpty() || row.getIntValue("state") == 0))));
        // Lists without user_id are the public ones: listed rows only (state 0); deleted rows (is_del 1) never show.
        route("app/land/place_list", req -> ok("", page(req, "place", row -> same(req, "user_id", row, "user_id")
                && same(req, "city", row, "city") && same(req, "sell_type", row, "sell_type")
                && holds(req, "key", row, "place_name") && (req.integer("type") == 0 || same(req, "type", row, "type"))
                && same(req, "site_type", row, "site_type") && same(req, "area", row, "area")
                && same(req, "site_decorate", row, "site_decorate") && within(req, "price", row, "unit_price")
                && within(req, "area", row, "areas") && listed(req, row))));
        route("app/land/land_list", req -> ok("", page(req, "land", row -> same(req, "user_id", row, "user_id")
                && same(req, "city", row, "city") && same(req, "sell_type", row, "sell_type")
                && holds(req, "key", row, "land_name")
                && holds(req, "site_type", row, "industry_name") && same(req, "area", row, "area")
                && same(req, "certificate", row, "certificate") && same(req, "ownership", row, "ownership")
                && within(req, "price", row, "price") && within(req, "area", row, "areas") && listed(req, row))));
        // collect type: 1 shop, 2 demand, 3 place, 4 activity, 5 land; answers the new state (1 collected, 0 not).
        route("app/collect/collect", req -> {
            user(req, "userId");
            JSONObject mark = collectMark(req.integer("type"), req.integer("bizId"), req.integer("userId"));
            if (mark != null) {
                table("collect").remove(mark);
                return ok("已取消收藏", 0);
            }
            save(req, "collect", "");
            return ok("收藏成功", 1);
        });
        route("app/collect/list", req -> {
            String table = COLLECT_TABLES[req.integer("type")];
            return ok("", page(req, table, row -> collectMark(req.integer("type"), row.getIntValue("id"), req.integer("userId")) != null
                    && row.getIntValue("is_del") == 0));
        });
        route("app/user/report", req -> {
            user(req, "report.user_id");
            save(req, "report", "report.");
            return ok("举报成功", null);
        });
        // money_type 0: the balance's details; 1: the coin logs of one type (0 earned, 1 spent).
        route("app/bank/account_details", req -> ok("", page(req, "account", row -> same(req, "userId", row, "user_id")
                && same(req, "money_type", row, "money_type")
                && (req.integer("money_type") == 0 || same(req, "type", row, "type")))));
        AccountRoutes.register(this);
        GardenRoutes.register(this);
        AttractRoutes.register(this);
        ServiceRoutes.register(this);
        DemandRoutes.register(this);
        ActivityRoutes.register(this);
        ManageRoutes.register(this);
        WalletRoutes.register(this);
    }

    /** Books an amount to the user's balance (moneyType 0, field money) or coins (moneyType 1, field coin), spent
     * when type is 1, earned otherwise, and logs it for app/bank/account_details. */
    void book(JSONObject user, int moneyType, int type, double amount, String description) {
        String field = moneyType == 0 ? "money" : "coin";
        double now = user.getDoubleValue(field) + (type == 1 ? -amount : amount);
        user.put(field, moneyType == 0 ? (Object) now : (Object) (int) now);
        JSONObject log = new JSONObject(new LinkedHashMap<>());
        log.put("user_id", user.getIntValue("id"));
        log.put("money_type", moneyType);
        log.put("type", type);
        log.put("money", amount);
        log.put("description", description);
        log.put("publish_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        add("account", log);
    }

    /** The tables that collect types 1 to 5 name. */
    static final String[] COLLECT_TABLES = {"", "shop", "need", "place", "activity", "land"};

    /** The user's collect mark of an item, or null when it is not collected. */
    JSONObject collectMark(int type, int bizId, int userId) {
        for (JSONObject mark : table("collect")) {
            if (mark.getIntValue("type") == type && mark.getIntValue("bizId") == bizId && mark.getIntValue("userId") == userId) {
                return mark;
            }
        }
        return null;
    }

    JSONArray byIds(String table, String ids) {
        JSONArray found = new JSONArray();
        for (String id : ids.split(",")) {
            for (JSONObject row : table(table)) {
                if (id.trim().equals(row.getString("id"))) {
                    found.add(table.equals("user") ? auth(row) : row);
                }
            }
        }
        return found;
    }

    /** One page (pageNumber, pageSize) of the table's rows that match. */
    JSONArray page(Req req, String table, Predicate<JSONObject> match) {
        return page(req, table(table), match);
    }

    JSONArray page(Req req, List<JSONObject> rows, Predicate<JSONObject> match) {
        JSONArray page = new JSONArray();
        int size = req.integer("pageSize") == 0 ? 10 : req.integer("pageSize");
        int skip = (Math.max(req.integer("pageNumber"), 1) - 1) * size;
        for (JSONObject row : rows) {
            if (match.test(row) && skip-- <= 0 && page.size() < size) {
                page.add(row);
            }
        }
        return page;
    }

    /** The param is empty, or the row's field equals it. */
    static boolean same(Req req, String param, JSONObject row, String field) {
        return req.get(param).isEmpty() || req.get(param).equals(row.getString(field));
    }

    /** The param is empty, or the row's field holds it. */
    static boolean holds(Req req, String param, JSONObject row, String field) {
        String text = row.getString(field);
        return req.get(param).isEmpty() || (text != null && text.contains(req.get(param)));
    }

    /** The params prefix1 and prefix2 bound the row's number field (an empty one leaves that side open). */
    static boolean within(Req req, String prefix, JSONObject row, String field) {
        double value = row.getDoubleValue(field);
        return (req.get(prefix + "1").isEmpty() || value >= Double.parseDouble(req.get(prefix + "1")))
                && (req.get(prefix + "2").isEmpty() || value <= Double.parseDouble(req.get(prefix + "2")));
    }

    /** A place or land row that a list shows: not deleted; listed (state 0) unless its owner asks; recommended
     * (is_reco 1) when is_reco "1" is asked. */
    static boolean listed(Req req, JSONObject row) {
        return row.getIntValue("is_del") == 0 && (!req.get("user_id").isEmpty() || row.getIntValue("state") == 0)
                && (!req.get("is_reco").equals("1") || row.getIntValue("is_reco") == 1);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/park/".length());
        Map<String, String> params = form(exchange.getRequestURI().getRawQuery());
        params.putAll(form(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8)));
        if (path.equals("app/home/user_agreement")) {
            reply(exchange, 200, "text/html", seed.getString("agreement"));
            return;
        }
        if (path.equals("app/home/det")) {
            reply(exchange, 200, "text/html", GardenRoutes.article(this, params.get("id")));
            return;
        }
        Handler handler = routes.get(path);
        if (handler == null) {
            System.out.println("[park server] no such endpoint: " + path);
            reply(exchange, 404, "text/plain", "no such endpoint: " + path);
            return;
        }
        JSONObject envelope = new JSONObject(new LinkedHashMap<>());
        synchronized (this) {
            try {
                String token = exchange.getRequestHeaders().getFirst("token");
                if (token != null && userByToken(token) == null) {
                    throw new Fail("登录已失效，请重新登录", "code=999");
                }
                Answer answer = handler.handle(new Req(params, token));
                envelope.put("success", true);
                envelope.put("msg", answer.msg);
                envelope.put("data", answer.data);
            } catch (Fail fail) {
                envelope.put("success", false);
                envelope.put("msg", fail.getMessage());
                envelope.put("data", fail.data);
            }
        }
        reply(exchange, 200, "application/json", JSON.toJSONString(envelope, com.alibaba.fastjson.serializer.SerializerFeature.WriteMapNullValue));
    }

    JSONObject userByToken(String token) {
        for (JSONObject u : table("user")) {
            if (token.equals(u.getString("login_token"))) {
                return u;
            }
        }
        return null;
    }

    private static Map<String, String> form(String text) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) {
            return params;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return params;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void reply(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the server alone: java standin.server.ParkServer [port] */
    public static void main(String[] args) throws IOException {
        ParkServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[park server] listening at " + server.baseUrl());
    }
}
