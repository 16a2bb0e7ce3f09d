package app.pay.model;

import android.app.Activity;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.core.GsonUtils;
import app.lib.core.smart.style.ui.vip.data.VipPlan;
import app.smart.module.net.ServerChecker;
import app.smart.module.style.config.AppConfig;
import app.smart.module.style.theme.ui.account.vip.VipManager;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The signed-in user's purchases on the pay server (AppConfig.serverUrl). Answers reach the
 * callback on the main thread.
 */
public class PayManager {

    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    public interface ResultCallback<T> {
        void onResult(boolean success, T response);
    }

    /**
     * Fetches the pay history and, on success, sets the VIP end time it implies.
     */
    public static void checkPayHistory(Activity activity, ResultCallback<PayHistoryResponse> callback) {
        request(activity, "pay/history/", null, null, PayHistoryResponse.class, (success, response) -> {
            if (success) {
                VipManager.setVipExpireTime(activity.getApplicationContext(), vipEndTime(response.payHistory));
            }
            callback.onResult(success, response);
        });
    }

    /**
     * The end of the latest membership the purchases make, by the app's own merge rule
     * (app.core2.PayManager.getLatestEndTime). buy_ts is in seconds; the result is in milliseconds
     * (0 without purchases).
     */
    public static long vipEndTime(List<RechargeRecord> records) {
        List<app.core2.PayManager.PayRecord> payRecords = new ArrayList<>();
        for (RechargeRecord record : records == null ? new ArrayList<RechargeRecord>() : records) {
            app.core2.PayManager.PayRecord payRecord = new app.core2.PayManager.PayRecord();
            payRecord.startTime = record.buyTs * 1000;
            payRecord.duration = record.rechargeDays * DAY_MILLIS;
            payRecords.add(payRecord);
        }
        return app.core2.PayManager.getLatestEndTime(payRecords);
    }

    /** Orders the plan for Alipay; the answer's pay_url is the order string for the Alipay SDK. */
    public static void createAlipayOrder(Activity activity, VipPlan plan, ResultCallback<PayUrlResponse> callback) {
        request(activity, "pay/alipay_order/", "plan_id", plan.id, PayUrlResponse.class, callback);
    }

    /** Orders the plan for WeChat pay; the answer is the PayReq's fields. */
    public static void createWechatOrder(Activity activity, VipPlan plan, ResultCallback<WxPayOrder> callback) {
        request(activity, "pay/wechat_order/", "plan_id", plan.id, WxPayOrder.class, callback);
    }

    /** Tells the server the Alipay SDK's result; success means the server confirmed the payment. */
    public static void reportAlipayResult(Activity activity, String result, ResultCallback<EmptyPayResponse> callback) {
        request(activity, "pay/alipay_result/", "result", result, EmptyPayResponse.class, callback);
    }

    private static <T extends BaseResponse> void request(Activity activity, String path, String name, String value,
                                                         Class<T> type, ResultCallback<T> callback) {
        HttpUrl.Builder url = HttpUrl.get(AppConfig.get().serverUrl).newBuilder(path)
                .addQueryParameter("app_key", AppConfig.get().appKey)
                .addQueryParameter("token", VipManager.getToken(activity.getApplicationContext()));
        if (name != null) {
            url.addQueryParameter(name, value);
        }
        ServerChecker.CLIENT.newCall(new Request.Builder().url(url.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.w("PayManager", path + " failed", e);
                activity.runOnUiThread(() -> callback.onResult(false, null));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                T result = null;
                try {
                    result = GsonUtils.getGson().fromJson(response.body().string(), type);
                } catch (RuntimeException e) {
                    Log.w("PayManager", "bad answer of " + path, e);
                } finally {
                    response.close();
                }
                T answer = result;
                activity.runOnUiThread(() -> callback.onResult(answer != null && answer.isSuccess(), answer));
            }
        });
    }
}
