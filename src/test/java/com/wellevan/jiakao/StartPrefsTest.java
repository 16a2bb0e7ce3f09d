package com.wellevan.jiakao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.smart.module.util.Prefs;

/** The stored settings the start rests on. */
@RunWith(RobolectricTestRunner.class)
public class StartPrefsTest extends AppTestBase {

    private final Application application = RuntimeEnvironment.getApplication();

    @Test
    public void installMarkIsKeptAndAllPrefsNamesShareOneStore() {
        // A later start (an upgrade) keeps the version code of the first install.
        Prefs.putInt(application, "first_install_version_code", 7);
        application.onCreate();
        assertEquals(7, Prefs.get(application).getInt("first_install_version_code", 0));

        // Removing ads writes through one name; the start-loading screen reads through another.
        app.smart.module.prefs.Prefs.putBoolean(application, "ads_enabled", false);
        assertFalse(Prefs.getBoolean(application, "ads_enabled", true));
        assertFalse(app.util.Prefs.getBoolean(application, "ads_enabled", true));
    }
}
