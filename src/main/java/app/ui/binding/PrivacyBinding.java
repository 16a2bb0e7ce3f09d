/*
 * Binds the privacy dialog layout to typed fields. inflate builds the view tree from
 * dialog_privacy and hands the root to bind. bind finds the agree button, the close button and the
 * content text by id and packs them with the root into one holder whose fields cannot be
 * reassigned. bind stops on the first view it cannot find, so a built holder always has all three
 * views, and the root itself must be a LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellevan.jiakao.R;

/**
 * 隐私提示对话框的视图绑定类
 */
public final class PrivacyBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button agreeButton;

    @NonNull
    public final Button closeButton;

    @NonNull
    public final TextView contentText;

    public PrivacyBinding(@NonNull LinearLayout rootView, @NonNull Button agreeButton,
            @NonNull Button closeButton, @NonNull TextView contentText) {
        this.rootView = rootView;
        this.agreeButton = agreeButton;
        this.closeButton = closeButton;
        this.contentText = contentText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrivacyBinding bind(@NonNull View rootView) {
        // Each lookup throws NullPointerException naming the resource when the view is missing.
        int id;
        id = R.id.btn_privacy_agree;
        Button agreeButton = rootView.findViewById(id);
        if (agreeButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.btn_privacy_close;
        Button closeButton = rootView.findViewById(id);
        if (closeButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_privacy_content;
        TextView contentText = rootView.findViewById(id);
        if (contentText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The cast throws ClassCastException if the given root is not a LinearLayout, so bind only
        // suits views built from this layout.
        return new PrivacyBinding((LinearLayout) rootView, agreeButton, closeButton, contentText);
    }

    @NonNull
    public static PrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrivacyBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the root take layout params from that parent without
        // being attached yet. Attaching happens only when asked, and then parent must be non-null
        // because addView is called on it directly.
        View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
