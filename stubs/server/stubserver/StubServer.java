package stubserver;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import app.api.ServerSetting;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the app's servers (account, pay config, status, ad platforms), which cannot be
 * reached here: one local MockWebServer whose dispatcher hands each request to the route group
 * whose path prefix matches. start() points the app at it through the "jiakao.server" setting.
 */
public final class StubServer extends Dispatcher {

    public interface Route {
        MockResponse handle(RecordedRequest request);
    }

    private final Map<String, Route> routes = new LinkedHashMap<>();
    private MockWebServer server;

    public StubServer route(String pathPrefix, Route route) {
        routes.put(pathPrefix, route);
        return this;
    }

    /** The app's configuration: VIP is sold for remove_ads only, and WeChat pay is on. */
    public static final String APP_CONFIG = "{\"request_vip_permission_config\":"
            + "\"{\\\"position_list\\\":[{\\\"position\\\":\\\"remove_ads\\\"}]}\","
            + "\"wechat_pay_enabled\":\"true\"}";

    /** Every route group of the stand-in. */
    public static StubServer all() {
        StubServer stub = new StubServer();
        FeedbackRoutes.register(stub);
        AdPlatformRoutes.register(stub);
        AccountRoutes.register(stub);
        stub.route(StatusRoutes.PREFIX, new StatusRoutes().app("wellevan_jiakao", APP_CONFIG));
        return stub;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String path = request.getPath();
        String best = null;
        for (String prefix : routes.keySet()) {
            if (path.startsWith(prefix) && (best == null || prefix.length() > best.length())) {
                best = prefix;
            }
        }
        return best == null ? new MockResponse().setResponseCode(404) : routes.get(best).handle(request);
    }

    public StubServer start() throws IOException {
        server = new MockWebServer();
        server.setDispatcher(this);
        server.start();
        System.setProperty(ServerSetting.KEY, server.url("/").toString());
        return this;
    }

    public void stop() throws IOException {
        System.clearProperty(ServerSetting.KEY);
        server.shutdown();
    }

    /** The form fields of a POST body, read as the query of a URL. */
    public static HttpUrl form(RecordedRequest request) {
        return HttpUrl.get("http://form/?" + request.getBody().readUtf8());
    }

    public static MockResponse json(String body) {
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(body);
    }

    /** The status fields every answer of the app's servers carries. */
    static JsonObject status(int code, String desc) {
        JsonObject o = new JsonObject();
        o.addProperty("status_code", code);
        o.addProperty("desc", desc);
        o.addProperty("now_ts", System.currentTimeMillis() / 1000);
        return o;
    }

    static MockResponse answer(int code, String desc) {
        return json(status(code, desc).toString());
    }
}
