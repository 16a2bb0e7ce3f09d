package com.toolkit.android.util;

import com.blankj.utilcode.util.RomUtils;

/** Device facts; the platform is the ROM's name, as Blankj's RomUtils.getRomInfo (utilcodex 1.31.1) gives it. */
public final class AppInfoUtils {

    private AppInfoUtils() {
    }

    public static DeviceInfo getDeviceInfo() {
        return new DeviceInfo(RomUtils.getRomInfo().getName());
    }

    public static final class DeviceInfo {

        private final String platform;

        DeviceInfo(String platform) {
            this.platform = platform;
        }

        public String getPlatform() {
            return platform;
        }
    }
}
