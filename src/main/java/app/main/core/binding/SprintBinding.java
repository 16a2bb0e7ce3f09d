/*
 * Binds the layout sprint to its back icon and a RecyclerView under a ConstraintLayout root.
 * inflate loads the layout and calls bind, which resolves both views by id. bind throws
 * NullPointerException naming the first id it cannot find.
 */
package app.main.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.wellevan.jiakao.R;

/** View binding of layout sprint. */
public final class SprintBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final RecyclerView recyclerView;

    public SprintBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView back,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.back = back;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SprintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SprintBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the call returns the ConstraintLayout root itself. When
        // attachToParent is set, the root is added to the parent after inflation.
        View root = inflater.inflate(R.layout.sprint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up iv_back, then recycler_view, below rootView only, so the same ids in other layouts
     * do not interfere. The passed view must be the ConstraintLayout root, or the cast at the end
     * throws ClassCastException.
     */
    @NonNull
    public static SprintBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.iv_back;
        ImageView back = rootView.findViewById(id);
        if (back == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.recycler_view;
        RecyclerView recyclerView = rootView.findViewById(id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        return new SprintBinding((ConstraintLayout) rootView, back, recyclerView);
    }
}
