/*
 * Binds the activity_mock_record layout's back ImageView and RecyclerView on a LinearLayout root.
 * inflate builds the layout and bind finds both views by ID, throwing NullPointerException that
 * names the first one missing, so a returned binding has both fields set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wellevan.jiakao.R;

/**
 * 考试记录页面的视图绑定类
 */
public final class MockRecordBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView backButton;

    /**
     * The RecyclerView under ID rv_exam_record. This binding sets no adapter or layout manager on
     * it.
     */
    @NonNull
    public final RecyclerView recordList;

    public MockRecordBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView backButton,
            @NonNull RecyclerView recordList) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.recordList = recordList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MockRecordBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.iv_back;
        ImageView backButton = rootView.findViewById(id);
        if (backButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.rv_exam_record;
        RecyclerView recordList = rootView.findViewById(id);
        if (recordList == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The cast requires the layout's root to be a LinearLayout, or ClassCastException is
        // thrown after both lookups have succeeded.
        return new MockRecordBinding((LinearLayout) rootView, backButton, recordList);
    }

    @NonNull
    public static MockRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MockRecordBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so that root is the layout's own view; parent, when attaching, must be
        // non-null for the addView below.
        View root = inflater.inflate(R.layout.activity_mock_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
