/*
 * Runs the membership purchase screen. It loads a pay-plan configuration from the server, falling
 * back to a cached copy, lists the plans and shows the account and VIP expiry. A tap on a plan or
 * on the pay button goes through purchaseOrLogin, which asks for login first if needed and then
 * opens a pay dialog. Confirming that dialog requests an order from the server and hands the
 * returned order string to the Alipay SDK on a worker thread. The SDK result is posted back to the
 * server; user info is then refetched and, if membership does not show yet, polled again a second
 * apart. onCreate must call initViews before loadPayConfig, since the network callbacks touch the
 * views and the adapter.
 */
package com.wellevan.jiakao.vip.ui;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.RomUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import org.greenrobot.eventbus.EventBus;
import app.api.ApiUrls;
import app.core.GsonUtils;
import app.core2.AppUtil;
import app.core2.HttpClient;
import app.core2.Md5Util;
import app.core2.PayManager;
import app.core2.PrefsUtil;
import app.core2.UserInfoCallback;
import app.core2.UserManager;
import app.privacy.ui.PageNavigator;
import app.vip.adapter.PayItemAdapter;
import app.vip.dialog.LoginDialog;
import app.vip.dialog.PayDialog;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.wellevan.jiakao.base.BaseActivity;
import com.wellevan.jiakao.vip.datemodel.AliPayResult;
import com.wellevan.jiakao.vip.datemodel.LoginEvent;
import com.wellevan.jiakao.vip.datemodel.LoginResult;
import com.wellevan.jiakao.vip.datemodel.PayConfig;
import com.wellevan.jiakao.vip.datemodel.PayConfigClient;
import com.wellevan.jiakao.vip.datemodel.PayResult;
import com.wellevan.jiakao.vip.datemodel.PaySuccessEvent;
import com.wellevan.jiakao.vip.datemodel.TaskResult;
import com.wellevan.jiakao.vip.datemodel.UpdateUserInfoEvent;
import com.wellevan.jiakao.vip.datemodel.UserInfoRT;
import com.wellevan.jiakao.vip.dialog.LoadingDialog;
import com.umeng.umzid.R;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.TreeSet;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class VipInfoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Built anew by each purchase() call; handlePaymentFinished dismisses it, so that path relies
     * on purchase having run first.
     */
    public PayDialog payDialog;

    /**
     * Counts pollVipStatus calls and is compared with MAX_RETRY_COUNT; nothing in this class
     * resets it.
     */
    public int loadRetryCount = 0;
    /**
     * Read from the launch intent in onCreate. When true, a finished payment also posts
     * PaySuccessEvent and closes the screen.
     */
    public boolean fromVipResource;

    public ImageView avatarView;
    public TextView accountText;
    public TextView vipExpireText;
    public View vipExpireRow;
    public TextView payButton;
    public TextView serviceButton;
    public RecyclerView benefitList;
    public PayItemAdapter payAdapter;

    /**
     * Built from the pay config by PayConfig.getPayList. It stays null until loadPayConfig gets a
     * config, and rebuildPayList checks for that.
     */
    public List<PayConfigClient.VipBenefit.PayList> payList;

    /**
     * payV2 blocks until the user finishes or leaves the payment, so it runs on a new thread. The
     * wrapped result's string form is then posted to the main thread for submitAlipayResult.
     */
    public final void payWithAlipay(final String orderInfo) {
        new Thread(() -> {
            PayTask alipay = new PayTask(activity);
            AliPayResult result = new AliPayResult(alipay.payV2(orderInfo, true));

            HttpClient.postToMain(() -> submitAlipayResult(result.toString()));
        }).start();
    }

    /**
     * Sends the SDK result and the package name to the sync-notify endpoint. A successful task
     * result triggers a user-info refetch. If that shows membership the purchase is finished;
     * otherwise the expiry views are hidden and a loading dialog stays up while pollVipStatus
     * rechecks. A failed task result goes to its own handleStatusCode, and a missing body shows a
     * network-error toast.
     */
    public final void submitAlipayResult(String result) {
        HashMap<String, String> params = new HashMap<>();
        params.put("package_name", AppUtil.getPackageName());
        params.put("alipay_result", result);
        HttpClient.getInstance().post(ApiUrls.getAlipaySyncNotifyUrl(), params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ResponseBody responseBody = response.body();
                if (responseBody != null) {
                    TaskResult taskResult = GsonUtils.getGson().fromJson(responseBody.string(), TaskResult.class);
                    if (taskResult.isSuccessful()) {
                        UserInfoCallback cb = new UserInfoCallback() {
                            @Override
                            public void onSuccess(UserInfoRT userInfoRT) {
                                super.onSuccess(userInfoRT);
                                // Both branches touch views or show dialogs, so they are posted to
                                // the main thread.
                                HttpClient.postToMain(() -> {
                                    if (PayManager.isMember()) {
                                        handlePaymentFinished();
                                    } else {
                                        vipExpireText.setVisibility(View.INVISIBLE);
                                        vipExpireRow.setVisibility(View.INVISIBLE);
                                        // Handed to the polling chain so that whichever poll ends
                                        // it, by success or by giving up, dismisses it.
                                        LoadingDialog dialog = new LoadingDialog(VipInfoActivity.this.activity);
                                        dialog.show();
                                        pollVipStatus(dialog);
                                    }
                                });
                            }
                        };
                        UserManager.fetchUserInfo(VipInfoActivity.this.activity, cb);
                    } else {
                        taskResult.handleStatusCode();
                    }
                } else {
                    ToastUtils.showShort("网络异常");
                }
            }
        });
    }

    /**
     * Wait between membership rechecks while polling.
     */
    private final int POLL_DELAY_MS = 1000;
    /**
     * Each pollVipStatus call bumps the counter first and schedules a fetch only while the count
     * is below this value. Calls 1 to 3 each schedule one fetch, and call 4 stops.
     */
    private final int MAX_RETRY_COUNT = 4;

    /**
     * Each call either schedules a user-info fetch POLL_DELAY_MS later or, once the count reaches
     * MAX_RETRY_COUNT, dismisses the dialog and shows a network-error toast. A fetch that still
     * shows no membership calls this method again. Example from a count of 0: 1 fetches after 1 s
     * and finds no member, 2 fetches, 3 fetches, and 4 gives up. That is three fetches over about
     * three seconds.
     */
    public final void pollVipStatus(LoadingDialog loadingDialog) {
        loadRetryCount++;
        if (loadRetryCount < MAX_RETRY_COUNT) {
            // Handler() with no argument binds to the looper of the calling thread. Here that is
            // the thread postToMain runs on.
            new Handler().postDelayed(() -> {
                UserInfoCallback cb = new UserInfoCallback() {
                    @Override
                    public void onSuccess(UserInfoRT userInfoRT) {
                        super.onSuccess(userInfoRT);
                        HttpClient.postToMain(() -> {
                            if (PayManager.isMember()) {
                                handlePaymentFinished();
                                // The dialog is dismissed only after the screen has been refreshed
                                // for the new membership.
                                loadingDialog.dismiss();
                            } else {
                                pollVipStatus(loadingDialog);
                            }
                        });
                    }
                };
                UserManager.fetchUserInfo(VipInfoActivity.this.activity, cb);
            }, POLL_DELAY_MS);
        } else {
            loadingDialog.dismiss();
            ToastUtils.showShort("网络异常");
        }
    }

    /**
     * Looks up the views and wires the click listeners. It sets up the plan list with an empty
     * adapter that rebuildPayList fills later. Tapping a plan logs an event with that plan's pay
     * id and then starts purchaseOrLogin with the same id.
     */
    public final void initViews() {
        avatarView = findViewById(R.id.ivUserIcon);
        accountText = findViewById(R.id.tvUserPhone);
        vipExpireText = findViewById(R.id.tvVipExpire);
        vipExpireRow = findViewById(R.id.llVipExpire);
        avatarView.setOnClickListener(this);
        accountText.setOnClickListener(this);

        payButton = findViewById(R.id.tvPay);
        payButton.setOnClickListener(this);
        serviceButton = findViewById(R.id.tvService);
        serviceButton.setOnClickListener(this);

        benefitList = findViewById(R.id.rvPayList);
        payAdapter = new PayItemAdapter(null);
        benefitList.setAdapter(payAdapter);

        benefitList.setLayoutManager(new LinearLayoutManager(this));
        // Adds the bottom spacing below each plan row.
        benefitList.addItemDecoration(new ItemSpacingDecoration());

        payAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                String orderType = payAdapter.getItem(position).getPayId();
                HashMap<String, Object> params = new HashMap<>();
                params.put("pay_id", orderType);
                trackEvent("um_ev_click_vip", params);

                purchaseOrLogin(orderType);
            }
        });
    }

    /**
     * Fetches the pay config asynchronously through OkHttp. A body that parses to a non-null
     * config is cached in prefs as raw JSON. A parse failure or a null result falls back to that
     * cached JSON. With no cache, it shows a toast, clears the loading state and stops. The plan
     * list is derived on the callback thread; the rebuild and the user-info fetch that refreshes
     * the account row then run on the UI thread.
     */
    public final void loadPayConfig() {
        Request request = new Request.Builder().url(ApiUrls.getPayConfigUrl()).build();
        Call call = HttpClient.getInstance().getClient().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ResponseBody responseBody = response.body();
                if (responseBody != null) {
                    PayConfigClient config = null;
                    try {
                        String json = responseBody.string();
                        config = GsonUtils.getGson().fromJson(json, PayConfigClient.class);
                        if (config == null) {
                            // Throwing here sends a null parse result into the same cache fallback
                            // as malformed JSON, so the cache only ever receives JSON that parsed.
                            throw new Exception();
                        }
                        //cache correct string
                        PrefsUtil.putString("KEY_PAY_CONFIG_CLIENT_JSON", json);
                    } catch (Exception e) {
                        //retrieve string from cache
                        String cachedConfigJson = PrefsUtil.prefs().getString("KEY_PAY_CONFIG_CLIENT_JSON");
                        if (!TextUtils.isEmpty(cachedConfigJson)) {
                            config = GsonUtils.getGson().fromJson(cachedConfigJson, PayConfigClient.class);
                        } else {
                            ToastUtils.showShort("网络异常");
                            setLoadingState(false);
                            return;
                        }
                    }
                    // Only a field is assigned on OkHttp's callback thread; all view work waits
                    // for runOnUiThread below.
                    payList = PayConfig.getPayList(config);
                    VipInfoActivity.this.runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            rebuildPayList();
                            UserInfoCallback cb = new UserInfoCallback() {
                                @Override
                                public void onSuccess(UserInfoRT userInfoRT) {
                                    super.onSuccess(userInfoRT);
                                    HttpClient.postToMain(() -> refreshAccountInfo());
                                }
                            };
                            UserManager.fetchUserInfo(VipInfoActivity.this.activity, cb);
                        }
                    });
                } else {
                    ToastUtils.showShort("网络异常");
                }
            }
        });
    }


    /**
     * Refreshes the views, closes the pay dialog and broadcasts LoginEvent. When the screen was
     * opened from a VIP resource, it also posts PaySuccessEvent and finishes.
     */
    public final void handlePaymentFinished() {
        refreshUi();
        payDialog.dismiss();
        EventBus.getDefault().post(new LoginEvent());
        if (fromVipResource) {
            EventBus.getDefault().post(new PaySuccessEvent());
            finish();
        }
    }

    /**
     * Only logged-in users reach purchase. Otherwise the login dialog carries orderType, so
     * purchase follows a successful login with the same plan.
     */
    public final void purchaseOrLogin(String orderType) {
        if (!UserManager.getUserInfo().isLogin()) {
            showLoginDialog(orderType);
        } else {
            purchase(orderType);
        }
    }

    /**
     * The dialog's amount and plan name come from the first item of the adapter's sorted set. The
     * pay id is the given orderType, or that first item's id when orderType is empty. An empty set
     * means no plan has been loaded yet, so no dialog opens. Confirming sends the order request,
     * and a successful PayResult hands its pay URL to payWithAlipay.
     */
    public final void purchase(String orderType) {
        TreeSet<PayConfigClient.VipBenefit.PayList> firstItems = payAdapter.getSortedItems();
        if (firstItems.isEmpty()) {
            return;
        }
        PayConfigClient.VipBenefit.PayList firstPayConfig = firstItems.first();
        double amount = firstPayConfig.getPayPrice();
        final String name = firstPayConfig.getName();

        // Example: the pay button passes "", so the request uses the first sorted plan's pay id.
        final String payType = TextUtils.isEmpty(orderType) ? firstPayConfig.getPayId() : orderType;

        payDialog = new PayDialog(activity, amount, new PayDialog.PayDialogListener() {
            @Override
            public void onPay(PayDialog dialog, double amount) {
                trackEvent("um_ev_click_pay");
                final String packageName = AppUtil.getPackageName();
                // The recharge name is the app name followed by the plan name in parentheses.
                final String payTypeName = getString(R.string.app_name) + "(" + name + ")";
                HashMap<String, String> params = new HashMap<>();
                params.put("package_name", packageName);
                params.put("recharge_type", payType);
                params.put("recharge_name", payTypeName);
                // Each branch of the request callback dismisses this dialog on the main thread.
                LoadingDialog loadingDialog = new LoadingDialog(VipInfoActivity.this.activity);
                loadingDialog.show();
                HttpClient.getInstance().post(ApiUrls.getChooseRechargeTypeUrl(), params, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        HttpClient.postToMain(new Runnable() {
                            @Override
                            public void run() {
                                loadingDialog.dismiss();
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        ResponseBody responseBody = response.body();
                        if (responseBody != null) {
                            PayResult payResult = GsonUtils.getGson().fromJson(responseBody.string(), PayResult.class);
                            if (payResult.isSuccessful()) {
                                HttpClient.postToMain(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadingDialog.dismiss();
                                        payWithAlipay(payResult.getPayUrl());
                                    }
                                });
                            } else {
                                HttpClient.postToMain(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadingDialog.dismiss();
                                        payResult.handleStatusCode();
                                    }
                                });
                            }
                        } else {
                            HttpClient.postToMain(new Runnable() {
                                @Override
                                public void run() {
                                    loadingDialog.dismiss();
                                }
                            });
                        }
                    }
                });
            }

            @Override
            public void onCancel(PayDialog dialog) {
                trackEvent("um_ev_cancel_pay");
                dialog.dismiss();
            }
        });
        payDialog.show();
    }

    /**
     * Checks that phone and password are non-empty before any request, showing a toast for the
     * first one missing. It sends an MD5 hex of the password with device details and the stored
     * device uuid, which is empty if none is stored. On success it stores the returned uuid and
     * user id, clears the deleted and logged-out flags, and broadcasts the new user info and
     * LoginEvent. It then refreshes the UI and continues to purchase with the same orderType.
     */
    public final void showLoginDialog(final String orderType) {
        LoginDialog loginDialog = new LoginDialog(activity, new LoginDialog.LoginDialogListener() {
            @Override
            public void onCancel(LoginDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onConfirm(LoginDialog dialog, String phone, String pw, String code) {
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShort("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(pw)) {
                    ToastUtils.showShort("请输入密码");
                    return;
                }

                RomUtils.RomInfo deviceInfo = RomUtils.getRomInfo();
                HashMap<String, String> params = new HashMap<>();
                params.put("package_name", AppUtil.getPackageName());
                params.put("phone_num", phone);
                params.put("device_uuid", PrefsUtil.prefs().getString("KEY_DEVICE_UUID", ""));
                params.put("device_platform", deviceInfo.getName());
                params.put("device_model", DeviceUtils.getModel());
                params.put("password", Md5Util.md5Hex(pw));
                params.put("verify_code", code);

                LoadingDialog loadingDialog = new LoadingDialog(VipInfoActivity.this.activity);
                loadingDialog.show();
                HttpClient.getInstance().post(ApiUrls.getLoginUrl(), params, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        ResponseBody responseBody = response.body();
                        if (responseBody != null) {
                            LoginResult loginResult = GsonUtils.getGson().fromJson(responseBody.string(), LoginResult.class);
                            if (loginResult.isSuccessful()) {
                                PrefsUtil.putString("KEY_DEVICE_UUID", loginResult.getDeviceUuid());
                                PrefsUtil.putLong("KEY_USER_ID", loginResult.getUserId());
                                PrefsUtil.putBoolean("KEY_DELETE_USER", false);
                                PrefsUtil.putBoolean("KEY_LOGOUT_USER", false);

                                UserInfoRT userInfoRT = new UserInfoRT(loginResult);
                                EventBus.getDefault().post(new UpdateUserInfoEvent(userInfoRT));
                                loadingDialog.dismiss();
                                EventBus.getDefault().post(new LoginEvent());

                                dialog.dismiss();
                                // A user who already holds membership and arrived from a VIP
                                // resource gets PaySuccessEvent at once, before any purchase.
                                if (PayManager.isMember() && fromVipResource) {
                                    EventBus.getDefault().post(new PaySuccessEvent());
                                }
                                HttpClient.postToMain(() -> {
                                    refreshUi();
                                    purchase(orderType);
                                });
                            } else {
                                // Status 422 also makes the login dialog show its error, on the
                                // main thread, before the common status handling.
                                if (loginResult.getStatusCode() == 422) {
                                    HttpClient.postToMain(dialog::showError);
                                    loginResult.handleStatusCode();
                                    loadingDialog.dismiss();
                                } else {
                                    loadingDialog.dismiss();
                                    loginResult.handleStatusCode();
                                }
                            }
                        } else {
                            loadingDialog.dismiss();
                        }
                    }
                });
            }
        });
        loginDialog.show();
    }


    /**
     * Refreshes the account row first, then the plan list. It runs on resume and after login or
     * payment.
     */
    public final void refreshUi() {
        refreshAccountInfo();
        rebuildPayList();
    }

    /**
     * The logged-out branch leaves the expiry views' visibility as it was.
     */
    public final void refreshAccountInfo() {
        if (UserManager.getUserInfo().isLogin()) {
            avatarView.setImageResource(R.drawable.user_avatar_big);
            accountText.setText("账号：" + UserManager.getUserInfo().getPhoneNum());
            if (PayManager.isMember()) {
                vipExpireText.setVisibility(View.VISIBLE);
                vipExpireRow.setVisibility(View.VISIBLE);
                // Formats the membership end time in milliseconds as year/month/day for the expiry
                // label.
                String expireDate = TimeUtils.millis2String(PayManager.getMembershipEndTime(), "yyyy/MM/dd");
                vipExpireText.setText("VIP 有效期至" + expireDate);
            } else {
                vipExpireText.setVisibility(View.INVISIBLE);
                vipExpireRow.setVisibility(View.INVISIBLE);
            }
        } else {
            avatarView.setImageResource(R.drawable.user_avatar);
            accountText.setText("未登录");
        }
    }

    /**
     * Does nothing until both the adapter and the plan list exist. It replaces the adapter's data
     * and adds the first plan to the adapter's sorted set, which purchase reads as its default.
     * payList.get(0) needs a non-empty list.
     */
    public final void rebuildPayList() {
        if (payAdapter == null || payList == null) {
            return;
        }
        payAdapter.setNewInstance(payList);
        payAdapter.getSortedItems().add(payList.get(0));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_info);
        initBase();

        // Defaults to false when the extra is absent.
        fromVipResource = getIntent().getBooleanExtra("EXTRA_FROM_VIP_RESOURCE", false);

        initViews();

        // Runs last because its callbacks use the views and the adapter set up by initViews.
        loadPayConfig();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume brings the account row and the plans up to date after
        // returning from another screen, such as the login screen opened in onClick.
        refreshUi();
    }

    @Override
    public void onClick(View v) {
        // Taps that AppUtil.isRapidClick flags are dropped before any branch runs.
        if (AppUtil.isRapidClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.ivUserIcon:
            case R.id.tvUserPhone:
                // A tap on the avatar or the phone text opens the login screen only when logged
                // out, and does nothing when logged in.
                if (!UserManager.getUserInfo().isLogin()) {
                    Intent intent = new Intent(VipInfoActivity.this, LoginRegisterActivity.class);
                    openActivity(intent);
                }
                break;

            case R.id.tvPay:
                trackEvent("um_ev_click_pay");
                // An empty orderType makes purchase fall back to the first sorted plan's id.
                purchaseOrLogin("");
                break;

            case R.id.tvService:
                PageNavigator.openVipContract(this);
                break;

            default:
                break;
        }
    }

    /**
     * Gives each plan row a bottom offset of 18 dp converted to pixels. The other sides keep what
     * the superclass set.
     */
    public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {

        public int spacingPx = ConvertUtils.dp2px(18.0F);

        public ItemSpacingDecoration() {

        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.bottom = spacingPx;
        }
    }
}
