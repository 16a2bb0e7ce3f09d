/*
 * Obtains the device OAID through the MdidSdkHelper identifier SDK and reports it through a
 * code-plus-value callback. Code 0 means success with a 64-character OAID, and 11xx codes name the
 * step that failed. The certificate's presence and its initialisation are checked first, and a
 * failure ends the call early. InitSdk then takes a listener that validates the supplier and the
 * OAID, and the SDK's immediate return code is translated after the call.
 */
package app.upload.activedata;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

public class OaidFetcher {
    public static void fetchOaid(Context context, UploadConfig config, OaidCallback callback) {
        // An empty cert, which is the UploadConfig default, stops here with 1101 before any SDK
        // call.
        if (TextUtils.isEmpty(config.oaid.cert)) {
            callback.onResult(1101, null);
            Log.e("UploadActiveData", "cert is not configured");
            return;
        }

        if (!MdidSdkHelper.InitCert(context, config.oaid.cert)) {
            callback.onResult(1102, null);
            Log.e("UploadActiveData", "Cert init failed");
            return;
        }

        // The first boolean passes the config's log switch to the SDK; the OAID arrives through
        // the listener, separately from the return code handled after this call.
        int result = MdidSdkHelper.InitSdk(context, config.debug.logEnabled, true, false, false, new IIdentifierListener() {
            @Override
            public void onSupport(IdSupplier idSupplier) {
                if (idSupplier == null) {
                    callback.onResult(1109, null);
                    Log.e("UploadActiveData", "idSupplier is nulll");
                    return;
                }

                String oaid = idSupplier.getOAID();
                if (TextUtils.isEmpty(oaid)) {
                    callback.onResult(1108, null);
                    Log.e("UploadActiveData", "oaid is is empty");
                    return;
                }

                // Any OAID that is not exactly 64 characters is rejected with 1110, so a caller
                // that sees code 0 always gets a 64-character value.
                if (oaid.length() != 64) {
                    callback.onResult(1110, null);
                    Log.e("UploadActiveData", "oaid length not match");
                    return;
                }
                callback.onResult(0, oaid);
            }
        });

        // Map the SDK init result codes to this module's error codes
        if (result == 1008616) {
            callback.onResult(1103, null);
            Log.e("UploadActiveData", "Cert init failed");
        } else if (result == 1008612) {
            callback.onResult(1104, null);
            Log.e("UploadActiveData", "device not supported");
        } else if (result == 1008613) {
            callback.onResult(1105, null);
            Log.e("UploadActiveData", "failed to load config file");
        } else if (result == 1008611) {
            callback.onResult(1106, null);
            Log.e("UploadActiveData", "manufacturer not supported");
        } else if (result == 1008615) {
            callback.onResult(1107, null);
            Log.e("UploadActiveData", "sdk call error");
        } else if (config.debug.logEnabled) {
            Log.d("UploadActiveData", "sdk init done, code: " + result);
        }
    }

    public interface OaidCallback {
        void onResult(int code, String oaid);
    }
}
