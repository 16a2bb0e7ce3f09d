/*
 * Binds the nine views of the activity_finished_exam layout (text views, two text-based buttons
 * and a ProgressBar) to fields on a LinearLayout root. inflate creates the layout and calls bind,
 * which finds each view by ID in field order and throws on the first missing one. A returned
 * binding therefore has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellevan.jiakao.R;

/**
 * 考试结果页面的视图绑定类
 */
public final class FinishedExamBinding implements ViewBinding {

    /**
     * Root returned by getRoot. bind casts the view it is given to LinearLayout, so another root
     * type throws ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView errorCountText;

    /**
     * Declared as TextView, so the view with ID exitButton may be a TextView or any subclass of
     * it, such as Button. Any other type fails the cast in bind.
     */
    @NonNull
    public final TextView exitButton;

    @NonNull
    public final TextView historyCountText;

    @NonNull
    public final TextView passRateText;

    /**
     * The ProgressBar under ID pb_score. Its range and progress stay as the layout sets them,
     * since this binding changes neither.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView resultText;

    @NonNull
    public final TextView reviewWrongButton;

    @NonNull
    public final TextView scoreText;

    @NonNull
    public final TextView spendTimeText;

    /**
     * Performs no checks of its own; only bind verifies that each view exists before calling it.
     */
    public FinishedExamBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView errorCountText,
            @NonNull TextView exitButton,
            @NonNull TextView historyCountText,
            @NonNull TextView passRateText,
            @NonNull ProgressBar progressBar,
            @NonNull TextView resultText,
            @NonNull TextView reviewWrongButton,
            @NonNull TextView scoreText,
            @NonNull TextView spendTimeText) {
        this.rootView = rootView;
        this.errorCountText = errorCountText;
        this.exitButton = exitButton;
        this.historyCountText = historyCountText;
        this.passRateText = passRateText;
        this.progressBar = progressBar;
        this.resultText = resultText;
        this.reviewWrongButton = reviewWrongButton;
        this.scoreText = scoreText;
        this.spendTimeText = spendTimeText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FinishedExamBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so the message built from getResourceName names the
        // ID that just failed.
        int id;
        id = R.id.tv_error_count;
        TextView errorCountText = rootView.findViewById(id);
        if (errorCountText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // IDs in this layout mix tv_-prefixed and camel-case names. Each is used exactly as
        // declared in R.id, so renaming one in the layout requires the same change here.
        id = R.id.exitButton;
        TextView exitButton = rootView.findViewById(id);
        if (exitButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_history_count;
        TextView historyCountText = rootView.findViewById(id);
        if (historyCountText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_pass_rate;
        TextView passRateText = rootView.findViewById(id);
        if (passRateText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.pb_score;
        // The cast inside findViewById requires the view under pb_score to be a ProgressBar or a
        // subclass of it; otherwise ClassCastException is thrown before the null check.
        ProgressBar progressBar = rootView.findViewById(id);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_result;
        TextView resultText = rootView.findViewById(id);
        if (resultText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.reviewWrongButton;
        TextView reviewWrongButton = rootView.findViewById(id);
        if (reviewWrongButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_score;
        TextView scoreText = rootView.findViewById(id);
        if (scoreText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_spend_time;
        TextView spendTimeText = rootView.findViewById(id);
        if (spendTimeText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Seven of the arguments are TextViews in a row. Swapping two of them would compile and
        // bind the wrong view to a field.
        return new FinishedExamBinding((LinearLayout) rootView, errorCountText, exitButton, historyCountText, passRateText, progressBar, resultText, reviewWrongButton, scoreText, spendTimeText);
    }

    @NonNull
    public static FinishedExamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FinishedExamBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps root as the layout's own view; inflating with true would return the
        // parent, which bind would then search and cast.
        View root = inflater.inflate(R.layout.activity_finished_exam, parent, false);
        if (attachToParent) {
            // Runs only when attaching is requested, and parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }
}
