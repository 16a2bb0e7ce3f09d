package app.lib.core.smart.style.ui.vip.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.wellevan.jiakao.vip.ui.LoginRegisterActivity;

/**
 * Opens sign-in for the VIP centre; input is the position the centre was opened from. The
 * result is true when the page ended with RESULT_OK.
 */
public class ResultContract extends ActivityResultContract<String, Boolean> {

    @Override
    public Intent createIntent(Context context, String position) {
        return new Intent(context, LoginRegisterActivity.class).putExtra("extra_position", position);
    }

    @Override
    public Boolean parseResult(int resultCode, Intent intent) {
        return resultCode == Activity.RESULT_OK;
    }
}
