/*
 * Opens files in the APK's assets through the context's AssetManager, either only to test that one
 * is there or to read a whole file into a UTF-8 string. An IOException becomes false or null and
 * is not passed on.
 */
package app.smart.module.assets;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads files bundled in the app's assets.
 */
public class AssetUtils {

    public static boolean exists(Context context, String path) {
        // Presence is tested by opening the file: try-with-resources closes the stream at once,
        // and a missing path throws, which gives false.
        try (InputStream in = context.getAssets().open(path)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Returns the asset as UTF-8 text, or null when it cannot be read.
     */
    public static String readText(Context context, String path) {
        try (InputStream in = context.getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
