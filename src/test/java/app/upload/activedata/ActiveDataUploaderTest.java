package app.upload.activedata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubserver.AdPlatformRoutes;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActiveDataUploaderTest {
    static final String CERT = "-----BEGIN CERTIFICATE-----\\nMIIB\\n-----END CERTIFICATE-----";

    private StubServer server;
    private FragmentActivity activity;
    private final List<Integer> results = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = StubServer.all().start();
        AdPlatformRoutes.RECORDS.clear();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    static void storeConfig(Context context, String json) {
        context.getSharedPreferences("config_store", Context.MODE_PRIVATE).edit()
                .putString("upload_active_data_config", json).commit();
    }

    static String config(String channel, boolean reset, boolean withCert) {
        return "{\"debug\":{\"log_enable\":true,\"reset_pref\":" + reset + "},"
                + (withCert ? "\"oaid\":{\"cert\":\"" + CERT + "\"}," : "")
                + "\"channel_list\":[{\"name\":\"" + channel + "\"}]}";
    }

    private void upload(String channel) {
        ActiveDataUploader.upload(activity, channel, results::add);
    }

    // Retrofit answers on the main looper.
    private void awaitResults(int count) throws InterruptedException {
        for (int i = 0; i < 250 && results.size() < count; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void noConfigOrChannelNotEnabled_sendsNothing() {
        upload("oppo");
        storeConfig(activity, "{\"oaid\":{\"cert\":\"" + CERT + "\"},"
                + "\"channel_list\":[{\"name\":\"vivo\",\"enable\":false},{\"name\":\"huawei\"}]}");
        upload("vivo");
        upload("huawei");
        assertTrue(results.isEmpty());
        assertTrue(AdPlatformRoutes.RECORDS.isEmpty());
    }

    @Test
    public void oppo_noCertIs1101_placeholderKeyIs1202() {
        storeConfig(activity, config("OPPO", false, false));
        upload("oppo");
        storeConfig(activity, config("OPPO", false, true));
        upload("oppo");
        assertEquals("[1101, 1202]", results.toString());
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
        assertTrue(record, record.matches("vivo:.*\"userId\":\"[0-9a-f]{64}\".*"));

        upload("vivo");
        assertEquals(1, results.size());

        storeConfig(activity, config("vivo", true, true));
        upload("vivo");
        awaitResults(2);
        assertEquals("[0, 0]", results.toString());
        assertEquals(2, AdPlatformRoutes.RECORDS.size());
    }
}
