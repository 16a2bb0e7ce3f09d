/*
 * Runs a one-time upload of activation data to the ad channel named by the caller, guarded by a
 * boolean flag in private shared preferences. upload builds an UploadConfig, clears the flag first
 * if debug asks for it, and stops if the flag is already set or the channel is not listed in
 * config. It then picks the Oppo or Vivo handler by case-insensitive name. The handler reports a
 * result code asynchronously, and only code 0 sets the flag, so after any failure the next call
 * tries again.
 */
package app.upload.activedata;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import app.upload.activedata.channel.ChannelHandler;
import app.upload.activedata.channel.OppoChannel;
import app.upload.activedata.channel.VivoChannel;

public class ActiveDataUploader {
    /**
     * Loads the native library msaoaidsec into the process; System.loadLibrary throws
     * UnsatisfiedLinkError if the library cannot be found.
     */
    public static void loadNativeLib(Application application) {
        System.loadLibrary("msaoaidsec");
    }

    /**
     * Reads through the application context, so the result matches what clearUploadState and
     * markUploaded write via any context of the same app; a missing key counts as not uploaded.
     */
    public static boolean isUploaded(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences("upload_active_data_pref", Context.MODE_PRIVATE);
        return pref.getBoolean("pref_key_uploaded", false);
    }

    /**
     * Clears every key in this preference file, not just the uploaded flag.
     */
    public static void clearUploadState(Context context) {
        SharedPreferences pref = context.getSharedPreferences("upload_active_data_pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.clear();
        editor.apply();
    }

    public static void markUploaded(Context context) {
        SharedPreferences pref = context.getSharedPreferences("upload_active_data_pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean("pref_key_uploaded", true);
        editor.apply();
    }

    /**
     * Returns without calling the callback when already uploaded, when the channel is unsupported
     * or when no handler matches, so not every call ends in onComplete.
     */
    public static void upload(FragmentActivity activity, String channel, UploadCallback callback) {
        UploadConfig config = new UploadConfig(activity.getApplicationContext());
        // Runs before the isUploaded check, so reset_pref in config forces a fresh upload on every
        // call.
        if (config.debug.resetPref) {
            clearUploadState(activity.getApplicationContext());
        }

        if (isUploaded(activity.getApplicationContext())) {
            if (config.debug.logEnabled) Log.d("UploadActiveData", "already uploaded");
            return;
        }

        // A name such as "OPPO" passes only if the config lists a matching enabled entry, compared
        // ignoring case.
        if (!config.supportsChannel(channel)) {
            if (config.debug.logEnabled) Log.d("UploadActiveData", "channel not enable");
            return;
        }

        ChannelHandler handler = null;
        if (channel.equalsIgnoreCase("oppo")) {
            handler = new OppoChannel(activity, config);
        } else if (channel.equalsIgnoreCase("vivo")) {
            handler = new VivoChannel(activity, config);
        }

        if (handler == null) {
            if (config.debug.logEnabled) Log.d("UploadActiveData", "no channel handler, channel name: " + channel);
            return;
        }

        // Only resultCode 0 sets the flag; any other code, such as 1104 from OaidFetcher or an
        // HTTP status like 500, goes to the caller and leaves the flag unset.
        handler.upload(resultCode -> {
            if (resultCode == 0) {
                markUploaded(activity.getApplicationContext());
                if (config.debug.logEnabled) Log.d("UploadActiveData", "upload active data success");
                callback.onComplete(0);
            } else {
                if (config.debug.logEnabled) Log.d("UploadActiveData", "upload active data failed, resultCode: " + resultCode);
                callback.onComplete(resultCode);
            }
        });
    }

    public interface UploadCallback {
        void onComplete(int resultCode);
    }
}
