/*
 * Shows the package name, version name and version code, and opens the bundled privacy policy HTML
 * through HtmlPageLauncher when its link is tapped.
 */
package app.privacy.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.smart.module.ui.base.AppInfo;
import app.smart.module.ui.base.BaseFragment;
import app.smart.module.ui.base.HtmlPageLauncher;
import app.smart.module.ui.base.PackageInfoUtils;

public class PrivacyPolicyFragment extends BaseFragment {

    public PrivacyPolicyFragment() {
        super(LayoutIds.fragment_privacy_policy);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView appName = view.findViewById(ViewIds.tv_app_name);
        // The field labelled as app name shows the package name.
        appName.setText(requireContext().getPackageName());

        TextView tvVersionName = view.findViewById(ViewIds.tv_version_name);
        tvVersionName.setText(AppInfo.getInstance().versionName);

        TextView versionCode = view.findViewById(ViewIds.tv_version_code);
        // Converted to a String because setText(int) would treat the number as a string resource
        // id.
        versionCode.setText(String.valueOf(PackageInfoUtils.getVersionCode(requireContext())));

        view.findViewById(ViewIds.tv_app_privacy_policy).setOnClickListener(this::openPrivacyPolicy);
    }

    private void openPrivacyPolicy(View view) {
        HtmlPageLauncher.open(requireActivity(), "smartapp/smartapp_meitastyle_privacy_policy.html");
    }
}
