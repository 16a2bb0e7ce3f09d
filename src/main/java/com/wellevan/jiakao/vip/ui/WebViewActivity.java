/*
 * Shows the VIP contract page in a WebView. onCreate inflates the layout, finds the WebView, sets
 * UTF-8 as its default text encoding and then loads the fixed page.
 */
package com.wellevan.jiakao.vip.ui;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.umeng.umzid.R;

public class WebViewActivity extends AppCompatActivity {

    public WebView webView;

    /**
     * Needs webView assigned first, so onCreate calls it last.
     */
    public final void loadContractPage() {
        webView.loadUrl("https://assets.example/user_agreement/app/vip_contract.html");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        webView = findViewById(R.id.webView);
        webView.getSettings().setDefaultTextEncodingName("utf-8");

        loadContractPage();
    }
}
