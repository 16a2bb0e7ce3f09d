/*
 * Holds the two text views of the dialog_count_down layout on its LinearLayout root, so callers
 * reach them through fields. inflate builds the layout, and bind finds both views by ID, throwing
 * NullPointerException that names the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellevan.jiakao.R;

/**
 * 暂停倒计时对话框的视图绑定类
 */
public final class CountDownBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView actionButton;

    @NonNull
    public final TextView countDownText;

    public CountDownBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView actionButton,
            @NonNull TextView countDownText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.countDownText = countDownText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CountDownBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.tv_count_down_action;
        // findViewById casts its result to the declared type. A view with this ID that is not a
        // TextView therefore throws ClassCastException here rather than reaching the null check.
        TextView actionButton = rootView.findViewById(id);
        if (actionButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_count_down;
        TextView countDownText = rootView.findViewById(id);
        if (countDownText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        return new CountDownBinding((LinearLayout) rootView, actionButton, countDownText);
    }

    @NonNull
    public static CountDownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CountDownBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps root as the layout's own view, because inflate called with attaching
        // returns the parent instead. The parent still supplies layout parameters, and it must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_count_down, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
