/*
 * Binds the privacy settings page layout activity_privacy_info to its back icon, the terms and
 * policy entries and the personalized-ad switch. inflate loads the layout and passes the root to
 * bind, which resolves each view by id and throws NullPointerException with the resource name of
 * the first one missing. Callers then read the public fields; the class keeps no other state. The
 * root must be a LinearLayout for the cast in bind.
 */
package app.main.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.wellevan.jiakao.R;

/**
 * 隐私设置页面布局的视图绑定类
 */
public final class PrivacyInfoBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView termsEntry;

    @NonNull
    public final TextView policyEntry;

    /**
     * The view under switch_personalized_ad must be an AndroidX SwitchCompat, or the assignment in
     * bind throws ClassCastException.
     */
    @NonNull
    public final SwitchCompat personalizedAdSwitch;

    public PrivacyInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
                              @NonNull TextView termsEntry, @NonNull TextView policyEntry,
                              @NonNull SwitchCompat personalizedAdSwitch) {
        this.rootView = rootView;
        this.back = back;
        this.termsEntry = termsEntry;
        this.policyEntry = policyEntry;
        this.personalizedAdSwitch = personalizedAdSwitch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Checks the ids in the order back, terms, policy, switch, so only the first missing one is
     * reported. Lookups search only below rootView, so ids shared with other layouts do not clash.
     */
    @NonNull
    public static PrivacyInfoBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.iv_back;
        ImageView back = rootView.findViewById(id);
        if (back == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_terms_entry;
        TextView termsEntry = rootView.findViewById(id);
        if (termsEntry == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_policy_entry;
        TextView policyEntry = rootView.findViewById(id);
        if (policyEntry == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.switch_personalized_ad;
        SwitchCompat personalizedAdSwitch = rootView.findViewById(id);
        if (personalizedAdSwitch == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        return new PrivacyInfoBinding((LinearLayout) rootView, back, termsEntry, policyEntry, personalizedAdSwitch);
    }

    @NonNull
    public static PrivacyInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrivacyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // Inflating with attachToRoot false returns the inflated root itself, which bind expects.
        // The parent, if given, only supplies layout params until the root is added below.
        View root = inflater.inflate(R.layout.activity_privacy_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
