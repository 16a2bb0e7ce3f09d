/*
 * Base for per-channel uploaders, holding the activity and config they share; subclasses override
 * upload and report an int result through ChannelCallback, where 0 means success.
 */
package app.upload.activedata.channel;

import androidx.fragment.app.FragmentActivity;

import app.upload.activedata.UploadConfig;

public class ChannelHandler {
    public final FragmentActivity activity;
    public final UploadConfig config;

    public ChannelHandler(FragmentActivity activity, UploadConfig config) {
        this.activity = activity;
        this.config = config;
    }

    // Overridden by each channel implementation
    public void upload(ChannelCallback callback) {
        throw null;
    }

    public interface ChannelCallback {
        void onResult(int resultCode);
    }
}
