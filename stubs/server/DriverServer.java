// Stand-in for the app's server and its OSS bucket (which cannot be had here): see DriverServer below.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the app's server: a small working replacement, in memory, seeded from
 * /server/seed.json. Every presenter call is POST .../app/driver/<method> with form fields named
 * as the contract's parameters plus "token"; the reply is {"code":1|0|-1,"info":..,"data":..}.
 * The SMS code of /verify is written to stdout. Uploaded files are kept in a temp directory and
 * served back at GET /files/<name>. It also plays the app's OSS bucket: the OSS client library,
 * given this server as its endpoint, puts an object path-style (PUT /<bucket>/<key>); it is kept in
 * the same directory and served back at GET /<bucket>/<key>, the URL the library gives for it.
 */
public class DriverServer {

    /**
     * Order status after each action, the statuses it may start from, and the timeline title.
     * Status: 1 待派单/待抢 (no driver), 12 已派单待接单 (sent to a driver), 2 已接单赶往现场,
     * 3 到达现场救援中, 4 已完成, 5 已取消/放空.
     */
    private static final Object[][] ACTIONS = {
            // action                 to  from            timeline title
            {"acceptOrder",           2, new int[]{1, 12},       "司机已接单"},
            {"grabOrder",             2, new int[]{1},           "司机抢单成功"},
            {"rejectOrder",           1, new int[]{12},          "司机拒绝接单"},
            {"startOrder",            3, new int[]{2},           "司机到达现场"},
            {"finishOrder",           4, new int[]{3},           "完成救援"},
            {"emptyOrder",            5, new int[]{2, 3},        "放空"},
            {"reassignOrder",         1, new int[]{12, 2, 3},    "申请改派"},
            {"takeBackOrderMerchant", 1, new int[]{12, 2, 3},    "商户收回订单"},
            {"cancelOrderMerchant",   5, new int[]{1, 12, 2, 3}, "商户取消订单"},
            {"rejectOrderMerchant",   5, new int[]{1, 12},       "商户拒绝案件"},
            {"sendOrderToDriver",    12, new int[]{1, 12},       "派单给司机"},
    };
    /** Photos an order needs before pic_start turns 1 (the scene photos are complete). */
    private static final int START_PICS = 3;
    /** List states: the driver's "waiting" is {1, 12}, "service" {2, 3}; the merchant's "waiting"
     *  is {1} (not yet sent), "service" {12, 2, 3}; "finish" is {4, 5} for both. */
    private static final int[] FINISHED = {4, 5};
    private static final String[] IDCARD = {"name", "number"};
    private static final String[] VEHICLE = {"number", "vehicle_type", "vin", "engine_no", "register_date", "model"};
    private static final String[] DRIVER = {"name", "number", "class"};

    private final HttpServer http;
    private final Path fileDir;
    private final List<JsonObject> accounts = new ArrayList<>();
    private final List<JsonObject> cars = new ArrayList<>();
    private final List<JsonObject> orders = new ArrayList<>();
    private final JsonArray cities;
    private final Map<String, Integer> sessions = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Set<Integer> notified = new HashSet<>();
    private final Random random = new Random();
    private int nextId = 1000;

    private DriverServer(int port) throws IOException {
        JsonObject seed = new JsonParser().parse(new InputStreamReader(
                DriverServer.class.getResourceAsStream("/server/seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        long now = now();
        for (JsonElement e : seed.getAsJsonArray("accounts")) {
            JsonObject a = e.getAsJsonObject();
            // a seed account that is working has been online since the start
            if (a.get("work_status").getAsInt() == 1) a.addProperty("online_since", now);
            accounts.add(a);
        }
        for (JsonElement e : seed.getAsJsonArray("cars")) cars.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            // seed times below 10^9 are seconds before the start
            for (String key : new String[]{"create_time", "depart_time", "end_time", "service_time"}) {
                long t = o.has(key) ? o.get(key).getAsLong() : 0;
                o.addProperty(key, t > 0 && t < 1000000000L ? now - t : t);
            }
            o.add("picture", new JsonArray());
            o.add("timeline", new JsonArray());
            timeline(o, "下单", o.get("address").getAsString(), o.get("create_time").getAsLong());
            orders.add(o);
        }
        cities = seed.getAsJsonArray("cities");
        fileDir = Files.createTempDirectory("driver-server");
        http = HttpServer.create(new InetSocketAddress(port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static DriverServer start(int port) throws IOException {
        return new DriverServer(port);
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        DriverServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("[server] listening on port " + server.getPort());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                Path file = fileDir.resolve(path.substring(7)).normalize();
                boolean found = file.startsWith(fileDir) && Files.isRegularFile(file);
                send(ex, found ? 200 : 404, found ? Files.readAllBytes(file) : new byte[0], "image/jpeg");
                return;
            }
            // the OSS bucket: an object is kept at <temp dir>/oss/<bucket>/<key>
            Path oss = fileDir.resolve("oss"), object = oss.resolve(path.substring(1)).normalize();
            if (ex.getRequestMethod().equals("PUT") && object.startsWith(oss)) {
                Files.createDirectories(object.getParent());
                Files.write(object, ex.getRequestBody().readAllBytes());
                System.out.println("[server] oss put " + path);
                send(ex, 200, new byte[0], "text/plain");
                return;
            }
            if (ex.getRequestMethod().equals("GET") && object.startsWith(oss) && Files.isRegularFile(object)) {
                send(ex, 200, Files.readAllBytes(object), "image/jpeg");
                return;
            }
            Form form = Form.read(ex);
            String method = path.substring(path.lastIndexOf('/') + 1);
            JsonObject reply;
            synchronized (this) {
                reply = answer(method, form, "http://" + ex.getRequestHeaders().getFirst("Host") + "/files/");
            }
            System.out.println("[server] " + method + " " + form.fields + " -> " + reply.get("code") + " " + reply.get("info"));
            send(ex, 200, new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, new byte[0], "text/plain");
        }
    }

    private static void send(HttpExchange ex, int status, byte[] body, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonObject answer(String method, Form f, String domain) throws IOException {
        switch (method) {
            case "verify":
                return verify(f.get("mobile"));
            case "getCityCodeList":
                return reply(0, "获取成功", cities);
            case "login":
                return login(f.get("mobile"), f.get("password"));
            case "changePas":
                return changePas(f.get("old_password"), f.get("new_password"), f.get("confirm"));
            case "pull":
                return pushes(f.get("alias"));
        }
        // the token is the "token" value that names a session (firstContact sends its address
        // in a contract field also called "token")
        JsonObject me = null;
        for (String token : f.all("token")) {
            if (sessions.containsKey(token)) {
                me = byId(accounts, sessions.get(token));
            }
        }
        if (me == null) {
            return reply(-1, "登录已失效，请重新登录", null);
        }
        int firm = firmOf(me);
        switch (method) {
            case "getUsrInfo":
                return ok("获取成功", usrInfo(me));
            case "changeWorkingStatus":
                me.addProperty("work_status", toInt(f.get("status")));
                me.addProperty("online_since", toInt(f.get("status")) == 1 ? System.currentTimeMillis() / 1000 : 0);
                return ok("修改成功", new JsonPrimitive(f.get("status")));
            case "reportLocation":
                me.addProperty("lng", f.get("lng"));
                me.addProperty("lat", f.get("lat"));
                return ok("上报成功", null);
            case "isHaveNewOrder":
                return newOrder(me);
            case "getOrderList":
                return orderList(me, f.get("driver_id"), f.get("start_time").trim(), f.get("end_time"),
                        toInt(f.get("page")), toInt(f.get("page_size")));
            case "getMerchantOrderList":
                return merchantOrderList(firm, f.get("merchantId"), toInt(f.get("offset")), toInt(f.get("pageSize")));
            case "getOrderDetails": {
                JsonObject o = byId(orders, toInt(f.get("order_id")));
                return o == null ? fail("订单不存在") : ok("获取成功", o);
            }
            case "acceptOrder":
            case "grabOrder":
            case "startOrder":
            case "finishOrder":
                return move(method, f.get("order_id"), me, f.get("driver_id"), 0, null);
            case "rejectOrder":
                // the firm's case details refuse through the driver's rejectOrder: for a firm it is rejectOrderMerchant
                return move(me.get("type").getAsInt() == 2 ? "rejectOrderMerchant" : method, f.get("order_id"), me, "", 0, null);
            case "takeBackOrderMerchant":
            case "cancelOrderMerchant":
            case "rejectOrderMerchant":
                return move(method, f.get("order_id"), me, "", 0, null);
            case "emptyOrder":
                return move(method, f.get("order_id"), me, f.get("reason"), 0, "放空：" + f.get("driver_id"));
            case "reassignOrder":
                return move(method, f.get("order_id"), me, f.get("target_id"), 0, "申请改派：" + f.get("driver_id"));
            case "sendOrderToDriver": {
                JsonObject driver = byId(accounts, toInt(f.get("driver_id")));
                if (driver == null || firmOf(driver) != firm) {
                    return fail("司机不存在");
                }
                return move(method, f.get("order_id"), me, "", toInt(f.get("driver_id")), "派单给司机：" + driver.get("nick").getAsString());
            }
            case "firstContact": {
                JsonObject o = byId(orders, toInt(f.get("order_id")));
                if (o == null) {
                    return fail("订单不存在");
                }
                o.addProperty("is_contact", 1);
                // the contract's third field (named token) carries the address; it goes out as token_arg
                timeline(o, "联系客户", f.get("token_arg"), now());
                return ok("操作成功", null);
            }
            case "toendOrderAddrs": {
                JsonObject o = byId(orders, toInt(f.get("order_id")));
                if (o == null) {
                    return fail("订单不存在");
                }
                timeline(o, o.get("is_toend").getAsInt() == 1 ? "到达目的地" : "前往目的地", f.get("driver_id"), now());
                o.addProperty("is_toend", 1);
                return ok("操作成功", null);
            }
            case "changeOrderAddrs": {
                JsonObject o = byId(orders, toInt(f.get("orderId")));
                if (o == null) {
                    return fail("订单不存在");
                }
                boolean start = f.get("type").equals("1");
                o.addProperty(start ? "address" : "destination", f.get("driverId"));
                o.addProperty(start ? "theodolitic" : "transit", f.get("address"));
                timeline(o, start ? "修改救援地址" : "修改目的地", f.get("driverId"), now());
                return ok("修改成功", null);
            }
            case "orderUploadPic":
                return orderPic(f, domain);
            case "regainOrderMerchant":
                return newCase(f, firm);
            case "getMerchantNearbyDriverList":
                return nearbyDrivers(firm, f.get("lng"), f.get("storedId"), toInt(f.get("offset")), toInt(f.get("pageSize")));
            case "getDriverList":
                return drivers(firm, null, f.get("merchantId"), toInt(f.get("offset")), toInt(f.get("pageSize")));
            case "delMerchantDriver": {
                JsonObject d = byId(accounts, toInt(f.get("id")));
                if (d == null || d.get("type").getAsInt() != 1 || firmOf(d) != firm) {
                    return fail("司机不存在");
                }
                accounts.remove(d);
                return ok("删除成功", null);
            }
            case "regMerchantDriver":
                return saveDriver(f, firm);
            case "getMerchantVehicleList":
                return vehicles(firm, f.get("merchantId"), f.get("isAll"), toInt(f.get("offset")), toInt(f.get("pageSize")));
            case "delMerchantCar": {
                JsonObject c = byId(cars, toInt(f.get("id")));
                if (c == null || c.get("merchant_id").getAsInt() != firm) {
                    return fail("车辆不存在");
                }
                cars.remove(c);
                return ok("删除成功", null);
            }
            case "updateMerchantCar":
                return saveCar(f, firm);
            case "regFirm":
                me.addProperty("company", f.get("name"));
                me.addProperty("business_no", f.get("contact"));
                me.addProperty("transport_no", f.get("contact_mobile"));
                me.addProperty("legal_name", f.get("email"));
                me.addProperty("id_card", f.get("address"));
                me.addProperty("city", f.get("tax_id"));
                me.addProperty("auth_status", 1);
                return ok("提交成功", null);
            case "regPersion":
                me.addProperty("nick", f.get("name"));
                me.addProperty("id_card", f.get("contact"));
                me.addProperty("driver_class", f.get("email"));
                me.addProperty("plate_num", f.get("address"));
                me.addProperty("city", f.get("tax_id"));
                me.addProperty("auth_status", 1);
                return ok("提交成功", null);
            case "uploadPic": {
                if (f.file == null) {
                    return fail("请选择图片");
                }
                String name = store(f);
                me.addProperty("pic_" + f.get("licensePlate"), name);
                JsonObject pic = new JsonObject();
                pic.addProperty("domain", domain);
                pic.addProperty("thumb", name);
                pic.addProperty("picture", name);
                return ok("上传成功", pic);
            }
            case "ocrIdCard":
                return ocr(f, IDCARD);
            case "ocrVehicle":
                return ocr(f, VEHICLE);
            case "ocrDriver":
                return ocr(f, DRIVER);
            default:
                return fail("未知的请求：" + method);
        }
    }

    // ---- accounts ----

    private JsonObject verify(String mobile) {
        if (byField(accounts, "mobile", mobile) == null) {
            return fail("该手机号未注册");
        }
        String code = String.valueOf(100000 + random.nextInt(900000));
        smsCodes.put(code, mobile);
        System.out.println("[server] SMS code for " + mobile + ": " + code);
        return ok("验证码已发送", null);
    }

    private JsonObject login(String mobile, String password) {
        JsonObject acc = byField(accounts, "mobile", mobile);
        if (acc == null) {
            return fail("该手机号未注册");
        }
        if (!acc.get("password").getAsString().equalsIgnoreCase(password)) {
            return fail("密码错误");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, acc.get("id").getAsInt());
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        return ok("登录成功", data);
    }

    private JsonObject changePas(String code, String password, String confirm) {
        String mobile = smsCodes.get(code);
        if (mobile == null) {
            return fail("验证码错误");
        }
        if (password.isEmpty() || !password.equals(confirm)) {
            return fail("两次输入的密码不一致");
        }
        smsCodes.remove(code);
        byField(accounts, "mobile", mobile).addProperty("password", password);
        return ok("密码修改成功", null);
    }

    private JsonObject usrInfo(JsonObject acc) {
        JsonObject u = new JsonObject();
        for (String key : new String[]{"id", "type", "nick", "mobile", "plate_num", "work_status", "depotit_status", "deposit", "auth_status"}) {
            if (acc.has(key)) u.add(key, acc.get(key));
        }
        JsonObject firm = byId(accounts, firmOf(acc));
        u.add("company", firm == null ? null : firm.get("company"));
        // the counts the home screen and the fleet hub show
        int me = acc.get("id").getAsInt(), finished = 0, scored = 0, drivers = 0, carCount = 0, waiting = 0, service = 0;
        double scores = 0;
        for (JsonObject o : orders) {
            int status = o.get("status").getAsInt();
            boolean mine = acc.get("type").getAsInt() == 2 ? o.get("merchant_id").getAsInt() == me : o.get("driver_id").getAsInt() == me;
            if (!mine) continue;
            if (status == 4) finished++;
            if (status == 1) waiting++;
            if (status == 12 || status == 2 || status == 3) service++;
            if (o.has("score") && !o.get("score").getAsString().isEmpty() && Double.parseDouble(o.get("score").getAsString()) > 0) {
                scores += Double.parseDouble(o.get("score").getAsString());
                scored++;
            }
        }
        for (JsonObject a : accounts) if (a.get("type").getAsInt() == 1 && a.get("merchant_id").getAsInt() == firmOf(acc)) drivers++;
        for (JsonObject c : cars) if (c.get("merchant_id").getAsInt() == firmOf(acc)) carCount++;
        long since = acc.has("online_since") ? acc.get("online_since").getAsLong() : 0;
        u.addProperty("online_time", since == 0 ? "0" : String.valueOf((System.currentTimeMillis() / 1000 - since) / 60));
        u.addProperty("total_order", finished);
        u.addProperty("score", scored == 0 ? "5.0" : String.format("%.1f", scores / scored));
        u.addProperty("one", drivers);
        u.addProperty("two", carCount);
        u.addProperty("three", waiting);
        u.addProperty("four", service);
        return u;
    }

    private int firmOf(JsonObject acc) {
        return acc.get("type").getAsInt() == 2 ? acc.get("id").getAsInt() : acc.get("merchant_id").getAsInt();
    }

    // ---- orders ----

    private JsonObject move(String action, String orderId, JsonObject me, String address, int driverId, String title) {
        JsonObject o = byId(orders, toInt(orderId));
        if (o == null) {
            return fail("订单不存在");
        }
        for (Object[] row : ACTIONS) {
            if (!row[0].equals(action)) continue;
            int status = o.get("status").getAsInt();
            boolean allowed = false;
            for (int from : (int[]) row[2]) allowed |= from == status;
            if (!allowed) {
                return fail("订单状态已变更，请刷新");
            }
            int to = (Integer) row[1];
            long now = now();
            o.addProperty("status", to);
            if (to == 1) {
                o.addProperty("driver_id", 0);
                o.addProperty("is_contact", 0);
                o.addProperty("is_toend", 0);
            } else if (to == 12) {
                o.addProperty("driver_id", driverId);
                notified.remove(o.get("id").getAsInt());
            } else if (to == 2) {
                if (me.get("type").getAsInt() == 1) o.addProperty("driver_id", me.get("id").getAsInt());
                o.addProperty("grab", action.equals("grabOrder") ? 1 : 0);
                o.addProperty("depart_time", now);
            } else if (to == 4) {
                o.addProperty("end_time", now);
                o.addProperty("service_time", now);
            }
            if (to == 5 && title != null) {
                o.addProperty("remark", title);
            }
            timeline(o, title == null ? (String) row[3] : title, address, now);
            return ok("操作成功", null);
        }
        return fail("未知操作");
    }

    private JsonObject orderPic(Form f, String domain) throws IOException {
        JsonObject o = byId(orders, toInt(f.get("order_id")));
        if (o == null) {
            return fail("订单不存在");
        }
        String doman;
        String name;
        if (f.file != null) {
            doman = domain;
            name = store(f);
        } else {
            String url = f.get("del_id");
            doman = url.substring(0, url.lastIndexOf('/') + 1);
            name = url.substring(url.lastIndexOf('/') + 1);
        }
        JsonObject pic = new JsonObject();
        pic.addProperty("id", nextId++);
        pic.addProperty("key", f.get("driver_id"));
        // the overloads with a sort carry the slot's serial in pic_type: the screens pass (picSer, tmpPicType) there
        pic.addProperty("ser", f.fields.containsKey("sort") ? toInt(f.get("pic_type")) : 0);
        pic.addProperty("picture", name);
        pic.addProperty("doman", doman);
        pic.addProperty("thumb", name);
        JsonArray pics = o.getAsJsonArray("picture");
        for (int i = pics.size() - 1; i >= 0; i--) {
            JsonObject old = pics.get(i).getAsJsonObject();
            if (old.get("key").equals(pic.get("key")) && old.get("ser").equals(pic.get("ser"))) pics.remove(i);
        }
        pics.add(pic);
        if (pics.size() >= START_PICS) {
            o.addProperty("pic_start", 1);
        }
        JsonObject data = new JsonObject();
        data.addProperty("domain", doman);
        data.addProperty("thumb", name);
        data.addProperty("picture", name);
        return ok("上传成功", data);
    }

    /** regainOrderMerchant: the 22 fields carry, in order, what AddCaseActivity passes. */
    private JsonObject newCase(Form f, int firm) {
        JsonObject o = new JsonObject();
        int id = nextId++;
        long now = now();
        o.addProperty("id", id);
        o.addProperty("no", "NO" + (100000 + id));
        o.addProperty("case_no", "AJ" + (100000 + id));
        o.addProperty("merchant_id", firm);
        o.addProperty("contact", f.get("order_id"));
        o.addProperty("phone", f.get("merchant_id"));
        o.addProperty("car_no", f.get("name"));
        o.addProperty("source", f.get("mobile"));
        o.addProperty("car_brand", f.get("payment_type"));
        o.addProperty("type", toInt(f.get("destination")));
        o.addProperty("address", f.get("plate"));
        o.addProperty("theodolitic", f.get("carColorId"));
        o.addProperty("destination", f.get("destination_lng"));
        o.addProperty("transit", f.get("destination_lat"));
        o.addProperty("science", f.get("price_total"));
        o.addProperty("remark", "");
        o.addProperty("status", 1);
        o.addProperty("driver_id", 0);
        for (String key : new String[]{"grab", "is_contact", "is_toend", "pic_start", "last_count", "depart_time", "end_time", "service_time"}) {
            o.addProperty(key, 0);
        }
        o.addProperty("create_time", now);
        for (String key : new String[]{"go_distance", "get_distance", "mileage"}) {
            o.addProperty(key, "");
        }
        o.addProperty("score", "0");
        o.add("picture", new JsonArray());
        o.add("timeline", new JsonArray());
        timeline(o, "新增案件", o.get("address").getAsString(), now);
        orders.add(o);
        JsonObject driver = byId(accounts, toInt(f.get("push_type")));
        if (driver != null && firmOf(driver) == firm) {
            return move("sendOrderToDriver", String.valueOf(id), driver, "", driver.get("id").getAsInt(),
                    "派单给司机：" + driver.get("nick").getAsString());
        }
        return ok("操作成功", null);
    }

    /** The driver's orders: state waiting / service / finish (else all), period, keyword. */
    private JsonObject orderList(JsonObject me, String state, String period, String keyword, int page, int size) {
        int id = me.get("id").getAsInt();
        long since = since(period);
        List<JsonElement> found = new ArrayList<>();
        for (JsonObject o : newestFirst()) {
            int status = o.get("status").getAsInt();
            int driver = o.get("driver_id").getAsInt();
            boolean mine = driver == id || (status == 1 && driver == 0 && o.get("merchant_id").getAsInt() == firmOf(me));
            if (mine && inState(state, status, new int[]{1, 12}, new int[]{2, 3}) && o.get("create_time").getAsLong() >= since && matches(o, keyword)) {
                found.add(o);
            }
        }
        return page(found, page, size);
    }

    private JsonObject merchantOrderList(int firm, String state, int page, int size) {
        List<JsonElement> found = new ArrayList<>();
        for (JsonObject o : newestFirst()) {
            if (o.get("merchant_id").getAsInt() == firm && inState(state, o.get("status").getAsInt(), new int[]{1}, new int[]{12, 2, 3})) {
                JsonObject item = o.deepCopy();
                JsonObject driver = byId(accounts, o.get("driver_id").getAsInt());
                item.addProperty("driver_name", driver == null ? "" : driver.get("nick").getAsString());
                found.add(item);
            }
        }
        return page(found, page, size);
    }

    /** state "waiting" / "service" / "finish" as the lists ask for them; anything else: all. */
    private static boolean inState(String state, int status, int[] waiting, int[] service) {
        int[] wanted;
        switch (state) {
            case "waiting": wanted = waiting; break;
            case "service": wanted = service; break;
            case "finish": wanted = FINISHED; break;
            default: return true;
        }
        for (int s : wanted) if (s == status) return true;
        return false;
    }

    private static long since(String period) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        int days;
        switch (period) {
            case "today": days = 0; break;
            case "week": days = 7; break;
            case "month": days = 30; break;
            case "threemonth": days = 90; break;
            case "year": days = 365; break;
            default: return 0;
        }
        c.add(Calendar.DAY_OF_MONTH, -days);
        return c.getTimeInMillis() / 1000;
    }

    private static boolean matches(JsonObject o, String keyword) {
        if (keyword.isEmpty()) return true;
        for (String key : new String[]{"no", "case_no", "contact", "phone", "car_no", "address", "destination"}) {
            if (o.has(key) && o.get(key).getAsString().contains(keyword)) return true;
        }
        return false;
    }

    private JsonObject newOrder(JsonObject me) {
        JsonObject data = new JsonObject();
        data.addProperty("has_new", false);
        for (JsonObject o : orders) {
            int id = o.get("id").getAsInt();
            if (o.get("status").getAsInt() == 12 && o.get("driver_id").getAsInt() == me.get("id").getAsInt() && notified.add(id)) {
                data.addProperty("has_new", true);
                data.addProperty("order_id", id);
                return ok("有新订单", data);
            }
        }
        return ok("没有新订单", data);
    }

    /**
     * The JPush stand-in's poll (/jpush/pull): the pushes waiting for the device whose alias is a
     * session token, one per order newly sent to that driver, extras {"type":1,"order_id":N}.
     */
    private JsonObject pushes(String alias) {
        JsonArray messages = new JsonArray();
        Integer id = sessions.get(alias);
        JsonObject data;
        while (id != null && (data = newOrder(byId(accounts, id)).getAsJsonObject("data")).get("has_new").getAsBoolean()) {
            JsonObject extras = new JsonObject();
            extras.addProperty("type", 1);
            extras.add("order_id", data.get("order_id"));
            JsonObject message = new JsonObject();
            message.addProperty("message", "您有新的订单");
            message.add("extras", extras);
            messages.add(message);
        }
        return ok("获取成功", messages);
    }

    // ---- drivers and cars ----

    private JsonObject nearbyDrivers(int firm, String point, String keyword, int page, int size) {
        List<JsonElement> found = toList(drivers(firm, point, keyword, 1, Integer.MAX_VALUE).getAsJsonArray("data"));
        found.sort((a, b) -> Double.compare(km(a), km(b)));
        return page(found, page, size);
    }

    private JsonObject drivers(int firm, String point, String keyword, int page, int size) {
        List<JsonElement> found = new ArrayList<>();
        for (JsonObject a : accounts) {
            if (a.get("type").getAsInt() != 1 || firmOf(a) != firm || !(a.get("nick").getAsString().contains(keyword)
                    || a.get("mobile").getAsString().contains(keyword) || a.get("plate_num").getAsString().contains(keyword))) {
                continue;
            }
            JsonObject d = a.deepCopy();
            d.remove("password");
            int status = a.get("work_status").getAsInt() == 0 ? 3 : 1;
            for (JsonObject o : orders) {
                int s = o.get("status").getAsInt();
                if (o.get("driver_id").equals(a.get("id")) && (s == 2 || s == 3)) status = 4;
            }
            d.addProperty("status", status);
            d.addProperty("range", distance(point, a));
            found.add(d);
        }
        return page(found, page, size);
    }

    /** Kilometres between "lng,lat" and the driver's last reported position, "" when unknown. */
    private static String distance(String point, JsonObject driver) {
        if (point == null || !point.contains(",") || !driver.has("lng") || driver.get("lng").getAsString().isEmpty()) {
            return "";
        }
        String[] p = point.split(",");
        double lng1 = Math.toRadians(Double.parseDouble(p[0])), lat1 = Math.toRadians(Double.parseDouble(p[1]));
        double lng2 = Math.toRadians(driver.get("lng").getAsDouble()), lat2 = Math.toRadians(driver.get("lat").getAsDouble());
        double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin((lng2 - lng1) / 2), 2);
        return String.format("%.1f", 2 * 6371 * Math.asin(Math.sqrt(h)));
    }

    private static double km(JsonElement driver) {
        String range = driver.getAsJsonObject().get("range").getAsString();
        return range.isEmpty() ? Double.MAX_VALUE : Double.parseDouble(range);
    }

    /** regMerchantDriver: (name, mobile, plate, id card / licence no., driver class, "" or driver id). */
    private JsonObject saveDriver(Form f, int firm) {
        JsonObject d = byId(accounts, toInt(f.get("createUser")));
        JsonObject sameMobile = byField(accounts, "mobile", f.get("userId"));
        if (sameMobile != null && sameMobile != d) {
            return fail("该手机号已注册");
        }
        if (d == null) {
            d = new JsonObject();
            d.addProperty("id", nextId++);
            d.addProperty("type", 1);
            d.addProperty("merchant_id", firm);
            d.addProperty("password", "e10adc3949ba59abbe56e057f20f883e");
            d.addProperty("work_status", 0);
            d.addProperty("address", "");
            d.addProperty("depotit_status", 0);
            d.addProperty("deposit", "0");
            accounts.add(d);
        } else if (d.get("type").getAsInt() != 1 || firmOf(d) != firm) {
            return fail("司机不存在");
        }
        d.addProperty("nick", f.get("merchantId"));
        d.addProperty("mobile", f.get("userId"));
        d.addProperty("plate_num", f.get("mobile"));
        d.addProperty("id_card", f.get("region"));
        d.addProperty("driver_class", f.get("username"));
        return ok("保存成功", null);
    }

    /** getMerchantVehicleList: typeDriver "0" = only cars no driver uses; keyword in isAll. */
    private JsonObject vehicles(int firm, String typeDriver, String keyword, int page, int size) {
        List<JsonElement> found = new ArrayList<>();
        for (JsonObject c : cars) {
            String license = c.get("license").getAsString();
            boolean used = false;
            for (JsonObject a : accounts) used |= a.get("type").getAsInt() == 1 && license.equals(a.get("plate_num").getAsString());
            if (c.get("merchant_id").getAsInt() == firm && !(typeDriver.equals("0") && used) && matchesCar(c, keyword)) {
                found.add(c);
            }
        }
        return page(found, page, size);
    }

    private static boolean matchesCar(JsonObject c, String keyword) {
        return c.get("license").getAsString().contains(keyword) || c.get("brand").getAsString().contains(keyword)
                || c.get("vin").getAsString().contains(keyword);
    }

    /** updateMerchantCar: (plate, car model, vin, engine no., register date, brand (AddCarActivity shows the brand in
     *  that field), GPS device, type, "" or car id). */
    private JsonObject saveCar(Form f, int firm) {
        JsonObject c = byId(cars, toInt(f.get("id")));
        if (c == null) {
            c = new JsonObject();
            c.addProperty("id", nextId++);
            c.addProperty("merchant_id", firm);
            cars.add(c);
        } else if (c.get("merchant_id").getAsInt() != firm) {
            return fail("车辆不存在");
        }
        c.addProperty("license", f.get("license_plate"));
        c.addProperty("brand", f.get("loading_capacity"));
        c.addProperty("vin", f.get("car_model_id"));
        c.addProperty("engine_num", f.get("car_color_id"));
        c.addProperty("register_date", f.get("vin"));
        c.addProperty("car_type", f.get("brand_id"));
        c.addProperty("device", f.get("self_weight"));
        c.addProperty("type", toInt(f.get("type")));
        return ok("保存成功", null);
    }

    /**
     * OCR stand-in: no recognition is done; the bean's fields are read from the lines drawn in the
     * picture (Form.pictureText, key = field name). A picture with none of them gets the failure answer.
     */
    private static JsonObject ocr(Form f, String[] keys) throws IOException {
        Map<String, String> texts = Form.pictureText(f.file);
        JsonObject data = new JsonObject();
        for (String key : keys) {
            if (texts.containsKey(key)) data.addProperty(key, texts.get(key));
        }
        return data.size() == 0 ? fail("识别失败，请重新拍照") : ok("识别成功", data);
    }

    // ---- helpers ----

    private String store(Form f) throws IOException {
        String ext = f.fileName != null && f.fileName.contains(".") ? f.fileName.substring(f.fileName.lastIndexOf('.')) : ".jpg";
        String name = "p" + (nextId++) + ext.replaceAll("[^.A-Za-z0-9]", "");
        Files.write(fileDir.resolve(name), f.file);
        return name;
    }

    private static void timeline(JsonObject o, String title, String address, long time) {
        JsonObject step = new JsonObject();
        step.addProperty("title", title);
        step.addProperty("address", address);
        step.addProperty("create_time", time);
        o.getAsJsonArray("timeline").add(step);
    }

    private List<JsonObject> newestFirst() {
        List<JsonObject> list = new ArrayList<>(orders);
        list.sort((a, b) -> Long.compare(b.get("create_time").getAsLong(), a.get("create_time").getAsLong()));
        return list;
    }

    /** List reply envelope: {code:1, info, total, data:[one page]} (pages count from 1). */
    private static JsonObject page(List<JsonElement> all, int page, int size) {
        JsonArray data = new JsonArray();
        int from = (int) Math.min((long) Math.max(page - 1, 0) * Math.max(size, 1), all.size());
        for (int i = from; i < all.size() && i - from < size; i++) data.add(all.get(i));
        JsonObject r = reply(1, "获取成功", data);
        r.addProperty("total", all.size());
        return r;
    }

    private static List<JsonElement> toList(JsonArray array) {
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement e : array) list.add(e);
        return list;
    }

    private static JsonObject byId(List<JsonObject> list, int id) {
        for (JsonObject o : list) {
            if (o.get("id").getAsInt() == id) return o;
        }
        return null;
    }

    private static JsonObject byField(List<JsonObject> list, String key, String value) {
        for (JsonObject o : list) {
            if (o.has(key) && o.get(key).getAsString().equals(value)) return o;
        }
        return null;
    }

    private static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static JsonObject ok(String info, JsonElement data) {
        return reply(1, info, data);
    }

    private static JsonObject fail(String info) {
        return reply(0, info, null);
    }

    private static JsonObject reply(int code, String info, JsonElement data) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("info", info);
        if (data != null) r.add("data", data);
        return r;
    }
}
