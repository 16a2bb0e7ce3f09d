/*
 * Shows the membership purchase page: it loads plans and pay settings, lists the plans in a
 * selectable list, and lets the user pay for the selected plan through Alipay or WeChat Pay. A
 * purchase goes through requestPay, which checks the agreement box, login and lifetime status, and
 * then payPlan creates a server order and passes it to the chosen SDK. Success is confirmed by
 * polling the pay history, at most four checks one second apart, until the stored VIP expiry
 * passes the value saved before paying. Alipay starts this polling after reporting its result to
 * the server; WeChat Pay starts it from a local broadcast. onPayFinished then refreshes the status
 * or, in mode 2, closes the host activity with a VIP result.
 */
package app.vip.center;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lib.core.smart.base.BaseFragment;
import app.privacy.ui.DrawableIds;
import app.privacy.ui.LayoutIds;
import app.privacy.ui.LoadingDialog2;
import app.privacy.ui.PageNavigator;
import app.privacy.ui.StringIds;
import app.privacy.ui.ViewIds;
import app.pay.result.PayResult2;
import app.pay.model.EmptyPayResponse;
import app.pay.model.PayHistoryResponse;
import app.pay.model.PayManager;
import app.pay.model.PayUrlResponse;
import app.pay.model.WxPayOrder;
import app.lib.core.smart.style.ui.vip.contract.ResultContract;
import app.lib.core.smart.style.ui.vip.data.PlanList;
import app.lib.core.smart.style.ui.vip.data.VipHelper;
import app.lib.core.smart.style.ui.vip.data.VipManager;
import app.lib.core.smart.style.ui.vip.data.VipPlan;
import app.lib.core.smart.style.ui.vip.wechat.WechatPayConfig;
import app.lib.core.prefs.Prefs;

import com.alipay.sdk.app.PayTask;
import com.draveto.module.smartapp.base.SmartFragmentActivity;
import com.draveto.module.smartapp.style.meitastyle.user.ui.VipListLayoutManager;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

public class VipCenterFragment extends BaseFragment {

    /**
     * Both are filled by setupReceivers before initViews reads them; the same plans list is handed
     * to the adapter, so selectPlan's flag changes appear on the next redraw.
     */
    public final PlanList planList = new PlanList();
    public final VipHelper vipHelper = new VipHelper();

    public VipPlanAdapter adapter;
    public TextView statusText;
    public TextView memberButton;
    public TextView priceText;
    public CheckBox agreeCheckBox;
    /**
     * Starts at Alipay and is switched to WeChat only in initViews when WeChat Pay is enabled;
     * payPlan does nothing for any other value.
     */
    public int payMode = 1; // 0 微信支付，1 支付宝

    /**
     * Stays null unless WeChat Pay is enabled, which is why onDestroyView checks it before
     * unregistering.
     */
    public
    @Nullable
    BroadcastReceiver paidReceiver = null;

    /**
     * Holds the VIP expiry time read just before an order is created, not the clock time; for
     * example, if the expiry was 1000 before paying, polling treats the payment as effective only
     * once a refreshed expiry is above 1000.
     */
    public long payStartMillis = 0;

    /**
     * Set when a logged-out user is sent through payLauncher; onPayFinished clears it and calls
     * requestPay once more so the purchase continues after login.
     */
    public boolean waitingForResult = false;

    /**
     * Remaining pay-history checks in the current polling run; every run resets it to 4 and each
     * result lowers it by one.
     */
    public long pollCount = 4;

    /**
     * The result callback is empty: when the launched screen closes, onStart runs again and, if
     * the user is now logged in, its history check reaches onPayFinished, which sees
     * waitingForResult.
     */
    public final ActivityResultLauncher<String> payLauncher =
            registerForActivityResult(new ResultContract(), result -> {
            });

    public VipCenterFragment() {
        super(LayoutIds.vipCenterFragment);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before initViews, which reads the plans and the WeChat flag that setupReceivers
        // loads.
        setupReceivers(requireContext());
        initViews(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (paidReceiver != null) {
            LocalBroadcastManager.getInstance(requireContext())
                    .unregisterReceiver(paidReceiver);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // 已登录时，显示加载框并查询支付状态
        if (VipManager.isLoggedIn(requireContext())) {
            LoadingDialog2 dialog = new LoadingDialog2();
            dialog.show(getChildFragmentManager(), "DefaultStyleLoadingDialog");
            // onStartPaidResult ignores both success and response, so the page is always refreshed
            // once this check answers, even when it fails.
            PayManager.checkPayHistory(requireActivity(),
                    (success, response) -> onStartPaidResult(dialog, success, response));
        } else {
            // 普通刷新页面状态
            refreshPayState();
        }
    }

    private void onStartPaidResult(
            @NonNull LoadingDialog2 dialog, boolean success,
            PayHistoryResponse response
    ) {
        dialog.dismiss();
        onPayFinished();
    }

    /**
     * Loads plan and pay settings and, only with WeChat Pay enabled, registers a receiver; each
     * matching broadcast opens a new loading dialog and starts a fresh run of up to four checks.
     */
    public final void setupReceivers(Context context) {
        planList.load(context);
        vipHelper.load(context);
        // 支持微信支付时，监听微信支付状态更新广播
        if (vipHelper.isWechatPayEnabled()) {
            paidReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    LoadingDialog2 dialog = new LoadingDialog2();
                    dialog.show(getChildFragmentManager(), "DefaultStyleLoadingDialog");
                    pollCount = 4;
                    pollPayStatus(dialog);
                }
            };
            // Only in-process broadcasts with exactly this action reach the receiver.
            LocalBroadcastManager.getInstance(requireContext())
                    .registerReceiver(paidReceiver, new IntentFilter(
                            "com.draveto.module.smartapp.ACTION_WECHAT_PAY_STATUS_CHANGED"));
        }
    }

    public final void initViews(View view) {
        Toolbar toolbar = view.findViewById(ViewIds.toolbar);
        toolbar.setNavigationIcon(DrawableIds.navigationIcon);
        toolbar.setNavigationOnClickListener(this::onBackClick);

        adapter = new VipPlanAdapter(this::onPlanSelected);
        RecyclerView recyclerView = view.findViewById(ViewIds.planList);
        recyclerView.setLayoutManager(new VipListLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);

        statusText = view.findViewById(ViewIds.statusText);
        memberButton = view.findViewById(ViewIds.memberButton);
        priceText = view.findViewById(ViewIds.priceText);

        memberButton.setOnClickListener(this::onPrivacyClick);

        agreeCheckBox = view.findViewById(ViewIds.agreeCheckBox);

        agreeCheckBox.setChecked(VipManager.isAgreementAccepted(requireContext()));

        view.findViewById(ViewIds.helpButton).setOnClickListener(this::onHelpClick);
        view.findViewById(ViewIds.termsButton).setOnClickListener(this::onTermsClick);
        view.findViewById(ViewIds.payButton).setOnClickListener(this::onPayClick);

        // priceText takes the first plan marked selected; if none is marked, it keeps the layout's
        // text.
        adapter.setPlans(planList.plans);
        for (VipPlan plan : planList.plans) {
            if (plan.selected) {
                priceText.setText(plan.priceDescription);
                break;
            }
        }

        // Without WeChat Pay the radio group is never shown, so payMode stays at Alipay.
        if (vipHelper.isWechatPayEnabled()) {
            // 默认选择微信支付
            payMode = 0;
            RadioGroup radioGroup = view.findViewById(ViewIds.payModeGroup);
            radioGroup.setVisibility(View.VISIBLE);
            radioGroup.setOnCheckedChangeListener(this::onPayModeChanged);
        }
    }

    private void onBackClick(View v) {
        requireActivity().onBackPressed();
    }

    /**
     * selectPlan clears every other plan's flag, and the full redraw is what removes the old
     * item's highlight.
     */
    private void onPlanSelected(VipPlan plan) {
        selectPlan(plan);
        priceText.setText(plan.priceDescription);
        adapter.notifyDataSetChanged();
    }

    private void onPrivacyClick(View v) {
        PageNavigator.openPrivacyPolicyHtml(requireActivity());
    }

    /**
     * Opens VipSubFragment inside SmartFragmentActivity, passing mode 3 through the intent extras.
     */
    private void onHelpClick(View v) {
        Intent intent = new Intent(requireActivity(), SmartFragmentActivity.class);
        intent.putExtra("extra_fragment_class_name", VipSubFragment.class.getName());
        intent.putExtra("extra_mode", 3);
        startActivity(intent);
    }

    private void onTermsClick(View v) {
        PageNavigator.openTermsOfService(requireActivity());
    }

    private void onPayClick(View v) {
        requestPay();
    }

    /**
     * Any checked id other than the Alipay radio counts as WeChat Pay.
     */
    private void onPayModeChanged(RadioGroup group, int checkedId) {
        if (checkedId == ViewIds.alipayRadio) {
            // 支付宝支付
            payMode = 1;
        } else {
            // 微信支付
            payMode = 0;
        }
    }

    /**
     * Runs on every onPayFinished but logs only while first_pay_timestamp is absent, because the
     * timestamp is stored before the event is built.
     */
    @SuppressLint("DefaultLocale")
    public final void trackFirstPay() {
        if (!Prefs.contains(requireContext(), "first_pay_timestamp")) {
            Prefs.putLong(requireContext(), "first_pay_timestamp", System.currentTimeMillis());

            Map<String, Object> params = new HashMap<>();
            long diff = System.currentTimeMillis() -
                    Prefs.getLong(requireContext(), "first_open_timestamp", 0L);
            // Integer division truncates: 5,400,000 ms gives 90 minutes, which is reported as
            // "1_hours"; 45 minutes is reported as "45_minutes". A missing first_open_timestamp
            // defaults to 0, giving minutes since the epoch.
            diff = diff / 60_000L;

            params.put("minute_since_first_open", diff);

            if (diff < 60) {
                params.put("time_since_first_open", String.format("%d_minutes", diff));
            } else {
                params.put("time_since_first_open", String.format("%d_hours", diff / 60));
            }

            Bundle bundle = requireActivity().getIntent().getExtras();
            // Falls back to "settings" when the launching intent has no position extra.
            String fromPosition = bundle.getString("extra_position", "settings");
            params.put("from_position", fromPosition);

            logEvent("event_user_center_first_paid", params);
        }
    }

    /**
     * extra_mode defaults to 1, so only a caller that explicitly passes mode 2 gets the RESULT_OK
     * close-out.
     */
    public final void onPayFinished() {
        Bundle bundle = requireActivity().getIntent().getExtras();
        int mode = bundle.getInt("extra_mode", 1);
        // 模式为 2 且已是 VIP 时，设置结果码并关闭界面
        if (mode == 2 &&
                VipManager.isVip(requireContext())) {
            requireActivity().setResult(Activity.RESULT_OK,
                    new Intent().putExtra("extra_is_vip", true));
            requireActivity().finish();
        } else if (waitingForResult) {
            // 等待的结果已返回，刷新页面状态
            waitingForResult = false;
            refreshPayState();
            // 发起新的购买请求
            requestPay();
        } else {
            refreshPayState();
        }
        // Runs after every branch, including the one that has just finished the activity.
        trackFirstPay();
    }

    /**
     * A checked box stores acceptance again on every tap. Logged-in lifetime members only see a
     * message, logged-out users are sent to login with the entry position, and an unchecked box
     * asks for agreement first.
     */
    public final void requestPay() {
        if (agreeCheckBox.isChecked()) {
            // 已同意协议
            VipManager.acceptAgreement(requireContext());
            if (VipManager.isLoggedIn(requireContext())) {
                if (VipManager.isLifetimeVip(requireContext())) {
                    new AlertDialog.Builder(requireActivity())
                            .setMessage(StringIds.lifetimeVipMessage)
                            .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                            })
                            .create()
                            .show();
                } else {
                    // 找到选中的方案，请求支付
                    for (VipPlan plan : planList.plans) {
                        if (plan.selected) {
                            payPlan(plan);
                            break;
                        }
                    }
                }
            } else {
                waitingForResult = true;
                Bundle bundle = requireActivity().getIntent().getExtras();
                String position = bundle.getString("extra_position", "settings");
                payLauncher.launch(position);
            }
        } else {
            new AlertDialog.Builder(requireActivity())
                    .setMessage(StringIds.agreementRequired)
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    })
                    .setPositiveButton(StringIds.agree, this::onAgreementAccepted)
                    .create()
                    .show();
        }
    }

    /**
     * Only ticks the box and stores acceptance; the user has to tap pay again to continue.
     */
    private void onAgreementAccepted(DialogInterface dialog, int which) {
        agreeCheckBox.setChecked(true);
        VipManager.acceptAgreement(requireContext());
    }

    /**
     * pollCount is decremented before use: starting at 4, the results leave 3, 2, 1 and 0. Retries
     * happen at 3, 2 and 1, so a run makes at most four checks with three one-second gaps. The
     * same dialog stays up until success or the last failure.
     */
    private void onPollResult(
            @NonNull LoadingDialog2 dialog, boolean success,
            PayHistoryResponse response
    ) {
        long leftCount = --pollCount;
        // 权益生效了
        if (success && VipManager.getVipExpireTime(requireContext()) > payStartMillis) {
            dialog.dismiss();
            onPayFinished();
            // Tells other in-process listeners that payment has taken effect; this is sent only
            // after onPayFinished has run.
            LocalBroadcastManager.getInstance(requireContext())
                    .sendBroadcast(new Intent("com.draveto.module.smartapp.ACTION_PAID"));
        } else if (leftCount > 0) {
            // 延迟1s后，继续轮询
            Handler handler = new Handler();
            // Each retry reuses the same dialog, so exactly one dialog is dismissed at the end of
            // the run.
            handler.postDelayed(() -> pollAgain(dialog), 1000);
        } else {
            dialog.dismiss();
        }
    }

    private void pollAgain(@NonNull LoadingDialog2 dialog) {
        pollPayStatus(dialog);
    }

    /**
     * The expiry is saved before the order so that onPollResult can detect when it moves forward.
     */
    public final void payPlan(VipPlan plan) {
        // 记录
        payStartMillis = VipManager.getVipExpireTime(requireContext());

        if (payMode == 1) {
            LoadingDialog2 dialog = new LoadingDialog2();
            dialog.show(getChildFragmentManager(), "DefaultStyleLoadingDialog");
            PayManager.createAlipayOrder(requireActivity(), plan,
                    (success, response) -> onAlipayOrder(dialog, success, response));
        } else if (payMode == 0) {
            LoadingDialog2 dialog = new LoadingDialog2();
            dialog.show(getChildFragmentManager(), "DefaultStyleLoadingDialog");
            PayManager.createWechatOrder(requireActivity(), plan,
                    (success, response) -> onWechatOrder(dialog, success, response));
        }
    }

    /**
     * The dialog stays open through the SDK call; showPayResult decides when it closes, and a
     * failed order closes it here.
     */
    private void onAlipayOrder(@NonNull LoadingDialog2 dialog, boolean success, PayUrlResponse response) {
        if (success) {
            payAlipayAsync(response.getPayUrl(),
                    (success2, message) -> showPayResult(dialog, success2, message));
        } else {
            dialog.dismiss();
        }
    }

    /**
     * On success the dialog is passed on to showWechatResult; a failed order closes it here.
     */
    private void onWechatOrder(
            @NonNull LoadingDialog2 dialog, boolean success,
            WxPayOrder response
    ) {
        if (success) {
            payWechat(response,
                    (success2, message) -> showWechatResult(dialog, success2, message));
        } else {
            dialog.dismiss();
        }
    }

    /**
     * A successful SDK result is reported to the server with the full result text, and polling
     * then confirms it through onPaySuccess; a failure shows the SDK memo.
     */
    private void showPayResult(
            @NonNull LoadingDialog2 dialog, boolean success,
            String message
    ) {
        if (success) {
            PayManager.reportAlipayResult(requireActivity(),
                    message
                    , (success2, response) -> onPaySuccess(dialog, success2, response));
        } else {
            dialog.dismiss();
            new AlertDialog.Builder(requireActivity())
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok, (dialog1, which) -> {
                    })
                    .create()
                    .show();
        }
    }

    /**
     * Only a successful report starts a fresh four-check polling run, which keeps the same dialog
     * open.
     */
    private void onPaySuccess(
            @NonNull LoadingDialog2 dialog, boolean success,
            EmptyPayResponse response
    ) {
        if (success) {
            pollCount = 4;
            pollPayStatus(dialog);
        } else {
            dialog.dismiss();
        }
    }

    /**
     * Closes the dialog immediately because success here only means the request was handed to
     * WeChat; the real outcome arrives through paidReceiver, which opens its own dialog.
     */
    private void showWechatResult(
            @NonNull LoadingDialog2 dialog, boolean success,
            String message
    ) {
        dialog.dismiss();
        if (!success) {
            new AlertDialog.Builder(requireActivity())
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok, (dialog1, which) -> {
                    })
                    .create()
                    .show();
        }
    }

    /**
     * payV2 blocks until the payment UI finishes, so it runs on a new thread; payAlipay posts the
     * callback back to the UI thread.
     */
    public final void payAlipayAsync(final String payUrl, PayCallback callback) {
        Runnable runnable = () -> payAlipay(payUrl, callback);
        Thread thread = new Thread(runnable);
        thread.start();
    }

    private void payAlipay(final String payUrl, PayCallback callback) {
        // 构造PayTask 对象
        PayTask alipay = new PayTask(requireActivity());
        // 调用支付接口，获取支付结果
        Map<String, String> result = alipay.payV2(payUrl, true);

        PayResult2 payResult2 = new PayResult2(result);
        /**
         对于支付结果，请商户依赖服务端的异步通知结果。
         同步通知结果，仅作为支付结束的通知。
         */
        String resultStatus = payResult2.getResultStatus();
        // The callback touches dialogs and views, so it has to run on the main thread.
        requireActivity().runOnUiThread(() -> {
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                if (callback != null) {
                    // The success message is the whole result's toString, which showPayResult
                    // forwards to the server.
                    callback.onResult(true, payResult2.toString());
                }
            } else {
                // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                if (callback != null) {
                    callback.onResult(false, payResult2.getMemo());
                }
            }
        });
    }

    /**
     * Copies the server order into a PayReq, with the numeric timestamp turned into a string. The
     * static appId is set before validation, so it changes even when checkArgs fails.
     */
    public final void payWechat(WxPayOrder order, PayCallback callback) {
        WechatPayConfig.appId = order.appId;
        PayReq request = new PayReq();

        request.appId = order.appId;
        request.nonceStr = order.nonceStr;
        request.packageValue = order.packageName;
        request.partnerId = order.partnerId;
        request.prepayId = order.prepayId;
        request.timeStamp = String.valueOf(order.timestamp);
        request.sign = order.sign;

        // checkArgs validates the required fields locally, so an incomplete order is reported as
        // "checkArgs failed" without calling WeChat.
        boolean valid = request.checkArgs();
        if (!valid) {
            Log.e("VipCenterFragment", "payWithWechat checkArgs failed, PayReq: " + request);
            if (callback != null) {
                callback.onResult(false, "checkArgs failed");
            }
            return;
        }
        // The API object is created without an app id and registered with the order's own id
        // before sending.
        IWXAPI api = WXAPIFactory.createWXAPI(requireContext(), null);
        api.registerApp(order.appId);
        // A true result only means the request was dispatched, not that the payment succeeded.
        if (api.sendReq(request)) {
            if (callback != null) {
                callback.onResult(true, "success");
            }
        } else {
            if (callback != null) {
                callback.onResult(false, "sendReq failed");
            }
        }
    }

    /**
     * Members see either the lifetime text or the formatted expiry date, and the member button is
     * shown only to members.
     */
    public final void refreshPayState() {
        if (VipManager.isVip(requireContext())) {
            if (VipManager.isLifetimeVip(requireContext())) {
                statusText.setText(StringIds.lifetimeVipStatus);
            } else {
                statusText.setText(getString(StringIds.vipExpireStatus, VipManager.getVipExpireDate(requireContext())));
            }

            memberButton.setVisibility(View.VISIBLE);
        } else {
            statusText.setText(getString(StringIds.notVipStatus));
            memberButton.setVisibility(View.GONE);
        }
    }

    public final void selectPlan(VipPlan plan) {
        for (VipPlan item : planList.plans) {
            // Uses identity comparison, so exactly the given instance stays selected; passing a
            // plan not in the list clears every flag.
            item.selected = item == plan;
        }
    }

    /**
     * Each call makes one history check; onPollResult decides whether to schedule another.
     */
    public final void pollPayStatus(@NonNull LoadingDialog2 dialog) {
        PayManager.checkPayHistory(requireActivity(),
                (success, response) -> onPollResult(dialog, success, response));
    }

    /**
     * The message carries result text on success or an error description on failure.
     */
    public interface PayCallback {
        void onResult(boolean success, String message);
    }
}
