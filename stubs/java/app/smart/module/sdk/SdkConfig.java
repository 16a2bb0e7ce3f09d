package app.smart.module.sdk;

import app.smart.module.style.config.AppConfig;

/**
 * Stand-in for the ad SDK's configuration (the SDK is not available here): what QXApplication
 * hands to AppSdk.configure.
 */
public class SdkConfig {
    public AppConfig.AdConfig adConfig;
    public Class<?> fileProviderClass;
}
