/*
 * Binds the privacy policy page layout activity_privacy_policy to its back icon and a WebView.
 * inflate loads the layout and calls bind, which checks that both views exist before building the
 * binding. The root must be a LinearLayout.
 */
package app.main.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellevan.jiakao.R;

/**
 * 隐私政策页面的视图绑定类
 */
public final class PrivacyPolicyBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final WebView webView;

    /**
     * Stores the references only. bind is the path that checks every view exists before calling
     * this constructor.
     */
    public PrivacyPolicyBinding(@NonNull LinearLayout rootView, @NonNull ImageView back, @NonNull WebView webView) {
        this.rootView = rootView;
        this.back = back;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrivacyPolicyBinding bind(@NonNull View rootView) {
        // Each lookup throws NullPointerException naming the resource when the view is missing.
        int id;
        id = R.id.iv_back;
        ImageView back = rootView.findViewById(id);
        if (back == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.web_view;
        WebView webView = rootView.findViewById(id);
        if (webView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The cast needs the passed view to be the layout's root LinearLayout; otherwise it throws
        // ClassCastException.
        return new PrivacyPolicyBinding((LinearLayout) rootView, back, webView);
    }

    @NonNull
    public static PrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrivacyPolicyBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind casts, not the
        // parent; adding to the parent happens separately, only when asked.
        View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
