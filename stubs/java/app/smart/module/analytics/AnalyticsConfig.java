package app.smart.module.analytics;

import app.smart.module.style.config.AppConfig;

/**
 * Stand-in for the analytics SDK's configuration (the SDK is not available here).
 */
public class AnalyticsConfig {
    public Class<?> crashReporter;
    public AppConfig.AdConfig apiConfig;
    public String appKey;
}
