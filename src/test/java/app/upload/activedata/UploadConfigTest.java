/*
 * Robolectric tests of UploadConfig, which reads the upload config saved in ServerCache, and of
 * the codes OaidFetcher passes to its callback. The config is stored through
 * ActiveDataUploaderTest.storeConfig, the same way the upload tests store it.
 */
package app.upload.activedata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.provider.Settings;

import com.wellevan.jiakao.AppTestBase;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UploadConfigTest extends AppTestBase {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void parsing_badChannelEntryKeepsEarlierValues() {
        // The channel list holds an enabled "Vivo", a disabled "oppo", an entry without a name,
        // then "x".
        ActiveDataUploaderTest.storeConfig(context, "{\"debug\":{\"log_enable\":true},\"oaid\":{\"cert\":\"c\"},"
                + "\"channel_list\":[{\"name\":\"Vivo\"},{\"name\":\"oppo\",\"enable\":false},{\"enable\":true},{\"name\":\"x\"}]}");
        UploadConfig config = new UploadConfig(context);
        assertTrue(config.debug.logEnabled);
        assertFalse(config.debug.resetPref);
        assertEquals("c", config.oaid.cert);
        // "Vivo" matches "VIVO", so the name comparison ignores case.
        assertTrue(config.supportsChannel("VIVO"));
        assertFalse(config.supportsChannel("oppo"));
        // "x" has no enable flag, just like "Vivo", yet is not supported: parsing stops at the
        // nameless entry.
        assertFalse(config.supportsChannel("x"));
    }

    @Test
    public void oaidResultCodes() {
        UploadConfig config = new UploadConfig(context);
        List<String> results = new ArrayList<>();
        OaidFetcher.OaidCallback callback = (code, oaid) -> results.add(code + ":" + oaid);
        config.oaid.cert = "not a certificate";
        OaidFetcher.fetchOaid(context, config, callback);
        // With real newlines, the cert becomes PEM text, so the empty ANDROID_ID set next decides
        // the second code.
        config.oaid.cert = ActiveDataUploaderTest.CERT.replace("\\n", "\n");
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "");
        OaidFetcher.fetchOaid(context, config, callback);
        // Both callbacks ran before fetchOaid returned, each with a null oaid: 1102 for the bad
        // cert, 1108 for the empty ANDROID_ID.
        assertEquals("[1102:null, 1108:null]", results.toString());
    }
}
