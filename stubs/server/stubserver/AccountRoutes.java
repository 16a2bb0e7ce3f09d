/*
 * Maps each account, pay-config and order path to a handler whose JSON answers come from
 * StubServer's answer, status and json helpers. register clears all in-memory state before
 * routing. Only login creates a session: it stores the session's phone and sets the cookie.
 * sessionUser follows cookie, then session, then phone to the user, so a missing link gives 410,
 * as after deleteUser. A successful login or reset removes the SMS code. Both order handlers go
 * through order(), which appends to ORDERS.
 */
package stubserver;

import static stubserver.StubServer.answer;
import static stubserver.StubServer.status;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the app's account and pay servers (ApiUrls: /api/user/*, /api/pay/*, the pay
 * config /pay_conf/*; the VIP centre's /smartapp/pay/*_order/ and /smartapp/pay/alipay_result/ on
 * AppConfig.serverUrl), which cannot be reached here. Users, sessions (cookie "session") and SMS
 * codes live in memory; an SMS code is never sent to the app, tests read it with smsCode(phone).
 * Orders are created, but no payment is ever recorded: every pay history is empty. Answers carry
 * status_code (200 = success), desc and now_ts (seconds) as the app's response classes read them.
 */
public final class AccountRoutes {

    static final class User {
        final long id;
        final String phone;
        final long createTs;
        String password;
        String deviceUuid;

        User(long id, String phone, long createTs) {
            this.id = id;
            this.phone = phone;
            this.createTs = createTs;
        }
    }

    /** The plans of the pay config the server publishes. */
    static final String PAY_CONFIG = "{\"vip_benefit\":{\"pay_list\":["
            + "{\"pay_id\":\"vip_month\",\"name\":\"月度会员\",\"pay_price\":12.0,\"days\":30},"
            + "{\"pay_id\":\"vip_year\",\"name\":\"年度会员\",\"pay_price\":68.0,\"days\":365}]}}";

    private static final Map<String, User> USERS = new ConcurrentHashMap<>();
    private static final Map<String, String> CODES = new ConcurrentHashMap<>();
    private static final Map<String, String> SESSIONS = new ConcurrentHashMap<>();
    /** Orders created, oldest first ("plan id:trade no"); none of them is ever paid. */
    public static final List<String> ORDERS = new CopyOnWriteArrayList<>();
    private static final AtomicLong IDS = new AtomicLong(1000);
    private static final SecureRandom RANDOM = new SecureRandom();

    public static void register(StubServer stub) {
        USERS.clear();
        CODES.clear();
        SESSIONS.clear();
        ORDERS.clear();
        stub.route("/api/user/pre_check/", AccountRoutes::preCheck);
        stub.route("/api/user/send_sms_verify_code/", AccountRoutes::sendSmsCode);
        stub.route("/api/user/login/", AccountRoutes::login);
        stub.route("/api/user/reset_password/", AccountRoutes::resetPassword);
        stub.route("/api/user/query_user_info/", AccountRoutes::queryUserInfo);
        stub.route("/api/user/logout/", AccountRoutes::logout);
        stub.route("/api/user/delete/", AccountRoutes::deleteUser);
        stub.route("/api/pay/choose_recharge_type/", AccountRoutes::chooseRechargeType);
        stub.route("/api/pay/alipay_sync_notify/", AccountRoutes::alipayResult);
        stub.route("/pay_conf/", request -> StubServer.json(PAY_CONFIG));
        stub.route("/smartapp/pay/alipay_order/", AccountRoutes::planOrder);
        stub.route("/smartapp/pay/wechat_order/", AccountRoutes::planOrder);
        stub.route("/smartapp/pay/alipay_result/", AccountRoutes::alipayResult);
    }

    /** The SMS code last issued for the number, or null. */
    public static String smsCode(String phone) {
        return CODES.get(phone);
    }

    static MockResponse preCheck(RecordedRequest request) {
        String phone = StubServer.form(request).queryParameter("phone_num");
        if (!isPhone(phone)) {
            return answer(400, "手机号格式错误");
        }
        User user = USERS.get(phone);
        JsonObject o = status(200, "");
        o.addProperty("register", user == null ? 0 : 1);
        o.addProperty("pass", user != null && user.password != null ? 1 : 0);
        return StubServer.json(o.toString());
    }

    static MockResponse sendSmsCode(RecordedRequest request) {
        String phone = StubServer.form(request).queryParameter("phone_num");
        if (!isPhone(phone)) {
            return answer(400, "手机号格式错误");
        }
        // Zero-padded to six digits, so 4217 gives "004217"; a new code replaces the previous one.
        CODES.put(phone, String.format("%06d", RANDOM.nextInt(1_000_000)));
        return answer(200, "验证码已发送");
    }

    /** Signs in, or registers a new number that brings its SMS code. */
    static MockResponse login(RecordedRequest request) {
        HttpUrl form = StubServer.form(request);
        String phone = form.queryParameter("phone_num");
        String password = form.queryParameter("password");
        String code = form.queryParameter("verify_code");
        if (!isPhone(phone)) {
            return answer(400, "手机号格式错误");
        }
        User user = USERS.get(phone);
        // A matching code is consumed, creates the user if new and sets any given password.
        // Without a code, only a stored, matching password signs in; otherwise the answer is 422
        // or 401.
        if (!isEmpty(code)) {
            if (!code.equals(CODES.get(phone))) {
                return answer(400, "验证码错误");
            }
            CODES.remove(phone);
            if (user == null) {
                user = new User(IDS.incrementAndGet(), phone, System.currentTimeMillis() / 1000);
                USERS.put(phone, user);
            }
            if (!isEmpty(password)) {
                user.password = password;
            }
        } else if (user == null || user.password == null || isEmpty(password)) {
            return answer(422, "请输入短信验证码");
        } else if (!user.password.equals(password)) {
            return answer(401, "密码错误");
        }
        String uuid = form.queryParameter("device_uuid");
        user.deviceUuid = isEmpty(uuid) ? UUID.randomUUID().toString() : uuid;
        String session = UUID.randomUUID().toString();
        SESSIONS.put(session, phone);
        JsonObject o = userJson(user);
        o.addProperty("device_uuid", user.deviceUuid);
        return StubServer.json(o.toString()).addHeader("Set-Cookie", "session=" + session + "; Path=/");
    }

    static MockResponse resetPassword(RecordedRequest request) {
        HttpUrl form = StubServer.form(request);
        String phone = form.queryParameter("phone_num");
        String code = form.queryParameter("verify_code");
        String password = form.queryParameter("password");
        // ConcurrentHashMap rejects null keys, so a missing phone becomes "null", matches no user
        // and gets 404.
        User user = USERS.get(String.valueOf(phone));
        if (user == null) {
            return answer(404, "账号不存在");
        }
        if (isEmpty(code) || !code.equals(CODES.get(phone))) {
            return answer(400, "验证码错误");
        }
        if (isEmpty(password)) {
            return answer(400, "请输入新密码");
        }
        CODES.remove(phone);
        user.password = password;
        return answer(200, "密码已重置");
    }

    static MockResponse queryUserInfo(RecordedRequest request) {
        User user = sessionUser(request);
        if (user == null) {
            return answer(410, "登录已过期");
        }
        JsonObject o = status(200, "");
        JsonObject info = new JsonObject();
        info.addProperty("user_id", user.id);
        info.addProperty("phone_num", user.phone);
        info.addProperty("create_ts", user.createTs);
        o.add("user_info", info);
        o.add("pay_history", new JsonArray());
        return StubServer.json(o.toString());
    }

    static MockResponse logout(RecordedRequest request) {
        String session = session(request);
        if (session == null || SESSIONS.remove(session) == null) {
            return answer(410, "登录已过期");
        }
        return answer(200, "已退出登录");
    }

    static MockResponse deleteUser(RecordedRequest request) {
        User user = sessionUser(request);
        if (user == null) {
            return answer(410, "登录已过期");
        }
        USERS.remove(user.phone);
        SESSIONS.values().removeIf(user.phone::equals);
        return answer(200, "账号已注销");
    }

    /** Creates an Alipay order for a plan of the pay config; the order string is the pay_url. */
    static MockResponse chooseRechargeType(RecordedRequest request) {
        if (sessionUser(request) == null) {
            return answer(410, "登录已过期");
        }
        String type = StubServer.form(request).queryParameter("recharge_type");
        JsonObject plan = null;
        for (com.google.gson.JsonElement e : JsonParser.parseString(PAY_CONFIG).getAsJsonObject()
                .getAsJsonObject("vip_benefit").getAsJsonArray("pay_list")) {
            if (e.getAsJsonObject().get("pay_id").getAsString().equals(type)) {
                plan = e.getAsJsonObject();
            }
        }
        if (plan == null) {
            return answer(400, "无此套餐");
        }
        JsonObject o = status(200, "");
        o.addProperty("pay_url", order(type, plan.get("pay_price").getAsString()));
        return StubServer.json(o.toString());
    }

    /** The VIP centre's order for a plan id (query: token, plan_id), Alipay or WeChat shaped. */
    static MockResponse planOrder(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String planId = url.queryParameter("plan_id");
        if (isEmpty(url.queryParameter("token"))) {
            return answer(401, "未登录");
        }
        if (isEmpty(planId)) {
            return answer(400, "无此套餐");
        }
        String order = order(planId, "");
        JsonObject o = status(200, "");
        if (request.getPath().startsWith("/smartapp/pay/alipay_order/")) {
            o.addProperty("pay_url", order);
        } else {
            o.addProperty("appid", "wx_stand_in");
            o.addProperty("partnerid", "stand_in");
            // Order strings end with out_trade_no=, so the text after the last '=' is the trade
            // number.
            o.addProperty("prepayid", order.substring(order.lastIndexOf('=') + 1));
            o.addProperty("package", "Sign=WXPay");
            o.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
            o.addProperty("timestamp", System.currentTimeMillis() / 1000);
            o.addProperty("sign", "stand_in");
        }
        return StubServer.json(o.toString());
    }

    /**
     * The app's report of the Alipay SDK result. Only Alipay's own notice could confirm a
     * payment, and none comes here: a cancelled result is answered as cancelled, any other as
     * not received.
     */
    static MockResponse alipayResult(RecordedRequest request) {
        String result = request.getPath().startsWith("/smartapp/pay/")
                ? request.getRequestUrl().queryParameter("result")
                : StubServer.form(request).queryParameter("alipay_result");
        String status = "";
        try {
            status = JsonParser.parseString(result).getAsJsonObject().get("resultStatus").getAsString();
        } catch (RuntimeException e) {
            return answer(400, "支付结果无法识别");
        }
        return answer(400, "6001".equals(status) ? "支付已取消" : "未收到支付");
    }

    private static String order(String planId, String amount) {
        String tradeNo = String.valueOf(System.nanoTime());
        ORDERS.add(planId + ":" + tradeNo);
        return "app_id=stand_in&method=alipay.trade.app.pay&subject=" + planId
                + "&total_amount=" + amount + "&out_trade_no=" + tradeNo;
    }

    private static User sessionUser(RecordedRequest request) {
        String session = session(request);
        String phone = session == null ? null : SESSIONS.get(session);
        return phone == null ? null : USERS.get(phone);
    }

    private static String session(RecordedRequest request) {
        String cookie = request.getHeader("Cookie");
        if (cookie == null) {
            return null;
        }
        for (String part : cookie.split(";")) {
            // Split at the first '=' only, so a session value containing '=' stays whole.
            String[] kv = part.trim().split("=", 2);
            if (kv.length == 2 && kv[0].equals("session")) {
                return kv[1];
            }
        }
        return null;
    }

    private static JsonObject userJson(User user) {
        JsonObject o = status(200, "");
        o.addProperty("user_id", user.id);
        o.addProperty("phone_num", user.phone);
        o.addProperty("create_ts", user.createTs);
        o.add("pay_history", new JsonArray());
        return o;
    }

    private static boolean isPhone(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
