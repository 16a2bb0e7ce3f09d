/*
 * Robolectric tests of ActiveDataUploader.upload against a local StubServer. setUp starts the
 * server, runs MainActivity and sets a fixed ANDROID_ID, and tearDown stops the server. Each test
 * stores an upload config in ServerCache, calls upload for a channel, and collects the result
 * codes in results. AdPlatformRoutes.RECORDS shows what the stub server received, so a test can
 * check that nothing was sent. A successful upload marks the device as uploaded until the config's
 * debug reset_pref clears that mark.
 */
package app.upload.activedata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.provider.Settings;

import app.smart.module.style.config.ServerCache;

import com.wellevan.jiakao.AppTestBase;
import com.wellevan.jiakao.ui.MainActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubserver.AdPlatformRoutes;
import stubserver.StubServer;

/** The upload called as the home screen calls it (its own "huawei" call, then the oppo and vivo channels). */
@RunWith(RobolectricTestRunner.class)
public class ActiveDataUploaderTest extends AppTestBase {
    /**
     * PEM text with escaped "\\n" so it can sit inside a JSON string; UploadConfigTest turns these
     * back into newlines.
     */
    static final String CERT = "-----BEGIN CERTIFICATE-----\\nMIIB\\n-----END CERTIFICATE-----";

    private StubServer server;
    private MainActivity activity;
    private final List<Integer> results = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = StubServer.all().start();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /** The status server's config carrying the upload config. */
    static void storeConfig(Context context, String json) {
        // The upload config is nested as a quoted string inside the server config.
        ServerCache.saveConfig(context, "{\"upload_active_data_config\":" + JSONObject.quote(json) + "}");
    }

    /**
     * Builds a config with logging on, the given reset_pref, an optional cert and one enabled
     * channel.
     */
    static String config(String channel, boolean reset, boolean withCert) {
        return "{\"debug\":{\"log_enable\":true,\"reset_pref\":" + reset + "},"
                + (withCert ? "\"oaid\":{\"cert\":\"" + CERT + "\"}," : "")
                + "\"channel_list\":[{\"name\":\"" + channel + "\"}]}";
    }

    private void upload(String channel) {
        ActiveDataUploader.upload(activity, channel, results::add);
    }

    // Retrofit answers on the main looper.
    private void awaitResults(int count) {
        waitFor(() -> results.size() >= count);
    }

    @Test
    public void noConfigOrChannelNotEnabled_sendsNothing() {
        // No config stored yet, so nothing is sent and no code comes back.
        upload("oppo");
        storeConfig(activity, "{\"oaid\":{\"cert\":\"" + CERT + "\"},"
                + "\"channel_list\":[{\"name\":\"vivo\",\"enable\":false},{\"name\":\"huawei\"}]}");
        upload("vivo");
        // The home screen's own call: "huawei" is enabled but has no handler, so no callback and no retry.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Thirty seconds of the main looper let any retry run; the try count stays at one.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(30));
        assertEquals(1, home.uploadTryCount);
        assertTrue(results.isEmpty());
        assertTrue(AdPlatformRoutes.RECORDS.isEmpty());
    }

    @Test
    public void oppo_noCertIs1101_placeholderKeyIs1202() {
        // The channel is stored as "OPPO" and requested as "oppo"; channel names match without
        // regard to case.
        storeConfig(activity, config("OPPO", false, false));
        upload("oppo");
        storeConfig(activity, config("OPPO", false, true));
        upload("oppo");
        assertEquals("[1101, 1202]", results.toString());
        // Neither failure marks the device as uploaded, and the stub received nothing.
        assertFalse(ActiveDataUploader.isUploaded(activity));
        assertTrue(AdPlatformRoutes.RECORDS.isEmpty());
    }

    @Test
    public void vivo_uploadsOnce_untilDebugReset() throws Exception {
        storeConfig(activity, config("vivo", false, true));
        upload("vivo");
        awaitResults(1);
        assertEquals("[0]", results.toString());
        assertTrue(ActiveDataUploader.isUploaded(activity));
        String record = AdPlatformRoutes.RECORDS.get(0);
        // The sent user id is 64 lowercase hex characters.
        assertTrue(record, record.matches("vivo:.*\"userId\":\"[0-9a-f]{64}\".*"));

        // Already uploaded, so this call neither sends nor calls back: results keeps one entry.
        upload("vivo");
        assertEquals(1, results.size());

        // reset_pref true clears the uploaded mark, so the next call sends a second record.
        storeConfig(activity, config("vivo", true, true));
        upload("vivo");
        awaitResults(2);
        assertEquals("[0, 0]", results.toString());
        assertEquals(2, AdPlatformRoutes.RECORDS.size());
    }
}
