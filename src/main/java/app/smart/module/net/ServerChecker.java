package app.smart.module.net;

import android.app.Activity;
import android.util.Log;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import app.api.ServerSetting;
import app.smart.module.style.config.ServerCache;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Asks the status server about this app and version. The HTTP status code goes to the callback on
 * the main thread (-1 when the server could not be reached); a 200 answer is the app's
 * configuration and is kept in ServerCache.
 */
public class ServerChecker {

    public interface ResultCallback {
        void onResult(int code);
    }

    /** The framework's HTTP client; the server setting may point it at another host. */
    public static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .addInterceptor(new ServerSetting())
            .build();

    private final Activity activity;

    public ServerChecker(Activity activity) {
        this.activity = activity;
    }

    public void checkServer(String serverUrl, String appKey, int versionCode, ResultCallback callback) {
        HttpUrl url = HttpUrl.get(serverUrl).newBuilder("app/status/")
                .addQueryParameter("app_key", appKey)
                .addQueryParameter("version_code", String.valueOf(versionCode))
                .addQueryParameter("package", activity.getPackageName())
                .build();
        CLIENT.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.w("ServerChecker", "status check failed", e);
                activity.runOnUiThread(() -> callback.onResult(-1));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int code = response.code();
                String body = response.body() == null ? null : response.body().string();
                response.close();
                if (code == 200 && body != null) {
                    ServerCache.saveConfig(activity.getApplicationContext(), body);
                }
                activity.runOnUiThread(() -> callback.onResult(code));
            }
        });
    }
}
