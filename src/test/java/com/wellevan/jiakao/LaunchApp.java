package com.wellevan.jiakao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import stubserver.StubServer;

/**
 * Starts the app the way a launcher would: the Application class and the LAUNCHER activity are
 * taken from AndroidManifest.xml. Run with: mvn -q test -Dtest=LaunchApp
 * The stand-in server runs during the launch. Screenshots go to target/screenshots/launch.png. Not part of the default test set.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {
    @Test
    @SuppressWarnings("unchecked")
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(main, 0);
        assertNotNull("no LAUNCHER activity in manifest", info);
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
        StubServer server = StubServer.all().start();
        File shot;
        try {
            Activity a = Robolectric.buildActivity(cls, main.setClassName(app, cls.getName())).setup().get();
            ShadowLooper.idleMainLooper();
            shot = Shots.write(a.getWindow().getDecorView(), "launch");
        } finally {
            server.stop();
        }
        System.out.println("launch: application=" + app.getClass().getName()
                + " launcher=" + info.activityInfo.name + " label=" + app.getPackageManager().getApplicationLabel(app.getApplicationInfo())
                + " screenshot=" + shot.getAbsolutePath());
        assertEquals(InitApp.class, app.getClass());
    }
}
