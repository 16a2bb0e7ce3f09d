/*
 * Shows the app's name and a version line when the view is created. The name comes from
 * AppInfo.getAppName, and the version line is the about_version string formatted with AppInfo's
 * versionName as its argument.
 */
package app.privacy.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.smart.module.ui.base.AppInfo;
import app.smart.module.ui.base.BaseFragment;

/**
 * 关于应用：应用名称和版本。
 */
public class AboutFragment extends BaseFragment {

    public AboutFragment() {
        super(LayoutIds.fragment_about);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView appName = view.findViewById(ViewIds.tv_about_app_name);
        appName.setText(AppInfo.getAppName(requireContext()));

        TextView version = view.findViewById(ViewIds.tv_about_version);
        version.setText(getString(StringIds.about_version, AppInfo.getInstance().versionName));
    }
}
