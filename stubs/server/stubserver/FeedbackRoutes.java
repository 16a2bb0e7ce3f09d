package stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the app server's feedback endpoint (POST /feedback/, form fields package_name,
 * content, contact): keeps each feedback in memory and answers status_code 200, or 400 when the
 * content is missing.
 */
public final class FeedbackRoutes implements StubServer.Route {

    /** The feedback received so far, each as its form fields. */
    public final List<Map<String, String>> received = Collections.synchronizedList(new ArrayList<>());

    public static FeedbackRoutes register(StubServer stub) {
        FeedbackRoutes routes = new FeedbackRoutes();
        stub.route("/feedback/", routes);
        return routes;
    }

    @Override
    public MockResponse handle(RecordedRequest request) {
        if (!"POST".equals(request.getMethod())) {
            return new MockResponse().setResponseCode(405);
        }
        HttpUrl fields = StubServer.form(request);
        Map<String, String> form = new HashMap<>();
        for (String name : fields.queryParameterNames()) {
            form.put(name, fields.queryParameter(name));
        }
        String content = form.get("content");
        if (content == null || content.trim().isEmpty()) {
            return StubServer.json("{\"status_code\":400,\"msg\":\"content is empty\"}").setResponseCode(400);
        }
        received.add(form);
        return StubServer.json("{\"status_code\":200,\"now_ts\":" + System.currentTimeMillis() / 1000
                + ",\"count\":" + received.size() + "}");
    }
}
