package app.smart.module.ui.style.defaultstyle.vip.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.draveto.module.smartapp.base.SmartFragmentActivity;

/**
 * Opens the VIP centre for an unlock position (input) in its "return when VIP" mode (extra_mode
 * 2); the result is true when the user came back as a VIP.
 */
public class RequestVipPermissionContract extends ActivityResultContract<String, Boolean> {

    @Override
    public Intent createIntent(Context context, String position) {
        return new Intent(context, SmartFragmentActivity.class)
                .putExtra("extra_fragment_class_name", "app.vip.center.VipCenterFragment")
                .putExtra("extra_mode", 2)
                .putExtra("extra_position", position);
    }

    @Override
    public Boolean parseResult(int resultCode, Intent intent) {
        return resultCode == Activity.RESULT_OK && intent != null
                && intent.getBooleanExtra("extra_is_vip", false);
    }
}
