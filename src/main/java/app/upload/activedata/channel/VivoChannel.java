/*
 * Reports an app activation to the Vivo conversion endpoint, keyed by the device OAID. upload asks
 * OaidFetcher for the OAID and hands any non-zero code straight back. On success, postOaidData
 * builds a body with one ACTIVATION record, adds a fresh nonce, the timestamp and fixed
 * credentials as query parameters, and posts asynchronously. Unlike the Oppo path, the OAID is
 * sent unencrypted and no signature is computed. Result codes follow OppoChannel: 0 for HTTP 200,
 * the status otherwise, and 1299 on transport failure.
 */
package app.upload.activedata.channel;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import app.api.ServerSetting;
import app.upload.activedata.OaidFetcher;
import app.upload.activedata.UploadConfig;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class VivoChannel extends ChannelHandler {
    public VivoChannel(FragmentActivity activity, UploadConfig config) {
        super(activity, config);
    }

    @Override
    public void upload(ChannelCallback callback) {
        OaidFetcher.fetchOaid(activity.getApplicationContext(), config, (code, oaid) -> onOaidFetched(callback, code, oaid));
    }

    private void onOaidFetched(ChannelCallback callback, int code, String oaid) {
        if (code == 0) {
            postOaidData(activity.getApplicationContext(), oaid, callback);
        } else {
            callback.onResult(code);
        }
    }

    public void postOaidData(Context applicationContext, String oaid, ChannelCallback callback) {
        // OaidFetcher reports code 0 only with a 64-character OAID, so this guard matters for
        // direct callers; it uses the same 1203 code as the Oppo path.
        if (TextUtils.isEmpty(oaid)) {
            callback.onResult(1203);
            return;
        }

        // One clock reading serves as both cvTime in the body and the timestamp query parameter,
        // keeping the two equal.
        long timestamp = System.currentTimeMillis();
        String packageName = applicationContext.getPackageName();

        Map<String, Object> reqFinal = new HashMap<>();
        reqFinal.put("srcType", "APP");
        reqFinal.put("pkgName", packageName);
        reqFinal.put("srcId", "YOUR_SRC_ID");

        // The body takes a list of conversion records; this call always sends exactly one.
        List<Map<String, Object>> dataList = new ArrayList<>();
        Map<String, Object> data = new HashMap<>();
        data.put("cvTime", timestamp);
        data.put("cvType", "ACTIVATION");
        data.put("userId", oaid);
        data.put("userIdType", "OAID");
        dataList.add(data);
        reqFinal.put("dataList", dataList);

        Gson gson = new Gson();
        String json = gson.toJson(reqFinal);

        // As in OppoChannel, a client is built on each call, and the header interceptor runs
        // before ServerSetting because it is added first.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new VivoHeaderInterceptor())
                .addInterceptor(new ServerSetting())
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://ocpx.mktad.cn")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        VivoApi api = retrofit.create(VivoApi.class);
        // A random UUID without its dashes gives 32 hex characters, new for each request.
        String nonce = UUID.randomUUID().toString().replace("-", "");
        String accessToken = "YOUR_ACCESS_TOKEN";
        String advertiserId = "YOUR_ADVERTISER_ID";
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        api.uploadBehavior(accessToken, timestamp, nonce, advertiserId, body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                // Only status 200 maps to 0; any other status, such as 401, is returned as the
                // result code unchanged.
                if (response.code() == 200) {
                    callback.onResult(0);
                } else {
                    callback.onResult(response.code());
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, Throwable t) {
                Log.e("UploadActiveData", "post failed");
                callback.onResult(1299);
            }
        });
    }

    /**
     * Only forces a JSON Content-Type header; the method and body pass through unchanged.
     */
    public static class VivoHeaderInterceptor implements Interceptor {
        @NonNull
        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {
            Request originalRequest = chain.request();
            Request newRequest = originalRequest.newBuilder()
                    .header("Content-Type", "application/json")
                    .method(originalRequest.method(), originalRequest.body())
                    .build();
            return chain.proceed(newRequest);
        }
    }
}
