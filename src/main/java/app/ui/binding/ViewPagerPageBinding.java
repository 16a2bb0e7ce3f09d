/*
 * Binds a pager screen layout of twelve views: a ConstraintLayout root with a top frame, a title,
 * a button, a check box, a bottom view, an image, a text container, three text views and a
 * ViewPager2. inflate creates the layout from a fixed id and passes it to bind, which looks the
 * eleven children up one by one and throws NullPointerException naming the first absent id. Every
 * binding made through bind holds all eleven children in final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * ViewPager页面布局的视图绑定类
 */
public final class ViewPagerPageBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout topBar;

    @NonNull
    public final TextView pageTitle;

    @NonNull
    public final Button postponeButton;

    @NonNull
    public final AppCompatCheckBox checkBox;

    /**
     * Typed as a plain View, so any view class under its id passes the lookup.
     */
    @NonNull
    public final View bottomBar;

    @NonNull
    public final ImageView contentImage;

    /**
     * Typed LinearLayout, so the view under its id must be a LinearLayout or a subclass.
     */
    @NonNull
    public final LinearLayout contentText;

    @NonNull
    public final TextView mainText;

    @NonNull
    public final TextView subText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Parameters follow the field order, and bind passes them in the same order, so adding a view
     * means changing both in step.
     */
    public ViewPagerPageBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull FrameLayout topBar,
            @NonNull TextView pageTitle,
            @NonNull Button postponeButton,
            @NonNull AppCompatCheckBox checkBox,
            @NonNull View bottomBar,
            @NonNull ImageView contentImage,
            @NonNull LinearLayout contentText,
            @NonNull TextView mainText,
            @NonNull TextView subText,
            @NonNull TextView descriptionText,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.topBar = topBar;
        this.pageTitle = pageTitle;
        this.postponeButton = postponeButton;
        this.checkBox = checkBox;
        this.bottomBar = bottomBar;
        this.contentImage = contentImage;
        this.contentText = contentText;
        this.mainText = mainText;
        this.subText = subText;
        this.descriptionText = descriptionText;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * 绑定ViewPager页面视图
     * 
     * @param rootView 包含ViewPager页面的ConstraintLayout
     * @return 绑定的ViewPagerPageBinding实例
     */
    @NonNull
    public static ViewPagerPageBinding bind(@NonNull View rootView) {
        int id;
        id = 2131230808;
        // Assigning to a typed local casts the found view; a view of another class under this id
        // throws ClassCastException.
        FrameLayout topBar = rootView.findViewById(id);
        if (topBar == null) {
            // getResourceName needs the id to exist in resources; otherwise it throws
            // Resources.NotFoundException in place of this exception.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = 2131230848;
        TextView pageTitle = rootView.findViewById(id);
        if (pageTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = 2131230864;
        Button postponeButton = rootView.findViewById(id);
        if (postponeButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = 2131230882;
        // The view must be an AppCompatCheckBox or a subclass to pass this assignment.
        AppCompatCheckBox checkBox = rootView.findViewById(id);
        if (checkBox == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = 2131231025;
        View bottomBar = rootView.findViewById(id);
        if (bottomBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = 2131231059;
        ImageView contentImage = rootView.findViewById(id);
        if (contentImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = 2131231091;
        LinearLayout contentText = rootView.findViewById(id);
        if (contentText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = 2131231447;
        TextView mainText = rootView.findViewById(id);
        if (mainText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = 2131231470;
        TextView subText = rootView.findViewById(id);
        if (subText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Lookups stop at the first missing view, so a layout missing several ids reports only the
        // earliest one in this order.
        id = 2131231471;
        TextView descriptionText = rootView.findViewById(id);
        if (descriptionText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = 2131231528;
        // The ViewPager2 is only found here; nothing in the binding attaches an adapter to it.
        ViewPager2 viewPager = rootView.findViewById(id);
        if (viewPager == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The cast requires a ConstraintLayout root; any other root class throws
        // ClassCastException.
        return new ViewPagerPageBinding((ConstraintLayout) rootView, topBar, pageTitle,
                postponeButton, checkBox, bottomBar, contentImage, contentText,
                mainText, subText, descriptionText, viewPager);
    }

    @NonNull
    public static ViewPagerPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a parent and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPagerPageBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so inflate returns the new root itself; attaching is then done
        // by addView, and bind still runs on the root.
        View root = inflater.inflate(2131427413, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
