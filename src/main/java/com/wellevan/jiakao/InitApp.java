package com.wellevan.jiakao;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.draveto.module.smartapp.app.QXApplication;

import app.smart.module.style.config.AppConfig;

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
    }

    @Override
    public AppConfig getAppConfig() {
        AppConfig config = new AppConfig();
        config.serverUrl = "https://status.example/smartapp/";
        config.appKey = "wellevan_jiakao";
        config.channel = "official";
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
}
