/*
 * Checks ad activation uploads against fixed rules and records only the ones that pass every
 * check. register() empties the shared RECORDS list before binding both handlers, so records from
 * an earlier run are dropped. Each handler returns at its first failed check, so a 400 message
 * names only the first problem found. has() treats a JSON null, a nested object, an array or an
 * empty string as a missing field.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the two ad platforms' activation upload endpoints (oppo: /api/uploadActiveData,
 * vivo: /openapi/v1/advertiser/behavior/upload), which cannot be reached here. Each checks the
 * headers, query and JSON body its platform needs, keeps accepted records in memory and answers
 * 200 with the platform's result JSON, or 400 naming what is wrong.
 */
public final class AdPlatformRoutes {
    /** Bodies of the accepted uploads, oldest first, each prefixed by "oppo:" or "vivo:". */
    public static final List<String> RECORDS = new CopyOnWriteArrayList<>();

    public static void register(StubServer stub) {
        RECORDS.clear();
        stub.route("/api/uploadActiveData", AdPlatformRoutes::oppo);
        stub.route("/openapi/v1/advertiser/behavior/upload", AdPlatformRoutes::vivo);
    }

    static MockResponse oppo(RecordedRequest request) {
        String body = request.getBody().readUtf8();
        String signature = request.getHeader("signature");
        String timestamp = request.getHeader("timestamp");
        if (!"POST".equals(request.getMethod()) || signature == null || !signature.matches("[0-9a-f]{32}")
                || timestamp == null || !timestamp.matches("\\d+")) {
            return error(400, "bad signature or timestamp header");
        }
        JsonObject post = parse(body);
        if (post == null || !has(post, "pkg") || !has(post, "dataType") || !has(post, "channel")
                || !has(post, "ascribeType") || !has(post, "timestamp")
                || !timestamp.equals(post.get("timestamp").getAsString())) {
            return error(400, "missing field or timestamp differs from header");
        }
        int type = has(post, "type") ? post.get("type").getAsInt() : 0;
        if (!(type == 1 && has(post, "imei")) && !(type == 2 && has(post, "ouId"))) {
            return error(400, "type needs imei (1) or ouId (2)");
        }
        RECORDS.add("oppo:" + body);
        return StubServer.json("{\"ret\":0,\"msg\":\"success\"}");
    }

    static MockResponse vivo(RecordedRequest request) {
        String body = request.getBody().readUtf8();
        HttpUrl url = request.getRequestUrl();
        for (String name : new String[]{"access_token", "timestamp", "nonce", "advertiser_id"}) {
            String value = url.queryParameter(name);
            if (value == null || value.isEmpty()) {
                return error(400, "missing query " + name);
            }
        }
        if (!"POST".equals(request.getMethod()) || !url.queryParameter("timestamp").matches("\\d{13}")) {
            return error(400, "bad timestamp");
        }
        JsonObject req = parse(body);
        if (req == null || !has(req, "srcType") || !has(req, "pkgName") || !has(req, "srcId")
                || !req.has("dataList") || !req.get("dataList").isJsonArray()) {
            return error(400, "missing srcType, pkgName, srcId or dataList");
        }
        JsonArray dataList = req.getAsJsonArray("dataList");
        if (dataList.size() == 0) {
            return error(400, "empty dataList");
        }
        for (JsonElement item : dataList) {
            JsonObject data = item.isJsonObject() ? item.getAsJsonObject() : new JsonObject();
            if (!has(data, "cvType") || !has(data, "cvTime") || !has(data, "userId") || !has(data, "userIdType")) {
                return error(400, "data needs cvType, cvTime, userId, userIdType");
            }
        }
        RECORDS.add("vivo:" + body);
        return StubServer.json("{\"code\":0,\"message\":\"success\"}");
    }

    private static JsonObject parse(String body) {
        try {
            JsonElement element = JsonParser.parseString(body);
            return element.isJsonObject() ? element.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static boolean has(JsonObject o, String name) {
        return o.has(name) && o.get(name).isJsonPrimitive() && !o.get(name).getAsString().isEmpty();
    }

    private static MockResponse error(int code, String message) {
        return StubServer.json("{\"code\":" + code + ",\"message\":\"" + message + "\"}").setResponseCode(code);
    }
}
