/*
 * Full-screen dialog that offers two ways to get the VIP permission for a position: paying through
 * RequestVipPermissionContract or watching a reward ad. Its texts come from the
 * "pay_or_reward_dialog" object of the matching position_list entry in remote config, then in the
 * bundled JSON asset, then from string resources. Both paths finish by dismissing and reporting
 * true to the listener. There is no cancel button, and a declined payment or unrewarded ad leaves
 * the dialog open. The listener and position must be set before the view is created.
 */
package app.privacy.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.smart.module.ads.AdHelper;
import app.smart.module.ads.AdManager;
import app.smart.module.assets.AssetUtils;
import app.smart.module.config.RemoteConfig;
import app.smart.module.ui.style.defaultstyle.vip.contract.RequestVipPermissionContract;

import org.json.JSONArray;
import org.json.JSONObject;

public class PayOrRewardDialogFragment extends DialogFragment {

    public interface RewardResultCallback {
        void onResult(boolean rewarded);
    }

    /**
     * Must be set before onViewCreated; without it the dialog dismisses itself immediately.
     */
    public RewardResultCallback listener = null;
    /**
     * Serves as the config match key, the contract input and the reward ad placement for
     * loadRewardAd and showRewardAd.
     */
    public String position = "reward_default";

    public final AdHelper adHelper = AdManager.createAdHelper();
    /**
     * Registered as a field initializer because registration must happen before the fragment is
     * created.
     */
    public final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(new RequestVipPermissionContract(), this::onPermissionResult);

    public PayOrRewardDialogFragment() {
        super(LayoutIds.dialog_pay_or_reward);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (listener == null) {
            dismiss();
            return;
        }

        // Attached here and destroyed in onDestroyView, pairing one attach with one destroy per
        // view lifetime.
        adHelper.attach(this);

        adHelper.loadBanner("ad_banner_request_vip_permission",
                view.findViewById(ViewIds.ads_container));

        // Empty price means "@price" placeholders are removed from the configured texts.
        PayOrRewardText text = resolveDialogText(requireContext(), "");

        TextView tvTitle = view.findViewById(ViewIds.tv_title);
        tvTitle.setText(text.title);

        TextView tvMessage = view.findViewById(ViewIds.tv_message);
        tvMessage.setText(text.message);

        TextView tvPay = view.findViewById(ViewIds.btn_pay);
        tvPay.setText(text.payButton);

        TextView tvNormal = view.findViewById(ViewIds.btn_reward);
        tvNormal.setText(text.rewardButton);

        // Covers both the "" default warning and a null one from a config without "warning".
        if (!TextUtils.isEmpty(text.warning)) {
            TextView tvWarning = view.findViewById(ViewIds.tv_warning);
            tvWarning.setText(text.warning);
            tvWarning.setVisibility(View.VISIBLE);
        }

        view.findViewById(ViewIds.btn_pay).setOnClickListener(this::requestPermission);

        // Captured once so the reward click handler can show and later hide this progress view.
        View loadingProgress = view.findViewById(ViewIds.loading_progress);
        view.findViewById(ViewIds.btn_reward).setOnClickListener(v -> onRewardButtonClicked(loadingProgress, v));
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            // Fills the screen with a transparent window background so only the layout draws.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onDestroyView() {
        adHelper.destroy();
        super.onDestroyView();
    }

    @Override
    public void dismiss() {
        // Avoids IllegalStateException when a payment or reward result arrives after the host
        // saved its state.
        dismissAllowingStateLoss();
    }

    /**
     * A false payment result is ignored, leaving the dialog open for another try.
     */
    private void onPermissionResult(Boolean success) {
        if (success) {
            dismiss();
            if (listener != null) {
                listener.onResult(true);
            }
        }
    }

    private void requestPermission(View view) {
        permissionLauncher.launch(position);
    }

    /**
     * Same rule as payment: only a reward dismisses and reports true; an unrewarded ad leaves the
     * dialog showing.
     */
    private void onRewardResult(boolean rewarded) {
        if (rewarded) {
            dismiss();
            if (listener != null) {
                listener.onResult(true);
            }
        }
    }

    /**
     * Repeated quick taps are dropped so only one load starts. The progress view is shown, then
     * loadRewardAd reports whether an ad is ready. If one is, the ad is shown and its outcome goes
     * to onRewardResult; if none is, the dialog closes and reports true straight away.
     */
    private void onRewardButtonClicked(View loadingProgress, View view) {
        if (ClickGuard.isFastClick()) {
            return;
        }

        loadingProgress.setVisibility(View.VISIBLE);
        adHelper.loadRewardAd(position, hasReward -> {
            if (hasReward) {
                adHelper.showRewardAd(position, this::onRewardResult);

                // Hidden on a 500 ms timer rather than on the ad's outcome, so the progress view
                // stays up briefly while the ad appears.
                loadingProgress.postDelayed(() -> loadingProgress.setVisibility(View.GONE), 500);
            } else {
                // With no ad available the user is still reported as rewarded, so the flow never
                // blocks on ad supply.
                dismiss();
                listener.onResult(true);
            }
        });
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setResultListener(RewardResultCallback listener) {
        this.listener = listener;
    }

    public final PayOrRewardText defaultDialogText(Context context, String price) {
        PayOrRewardText result = new PayOrRewardText();
        result.title = context.getString(StringIds.request_vip_permission_title);
        result.message = context.getString(StringIds.request_vip_permission_message);
        result.warning = "";
        result.rewardButton = context.getString(StringIds.request_vip_permission_btn_ad);
        result.payButton = context.getString(StringIds.request_vip_permission_btn_pay);

        return result;
    }

    /**
     * Config, then asset, then string resources; the last step never returns null.
     */
    public final PayOrRewardText resolveDialogText(Context context, String price) {
        PayOrRewardText text = loadDialogTextFromConfig(context, price);
        if (text != null) return text;

        text = loadDialogTextFromAsset(context, price);
        if (text != null) return text;

        text = defaultDialogText(context, price);
        return text;
    }

    public final PayOrRewardText loadDialogTextFromConfig(Context context, String price) {
        String config = RemoteConfig.getString(context, "request_vip_permission_config");
        return parseDialogText(config, price);
    }

    public final PayOrRewardText loadDialogTextFromAsset(Context context, String price) {
        String resource = "request_vip_permission.json";
        boolean resourceExists = AssetUtils.exists(context, resource);
        if (resourceExists) {
            String config = AssetUtils.readText(context, resource);
            return parseDialogText(config, price);
        }
        return null;
    }

    /**
     * Same rules as the pay dialog's parser but reads "pay_or_reward_dialog": null on empty input,
     * no matching position, a matching entry without that object, or any JSON error. Only the
     * first matching entry counts. title, message, button_reward and button_pay are all required.
     */
    public final PayOrRewardText parseDialogText(String config, String price) {
        if (TextUtils.isEmpty(config)) return null;

        try {
            JSONObject jsonObject = new JSONObject(config);
            if (jsonObject.has("position_list")) {
                JSONArray jsonArray = jsonObject.getJSONArray("position_list");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject entry = jsonArray.getJSONObject(i);
                    if (entry.getString("position").equals(position)) {
                        if (entry.has("pay_or_reward_dialog")) {
                            JSONObject dialog = entry.getJSONObject("pay_or_reward_dialog");
                            PayOrRewardText result = new PayOrRewardText();
                            result.title = dialog.getString("title").replace("@price", price);
                            result.message = dialog.getString("message").replace("@price", price);
                            // "@price" is replaced in the four required strings, e.g. "Watch for
                            // @price" with price "" gives "Watch for "; the warning is copied as
                            // is.
                            result.rewardButton = dialog.getString("button_reward").replace("@price", price);
                            result.payButton = dialog.getString("button_pay").replace("@price", price);
                            if (dialog.has("warning")) {
                                result.warning = dialog.getString("warning");
                            }
                            return result;
                        } else {
                            return null;
                        }
                    }
                }
            }
        } catch (Exception ex) {
            Log.e("PayOrRewardDialog", "parseDialogText failed", ex);
        }

        return null;
    }

    /**
     * Holder for resolved texts; warning may remain null when the config omits it.
     */
    public static class PayOrRewardText {
        public String title;
        public String message;
        public String warning;
        public String rewardButton;
        public String payButton;
    }
}
