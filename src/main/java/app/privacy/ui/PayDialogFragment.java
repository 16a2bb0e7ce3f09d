/*
 * Full-screen dialog that offers a purchase for the VIP permission of one position, with a banner
 * ad and a cancel button. On view creation it resolves its texts from the remote config key, then
 * from a bundled JSON asset, then from string resources; each JSON source picks the position_list
 * entry whose "position" equals the position field. The buy button launches
 * RequestVipPermissionContract with that position. A true result or a cancel tap dismisses the
 * dialog and reports to the listener, so setResultListener and setPosition must be called before
 * the view is created.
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

public class PayDialogFragment extends DialogFragment {

    public interface PayResultCallback {
        void onResult(boolean success);
    }

    /**
     * Must be set before onViewCreated; otherwise the dialog dismisses itself at once without
     * showing anything.
     */
    public PayResultCallback listener = null;
    /**
     * Used both as the key matched in the JSON config and as the input handed to the permission
     * contract.
     */
    public String position = "reward_default";

    public final AdHelper adHelper = AdManager.createAdHelper();
    /**
     * registerForActivityResult has to be called before the fragment is created, which a field
     * initializer guarantees.
     */
    public final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(new RequestVipPermissionContract(), this::onPermissionResult);

    public PayDialogFragment() {
        super(LayoutIds.dialog_pay_default);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (listener == null) {
            dismiss();
            return;
        }

        // The helper is attached before the banner loads and released in onDestroyView, so each
        // view lifetime has one attach and one destroy.
        adHelper.attach(this);
        adHelper.loadBanner("ad_banner_request_vip_permission",
                view.findViewById(ViewIds.ads_container));

        // Price is passed as an empty string, so any "@price" in configured texts is removed
        // rather than filled.
        PayDialogText text = resolveDialogText(requireContext(), "");

        TextView tvTitle = view.findViewById(ViewIds.tv_title);
        tvTitle.setText(text.title);

        TextView tvMessage = view.findViewById(ViewIds.tv_message);
        tvMessage.setText(text.message);

        TextView tvPay = view.findViewById(ViewIds.btn_now);
        tvPay.setText(text.payButton);

        TextView tvNormal = view.findViewById(ViewIds.btn_later);
        tvNormal.setText(text.cancelButton);

        // Default texts set warning to "", and a config without "warning" leaves it null; isEmpty
        // covers both, so the warning view keeps its layout visibility unless real text exists.
        if (!TextUtils.isEmpty(text.warning)) {
            TextView tvWarning = view.findViewById(ViewIds.tv_warning);
            tvWarning.setText(text.warning);
            tvWarning.setVisibility(View.VISIBLE);
        }

        view.findViewById(ViewIds.btn_now).setOnClickListener(this::requestPermission);

        view.findViewById(ViewIds.btn_later).setOnClickListener(this::onCancelClicked);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            // The window is made to fill the screen with no background of its own, so only the
            // layout's own drawing is visible.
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
        // Dismissing after the host has saved its state, as can happen when the permission result
        // arrives, would otherwise throw IllegalStateException.
        dismissAllowingStateLoss();
    }

    /**
     * Only a true result acts; a false result leaves the dialog open and the listener is not
     * called.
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
     * Dismisses first, then reports false, so the listener runs with the dialog already on its way
     * out.
     */
    private void onCancelClicked(View view) {
        dismiss();
        if (listener != null) {
            listener.onResult(false);
        }
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setResultListener(PayResultCallback listener) {
        this.listener = listener;
    }

    public final PayDialogText defaultDialogText(Context context, String price) {
        PayDialogText result = new PayDialogText();
        result.title = context.getString(StringIds.remove_ads_title);
        result.message = context.getString(StringIds.remove_ads_message);
        result.warning = "";
        result.cancelButton = context.getString(android.R.string.cancel);
        result.payButton = context.getString(StringIds.remove_ads_btn_purchase);

        return result;
    }

    /**
     * Tries remote config, then the asset, then string resources; the last step never returns
     * null, so callers can read the fields directly.
     */
    public final PayDialogText resolveDialogText(Context context, String price) {
        PayDialogText text = loadDialogTextFromConfig(context, price);
        if (text != null) return text;

        text = loadDialogTextFromAsset(context, price);
        if (text != null) return text;

        text = defaultDialogText(context, price);
        return text;
    }

    public final PayDialogText loadDialogTextFromConfig(Context context, String price) {
        String config = RemoteConfig.getString(context, "request_vip_permission_config");
        return parseDialogText(config, price);
    }

    public final PayDialogText loadDialogTextFromAsset(Context context, String price) {
        String resource = "request_vip_permission.json";
        boolean resourceExists = AssetUtils.exists(context, resource);
        if (resourceExists) {
            String config = AssetUtils.readText(context, resource);
            return parseDialogText(config, price);
        }
        return null;
    }

    /**
     * Returns null for empty input, a missing position_list, no entry with this position, a
     * matching entry without "pay_dialog", or any JSON error, which is logged. Only the first
     * entry whose position matches counts; later duplicates are never reached. Title, message,
     * button_cancel and button_pay are required, so a missing one throws and ends in null.
     * Example: with position "reward_default" and entries [{"position":"a"},
     * {"position":"reward_default","pay_dialog":{...}}], the texts come from the second entry.
     */
    public final PayDialogText parseDialogText(String config, String price) {
        if (TextUtils.isEmpty(config)) return null;

        try {
            JSONObject jsonObject = new JSONObject(config);
            if (jsonObject.has("position_list")) {
                JSONArray jsonArray = jsonObject.getJSONArray("position_list");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject entry = jsonArray.getJSONObject(i);
                    if (entry.getString("position").equals(position)) {
                        if (entry.has("pay_dialog")) {
                            JSONObject dialog = entry.getJSONObject("pay_dialog");
                            PayDialogText result = new PayDialogText();
                            // Each required string has "@price" replaced, e.g. "Pay @price" with
                            // price "1.99" becomes "Pay 1.99"; the warning is copied without this
                            // replacement.
                            result.title = dialog.getString("title").replace("@price", price);
                            result.message = dialog.getString("message").replace("@price", price);
                            result.cancelButton = dialog.getString("button_cancel").replace("@price", price);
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
            Log.e("PayDialog", "parseDialogText failed", ex);
        }

        return null;
    }

    /**
     * Plain holder for the resolved texts; warning may stay null when a config omits it.
     */
    public static class PayDialogText {
        public String title;
        public String message;
        public String warning;
        public String cancelButton;
        public String payButton;
    }
}
