/*
 * Feeds WeChat callbacks to the app's two WeChat entry activities the way the SDK delivers them.
 * fromWeChat wraps a user-cancelled PayResp in a bundle, sends it through MMessageActV2, and hands
 * back the activity intent that send started. A local-broadcast receiver collects err_code from
 * each pay-status broadcast: the pay entry must send exactly one and finish, while the plain entry
 * finishes without adding any.
 */
package com.wellevan.jiakao.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.wellevan.jiakao.AppTestBase;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.wellevan.jiakao.wxapi.WXEntryActivity;
import com.wellevan.jiakao.wxapi.WXPayEntryActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * WeChat's callbacks into the app, sent the way the WeChat SDK sends them: the entry activities
 * hand the intent to the SDK, a pay response goes on as the pay-status broadcast, and they close.
 */
@RunWith(RobolectricTestRunner.class)
public class WeChatEntryTest extends AppTestBase {

    private final Application app = RuntimeEnvironment.getApplication();

    private Intent fromWeChat(String entryClass) {
        PayResp resp = new PayResp();
        resp.errCode = PayResp.ErrCode.ERR_USER_CANCEL;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // MMessageActV2.send starts the target activity; Robolectric records that start instead of
        // running it, and getNextStartedActivity returns its intent.
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = entryClass;
        args.bundle = bundle;
        MMessageActV2.send(app, args);
        // the SDK's own message; the WeChat app adds its token when it delivers one
        return shadowOf(app).getNextStartedActivity().putExtra("wx_token_key", "com.tencent.mm.openapi.token");
    }

    @Test
    public void payEntryHandsThePayResponseOnAndCloses() {
        List<Integer> codes = new ArrayList<>();
        // Records err_code, or 0 if the extra is missing, from every broadcast on the pay-status
        // action.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                codes.add(intent.getIntExtra("err_code", 0));
            }
        }, new IntentFilter("com.draveto.module.smartapp.ACTION_WECHAT_PAY_STATUS_CHANGED"));

        Activity pay = Robolectric.buildActivity(WXPayEntryActivity.class,
                fromWeChat(WXPayEntryActivity.class.getName())).create().get();
        // LocalBroadcastManager delivers sendBroadcast through a main-looper handler, so the
        // looper must be idled before the receiver has run.
        ShadowLooper.idleMainLooper();
        assertTrue(pay.isFinishing());
        assertEquals(1, codes.size());
        assertEquals(PayResp.ErrCode.ERR_USER_CANCEL, (int) codes.get(0));

        // The same pay response sent to the plain entry activity closes it during create without a
        // second broadcast.
        Activity entry = Robolectric.buildActivity(WXEntryActivity.class,
                fromWeChat(WXEntryActivity.class.getName())).create().get();
        assertTrue(entry.isFinishing());
        assertEquals(1, codes.size());
    }
}
