package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the app's status and pay server (AppConfig.serverUrl, under /smartapp/):
 * app/status/ answers a registered app key with its configuration (200) and an unknown one with
 * 404; pay/history/ answers a signed-in user's purchases, and since this stand-in records no
 * payment the list is empty.
 */
public final class StatusRoutes implements StubServer.Route {

    public static final String PREFIX = "/smartapp/";

    /** App key → the configuration JSON the status check hands out. */
    public final Map<String, String> apps = new HashMap<>();

    public StatusRoutes app(String appKey, String configJson) {
        apps.put(appKey, configJson);
        return this;
    }

    @Override
    public MockResponse handle(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath().substring(PREFIX.length());
        if (path.equals("app/status/")) {
            String config = apps.get(url.queryParameter("app_key"));
            return config == null ? new MockResponse().setResponseCode(404) : StubServer.json(config);
        }
        if (path.equals("pay/history/")) {
            String token = url.queryParameter("token");
            if (token == null || token.isEmpty()) {
                return StubServer.answer(401, "not signed in");
            }
            JsonObject o = StubServer.status(200, "ok");
            o.add("pay_history", new JsonArray());
            return StubServer.json(o.toString());
        }
        return new MockResponse().setResponseCode(404);
    }
}
