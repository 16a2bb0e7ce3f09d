package com.draveto.module.smartapp.style.meitastyle.user.wechat;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * WeChat's pay result page: a pay response is handed on as the local broadcast
 * ACTION_WECHAT_PAY_STATUS_CHANGED (with WeChat's errCode), on which the VIP centre checks the
 * pay history.
 */
public class WXPayEntryActivity extends WXEntryActivity {

    public static final String ACTION_WECHAT_PAY_STATUS_CHANGED =
            "com.draveto.module.smartapp.ACTION_WECHAT_PAY_STATUS_CHANGED";

    @Override
    public void onResp(BaseResp resp) {
        super.onResp(resp);
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            LocalBroadcastManager.getInstance(this).sendBroadcast(
                    new Intent(ACTION_WECHAT_PAY_STATUS_CHANGED).putExtra("err_code", resp.errCode));
        }
    }
}
