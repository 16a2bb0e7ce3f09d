/*
 * Uploads an activation record to the Oppo ad endpoint once an OAID is available. upload asks
 * OaidFetcher for the OAID and passes any non-zero code straight to the caller. On success it
 * builds a JSON body with the AES-encrypted identifier, signs the body plus the timestamp with an
 * MD5 hash, and posts it through Retrofit. OppoSignInterceptor sends the signature and timestamp
 * as headers, and the body carries the same timestamp, so both come from one clock reading. HTTP
 * 200 maps to 0, other statuses pass through as codes, and a transport failure gives 1299.
 */
package app.upload.activedata.channel;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import app.api.ServerSetting;
import app.core2.Md5Util;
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

public class OppoChannel extends ChannelHandler {
    public OppoChannel(FragmentActivity activity, UploadConfig config) {
        super(activity, config);
    }

    // AES/ECB encrypts the value and returns it as single-line Base64
    public static String encryptAes(String value) throws Exception {
        String keyBase64 = "YOUR_AES_KEY_BASE64";
        // The Base64-decoded bytes become the AES key; if they are not a valid AES key length,
        // cipher.init throws and the caller reports its encrypt error code.
        byte[] keyBytes = Base64.decode(keyBase64, Base64.DEFAULT);
        SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");

        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, keySpec);
        String encrypted = Base64.encodeToString(cipher.doFinal(value.getBytes(StandardCharsets.UTF_8)), Base64.DEFAULT);
        // Base64.DEFAULT wraps output into lines, so carriage returns and newlines are stripped to
        // leave one line for the JSON field.
        return encrypted.replaceAll("\r", "").replaceAll("\n", "");
    }

    @Override
    public void upload(ChannelCallback callback) {
        OaidFetcher.fetchOaid(activity.getApplicationContext(), config, (code, oaid) -> onOaidFetched(callback, code, oaid));
    }

    private void onOaidFetched(ChannelCallback callback, int oaidResult, String oaid) {
        if (oaidResult == 0) {
            uploadByOaid(activity.getApplicationContext(), oaid, callback);
        } else {
            callback.onResult(oaidResult);
        }
    }

    /**
     * A non-empty imei takes precedence and is sent under "imei" as type 1; otherwise the OAID is
     * sent under "ouId" as type 2. If both are empty the result is 1203, and encryption errors
     * give 1201 or 1202. Within this class only uploadByOaid calls this, always with a null imei.
     */
    public void postActiveData(Context applicationContext, String imei, String oaid, ChannelCallback callback) {
        long timestamp = System.currentTimeMillis();
        String packageName = applicationContext.getPackageName();

        Map<String, Object> post = new HashMap<>();

        if (!TextUtils.isEmpty(imei)) {
            if (config.debug.logEnabled) Log.d("UploadActiveData", "uploadOppoActiveData, with imei: " + imei);
            try {
                String encodedImei = encryptAes(imei);
                post.put("imei", encodedImei);
                post.put("type", 1);
            } catch (Exception ex) {
                Log.e("UploadActiveData", "encode imei failed", ex);
                callback.onResult(1201);
                return;
            }
        } else {
            if (TextUtils.isEmpty(oaid)) {
                callback.onResult(1203);
                return;
            } else {
                if (config.debug.logEnabled) Log.d("UploadActiveData", "uploadOppoActiveDataWith, with oaid: " + oaid);
            }

            try {
                String encodedOaid = encryptAes(oaid);
                post.put("ouId", encodedOaid);
                post.put("type", 2);
            } catch (Exception ex) {
                Log.e("UploadActiveData", "encode oaid failed", ex);
                callback.onResult(1202);
                return;
            }
        }

        post.put("timestamp", timestamp);
        post.put("pkg", packageName);
        post.put("dataType", 1);
        post.put("channel", 1);
        post.put("ascribeType", 0);

        Gson gson = new Gson();
        // HashMap key order is not fixed, so the signature below must be computed over this exact
        // string and the same string sent as the body.
        String jsonBody = gson.toJson(post);

        // Signature is the lower-case hash of body + timestamp + access key
        String accessKey = "YOUR_ACCESS_KEY";
        String needSign = jsonBody + timestamp + accessKey;
        // With body B and timestamp T, the hashed text is B, then the decimal digits of T, then
        // the access key, and the hex digest is lower-cased.
        String signature = Md5Util.md5Hex(needSign).toLowerCase();

        // A new client and Retrofit instance are built on each call; OkHttp runs interceptors in
        // the order added, so the sign headers are set before ServerSetting sees the request.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new OppoSignInterceptor(signature, String.valueOf(timestamp)))
                .addInterceptor(new ServerSetting())
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.ads.heytapmobi.com")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        OppoApi api = retrofit.create(OppoApi.class);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonBody);
        // enqueue sends the request asynchronously, so upload returns before any result is
        // reported.
        api.uploadActiveData(body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                // Only status 200 counts as success; a 201 or 400, for example, goes to the caller
                // as that number, and ActiveDataUploader treats it as a failure.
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

    public void uploadByOaid(Context applicationContext, String oaid, ChannelCallback callback) {
        postActiveData(applicationContext, null, oaid, callback);
    }

    /**
     * Sets the Content-Type, signature and timestamp headers, replacing any existing values, and
     * keeps the method and body unchanged.
     */
    public static class OppoSignInterceptor implements Interceptor {
        public final String signature;
        public final String timestamp;

        public OppoSignInterceptor(String signature, String timestamp) {
            this.signature = signature;
            this.timestamp = timestamp;
        }

        @NonNull
        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {
            Request originalRequest = chain.request();
            Request newRequest = originalRequest.newBuilder()
                    .header("Content-Type", "application/json")
                    .header("signature", signature)
                    .header("timestamp", timestamp)
                    .method(originalRequest.method(), originalRequest.body())
                    .build();
            return chain.proceed(newRequest);
        }
    }
}
