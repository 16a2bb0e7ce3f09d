/*
 * Shows the privacy consent page until consent is stored, and goes straight to the main
 * destination once it is. Consent lives in the "privacy_policy_approved" preference, which is set
 * either by tapping agree or when the "first_install_versioncode" boolean preference is true.
 * Otherwise the page fills in the app name and icon and builds the policy text with two tappable
 * links. Agree stores consent and navigates; disagree finishes the activity.
 */
package com.draveto.module.smartapp.style.meitastyle;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.smart.module.style.config.AppInfo;
import app.privacy.ui.LayoutIds;
import app.privacy.ui.PageNavigator;
import app.privacy.ui.StringIds;
import app.privacy.ui.ViewIds;
import app.smart.module.util.Prefs;

public class PrivacyPolicyFragment extends Fragment {

    public PrivacyPolicyFragment() {
        super(LayoutIds.privacyPolicyLayout);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A true flag under this key counts as prior consent, so the check below skips the page.
        if (Prefs.getBoolean(requireContext(), "first_install_versioncode", false)) {
            Prefs.putBoolean(requireContext(), "privacy_policy_approved", true);
        }

        // 判断是否同意过
        if (Prefs.getBoolean(requireContext(), "privacy_policy_approved", false)) {
            // 已同意，直接进入下一页
            navigateNext();
        } else {
            // 应用名称
            ((TextView)view.findViewById(ViewIds.appNameView)).setText(
                    getString(StringIds.privacyIntroFormat, AppInfo.getAppName(requireContext()))
            );
            // 应用图标
            ((ImageView)view.findViewById(ViewIds.appIconView)).setImageDrawable(AppInfo.getAppIcon(requireContext()));

            // 未同意，显示隐私政策页面
            String termsText = getString(StringIds.termsLinkLabel);
            String privacyText = getString(StringIds.privacyLinkLabel);
            String appName = AppInfo.getAppName(requireContext());
            // The format takes five arguments: the app name fills three slots and the two link
            // labels fill the rest. The span lookups below find each label by searching this text,
            // so each label must occur in it.
            String policyText = getString(StringIds.privacyContentFormat,
                    appName, appName, termsText, privacyText, appName);

            SpannableStringBuilder builder = new SpannableStringBuilder(policyText);

            // 用户协议
            int termsStart = policyText.indexOf(termsText);
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    PageNavigator.openTermsOfService(requireActivity());
                }
            }, termsStart, termsStart + termsText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // 隐私政策
            int privacyStart = policyText.indexOf(privacyText);
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    PageNavigator.openPrivacyPolicyHtml(requireActivity());
                }
            }, privacyStart, privacyStart + privacyText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            ((TextView)view.findViewById(ViewIds.policyTextView)).setText(builder);
            ((TextView)view.findViewById(ViewIds.policyTextView)).setMovementMethod(LinkMovementMethod.getInstance());

            // The buttons are wired only on this branch; an approved user never sees them because
            // navigation happens first.
            view.findViewById(ViewIds.agreeButton).setOnClickListener(this::onAgreeClicked);
            view.findViewById(ViewIds.disagreeButton).setOnClickListener(this::onDisagreeClicked);
        }
    }

    private void onAgreeClicked(View v) {
        // Consent is saved before navigating, so a later visit takes the early branch in
        // onViewCreated.
        Prefs.putBoolean(requireContext(), "privacy_policy_approved", true);
        navigateNext();
    }

    private void onDisagreeClicked(View v) {
        requireActivity().finish();
    }

    public void navigateNext() {
        // Follows the main action on the host activity's nav controller; used both for the
        // already-approved path and after agreeing.
        NavController navController = Navigation.findNavController(requireActivity(), ViewIds.navHostId);
        navController.navigate(ViewIds.navigateToMainAction);
    }
}
