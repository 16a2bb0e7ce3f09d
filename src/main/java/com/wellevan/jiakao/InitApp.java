package com.wellevan.jiakao;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.Utils;
import com.draveto.module.smartapp.app.QXApplication;

import org.greenrobot.eventbus.EventBus;

import app.core2.UserManager;
import app.smart.module.style.config.AppConfig;
import com.wellevan.jiakao.ui.MainActivity;

/**
 * The application: supplies the framework's AppConfig and wires the app's own start-up.
 */
public class InitApp extends QXApplication {

    private static InitApp instance;

    @Override
    public void onCreate() {
        instance = this;
        Utils.init(this);
        super.onCreate();
        // UserManager saves, caches and applies (ads on/off) every user-info update.
        EventBus.getDefault().register(new UserManager());
    }

    @Override
    public AppConfig getAppConfig() {
        AppConfig config = new AppConfig();
        config.serverUrl = "https://status.example/smartapp/";
        config.appKey = "wellevan_jiakao";
        config.mainActivity = MainActivity.class;
        return config;
    }

    public static InitApp getInstance() {
        return instance;
    }

    public static InitApp getApp() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    /** The ad SDK's debug tools; this SDK offers none, so this only logs that. */
    public static void openDebugTools(Activity activity) {
        Log.i("InitApp", "no ad debug tools in the stand-in SDK");
    }
}
