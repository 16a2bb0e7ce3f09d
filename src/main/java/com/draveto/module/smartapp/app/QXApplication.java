/*
 * Sets up process-wide services when the application starts. The subclass-supplied AppConfig is
 * installed first, because the SDK and analytics setup both read it through AppConfig.get(). The
 * SDK is configured and initialised before analytics, and then two stored preferences are applied.
 * On termination both services are released in reverse order of setup.
 */
package com.draveto.module.smartapp.app;

import android.app.Application;

import app.smart.module.analytics.Analytics;
import app.smart.module.analytics.AnalyticsConfig;
import app.smart.module.analytics.crash.CrashReporter;
import app.smart.module.sdk.AppSdk;
import app.smart.module.sdk.SdkConfig;
import app.smart.module.sdk.provider.AppFileProvider;
import app.smart.module.style.config.AppConfig;
import app.smart.module.style.config.AppInfo;
import app.smart.module.util.Prefs;

public abstract class QXApplication extends Application {

  @Override
  public void onCreate() {
    super.onCreate();

    // Must run before anything that calls AppConfig.get(), which every following block does.
    AppConfig.set (getAppConfig());

    SdkConfig sdkConfig = new SdkConfig();
    sdkConfig.adConfig = AppConfig.get().buildAdConfig();
    sdkConfig.fileProviderClass = AppFileProvider.class;
    AppSdk.configure (sdkConfig);
    AppSdk.init (this);

    // Analytics初始化
    AnalyticsConfig analyticsConfig = new AnalyticsConfig();
    analyticsConfig.crashReporter = CrashReporter.class;
    analyticsConfig.apiConfig = AppConfig.get().buildAdConfig();
    analyticsConfig.appKey = AppConfig.get().appKey;
    Analytics.configure (analyticsConfig);
    Analytics.init (this);



    if (!Prefs.getBoolean(this, "ads_enabled", true))
      AppSdk.disableAds (this);

    // Written only when the key is absent, so it keeps the version code from the first run instead
    // of following upgrades.
    if (!Prefs.contains(this, "first_install_version_code"))
      Prefs.putInt(this, "first_install_version_code", AppInfo.getVersionCode(this));

  }

  @Override
  public void onTerminate() {
    Analytics.release(this);
    AppSdk.release(this);
    super.onTerminate();
  }

  public abstract AppConfig getAppConfig();
}
