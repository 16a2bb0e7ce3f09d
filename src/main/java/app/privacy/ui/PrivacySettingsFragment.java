/*
 * Privacy settings screen: the outer fragment shows a banner ad and, on first creation, places
 * PrivacyLinksFragment in its container. The inner fragment shows the VIP and remove-ads rows only
 * when their checks pass, shows the personal-info section header when any of them is shown, and
 * wires each other row to a page opener. The collection and third-party checklists are built here
 * by reading an HTML asset and replacing a placeholder with rows generated from an optional merge
 * JSON asset.
 */
package app.privacy.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.smart.module.assets.AssetUtils;
import app.smart.module.config.RemoteConfig;
import app.smart.module.ui.base.BaseFragment;
import app.smart.module.ui.base.HtmlFragment;

import com.draveto.module.smartapp.base.SmartFragmentActivity;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * <PRE>
 * 描述：隐私设置界面的容器，在这个界面中添加了一个 PrivacyLinksFragment 的碎片。
 * </PRE>
 */
public class PrivacySettingsFragment extends BaseFragment {

    public PrivacySettingsFragment() {
        super(LayoutIds.fragment_privacy_settings);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only on first creation; after recreation the child fragment manager restores the
        // existing child, so committing again would make a fresh instance each time.
        if (savedInstanceState == null) {
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(ViewIds.fragment_container_view, new PrivacyLinksFragment())
                    .commit();
        }

        // The banner belongs to the outer fragment, so the child's layout has no ad slot of its
        // own.
        getAds().showBanner(view.findViewById(ViewIds.ads_container));
    }

    public static class PrivacyLinksFragment extends Fragment {

        public PrivacyLinksFragment() {
            super(LayoutIds.fragment_miui_privacy_links);
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);

            // Both calls end in VipHelper.isAvailable, so these two flags are always equal.
            boolean isShowPersonalInfo = PageNavigator.hasPersonalInfoPermission(requireContext());
            boolean isShowThirdPartyInfo = PageNavigator.hasThirdPartyPermission(requireContext());
            // 展示去广告
            boolean isShowRemoveAdsButton = RemoveAdsHelper.isRemoveAdsAvailable(requireActivity());

            if (isShowPersonalInfo) {
                final View itemTitle = view.findViewById(ViewIds.btn_title_view);
                itemTitle.setVisibility(View.VISIBLE);
                itemTitle.setOnClickListener(this::openVipSubPage);
            }

            if (isShowThirdPartyInfo) {
                final View itemTitle = view.findViewById(ViewIds.btn_third_party_info);
                itemTitle.setVisibility(View.VISIBLE);
                itemTitle.setOnClickListener(this::openVipCenterPage);
            }

            if (isShowRemoveAdsButton) {
                final View itemTitle = view.findViewById(ViewIds.btn_remove_ads);
                itemTitle.setVisibility(View.VISIBLE);
                // The row is captured so it can be hidden once the dialog reports that ads were
                // removed.
                itemTitle.setOnClickListener(v -> onRemoveAdsClicked(itemTitle, v));
            }

            // The section header appears if at least one of the three rows is visible and keeps
            // its layout default otherwise.
            if (isShowPersonalInfo || isShowThirdPartyInfo || isShowRemoveAdsButton) {
                view.findViewById(ViewIds.tv_section_personal_info).setVisibility(View.VISIBLE);
            }

            view.findViewById(ViewIds.btn_ads_privacy).setOnClickListener(this::openAdPrivacyPage);

            String adsConfig = RemoteConfig.getString(requireContext(), "ads_config");
            // The merge-ads row is only made visible when the remote "ads_config" string is
            // non-empty.
            if (!TextUtils.isEmpty(adsConfig)) {
                view.findViewById(ViewIds.btn_merge_ads_sdk).setVisibility(View.VISIBLE);
            }

            view.findViewById(ViewIds.btn_privacy_policy).setOnClickListener(this::openPrivacyPolicyHtml);
            view.findViewById(ViewIds.btn_terms_of_service).setOnClickListener(this::openTermsOfService);
            view.findViewById(ViewIds.btn_collection_checklist).setOnClickListener(this::openCollectionChecklistPage);
            view.findViewById(ViewIds.btn_third_party_checklist).setOnClickListener(this::openThirdPartyChecklistPage);
            view.findViewById(ViewIds.btn_app_permission).setOnClickListener(this::openAppPermissionPage);
            view.findViewById(ViewIds.btn_app_score).setOnClickListener(this::openMarket);
            view.findViewById(ViewIds.btn_about).setOnClickListener(this::openAboutPage);
        }

        private void openVipSubPage(View view) {
            PageNavigator.openVipSubPage(requireActivity());
        }

        private void openVipCenterPage(View view) {
            PageNavigator.openVipCenterPage(requireActivity());
        }

        // 去广告按钮
        private void onRemoveAdsClicked(View itemTitle, View view) {
            // Only a true result hides the row; a cancelled dialog leaves it in place.
            RemoveAdsHelper.showRemoveAdsDialog(requireActivity(), removed -> {
                if (removed) {
                    itemTitle.setVisibility(View.GONE);
                }
            });
        }

        // 打开  [广告隐私政策]
        private void openAdPrivacyPage(View view) {
            Intent intent = new Intent(requireActivity(), SmartFragmentActivity.class);
            intent.putExtra("extra_fragment_class_name", AdPrivacyFragment.class.getName());
            startActivity(intent);
        }

        // 打开  [隐私政策]
        private void openPrivacyPolicyHtml(View view) {
            PageNavigator.openPrivacyPolicyHtml(requireActivity());
        }

        // 打开 [服务使用协议]
        private void openTermsOfService(View view) {
            PageNavigator.openTermsOfService(requireActivity());
        }

        // 打开 [向你收集的信息列表]
        private void openCollectionChecklistPage(View view) {
            Intent intent = new Intent(requireActivity(), SmartFragmentActivity.class);
            intent.putExtra("extra_fragment_class_name", HtmlFragment.class.getName());
            // The checklist HTML is built synchronously before launching, and HtmlFragment
            // receives the finished text.
            String data = buildCollectionChecklist();
            intent.putExtra("extra_data", data);
            requireActivity().startActivity(intent);
        }

        // 打开 [第三方清单]
        private void openThirdPartyChecklistPage(View view) {
            Intent intent = new Intent(requireActivity(), SmartFragmentActivity.class);
            intent.putExtra("extra_fragment_class_name", HtmlFragment.class.getName());
            // Same launch pattern as the collection checklist, with the page built by
            // buildThirdPartyChecklist.
            String data = buildThirdPartyChecklist();
            intent.putExtra("extra_data", data);
            requireActivity().startActivity(intent);
        }

        // 点击展示 [应用权限]
        private void openAppPermissionPage(View view) {
            PageNavigator.openAppPermissionPage(requireActivity());
        }

        // 给应用评分
        private void openMarket(View view) {
            PageNavigator.openMarket(requireActivity());
        }

        // 关于应用
        private void openAboutPage(View view) {
            PageNavigator.openAboutPage(requireActivity());
        }

        public String buildCollectionChecklist() {
            final String sourceHtml = AssetUtils.readText(requireContext(),
                    "smartapp/smartapp_meitastyle_collection_checklist.html");
            StringBuilder buffer = new StringBuilder();

            // 添加补充内容
            boolean isContains = AssetUtils.exists(requireContext(),
                    "collection_checklist_merge.json");
            if (isContains) {
                try {
                    final String mergeConfig = AssetUtils.readText(requireContext(),
                            "collection_checklist_merge.json");
                    final JSONObject jsonObject = new JSONObject(mergeConfig);
                    if (jsonObject.has("append_to_collection_checklist")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("append_to_collection_checklist");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject entry = jsonArray.getJSONObject(i);
                            // The digits in %1s, %2s and %3s are minimum widths, not argument
                            // indexes: arguments fill in order, and a shorter value is
                            // left-padded, e.g. "A" under %2s becomes " A".
                            buffer.append(String.format(
                                    "<tr>\n" +
                                            "<td>%1s</td>\n" +
                                            "<td>%2s</td>\n" +
                                            "<td>%3s</td>\n" +
                                            "</tr>",
                                    entry.getString("function_name"),
                                    entry.getString("personal_info"),
                                    entry.getString("purpose_of_usage")
                            ));
                        }
                    }
                } catch (Exception ignored) {
                }
            }
            return sourceHtml.replace("@append_to_collection_checklist", buffer.toString());
        }

        public String buildThirdPartyChecklist() {
            final String sourceHtml = AssetUtils.readText(requireContext(),
                    "smartapp/smartapp_meitastyle_third_party_checklist.html");
            StringBuilder buffer = new StringBuilder();

            // 添加补充内容
            boolean isContains = AssetUtils.exists(requireContext(),
                    "third_party_checklist_merge.json");
            if (isContains) {
                try {
                    final String mergeConfig = AssetUtils.readText(requireContext(),
                            "third_party_checklist_merge.json");
                    final JSONObject jsonObject = new JSONObject(mergeConfig);
                    if (jsonObject.has("append_to_third_party_checklist")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("append_to_third_party_checklist");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject entry = jsonArray.getJSONObject(i);
                            // As in the collection list, %1s to %7s are widths filled in order;
                            // use_permission lands in the item for the third party's name.
                            final String item = String.format("<p></p><p><strong>%1s</strong></p>" +
                                            "<ul>" +
                                            "<li>用户信息：%2s</li>" +
                                            "<li>使用目的：%3s</li>" +
                                            "<li>使用场景：%4s</li>" +
                                            "<li>第三方主体：<strong>%5s</strong></li>" +
                                            "<li>收集方式：%6s</li>" +
                                            "<li>相关链接：%7s</li>" +
                                            "</ul>",
                                    entry.getString("sdk_name"),
                                    entry.getString("use_personal_info"),
                                    entry.getString("purpose_of_usage"),
                                    entry.getString("scenes_of_usage"),
                                    entry.getString("use_permission"),
                                    entry.getString("collect_method"),
                                    entry.getString("official_link"));
                            buffer.append(item);
                        }
                    }
                } catch (Exception ignored) {
                }
            }
            return sourceHtml.replace("@append_to_third_party_checklist", buffer.toString());
        }
    }
}
