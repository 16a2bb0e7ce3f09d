/*
 * Static helpers that open the privacy, about, permission, VIP and legal pages from a given
 * Activity. Most methods build an explicit Intent for SmartFragmentActivity and put the target
 * fragment's class name under "extra_fragment_class_name". The HTML pages instead name
 * HtmlFragment and pass the loaded page text under "extra_data", so the asset is read on the
 * calling thread before the activity starts. openMarket hands off to whatever app handles a market
 * URI, and the two permission checks ask VipHelper whether it is available.
 */
package app.privacy.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import app.smart.module.ui.base.HtmlFragment;
import app.smart.module.ui.base.HtmlPageLoader;
import app.smart.module.ui.style.defaultstyle.vip.core.VipHelper;
import app.vip.center.VipCenterFragment;
import app.vip.center.VipSubFragment;

import com.draveto.module.smartapp.base.SmartFragmentActivity;

/**
 * <PRE>
 * 描述：隐私协议模块中的页面跳转工具类。
 * </PRE>
 */
public class PageNavigator {

    public static void openAboutPage(Activity activity) {
        Intent intent = new Intent(activity, SmartFragmentActivity.class);
        // The fragment is chosen by class name under this key, which every fragment-opening method
        // here and in PrivacySettingsFragment uses the same way.
        intent.putExtra("extra_fragment_class_name", AboutFragment.class.getName());
        activity.startActivity(intent);
    }

    public static void openAppPermissionPage(Activity activity) {
        Intent intent = new Intent(activity, SmartFragmentActivity.class);
        intent.putExtra("extra_fragment_class_name", AppPermissionFragment.class.getName());
        activity.startActivity(intent);
    }

    public static void openMarket(Activity activity) {
        try {
            final Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
            final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // NEW_TASK lets the store open in its own task rather than on top of this app's back
            // stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (Exception e) {
            Log.e("DefaultStylePageUtils", "gotoMarket failed", e);
        }
    }

    public static void openPrivacyPolicyFragment(Activity activity) {
        Intent intent = new Intent(activity, SmartFragmentActivity.class);
        intent.putExtra("extra_fragment_class_name", PrivacyPolicyFragment.class.getName());
        activity.startActivity(intent);
    }

    public static void openPrivacyPolicyHtml(Activity activity) {
        final Intent intent = new Intent(activity, SmartFragmentActivity.class);
        intent.putExtra("extra_fragment_class_name", HtmlFragment.class.getName());
        // The page text is loaded here and shipped as a string extra, so HtmlFragment shows
        // exactly what loadPrivacyPolicy returns for this asset path.
        String data = HtmlPageLoader.loadPrivacyPolicy(activity.getApplicationContext(),
                "smartapp/smartapp_meitastyle_privacy_policy.html");
        intent.putExtra("extra_data", data);
        activity.startActivity(intent);
    }

    public static void openCollectionChecklist(Activity activity) {
        Intent intent = new Intent(activity, SmartFragmentActivity.class);
        intent.putExtra("extra_fragment_class_name", PrivacySettingsFragment.class.getName());
        activity.startActivity(intent);
    }

    /** The account page's back button. */
    public static void openBackInfo(Activity activity) {
        // Navigates back through the activity rather than opening a page.
        activity.onBackPressed();
    }

    /** The settings page (privacy settings). */
    public static void openSettings(Activity activity) {
        // Goes to the same destination as openCollectionChecklist, which is
        // PrivacySettingsFragment.
        openCollectionChecklist(activity);
    }

    public static void openTermsOfService(Activity activity) {
        Intent intent = new Intent(activity, SmartFragmentActivity.class);
        intent.putExtra("extra_fragment_class_name", HtmlFragment.class.getName());
        // Same pattern as openPrivacyPolicyHtml: the terms page is loaded now and passed as
        // finished text.
        intent.putExtra("extra_data", HtmlPageLoader.loadTermsOfService(activity.getApplicationContext(),
                "smartapp/smartapp_meitastyle_terms_service.html"));
        activity.startActivity(intent);
    }

    public static void openVipSubPage(Activity activity) {
        Intent intent = new Intent(activity, SmartFragmentActivity.class);
        intent.putExtra("extra_fragment_class_name", VipSubFragment.class.getName());
        activity.startActivity(intent);
    }

    public static void openVipCenterPage(Activity activity) {
        Intent intent = new Intent(activity, SmartFragmentActivity.class);
        intent.putExtra("extra_fragment_class_name", VipCenterFragment.class.getName());
        activity.startActivity(intent);
    }

    public static void openVipContract(Activity activity) {
        final Intent intent = new Intent(activity, SmartFragmentActivity.class);
        intent.putExtra("extra_fragment_class_name", HtmlFragment.class.getName());
        final String data = HtmlPageLoader.loadVipContract(activity.getApplicationContext(),
                "smartapp/smartapp_meitastyle_vip_contract.html");
        intent.putExtra("extra_data", data);
        activity.startActivity(intent);
    }

    /**
     * Builds a new VipHelper on each call and returns isAvailable(); hasThirdPartyPermission does
     * the same, so both always give the same answer for a given context.
     */
    public static boolean hasPersonalInfoPermission(Context context) {
        return new VipHelper(context).isAvailable();
    }

    public static boolean hasThirdPartyPermission(Context context) {
        return new VipHelper(context).isAvailable();
    }
}
