package com.bun.miitmdid.core;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.bun.miitmdid.interfaces.IIdentifierListener;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Stand-in for the MSA OAID SDK (no vendor id service on this device): the cert must be a PEM
 * certificate block, and the OAID is the device's ANDROID_ID hashed (SHA-256) into the SDK's
 * 64-hex-character shape. Without an ANDROID_ID the OAID is empty. Result codes are the SDK's.
 */
public class MdidSdkHelper {
    public static final int INIT_INFO_RESULT_OK = 1008610;
    public static final int INIT_ERROR_CERT_ERROR = 1008616;

    private static boolean certOk;

    public static boolean InitCert(Context context, String cert) {
        certOk = cert != null && cert.contains("-----BEGIN CERTIFICATE-----")
                && cert.contains("-----END CERTIFICATE-----");
        return certOk;
    }

    public static int InitSdk(Context context, boolean isLogOn, boolean isGetOAID, boolean isGetVAID,
                              boolean isGetAAID, IIdentifierListener listener) {
        if (!certOk) {
            return INIT_ERROR_CERT_ERROR;
        }
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        final String oaid = isGetOAID && !TextUtils.isEmpty(androidId) ? sha256Hex(androidId) : "";
        if (isLogOn) Log.d("MdidSdkHelper", "device stand-in, oaid: " + oaid);
        listener.onSupport(() -> oaid);
        return INIT_INFO_RESULT_OK;
    }

    private static String sha256Hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
