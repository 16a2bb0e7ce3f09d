/*
 * Shows an about screen. On creation it inflates a list-item layout and makes its icon close the
 * screen. It fills the action text with the installed version name from the package manager and
 * the subtitle with a fixed build number, then sets the content view.
 */
package com.wellevan.jiakao.ui;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.Utils;

import app.ui.binding.ListItemBinding;

import com.wellevan.jiakao.base.BaseActivity;

public class AboutActivity extends BaseActivity
{
    public ListItemBinding binding;

    private void onCloseClick(View view)
    {
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        binding = ListItemBinding.inflate(getLayoutInflater());
        binding.iconView.setOnClickListener(view -> onCloseClick(view));

        //显示当前程序的版本
        try {
            // Looks up this app's own package. A NameNotFoundException is only printed, which
            // leaves the version text as the layout set it.
            PackageInfo pInfo = Utils.getApp().getPackageManager().getPackageInfo(getPackageName(), 0);
            if (pInfo != null) {
                String version = pInfo.versionName;
                binding.actionText.setText(String.format("版本: %s", version));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        //构建编号
        String buildCount = "13960";
        binding.subtitleText.setText(String.format("Build: %s", buildCount));

        setContentView(binding.getRoot());
    }
}
