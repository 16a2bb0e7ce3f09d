/*
 * Shows a list of rule changes read from a bundled JSON asset, grouped under section headers.
 * setupRuleList turns each section into one header row followed by one row per inner content list,
 * and hands the flat list to RuleAdapter. RuleAdapter renders each row as an "old" line and an
 * optional "new" line. Each line is prefixed with a small drawn badge, and listed substrings are
 * coloured or bolded. The badge drawables are fields of the adapter, and the header bind creates
 * the two that convert uses.
 */
package com.wellevan.jiakao.ui;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.main.core.binding.NewRuleBinding;
import app.main.core.ui.drawable.ShapeBuilder;
import app.core.GsonUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wellevan.jiakao.InitApp;
import com.wellevan.jiakao.R;
import com.wellevan.jiakao.base.BaseActivity;
import com.wellevan.jiakao.datemodel.NewRuleConfigInfo;
import com.wellevan.jiakao.datemodel.NewRuleInfo;

import java.util.ArrayList;
import java.util.List;

public class NewRuleActivity extends BaseActivity implements View.OnClickListener {
    public NewRuleBinding binding;
    public NewRuleConfigInfo ruleConfig;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding has to exist before setupRuleList runs, because that method attaches the
        // click listener and the RecyclerView adapter to views inside it.
        binding = NewRuleBinding.inflate(getLayoutInflater());
        setupRuleList();

        setContentView(binding.getRoot());
        // This runs after setContentView, so the banner container is already part of the displayed
        // layout when the ad is placed into it.
        getAdManager().showBannerAd("ad_banner_new_rule", binding.bannerContainer);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_navigate_home) {
            finish();
        }
    }

    /**
     * Builds the flat row list from the parsed config. For example, a section named S with
     * content_list [[a,b],[c]] yields a header for S, then a row with before=a and after=b, then a
     * row with before=c and after=null.
     */
    public final void setupRuleList() {
        binding.backView.setOnClickListener((this));
        String json = ResourceUtils.readAssets2String("mtjk_u2x6_new_rule_config.json");
        ruleConfig = GsonUtils.getInstance().fromJson(json, NewRuleConfigInfo.class);
        List<NewRuleInfo> dataSource = new ArrayList<>();

        for (NewRuleConfigInfo.SectionsBean section : ruleConfig.getSections()) {
            String head = section.getName();
            // The header row only carries the section name. The rows that follow repeat the name
            // as head, so getBadge can choose a badge from it.
            dataSource.add(new NewRuleInfo(head, true));

            String type = section.getType();
            List<List<NewRuleConfigInfo.SectionsBean.ContentListBean>> content_list = section.getContent_list();
            for (List<NewRuleConfigInfo.SectionsBean.ContentListBean> contents : content_list) {

                // Only the first two elements of each inner list are used, as the old and new
                // versions. A null inner list still adds a row, with no content to show.
                NewRuleInfo ruleInfo = new NewRuleInfo(head, type, null, null);
                if (contents != null) {
                    if (contents.size() > 0) {
                        ruleInfo.setBefore(contents.get(0));
                    }
                    if (contents.size() > 1) {
                        ruleInfo.setAfter(contents.get(1));
                    }
                }
                dataSource.add(ruleInfo);
            }
        }

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        RuleAdapter adapter = new RuleAdapter(dataSource);
        binding.recyclerView.setAdapter(adapter);
    }

    public class RuleAdapter extends BaseSectionQuickAdapter<NewRuleInfo, BaseViewHolder> {
        /**
         * These colours are resolved from the application context when the adapter is created, and
         * are shared by every badge that this adapter draws.
         */
        public int oldColor = ContextCompat.getColor(InitApp.getContext(), R.color.rule_old);
        public int newColor = ContextCompat.getColor(InitApp.getContext(), R.color.color_theme);
        public ShapeBuilder oldBadge;
        public ShapeBuilder newBadge;
        public ShapeBuilder addBadge;
        public ShapeBuilder removeBadge;
        /**
         * The badge is an 18dp square with 15dp text, converted to pixels once per adapter.
         */
        public int badgeSize = ConvertUtils.dp2px(18.0F);
        public int badgeTextSize = ConvertUtils.dp2px(15.0F);

        public RuleAdapter(List<NewRuleInfo> list) {
            super(R.layout.item_new_rule_head, R.layout.item_new_rule, list);
        }

        @Override
        public void convertHeader(BaseViewHolder baseViewHolder, NewRuleInfo data) {
            // convert reads oldBadge and newBadge, which are assigned only here and rebuilt on every
            // call.
            baseViewHolder.setText(R.id.tv_title, data.getHead());

            // The old and new badges are drawn with the literal labels "旧" and "新" in the old-rule
            // colour and the theme colour. An ImageSpan needs its drawable to have bounds, hence
            // the 0..badgeSize square set below.
            oldBadge = ShapeBuilder.builder().beginConfig().width(badgeSize).height(badgeSize).endConfig().build("旧", oldColor, badgeTextSize);
            newBadge = ShapeBuilder.builder().beginConfig().width(badgeSize).height(badgeSize).endConfig().build("新", newColor, badgeTextSize);
            Rect bounds = new Rect();
            bounds.top = bounds.left = 0;
            bounds.right = bounds.bottom = badgeSize;
            oldBadge.setBounds(bounds);
            newBadge.setBounds(bounds);
        }

        /**
         * A row without before (from an empty inner list) shows no content. The text starts with
         * two spaces: the badge span covers the first and the second keeps a gap before the content.
         */
        @Override
        public void convert(BaseViewHolder baseViewHolder, NewRuleInfo data) {
            NewRuleConfigInfo.SectionsBean.ContentListBean before = data.getBefore();
            baseViewHolder.setGone(R.id.tv_old_content, before == null);
            if (before == null) {
                baseViewHolder.setGone(R.id.tv_new_content, true);
                return;
            }

            String text = "  " + before.getContent();
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            // The badge replaces character 0, the first of the two leading spaces. Its kind
            // depends on whether the row also has an after entry.
            builder.setSpan(new ImageSpan(getBadge(data.getAfter(), data), ImageSpan.ALIGN_CENTER), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            // A diff_type of 0 means there is no highlighting, so only the badge span is applied.
            if (before.getDiff_type() != 0) {
                builder = applyDiffSpans(before, builder);
                baseViewHolder.setText(R.id.tv_old_content, builder);
            } else {
                baseViewHolder.setText(R.id.tv_old_content, builder);
            }

            NewRuleConfigInfo.SectionsBean.ContentListBean after = data.getAfter();
            if (after == null) {
                baseViewHolder.setGone(R.id.tv_new_content, true);
            } else {
                text = "  " + after.getContent();
                builder = new SpannableStringBuilder(text);
                // The new line always uses newBadge, which is built in convertHeader.
                builder.setSpan(new ImageSpan(newBadge, ImageSpan.ALIGN_CENTER), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                // Rows are recycled, so the new-content view has to be made visible again
                // explicitly after another row has hidden it.
                baseViewHolder.setGone(R.id.tv_new_content, false);
                if (after.getDiff_type() != 0) {
                    builder = applyDiffSpans(after, builder);
                    baseViewHolder.setText(R.id.tv_new_content, builder);
                } else {
                    baseViewHolder.setText(R.id.tv_new_content, builder);
                }
            }
        }

        // Entries without an "after" rule get an added/removed badge chosen by the section title.
        public final ShapeBuilder getBadge(NewRuleConfigInfo.SectionsBean.ContentListBean after, NewRuleInfo ruleInfo) {
            // A row that has both versions is a changed rule, so its old line gets the plain old
            // badge.
            if (after != null) {
                return oldBadge;
            } else {
                String head = ruleInfo.getHead();
                if (head.contains("新增")) {
                    // Unlike the old and new badges, the add and remove badges are built lazily on
                    // first use and then reused for the adapter's lifetime.
                    if (addBadge == null) {
                        addBadge = ShapeBuilder.builder().beginConfig().width(badgeSize).height(badgeSize).endConfig().build("增", newColor, badgeTextSize);
                        Rect bounds = new Rect();
                        bounds.top = bounds.left = 0;
                        bounds.right = bounds.bottom = badgeSize;
                        addBadge.setBounds(bounds);
                    }
                    return addBadge;
                } else if (head.contains("移除")) {
                    if (removeBadge == null) {
                        removeBadge = ShapeBuilder.builder().beginConfig().width(badgeSize).height(badgeSize).endConfig().build("除", oldColor, badgeTextSize);
                        Rect bounds = new Rect();
                        bounds.top = bounds.left = 0;
                        bounds.right = bounds.bottom = badgeSize;
                        removeBadge.setBounds(bounds);
                    }
                    return removeBadge;
                }
            }
            // A section title that contains neither keyword falls back to the old badge.
            return oldBadge;
        }

        /**
         * Highlights every substring listed in subcontent within the already badged text. Type 1
         * applies diff_color as a foreground colour, type 2 applies bold, and any other type
         * leaves the text unchanged. Example: in "  限速60" with subcontent ["60"], indexOf gives 4,
         * so the span covers 4..6.
         */
        public final SpannableStringBuilder applyDiffSpans(NewRuleConfigInfo.SectionsBean.ContentListBean info, SpannableStringBuilder builder) {
            List<String> diff = info.getSubcontent();
            if (diff != null && !diff.isEmpty()) {
                Integer diffType = info.getDiff_type();
                String text = builder.toString();
                for (String s : diff) {
                    // Only the first occurrence of each substring is marked. The index counts the
                    // two leading spaces, which is why it lines up directly with the builder's
                    // positions.
                    int startIndex = text.indexOf(s);
                    if (startIndex == -1) {
                        // A substring that is not found ends the loop, so later entries in the
                        // list get no span even if they are present.
                        return builder;
                    }
                    if (diffType == 1) {
                        try {
                            builder.setSpan(new ForegroundColorSpan(Color.parseColor(info.getDiff_color())), startIndex, startIndex + s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } catch (Exception ignored) {
                            // an invalid colour leaves the text unhighlighted
                        }
                    } else if (diffType == 2) {
                        builder.setSpan(new StyleSpan(Typeface.BOLD), startIndex, startIndex + s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
            return builder;
        }
    }
}
