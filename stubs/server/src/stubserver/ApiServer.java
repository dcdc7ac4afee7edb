/*
 * Stand-in for the app's backend server (the server behind api.ApiService and u4.PlanApi), which
 * can't be had. A small plain-JDK HTTP server that keeps its users, SMS codes, orders and feedback
 * in memory and reads plans, rules, tags, comments, customer-service contacts, refund reasons,
 * template categories, templates and image styles from its data file (stubs/server/data.json).
 * Every call is a POST of one JSON body signed like content.util.SignUtils (feedback, which the app
 * sends unsigned, excepted); the answer is {code, msg, data}: 200 success, 400 unknown or stale
 * token, 403 bad sign, 808 the phone is bound to another account and needs an SMS code.
 * The SMS gateway and the payment platform's notice are stood in for by smsCode(phone) and
 * notifyPaid(deviceId, productId).
 * Start: java -cp target/test-classes:target/classes:<class path> stubserver.ApiServer <port> [data file, default stubs/server/data.json]
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public class ApiServer {
    private static final long DAY = 24L * 60 * 60 * 1000;

    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final JsonObject data;
    private final HttpServer http;
    private final Map<String, JsonObject> usersByDevice = new HashMap<>();
    private final Map<String, JsonObject> usersByToken = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final List<JsonObject> orders = new ArrayList<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private int nextUserId = 10001;

    public ApiServer(int port, String dataFile) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8)).getAsJsonObject();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/api/", this::handleApi);
        http.createContext("/images/", this::handleImage);
        http.setExecutor(Executors.newFixedThreadPool(4));
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = new ApiServer(Integer.parseInt(args[0]), args.length > 1 ? args[1] : "stubs/server/data.json");
        server.start();
        System.out.println("stub server on http://127.0.0.1:" + server.getPort() + "/");
    }

    public void start() {
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** The SMS gateway's side: the last code sent to this phone, or null. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /**
     * The payment platform's notice: pays the device's newest unpaid order for the plan (one is made
     * if there is none) and extends the membership. Returns the order number.
     */
    public synchronized String notifyPaid(String deviceId, String productId) {
        JsonObject user = usersByDevice.get(deviceId);
        JsonObject plan = plan(productId);
        if (user == null || plan == null) {
            throw new IllegalArgumentException("unknown device or plan");
        }
        JsonObject order = null;
        for (JsonObject candidate : orders) {
            if (candidate.get("userId").getAsString().equals(user.get("id").getAsString())
                    && candidate.get("productId").getAsString().equals(productId) && candidate.get("status").getAsInt() == 0) {
                order = candidate;
            }
        }
        if (order == null) {
            order = newOrder(user, plan, 1);
        }
        long now = System.currentTimeMillis();
        int days = plan.get("days").getAsInt();
        long end = user.get("vipEndTime").getAsLong();
        boolean lifelong = days == 0 || (user.get("isVip").getAsInt() == 2 && end == 0);
        long newEnd = lifelong ? 0 : Math.max(now, end) + days * DAY;
        user.addProperty("isVip", 2);
        user.addProperty("vipEndTime", newEnd);
        order.addProperty("status", 1);
        order.addProperty("payTimeStr", time(now));
        order.addProperty("startTimeStr", time(now));
        order.addProperty("endTimeStr", lifelong ? "" : time(newEnd));
        return order.get("orderNo").getAsString();
    }

    private void handleApi(HttpExchange exchange) throws IOException {
        JsonObject answer;
        try {
            JsonObject body = JsonParser.parseString(new String(readAll(exchange), StandardCharsets.UTF_8)).getAsJsonObject();
            String path = exchange.getRequestURI().getPath().substring("/api/".length());
            String host = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
            synchronized (this) {
                answer = answer(path, body, exchange.getRequestHeaders().getFirst("token"), host);
            }
        } catch (RuntimeException e) {
            answer = envelope(500, "请求有误: " + e.getMessage(), null);
        }
        if (answer == null) {
            send(exchange, 404, "text/plain", "no such call".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonObject answer(String path, JsonObject body, String token, String host) {
        if (!path.equals("feedback") && !signed(body)) {
            return envelope(403, "签名错误", null);
        }
        JsonObject user = token == null ? null : usersByToken.get(token);
        if (user == null && needsUser(path)) {
            return envelope(400, "登录已失效", null);
        }
        switch (path) {
            case "user/login":
                return login(string(body, "deviceId"));
            case "user/info":
                return ok(person(user, false));
            case "sms/send":
                return sendSms(string(body, "phone"));
            case "sms/verify":
                return verifySms(user, string(body, "mobile"), string(body, "verificationCode"));
            case "user/bindPhone":
                return bindPhone(user, string(body, "mobile"), string(body, "re_mobile"));
            case "feedback":
                if (string(body, "content").isEmpty() || string(body, "contact").isEmpty()) {
                    return envelope(500, "请填写反馈内容和联系方式", null);
                }
                feedback.add(body);
                return ok(null);
            case "custom/clients":
                return ok(data.get("customClients"));
            case "custom/qq":
                for (JsonElement client : data.getAsJsonArray("customClients")) {
                    if (client.getAsJsonObject().get("type").getAsInt() == 1) {
                        return ok(client.getAsJsonObject().get("val"));
                    }
                }
                return envelope(500, "暂无QQ客服", null);
            case "member/rules":
                return rules(string(body, "product_id"));
            case "user/report":
                return report(user, string(body, "type"));
            case "member/list":
                return ok(data.get("plans"));
            case "member/tags":
                return ok(data.get("tags"));
            case "member/comments":
                return ok(data.get("comments"));
            case "pay/vip":
            case "pay/alipay":
                return payOrder(user, string(body, "product_id"), path.equals("pay/vip"), body);
            case "order/history":
                return history(user);
            case "order/refund":
                return refund(user, body);
            case "template/list":
                return templates(string(body, "cId"), body.get("pageNo").getAsInt(), body.get("pageSize").getAsInt(), host);
            case "template/desc":
                return templateDesc(string(body, "cId"), string(body, "bId"), host);
            case "effect/old":
            case "effect/age":
            case "effect/style":
                return effect(path.substring("effect/".length()), body);
            default:
                return null;
        }
    }

    private static boolean needsUser(String path) {
        return path.startsWith("user/") && !path.equals("user/login") || path.startsWith("sms/verify")
                || path.startsWith("pay/") || path.startsWith("order/");
    }

    private boolean signed(JsonObject body) {
        if (!body.has("sign")) {
            return false;
        }
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, JsonElement> entry : new TreeMap<>(body.asMap()).entrySet()) {
            if (!entry.getValue().isJsonNull() && !entry.getKey().equals("sign")) {
                JsonElement value = entry.getValue();
                builder.append(entry.getKey()).append('=').append(value.isJsonPrimitive() ? value.getAsString() : value.toString()).append('&');
            }
        }
        builder.append("key=").append(data.get("appSecret").getAsString());
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(builder.toString().getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest)).equals(body.get("sign").getAsString());
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonObject login(String deviceId) {
        if (deviceId.isEmpty()) {
            return envelope(500, "缺少设备号", null);
        }
        JsonObject user = usersByDevice.get(deviceId);
        if (user == null) {
            user = new JsonObject();
            user.addProperty("id", String.valueOf(nextUserId++));
            user.addProperty("isVip", 1);
            user.addProperty("vipEndTime", 0L);
            user.addProperty("isBandPhone", 1);
            user.addProperty("mobile", "");
            user.addProperty("memberStay", 1);
            user.addProperty("probationStay", 1);
            usersByDevice.put(deviceId, user);
        } else {
            usersByToken.remove(user.get("token").getAsString());
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        user.addProperty("token", token);
        usersByToken.put(token, user);
        return ok(person(user, true));
    }

    private JsonObject person(JsonObject user, boolean withToken) {
        long end = user.get("vipEndTime").getAsLong();
        if (user.get("isVip").getAsInt() == 2 && end != 0 && end < System.currentTimeMillis()) {
            user.addProperty("isVip", 1);
        }
        JsonObject person = user.deepCopy();
        if (!withToken) {
            person.remove("token");
        }
        return person;
    }

    private JsonObject sendSms(String phone) {
        if (!phone.matches("1\\d{10}")) {
            return envelope(500, "手机号格式不正确", null);
        }
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("SMS to " + phone + ": " + code);
        return ok(null);
    }

    private JsonObject verifySms(JsonObject user, String mobile, String code) {
        if (code.isEmpty() || !code.equals(smsCodes.get(mobile))) {
            return envelope(500, "验证码错误", null);
        }
        smsCodes.remove(mobile);
        for (JsonObject other : usersByDevice.values()) {
            if (other != user && mobile.equals(other.get("mobile").getAsString())) {
                other.addProperty("mobile", "");
                other.addProperty("isBandPhone", 1);
            }
        }
        return bind(user, mobile);
    }

    private JsonObject bindPhone(JsonObject user, String mobile, String confirmed) {
        if (!mobile.matches("1\\d{10}") || !mobile.equals(confirmed)) {
            return envelope(500, "两次输入的手机号不一致", null);
        }
        for (JsonObject other : usersByDevice.values()) {
            if (other != user && mobile.equals(other.get("mobile").getAsString())) {
                return envelope(808, "该手机号已绑定其他账号，请验证", null);
            }
        }
        return bind(user, mobile);
    }

    private JsonObject bind(JsonObject user, String mobile) {
        user.addProperty("mobile", mobile);
        user.addProperty("isBandPhone", 2);
        return ok(person(user, false));
    }

    private JsonObject plan(String productId) {
        for (JsonElement plan : data.getAsJsonArray("plans")) {
            if (plan.getAsJsonObject().get("id").getAsString().equals(productId)) {
                return plan.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject rules(String productId) {
        JsonObject plan = plan(productId);
        if (plan == null) {
            return envelope(500, "套餐不存在", null);
        }
        JsonArray rules = new JsonArray();
        for (JsonElement rule : data.getAsJsonArray("rules")) {
            JsonObject filled = rule.getAsJsonObject().deepCopy();
            filled.addProperty("text", filled.get("text").getAsString().replace("{name}", plan.get("name").getAsString())
                    .replace("{amount}", plan.get("amount").getAsString()));
            rules.add(filled);
        }
        return ok(rules);
    }

    private JsonObject report(JsonObject user, String type) {
        if (type.equals("1")) {
            user.addProperty("memberStay", 2);
        } else if (type.equals("2")) {
            user.addProperty("probationStay", 2);
        } else {
            return envelope(500, "未知上报类型", null);
        }
        return ok(null);
    }

    private JsonObject newOrder(JsonObject user, JsonObject plan, int payMode) {
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (orders.size() + 1000));
        order.addProperty("userId", user.get("id").getAsString());
        order.addProperty("productId", plan.get("id").getAsString());
        order.addProperty("amount", plan.get("amount").getAsDouble());
        order.addProperty("status", 0);
        order.addProperty("payType", plan.get("payType").getAsInt());
        order.addProperty("payMode", payMode);
        orders.add(order);
        return order;
    }

    private JsonObject payOrder(JsonObject user, String productId, boolean payUrl, JsonObject body) {
        JsonObject plan = plan(productId);
        if (plan == null) {
            return envelope(500, "套餐不存在", null);
        }
        String appId = data.get("alipayAppId").getAsString();
        JsonArray list = new JsonArray();
        // The Alipay list holds an order and a second one that the app pays if the first fails.
        for (int i = 0; i < (payUrl ? 1 : 2); i++) {
            JsonObject order = newOrder(user, plan, payUrl && body.get("pay_type").getAsInt() != 1 ? 2 : 1);
            if (body.has("paySite")) {
                order.addProperty("paySite", body.get("paySite").getAsString());
            }
            String orderInfo = "app_id=" + appId + "&out_trade_no=" + order.get("orderNo").getAsString()
                    + "&total_amount=" + plan.get("amount").getAsString() + "&subject=" + plan.get("name").getAsString();
            if (payUrl) {
                return ok(gson.toJsonTree(orderInfo));
            }
            JsonObject info = new JsonObject();
            info.addProperty("res", orderInfo);
            info.addProperty("appId", appId);
            list.add(info);
        }
        return ok(list);
    }

    private JsonObject history(JsonObject user) {
        JsonArray list = new JsonArray();
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject order = orders.get(i);
            if (order.get("userId").getAsString().equals(user.get("id").getAsString()) && order.get("status").getAsInt() != 0) {
                list.add(order);
            }
        }
        JsonObject history = new JsonObject();
        history.add("data", list);
        history.add("channelText", data.get("channelText"));
        history.add("reasonList", data.get("refundReasons"));
        return ok(history);
    }

    private JsonObject refund(JsonObject user, JsonObject body) {
        String orderNo = string(body, "orderNo");
        for (JsonObject order : orders) {
            if (order.get("orderNo").getAsString().equals(orderNo) && order.get("userId").getAsString().equals(user.get("id").getAsString())
                    && order.get("status").getAsInt() == 1) {
                String reason = string(body, "refundReason");
                for (JsonElement item : data.getAsJsonArray("refundReasons")) {
                    if (item.getAsJsonObject().get("value").getAsString().equals(reason)) {
                        reason = item.getAsJsonObject().get("text").getAsString();
                    }
                }
                order.addProperty("status", 2);
                order.addProperty("refundReason", reason);
                order.addProperty("refundTime", time(System.currentTimeMillis()));
                order.addProperty("refundName", string(body, "userName"));
                order.addProperty("refundMobile", string(body, "mobile"));
                order.addProperty("refundRemark", string(body, "remark"));
                return ok(gson.toJsonTree(orderNo));
            }
        }
        return envelope(500, "该订单不可申请退款", null);
    }

    private JsonObject templates(String cId, int pageNo, int pageSize, String host) {
        JsonArray categories = data.getAsJsonArray("categories");
        String chosen = cId.isEmpty() ? categories.get(0).getAsJsonObject().get("cId").getAsString() : cId;
        JsonArray cData = new JsonArray();
        for (JsonElement category : categories) {
            JsonObject item = category.getAsJsonObject().deepCopy();
            item.addProperty("isChoose", item.get("cId").getAsString().equals(chosen));
            cData.add(item);
        }
        List<JsonObject> inCategory = templatesOf(chosen);
        JsonArray page = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i >= 0 && i < inCategory.size() && i < pageNo * pageSize; i++) {
            JsonObject template = inCategory.get(i);
            JsonObject item = new JsonObject();
            item.add("id", template.get("id"));
            item.add("name", template.get("name"));
            item.addProperty("imgUrl", imageUrl(host, "", template.get("color")));
            item.add("sort", template.get("sort"));
            item.add("payFlag", template.get("payFlag"));
            page.add(item);
        }
        JsonObject templateList = new JsonObject();
        templateList.addProperty("pageNo", pageNo);
        templateList.addProperty("pageSize", pageSize);
        templateList.addProperty("count", inCategory.size());
        templateList.addProperty("totalPage", (inCategory.size() + pageSize - 1) / pageSize);
        templateList.add("list", page);
        JsonObject bean = new JsonObject();
        bean.add("cData", cData);
        bean.add("templateList", templateList);
        return ok(bean);
    }

    private List<JsonObject> templatesOf(String cId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement template : data.getAsJsonArray("templates")) {
            if (template.getAsJsonObject().get("cId").getAsString().equals(cId)) {
                list.add(template.getAsJsonObject());
            }
        }
        list.sort((a, b) -> Integer.compare(a.get("sort").getAsInt(), b.get("sort").getAsInt()));
        return list;
    }

    private JsonObject templateDesc(String cId, String bId, String host) {
        JsonArray lists = new JsonArray();
        JsonObject chosen = null;
        for (JsonElement category : data.getAsJsonArray("categories")) {
            String id = category.getAsJsonObject().get("cId").getAsString();
            JsonArray items = new JsonArray();
            for (JsonObject template : templatesOf(id)) {
                JsonObject item = new JsonObject();
                item.addProperty("imgUrl", imageUrl(host, "", template.get("color")));
                item.add("name", template.get("name"));
                item.addProperty("frontImage", template.has("frontColor")
                        ? imageUrl(host, "front-", template.get("frontColor")) : "");
                item.add("id", template.get("id"));
                item.addProperty("backImage", imageUrl(host, "", template.get("backColor")));
                item.addProperty("cId", id);
                items.add(item);
                if (chosen == null || template.get("id").getAsString().equals(bId)) {
                    chosen = item;
                }
            }
            JsonObject list = new JsonObject();
            list.addProperty("chkFlag", id.equals(cId) ? 1 : 0);
            list.add("cName", category.getAsJsonObject().get("cName"));
            list.add("data", items);
            lists.add(list);
        }
        JsonObject desc = new JsonObject();
        desc.add("templateList", lists);
        desc.add("defaultChoose", chosen);
        return ok(desc);
    }

    private static String imageUrl(String host, String kind, JsonElement color) {
        return host + "images/" + kind + color.getAsString().replace("#", "") + ".png";
    }

    private void handleImage(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/images/".length());
        if (!name.matches("(front-)?[0-9A-Fa-f]{6}\\.png")) {
            readAll(exchange);
            send(exchange, 404, "text/plain", "no such image".getBytes(StandardCharsets.UTF_8));
            return;
        }
        // A front image is drawn over the person: an opaque border with a transparent middle.
        boolean front = name.startsWith("front-");
        BufferedImage image = new BufferedImage(256, 256, BufferedImage.TYPE_INT_ARGB);
        int argb = 0xFF000000 | Integer.parseInt(name.substring(name.length() - 10, name.length() - 4), 16);
        for (int y = 0; y < 256; y++) {
            for (int x = 0; x < 256; x++) {
                boolean border = x < 32 || y < 32 || x >= 224 || y >= 224;
                image.setRGB(x, y, front && !border ? 0 : argb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        readAll(exchange);
        send(exchange, 200, "image/png", out.toByteArray());
    }

    /** Decodes the uploaded Base64 image, transforms each pixel and answers the result as Base64 PNG. */
    private JsonObject effect(String kind, JsonObject body) {
        String code = string(body, "imgCode");
        BufferedImage source;
        try {
            source = ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(code.substring(code.indexOf(',') + 1))));
        } catch (IOException | IllegalArgumentException e) {
            source = null;
        }
        if (source == null) {
            return envelope(500, "图片无法识别", null);
        }
        JsonObject style = null;
        if (kind.equals("style")) {
            JsonElement found = data.getAsJsonObject("styles").get(string(body, "type"));
            if (found == null) {
                return envelope(500, "不支持的风格", null);
            }
            style = found.getAsJsonObject();
        }
        double age = kind.equals("age") ? Math.max(0, Math.min(100, body.get("age").getAsInt())) / 100.0 : 0;
        BufferedImage result = new BufferedImage(source.getWidth(), source.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < source.getHeight(); y++) {
            for (int x = 0; x < source.getWidth(); x++) {
                int rgb = source.getRGB(x, y);
                int r = rgb >> 16 & 0xff, g = rgb >> 8 & 0xff, b = rgb & 0xff;
                int gray = (int) (0.299 * r + 0.587 * g + 0.114 * b);
                if (kind.equals("old")) {
                    int sr = (int) (0.393 * r + 0.769 * g + 0.189 * b);
                    int sg = (int) (0.349 * r + 0.686 * g + 0.168 * b);
                    int sb = (int) (0.272 * r + 0.534 * g + 0.131 * b);
                    r = sr; g = sg; b = sb;
                } else if (kind.equals("age")) {
                    // Fades the colour toward grey and lightens it as the age grows.
                    r = (int) (r + (gray - r) * age + 40 * age);
                    g = (int) (g + (gray - g) * age + 40 * age);
                    b = (int) (b + (gray - b) * age + 40 * age);
                } else {
                    int levels = style.get("levels").getAsInt();
                    int tint = Integer.parseInt(style.get("tint").getAsString().replace("#", ""), 16);
                    if (style.get("gray").getAsBoolean()) {
                        r = g = b = gray;
                    }
                    r = posterize(r, levels) * (tint >> 16 & 0xff) / 255;
                    g = posterize(g, levels) * (tint >> 8 & 0xff) / 255;
                    b = posterize(b, levels) * (tint & 0xff) / 255;
                }
                result.setRGB(x, y, clamp(r) << 16 | clamp(g) << 8 | clamp(b));
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(result, "png", out);
        } catch (IOException e) {
            return envelope(500, "图片处理失败", null);
        }
        return ok(gson.toJsonTree(Base64.getEncoder().encodeToString(out.toByteArray())));
    }

    private static int posterize(int value, int levels) {
        int step = 255 / (levels - 1);
        return Math.round(value / (float) step) * step;
    }

    private static int clamp(int value) {
        return Math.max(0, Math.min(255, value));
    }

    private static String string(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(millis));
    }

    private JsonObject ok(JsonElement payload) {
        return envelope(200, "success", payload);
    }

    private static JsonObject envelope(int code, String msg, JsonElement payload) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        answer.add("data", payload);
        return answer;
    }

    private static byte[] readAll(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int count;
        while ((count = exchange.getRequestBody().read(buffer)) > 0) {
            out.write(buffer, 0, count);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
