package app.smart.module.sdk.provider;

import androidx.core.content.FileProvider;

/**
 * Stand-in for the ad SDK's file provider (used by the SDK for downloads it makes); with no ad
 * network here nothing is shared through it.
 */
public class AppFileProvider extends FileProvider {
}
