/*
 * Shows the privacy policy as a fixed web page inside a WebView, with a back button that closes
 * the screen.
 */
package com.wellevan.jiakao.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.main.core.binding.PrivacyPolicyBinding;

import com.wellevan.jiakao.base.BaseActivity;

public class PrivacyPolicyActivity extends BaseActivity implements View.OnClickListener {

    public PrivacyPolicyBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = PrivacyPolicyBinding.inflate(getLayoutInflater());
        loadPolicyPage();

        setContentView(binding.getRoot());
    }

    @Override
    public void onClick(View v) {
        // The back button is the only view given this listener, so any click here finishes the
        // activity.
        finish();
    }

    public final void loadPolicyPage() {
        binding.webView.loadUrl("https://static-files.example/privacy/privacy_policy_jiakao.htm");
        binding.back.setOnClickListener(this);
    }
}
