/*
 * Base activity that attaches the ad manager and analytics tracker to the activity's lifecycle and
 * detaches both in onDestroy. When the app config is enabled, it initialises the SDK and analytics
 * if they report not ready. Subclasses use the exposed ad manager and the event-logging helpers.
 */
package com.draveto.module.smartapp.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.smart.module.analytics.Analytics;
import app.smart.module.analytics.AnalyticsTracker;
import app.smart.module.sdk.AdManager;
import app.smart.module.sdk.AppSdk;
import app.smart.module.style.config.AppConfig;

import java.util.Map;

/**
 * 基类：支持广告管理、自动释放资源
 */
public abstract class BaseActivity extends AppCompatActivity {
  /**
   * Both fields are fetched from the global accessors when the activity object is constructed,
   * before onCreate runs.
   */
  public final AdManager adManager = AppSdk.getAdManager();
  public final AnalyticsTracker analytics = Analytics.getTracker();

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // 关联Activity生命周期
    adManager.attach(this);
    analytics.attach(this);

    // Attachment happens even when the app config is disabled; only SDK warm-up and the SDK and
    // analytics initialisation are skipped.
    if (!AppConfig.isEnabled(this)) return;

    // 如果SDK没有初始化：先初始化SDK
    if (!AppSdk.isReady()) {
      adManager.init();
      AppSdk.initAds();
    }
    AppSdk.warmUp();

    // 如果Analytics没有初始化：Analytics初始化
    if (!Analytics.isInitialized()) {
      analytics.initSession();
      Analytics.initialize();
    }
  }

  @Override
  public void onDestroy() {
    // 释放统计和广告资源
    analytics.detach();
    adManager.detach();
    super.onDestroy();
  }

  /**
   * 获取全局广告管理器（子类可直接使用）
   */
  public AdManager getAdManager() {
    return adManager;
  }

  public void logEvent(String eventName) {
    analytics.logEvent(eventName);
  }

  public void logEventWithParams(String eventName, Map<String, Object> params) {
    analytics.logEventWithParams(eventName, params);
  }

  public interface UnlockCallback {
    void onUnlocked();
  }
}
