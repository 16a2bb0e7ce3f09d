package app.core;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.Toast;

import app.config.DataCallback;
import app.config.DatabaseConfig;
import app.smart.module.net.ServerChecker;
import app.smart.module.style.config.AppConfig;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.SPUtils;

import com.wellevan.jiakao.R$mipmap;
import com.wellevan.jiakao.greendao.DoneQuestionDao;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Small helpers the screens share: toasts, tap debouncing, dialogs, the seeded shuffle, progress
 * reset per practice mode, picture ids, the market link and feedback sending.
 */
public class AppHelper {

    /** Taps closer together than this are dropped. */
    public static final long FAST_CLICK_INTERVAL = 500L;

    private static long lastClickTime;
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void showToast(String msg) {
        Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT).show();
    }

    /** True when this tap follows the last accepted one too closely. */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < FAST_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    public static void showDialog(Dialog dialog) {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public static void dismissDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /** A shuffled copy; the same seed always gives the same order. */
    public static <T> List<T> shuffleQuestions(List<T> questions, long seed) {
        List<T> shuffled = new ArrayList<>(questions);
        Collections.shuffle(shuffled, new Random(seed));
        return shuffled;
    }

    public static void resetProgress(int mode) {
        resetProgress(mode, 0L);
    }

    /**
     * Clears the history of a practice mode under the current subject: the saved page and the home
     * tip, with the keys QuizViewModel saves (4 sequence, 5 random and its seed, 14 key tips, 15 the
     * sprint extraId), and the answers the answer sheet shows, kept under the order types
     * QuizViewModel.saveDoneQuestion gives these modes (4 → 1, 5 → 2, 14 → 3, 15 → 100 + extraId).
     */
    public static void resetProgress(int mode, long extraId) {
        long order;
        switch (mode) {
            case 4:
                SPUtils.getInstance().remove(DatabaseConfig.getSequenceLastVpItemKey(), true);
                SPUtils.getInstance().remove(DatabaseConfig.getHomeSequenceTipKey(), true);
                order = 1L;
                break;
            case 5:
                SPUtils.getInstance().remove(DatabaseConfig.getRandomLastVpItemKey(), true);
                SPUtils.getInstance().remove(DatabaseConfig.getHomeRandomTipKey(), true);
                SPUtils.getInstance().remove(DatabaseConfig.getRandomSeedKey(), true);
                order = 2L;
                break;
            case 14:
                SPUtils.getInstance().remove(DatabaseConfig.getStreamLineVpItemKey(), true);
                SPUtils.getInstance().remove(DatabaseConfig.getHomeStreamLineTipKey(), true);
                order = 3L;
                break;
            case 15:
                SPUtils.getInstance().remove(DatabaseConfig.getSprintVpItemKey(extraId), true);
                SPUtils.getInstance().remove(DatabaseConfig.getHomeSprintTipKey(extraId), true);
                order = 100L + extraId;
                break;
            default:
                return;
        }
        DatabaseManager.getInstance().getSecondDao().getDoneQuestionDao().queryBuilder()
                .where(DoneQuestionDao.Properties.Order_type.eq(order)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /** The R$mipmap id of a picture name, or 0 when there is none. */
    public static int getMipmapId(String name) {
        try {
            return R$mipmap.class.getField(name).getInt(null);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            return 0;
        }
    }

    /** At most two decimals, none when whole: 70.0 gives "70", 66.666 gives "66.67". */
    public static String formatNumber(double value) {
        return new DecimalFormat("0.##").format(value);
    }

    /** Opens the app's page in a market app; marketPackage, when not empty, picks the market. */
    public static void openMarket(Context context, String packageName, String marketPackage) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        if (!TextUtils.isEmpty(marketPackage)) {
            intent.setPackage(marketPackage);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showToast("未找到应用市场");
        }
    }

    public static void sendFeedback(String content, DataCallback<String> callback) {
        sendFeedback(content, "", callback);
    }

    /**
     * Posts the feedback to the server's feedback endpoint. The callback hears onStart at once,
     * then onSuccess with the reply or onFailure, on the main thread.
     */
    public static void sendFeedback(String content, String contact, DataCallback<String> callback) {
        if (callback != null) callback.onStart();
        HttpUrl url = HttpUrl.get(AppConfig.get().serverUrl).newBuilder().encodedPath("/feedback/").build();
        FormBody body = new FormBody.Builder()
                .add("package_name", Utils.getApp().getPackageName())
                .add("content", content)
                .add("contact", contact == null ? "" : contact)
                .build();
        ServerChecker.CLIENT.newCall(new Request.Builder().url(url).post(body).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> onFeedbackFailed(callback));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String reply = response.body() != null ? response.body().string() : "";
                boolean ok = response.isSuccessful();
                response.close();
                mainHandler.post(() -> {
                    if (!ok) {
                        onFeedbackFailed(callback);
                        return;
                    }
                    showToast("感谢您的反馈");
                    if (callback != null) callback.onSuccess(reply);
                });
            }
        });
    }

    private static void onFeedbackFailed(DataCallback<String> callback) {
        showToast("网络异常");
        if (callback != null) callback.onFailure("网络异常");
    }
}
