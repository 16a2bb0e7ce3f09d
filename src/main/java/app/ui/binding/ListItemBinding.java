/*
 * Wraps a list row layout. inflate builds it from a fixed layout id, and bind finds the icon
 * frame, the icon and three text views inside it, throwing NullPointerException with the resource
 * name of the first one missing. The root must be a LinearLayout, which the cast checks when the
 * binding is built.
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
import androidx.loader.R;
import androidx.viewbinding.ViewBinding;

/**
 * 列表项布局的视图绑定类
 */
public final class ListItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout iconContainer;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView actionText;

    /**
     * Stores the views as given without checks; bind is the path that guarantees they are
     * non-null.
     */
    public ListItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull FrameLayout iconContainer,
            @NonNull ImageView iconView,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView actionText) {
        this.rootView = rootView;
        this.iconContainer = iconContainer;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * 绑定列表项视图
     * 
     * @param rootView 包含列表项的LinearLayout
     * @return 绑定的ListItemBinding实例
     */
    @NonNull
    public static ListItemBinding bind(@NonNull View rootView) {
        int id;
        id = 2131231001;
        // The typed local casts the found view, so a view of another class under this id throws
        // ClassCastException instead.
        FrameLayout iconContainer = rootView.findViewById(id);
        if (iconContainer == null) {
            // If the id has no resource at all, getResourceName throws Resources.NotFoundException
            // before this exception is built.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = 2131231059;
        ImageView iconView = rootView.findViewById(id);
        if (iconView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The title id is taken from the androidx.loader R class, not the app's own resources.
        id = R.id.title;
        TextView titleText = rootView.findViewById(id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = 2131231469;
        TextView subtitleText = rootView.findViewById(id);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = 2131231474;
        TextView actionText = rootView.findViewById(id);
        if (actionText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Lookups run only inside this row, so ids reused in other layouts cannot clash here.
        return new ListItemBinding((LinearLayout) rootView, iconContainer, iconView,
                titleText, subtitleText, actionText);
    }

    @NonNull
    public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, then adds the view to parent
        // itself, so the returned binding always wraps the new row root.
        View root = inflater.inflate(2131427411, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
