package app.api;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The setting that points the app's server hosts at another machine: when the system property
 * "jiakao.server" holds a base address (e.g. http://127.0.0.1:8080), every request keeps its path
 * and query but goes to that scheme, host and port. Without it, requests go to the addresses in
 * the code.
 */
public final class ServerSetting implements Interceptor {
    public static final String KEY = "jiakao.server";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String base = System.getProperty(KEY);
        if (base == null || base.isEmpty()) {
            return chain.proceed(request);
        }
        HttpUrl to = HttpUrl.get(base);
        HttpUrl url = request.url().newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
