/*
 * Reads an asset's HTML and starts SmartFragmentActivity with HtmlFragment's class name and that
 * HTML as extras; HtmlFragment reads the HTML back from the intent.
 */
package app.smart.module.ui.base;

import android.app.Activity;
import android.content.Intent;

import com.draveto.module.smartapp.base.SmartFragmentActivity;

/**
 * Opens an HTML page of the assets in an HtmlFragment.
 */
public class HtmlPageLauncher {

    public static void open(Activity activity, String assetPath) {
        Intent intent = new Intent(activity, SmartFragmentActivity.class);
        intent.putExtra("extra_fragment_class_name", HtmlFragment.class.getName());
        // An unreadable asset puts null here, which HtmlFragment shows as an empty page.
        intent.putExtra("extra_data", HtmlPageLoader.load(activity.getApplicationContext(), assetPath));
        activity.startActivity(intent);
    }
}
