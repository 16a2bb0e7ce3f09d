/*
 * Binds the nineteen views of the activity_main layout to fields on its LinearLayout root: a
 * banner FrameLayout, entry texts and containers, score and tip texts, an ImageView and a
 * TabLayout. Either inflate overload builds the layout and passes its root to bind. bind looks up
 * each ID in turn and builds the binding only when all are found, so no field is null. Several
 * field names differ from their IDs, so the ID used in bind, not the field name, tells which
 * layout view a field holds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.wellevan.jiakao.R;

/**
 * 首页布局的视图绑定类
 */
public final class MainBinding implements ViewBinding {

    /**
     * Root returned by getRoot. bind casts its argument to LinearLayout, so the layout's root must
     * be one.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * The FrameLayout under ID fl_banner. This binding adds no children to it, so it holds only
     * what the layout declares until a caller adds views.
     */
    @NonNull
    public final FrameLayout bannerContainer;

    /**
     * Bound from ID ll_chapter_test. Despite the ll_ prefix, the view must be a TextView or a
     * subclass, because bind assigns it to a TextView.
     */
    @NonNull
    public final TextView chapterTest;

    /**
     * Holds the LinearLayout with ID ll_reward_list, an ID that does not match the field name. The
     * link between them is made only in bind.
     */
    @NonNull
    public final LinearLayout compressEntry;

    @NonNull
    public final TextView errorsEntry;

    @NonNull
    public final TextView examRecordEntry;

    @NonNull
    public final TextView favsEntry;

    @NonNull
    public final TextView lastScoreText;

    @NonNull
    public final ImageView mineButton;

    /**
     * mockExamButtonText (ID tv_mock_exam) and mockExamEntry (ID ll_mock_exam) are two separate
     * views: a TextView and a LinearLayout.
     */
    @NonNull
    public final TextView mockExamButtonText;

    @NonNull
    public final LinearLayout mockExamEntry;

    /**
     * Holds the TextView with ID ll_special. The similar ID ll_special_item_test goes to
     * specialItemTest instead.
     */
    @NonNull
    public final TextView newRuleEntry;

    @NonNull
    public final TextView randomTest;

    @NonNull
    public final TextView removeAdsButton;

    @NonNull
    public final TextView sequenceTest;

    @NonNull
    public final TextView sequenceTipText;

    @NonNull
    public final TextView specialItemTest;

    @NonNull
    public final TextView sprintEntry;

    @NonNull
    public final TextView streamTipText;

    /**
     * The material TabLayout under ID tab_subject. bind adds no tabs and sets no listener on it.
     */
    @NonNull
    public final TabLayout subjectTabs;

    /**
     * Takes all twenty views as given and checks none. Only bind ensures that each one exists.
     */
    public MainBinding(
            @NonNull LinearLayout rootView,
            @NonNull FrameLayout bannerContainer,
            @NonNull TextView chapterTest,
            @NonNull LinearLayout compressEntry,
            @NonNull TextView errorsEntry,
            @NonNull TextView examRecordEntry,
            @NonNull TextView favsEntry,
            @NonNull TextView lastScoreText,
            @NonNull ImageView mineButton,
            @NonNull TextView mockExamButtonText,
            @NonNull LinearLayout mockExamEntry,
            @NonNull TextView newRuleEntry,
            @NonNull TextView randomTest,
            @NonNull TextView removeAdsButton,
            @NonNull TextView sequenceTest,
            @NonNull TextView sequenceTipText,
            @NonNull TextView specialItemTest,
            @NonNull TextView sprintEntry,
            @NonNull TextView streamTipText,
            @NonNull TabLayout subjectTabs) {
        this.rootView = rootView;
        this.bannerContainer = bannerContainer;
        this.chapterTest = chapterTest;
        this.compressEntry = compressEntry;
        this.errorsEntry = errorsEntry;
        this.examRecordEntry = examRecordEntry;
        this.favsEntry = favsEntry;
        this.lastScoreText = lastScoreText;
        this.mineButton = mineButton;
        this.mockExamButtonText = mockExamButtonText;
        this.mockExamEntry = mockExamEntry;
        this.newRuleEntry = newRuleEntry;
        this.randomTest = randomTest;
        this.removeAdsButton = removeAdsButton;
        this.sequenceTest = sequenceTest;
        this.sequenceTipText = sequenceTipText;
        this.specialItemTest = specialItemTest;
        this.sprintEntry = sprintEntry;
        this.streamTipText = streamTipText;
        this.subjectTabs = subjectTabs;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainBinding bind(@NonNull View rootView) {
        // Each lookup throws NullPointerException naming the resource when the view is missing.
        int id;
        id = R.id.fl_banner;
        FrameLayout bannerContainer = rootView.findViewById(id);
        if (bannerContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.ll_chapter_test;
        // The cast inside findViewById runs before the null check. A view with ID ll_chapter_test
        // that is not a TextView throws ClassCastException here.
        TextView chapterTest = rootView.findViewById(id);
        if (chapterTest == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.ll_reward_list;
        LinearLayout compressEntry = rootView.findViewById(id);
        if (compressEntry == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.ll_errors;
        TextView errorsEntry = rootView.findViewById(id);
        if (errorsEntry == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.ll_exam_record;
        TextView examRecordEntry = rootView.findViewById(id);
        if (examRecordEntry == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.ll_favs;
        TextView favsEntry = rootView.findViewById(id);
        if (favsEntry == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_last_score;
        TextView lastScoreText = rootView.findViewById(id);
        if (lastScoreText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.iv_mine;
        ImageView mineButton = rootView.findViewById(id);
        if (mineButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_mock_exam;
        TextView mockExamButtonText = rootView.findViewById(id);
        if (mockExamButtonText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.ll_mock_exam;
        LinearLayout mockExamEntry = rootView.findViewById(id);
        if (mockExamEntry == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.ll_special;
        TextView newRuleEntry = rootView.findViewById(id);
        if (newRuleEntry == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.ll_random_test;
        TextView randomTest = rootView.findViewById(id);
        if (randomTest == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_remove_ads;
        TextView removeAdsButton = rootView.findViewById(id);
        if (removeAdsButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_sequence_test;
        TextView sequenceTest = rootView.findViewById(id);
        if (sequenceTest == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_sequence_tip;
        TextView sequenceTipText = rootView.findViewById(id);
        if (sequenceTipText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.ll_special_item_test;
        TextView specialItemTest = rootView.findViewById(id);
        if (specialItemTest == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.ll_sprint;
        TextView sprintEntry = rootView.findViewById(id);
        if (sprintEntry == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_stream_tip;
        TextView streamTipText = rootView.findViewById(id);
        if (streamTipText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tab_subject;
        // This is the last lookup. When several views are absent, the order of lookups in bind
        // decides which one the exception reports.
        TabLayout subjectTabs = rootView.findViewById(id);
        if (subjectTabs == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Fourteen of the arguments are TextViews, so swapping two of them in this list would
        // compile and attach a field to the wrong view.
        return new MainBinding((LinearLayout) rootView, bannerContainer, chapterTest, compressEntry, errorsEntry, examRecordEntry, favsEntry, lastScoreText, mineButton, mockExamButtonText, mockExamEntry, newRuleEntry, randomTest, removeAdsButton, sequenceTest, sequenceTipText, specialItemTest, sprintEntry, streamTipText, subjectTabs);
    }

    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no parent layout parameters are applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false so that inflate returns the layout's own root; passing true
        // would return the parent, and bind would cast that instead.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            // Used only when attachToParent is true, and parent must then be non-null.
            parent.addView(root);
        }
        // Binding after attaching means that a missing view throws with the root already added to
        // the parent.
        return bind(root);
    }
}
