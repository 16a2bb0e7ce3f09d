package com.toolkit.android.util;

import com.blankj.utilcode.util.DeviceUtils;

/** The device's model name; the same job as Blankj's DeviceUtils.getModel (utilcodex 1.31.1). */
public final class DeviceModel {

    private DeviceModel() {
    }

    public static String getModel() {
        return DeviceUtils.getModel();
    }
}
