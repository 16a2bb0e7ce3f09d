package com.draveto.module.smartapp.style.meitastyle.user.wechat;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import app.lib.core.smart.style.ui.vip.wechat.WechatPayConfig;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The page WeChat calls back into: it hands the intent to the WeChat SDK, which passes the
 * request or response to onReq / onResp, and closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IWXAPI api = WXAPIFactory.createWXAPI(this, WechatPayConfig.appId);
        api.handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
        Log.i("WXEntryActivity", "onReq type " + req.getType());
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.i("WXEntryActivity", "onResp type " + resp.getType() + ", errCode " + resp.errCode);
    }
}
