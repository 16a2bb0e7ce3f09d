/*
 * Binds a list screen: a back image, a RecyclerView and a title text under a ConstraintLayout
 * root. inflate creates the layout from a fixed id, and bind looks each view up, throwing
 * NullPointerException that names the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * 列表页面布局的视图绑定类
 */
public final class ListPageBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final RecyclerView listRecyclerView;

    @NonNull
    public final TextView titleText;

    /**
     * No checks here; only bind guarantees the four views are present.
     */
    public ListPageBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView backButton,
            @NonNull RecyclerView listRecyclerView,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.listRecyclerView = listRecyclerView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * 绑定列表页面视图
     * 
     * @param rootView 包含列表页面的ConstraintLayout
     * @return 绑定的ListPageBinding实例
     */
    @NonNull
    public static ListPageBinding bind(@NonNull View rootView) {
        int id;
        id = 2131231059;
        // Views are checked in this order; once one is missing, the rest are not looked up.
        ImageView backButton = rootView.findViewById(id);
        if (backButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = 2131231236;
        // The found view must be a RecyclerView or a subclass, or the typed assignment throws
        // ClassCastException.
        RecyclerView listRecyclerView = rootView.findViewById(id);
        if (listRecyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = 2131231471;
        TextView titleText = rootView.findViewById(id);
        if (titleText == null) {
            // getResourceName throws Resources.NotFoundException instead when the id is not a
            // resource.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The cast makes a root that is not a ConstraintLayout fail with ClassCastException.
        return new ListPageBinding((ConstraintLayout) rootView, backButton, listRecyclerView, titleText);
    }

    @NonNull
    public static ListPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListPageBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here and the view is added to parent by hand afterwards, so
        // bind always receives the layout root rather than the parent.
        View root = inflater.inflate(2131427412, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
