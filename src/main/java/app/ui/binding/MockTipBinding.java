/*
 * Binds the activity_mock_tip layout, made of a back ImageView, three text views and a start
 * TextView, to fields on a LinearLayout root. inflate creates the layout and bind finds the five
 * views by ID in field order. The binding is built only if all five exist, and otherwise bind
 * throws NullPointerException naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellevan.jiakao.R;

/**
 * 模拟考试须知页面的视图绑定类
 */
public final class MockTipBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    /**
     * Found under ID iv_back, the same ID that MockRecordBinding uses. Each binding searches only
     * the root it is given, so the shared name does not mix the two.
     */
    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final TextView startExamButton;

    public MockTipBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView backButton,
            @NonNull TextView countText,
            @NonNull TextView descText,
            @NonNull TextView durationText,
            @NonNull TextView startExamButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.countText = countText;
        this.descText = descText;
        this.durationText = durationText;
        this.startExamButton = startExamButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MockTipBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so the exception message names the ID that just
        // failed.
        int id;
        id = R.id.iv_back;
        ImageView backButton = rootView.findViewById(id);
        if (backButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_exam_count;
        TextView countText = rootView.findViewById(id);
        if (countText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_exam_desc;
        TextView descText = rootView.findViewById(id);
        if (descText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_exam_duration;
        TextView durationText = rootView.findViewById(id);
        if (durationText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_start_examine;
        // Declared as TextView, so the view with ID tv_start_examine must be a TextView or a
        // subclass, or the cast throws ClassCastException.
        TextView startExamButton = rootView.findViewById(id);
        if (startExamButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The four TextView arguments sit side by side, so swapping two of them would compile and
        // bind the wrong text.
        return new MockTipBinding((LinearLayout) rootView, backButton, countText, descText, durationText, startExamButton);
    }

    @NonNull
    public static MockTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MockTipBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so that inflate returns the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.activity_mock_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
