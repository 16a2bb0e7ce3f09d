/*
 * Wraps a lazily built OkHttp client that sends every request as a form POST, checks each JSON
 * reply for a server timestamp and a status code, and hands the caller's callback to the main
 * thread. get, post and postWithUi all lead into enqueueWithUi, which runs parseResponse before it
 * posts either onFailure or onResponse to the main-looper handler. Cookies are kept as JSON under
 * one preference key. The server timestamp is stored together with the device's elapsed realtime,
 * so PayManager can later work out the current server time from them.
 */
package app.core2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import app.core.GsonUtils;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import com.blankj.utilcode.util.ToastUtils;
import com.wellevan.jiakao.vip.datemodel.CallBackWithUi;

import okio.BufferedSource;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

public class HttpClient {

    /**
     * Built on the first getClient call and reused after that.
     */
    public OkHttpClient mClient;

    public HttpClient() {

    }

    /**
     * The holder's fields are created when the holder class is first used, and the handler is
     * bound to the main looper, so every runnable posted through it runs on the UI thread.
     */
    public static class HttpClientHolder {
        public static HttpClient instance = new HttpClient();
        public static Handler handler = new Handler(Looper.getMainLooper());
    }

    public static HttpClient getInstance() {
        return HttpClientHolder.instance;
    }

    public static Handler getHandler() {
        return HttpClientHolder.handler;
    }

    public static void postToMain(Runnable runnable) {
        getHandler().post(runnable);
    }

    /**
     * 解析接口返回的json，读取其中的 now_ts 和 status_code
     */
    public final boolean parseResponse(Call call, Response response) throws IOException {
        ResponseBody body = response.body();
        if (body == null) {
            return false;
        }
        BufferedSource source = body.source();
        // Requesting Long.MAX_VALUE loads the whole body into the source buffer. Reading from a
        // clone of that buffer leaves the bytes unread, so the caller's callback can still read
        // the body later.
        source.request(Long.MAX_VALUE); // Buffer the entire body.

        String s = source.buffer().clone().readString(StandardCharsets.UTF_8);
        try {
            // An empty body is turned into an exception here, which the catch below turns into a
            // false result.
            if (TextUtils.isEmpty(s)) {
                throw new JsonParseException(call.request().url().toString() + "返回为空");
            } else {
                JsonElement element = GsonUtils.parseJson(s);
                if (element.getAsJsonObject().has("now_ts")) {
                    // now_ts arrives in seconds and is multiplied by 1000L into milliseconds in
                    // long arithmetic; for example, 12 becomes 12000.
                    long now_ts = element.getAsJsonObject().get("now_ts").getAsInt() * 1000L;
                    // A timestamp is only stored if it is not older than the saved one. It is
                    // saved together with the elapsed realtime at that moment, so
                    // PayManager.getServerTime can add the time that has passed since.
                    if (now_ts >= PrefsUtil.prefs().getLong("KEY_NOW_TS")) {
                        PrefsUtil.putLong("KEY_NOW_TS", now_ts);
                        PrefsUtil.putLong("KEY_REAL_TIME", SystemClock.elapsedRealtime());
                    }
                    LogUtils.i("now_ts", now_ts + "");
                }
                // A missing status_code makes get return null and the call throw, which the catch
                // reports as false, like any other parse failure.
                int statusCode = element.getAsJsonObject().get("status_code").getAsInt();
                handleStatusCode(statusCode);
            }
        } catch (Exception e) {
            LogUtils.e("接口数据解析错误:" + call.request().url() + e.getMessage());
            return false;
        }
        return true;
    }

    /**
     * Returns true only for 410. parseResponse ignores the result, so the status code never
     * changes whether a response counts as a success.
     */
    public boolean handleStatusCode(int statusCode) {
        //登录过期
        if (statusCode == 410) {
            getHandler().post(new Runnable() {
                @Override
                public void run() {
                }
            });
            return true;
        }

        return false;
    }

    /**
     * The timeouts are 5 s to connect, 60 s to read and 10 s to write. Interceptors run in the
     * order they were added, so the logging interceptor comes before ServerSetting.
     */
    public OkHttpClient getClient() {
        if (mClient == null) {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            mClient = new OkHttpClient().newBuilder()
                    .connectTimeout(5_000, TimeUnit.MILLISECONDS)
                    .readTimeout(60_000, TimeUnit.MILLISECONDS)
                    .writeTimeout(10_000, TimeUnit.MILLISECONDS)
                    .addInterceptor(interceptor)
                    .addInterceptor(new app.api.ServerSetting())
                    .cookieJar(new CookieJar() {
                        @Override
                        public void saveFromResponse(HttpUrl httpUrl, List<Cookie> list) {
                            // Each save replaces the whole stored list with the cookies from the
                            // latest response, for whatever host it came from, so cookies from
                            // earlier responses are lost.
                            PrefsUtil.putString("KEY_COOKIE", GsonUtils.getGson().toJson(list));
                        }

                        @Override
                        public List<Cookie> loadForRequest(HttpUrl httpUrl) {
                            List<Cookie> cookies = null;
                            // A missing or unparsable stored list yields an empty list, so this
                            // never returns null. Only unexpired cookies that match the request's
                            // host, path and scheme are sent.
                            String json = PrefsUtil.prefs().getString("KEY_COOKIE", "");
                            if (!TextUtils.isEmpty(json)) {
                                try {
                                    cookies = GsonUtils.getGson().fromJson(json, new TypeToken<ArrayList<Cookie>>() {

                                    }.getType());
                                } catch (Exception e) {
                                    LogUtils.eTag("test", "loadForRequest Cookie error:" + e.getMessage());
                                }
                            }
                            List<Cookie> matching = new ArrayList<>();
                            if (cookies != null) {
                                for (Cookie cookie : cookies) {
                                    if (cookie.expiresAt() > System.currentTimeMillis() && cookie.matches(httpUrl)) {
                                        matching.add(cookie);
                                    }
                                }
                            }
                            return matching;
                        }
                    })
                    .build();
        }
        return mClient;
    }

    /**
     * The url parameter is not used. Each payload entry becomes one form field in the map's
     * iteration order, and a null payload gives an empty form.
     */
    public final FormBody.Builder buildFormBody(String url, Map<String, String> payLoad) {
        FormBody.Builder formBody = new FormBody.Builder();
        if (payLoad != null) {
            Set<Map.Entry<String, String>> entries = payLoad.entrySet();
            Iterator<Map.Entry<String, String>> iterator = entries.iterator();
            Map.Entry<String, String> entry;
            while (iterator.hasNext()) {
                entry = iterator.next();
                formBody.add(entry.getKey(), entry.getValue());
            }
        }
        return formBody;
    }


    /**
     * Every request is a POST with a form body, even when the form is empty.
     */
    public final Request buildRequest(String url, Map<String, String> payLoad) {
        FormBody.Builder formBody = buildFormBody(url, payLoad);
        return new Request.Builder().url(url).post(formBody.build()).build();
    }

    /**
     * A network error shows a toast and forwards the IOException. A response goes through
     * parseResponse first, and a false result reaches the caller as an IOException with an empty
     * message instead of onResponse. With a null callback nothing is posted, but parseResponse
     * still runs and still stores the timestamp.
     */
    public final void enqueueWithUi(Activity activity, final okhttp3.Callback callbackReal, Request request) {
        getClient().newCall(request).enqueue(new CallBackWithUi(activity) {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callbackReal != null) {
                    getHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showShort("网络异常");
                            callbackReal.onFailure(call, e);
                        }
                    });
                }
            }

            @Override
            public void onResponseWithUi(Call call, Response response) throws IOException {
                boolean res = parseResponse(call, response);
                if (!res) {
                    if (callbackReal != null) {
                        getHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showShort("网络数据异常");
                                callbackReal.onFailure(call, new IOException(""));
                            }
                        });
                    }
                    return;
                }
                //回调 解析数据交给调用者
                if (callbackReal != null) {
                    // The body was already buffered by parseResponse, so when the caller reads it
                    // here on the main thread, the data comes from memory.
                    getHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                callbackReal.onResponse(call, response);
                            } catch (IOException e) {
                                // An IOException thrown by the caller's own onResponse is passed
                                // back to that caller's onFailure.
                                e.printStackTrace();
                                callbackReal.onFailure(call, e);
                            }
                        }
                    });
                }

            }
        });
    }

    public void postWithUi(Activity activity, String url, Map<String, String> payLoad, okhttp3.Callback callbackReal) {
        enqueueWithUi(activity, callbackReal, buildRequest(url, payLoad));
    }

    public void post(String url, Map<String, String> payLoad, okhttp3.Callback callbackReal) {
        // A null activity is passed on to CallBackWithUi.
        postWithUi(null, url, payLoad, callbackReal);
    }

    public void get(String url, okhttp3.Callback callbackReal) {
        // get still sends a POST with an empty form body to the unchanged url.
        post(url, Collections.emptyMap(), callbackReal);
    }
}
