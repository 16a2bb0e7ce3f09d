/*
 * Binds the sheet_examine layout to typed fields. inflate builds it, and bind finds the close
 * image, the clear-history text and the recycler view by id, then wraps them with the root. Any id
 * not found under the root stops binding with NullPointerException naming that resource. The root
 * must be a LinearLayout, so a constructed holder always carries every view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.wellevan.jiakao.R;

/** View binding of layout sheet_examine. */
public final class SheetExamineBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final TextView btnClearHistory;

    @NonNull
    public final RecyclerView recyclerView;

    public SheetExamineBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView btnClose,
            @NonNull TextView btnClearHistory,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnClearHistory = btnClearHistory;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SheetExamineBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent: the root is neither attached nor given a container's layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SheetExamineBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the root take layout params suited to
        // that parent. Attaching is left to the next step.
        View root = inflater.inflate(R.layout.sheet_examine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SheetExamineBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.btn_close;
        ImageView btnClose = rootView.findViewById(id);
        if (btnClose == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.btn_clear_history;
        // The clear-history control is typed as a TextView, not a Button, so any TextView or
        // subclass under this id binds.
        TextView btnClearHistory = rootView.findViewById(id);
        if (btnClearHistory == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.recycler_view;
        RecyclerView recyclerView = rootView.findViewById(id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Throws ClassCastException here if the root is not a LinearLayout.
        return new SheetExamineBinding((LinearLayout) rootView, btnClose, btnClearHistory, recyclerView);
    }
}
