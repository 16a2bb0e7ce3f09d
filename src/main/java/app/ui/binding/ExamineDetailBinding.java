/*
 * Gathers the fourteen views of the examine_detail layout under its LinearLayout root, so a screen
 * can fill them and react to them through fields. The inflate overloads create the layout and hand
 * its root to bind. bind looks up each ID in a fixed order and stops at the first one that is
 * missing, throwing NullPointerException with that resource's name. The binding is built only when
 * every lookup succeeds, so each field is non-null afterward.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.wellevan.jiakao.R;
import com.wellevan.jiakao.ui.widget.GifView;

/** View binding of layout examine_detail. */
public final class ExamineDetailBinding implements ViewBinding {
    /**
     * Root returned by getRoot. It is the same view passed to bind, cast to LinearLayout, so the
     * layout's root must be a LinearLayout or bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView topicText;

    @NonNull
    public final ImageView questionImage;

    /**
     * bind requires the view with ID gif_view to be a GifView or a subclass of it. A plain view
     * under that ID fails the cast.
     */
    @NonNull
    public final GifView gifView;

    @NonNull
    public final VideoView videoView;

    @NonNull
    public final RecyclerView optionList;

    @NonNull
    public final LinearLayout answerResultLayout;

    @NonNull
    public final CheckedTextView answerResult;

    @NonNull
    public final LinearLayout analyseLayout;

    @NonNull
    public final TextView analyseText;

    @NonNull
    public final TextView feedbackButton;

    @NonNull
    public final Button previousButton;

    @NonNull
    public final Button nextButton;

    /**
     * Stores the views exactly as given. bind is the path that checks them, so code calling this
     * constructor directly must supply non-null views of the right layout itself.
     */
    public ExamineDetailBinding(@NonNull LinearLayout rootView,
            @NonNull NestedScrollView scrollView,
            @NonNull LinearLayout contentLayout,
            @NonNull TextView topicText,
            @NonNull ImageView questionImage,
            @NonNull GifView gifView,
            @NonNull VideoView videoView,
            @NonNull RecyclerView optionList,
            @NonNull LinearLayout answerResultLayout,
            @NonNull CheckedTextView answerResult,
            @NonNull LinearLayout analyseLayout,
            @NonNull TextView analyseText,
            @NonNull TextView feedbackButton,
            @NonNull Button previousButton,
            @NonNull Button nextButton) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.topicText = topicText;
        this.questionImage = questionImage;
        this.gifView = gifView;
        this.videoView = videoView;
        this.optionList = optionList;
        this.answerResultLayout = answerResultLayout;
        this.answerResult = answerResult;
        this.analyseLayout = analyseLayout;
        this.analyseText = analyseText;
        this.feedbackButton = feedbackButton;
        this.previousButton = previousButton;
        this.nextButton = nextButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExamineDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout parameters are applied to the root and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExamineDetailBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes inflate return the layout's own root; with true
        // it would return the parent, and bind would then search and cast the wrong view. The
        // parent, when given, still supplies the root's layout parameters.
        View root = inflater.inflate(R.layout.examine_detail, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true. parent must then be non-null, since
            // addView is called on it.
            parent.addView(root);
        }
        // Binding runs after attaching. A missing view therefore still throws, but only after the
        // root has already been added to the parent.
        return bind(root);
    }

    @NonNull
    public static ExamineDetailBinding bind(@NonNull View rootView) {
        // The single id variable is reassigned before each lookup, so the exception message always
        // names the ID whose lookup just failed.
        int id;
        id = R.id.scroll_view;
        // The generic findViewById casts to the declared type. A view found under this ID with
        // another class throws ClassCastException instead of reaching the null check.
        NestedScrollView scrollView = rootView.findViewById(id);
        if (scrollView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.content_layout;
        LinearLayout contentLayout = rootView.findViewById(id);
        if (contentLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.topic_text;
        TextView topicText = rootView.findViewById(id);
        if (topicText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.question_image;
        ImageView questionImage = rootView.findViewById(id);
        if (questionImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.gif_view;
        GifView gifView = rootView.findViewById(id);
        if (gifView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.video_view;
        VideoView videoView = rootView.findViewById(id);
        if (videoView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.option_list;
        // The list is returned as found. This binding sets no adapter or layout manager on it.
        RecyclerView optionList = rootView.findViewById(id);
        if (optionList == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.answer_result_layout;
        LinearLayout answerResultLayout = rootView.findViewById(id);
        if (answerResultLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.answer_result;
        CheckedTextView answerResult = rootView.findViewById(id);
        if (answerResult == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.analyse_layout;
        LinearLayout analyseLayout = rootView.findViewById(id);
        if (analyseLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.analyse_text;
        TextView analyseText = rootView.findViewById(id);
        if (analyseText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.feedback_button;
        TextView feedbackButton = rootView.findViewById(id);
        if (feedbackButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.previous_button;
        Button previousButton = rootView.findViewById(id);
        if (previousButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.next_button;
        Button nextButton = rootView.findViewById(id);
        if (nextButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Arguments follow the constructor's parameter order. Swapping two views of the same type,
        // such as previousButton and nextButton, would compile and quietly bind the wrong view.
        return new ExamineDetailBinding((LinearLayout) rootView, scrollView, contentLayout, topicText, questionImage, gifView, videoView, optionList, answerResultLayout, answerResult, analyseLayout, analyseText, feedbackButton, previousButton, nextButton);
    }
}
