/*
 * Builds a WebView in code and loads the HTML string from its activity's "extra_data" extra. The
 * base URL is the assets' smartapp folder, so relative links and images in the page resolve
 * against the bundled files.
 */
package app.smart.module.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Shows the HTML handed over in the "extra_data" extra of its activity's intent.
 */
public class HtmlFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        WebView webView = new WebView(requireContext());
        String html = requireActivity().getIntent().getStringExtra("extra_data");
        // A missing extra loads an empty page instead of null.
        webView.loadDataWithBaseURL("file:///android_asset/smartapp/", html == null ? "" : html,
                "text/html", "utf-8", null);
        return webView;
    }
}
