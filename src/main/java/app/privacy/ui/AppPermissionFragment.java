/*
 * Lists the permissions the app's manifest requests, one bullet line each with its system label,
 * and opens the system app-details settings page on a button tap. listPermissions runs once in
 * onViewCreated, so the list reflects the package as it was when the view was made.
 */
package app.privacy.ui;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.smart.module.ui.base.BaseFragment;

/**
 * 应用权限：列出应用申请的权限，并可前往系统设置管理。
 */
public class AppPermissionFragment extends BaseFragment {

    public AppPermissionFragment() {
        super(LayoutIds.fragment_app_permission);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView list = view.findViewById(ViewIds.tv_permission_list);
        list.setText(listPermissions());

        view.findViewById(ViewIds.btn_permission_settings).setOnClickListener(v -> {
            // Uri.fromParts builds "package:" followed by this app's package name, which this
            // settings action needs in order to open this app's details page.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", requireContext().getPackageName(), null));
            startActivity(intent);
        });
    }

    private CharSequence listPermissions() {
        PackageManager pm = requireContext().getPackageManager();
        StringBuilder builder = new StringBuilder();
        try {
            PackageInfo info = pm.getPackageInfo(requireContext().getPackageName(), PackageManager.GET_PERMISSIONS);
            // requestedPermissions is null when the app requests no permissions. The loop is then
            // skipped, and the fallback string below applies.
            if (info.requestedPermissions != null) {
                for (String name : info.requestedPermissions) {
                    CharSequence label = name;
                    try {
                        PermissionInfo permission = pm.getPermissionInfo(name, 0);
                        // loadLabel gives the permission's readable label, or its name when it has
                        // no label.
                        label = permission.loadLabel(pm);
                    } catch (PackageManager.NameNotFoundException ignored) {
                        // an unknown permission is listed by its name
                    }
                    builder.append("• ").append(label).append('\n');
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // the app's own package is always found
        }
        // An empty builder means no line was added, so the app_permission_none string is shown
        // instead. Otherwise every line, the last included, ends with a newline.
        return builder.length() == 0 ? getString(StringIds.app_permission_none) : builder;
    }
}
