/*
 * Ties the new-rule page layout to typed fields. inflate loads activity_new_rule and hands its
 * root to bind, which looks up the back icon, the list and the banner frame by id. bind fails fast
 * with the missing id's resource name. The binding only holds references to views the caller owns,
 * and the layout's root must be a LinearLayout because bind casts it.
 */
package app.main.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wellevan.jiakao.R;

/**
 * 新规页面布局的视图绑定类
 */
public final class NewRuleBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView backView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FrameLayout bannerContainer;

    public NewRuleBinding(@NonNull LinearLayout rootView, @NonNull ImageView backView,
                          @NonNull RecyclerView recyclerView, @NonNull FrameLayout bannerContainer) {
        this.rootView = rootView;
        this.backView = backView;
        this.recyclerView = recyclerView;
        this.bannerContainer = bannerContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up each required child by id in turn. The first null lookup throws
     * NullPointerException naming that resource, so a layout without the id fails here rather than
     * at first use.
     */
    @NonNull
    public static NewRuleBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.iv_navigate_home;
        ImageView backView = rootView.findViewById(id);
        if (backView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.rv_new_rule;
        RecyclerView recyclerView = rootView.findViewById(id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.banner_container;
        FrameLayout bannerContainer = rootView.findViewById(id);
        if (bannerContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The passed view must be the layout's root LinearLayout; any other root type throws
        // ClassCastException on this cast.
        return new NewRuleBinding((LinearLayout) rootView, backView, recyclerView, bannerContainer);
    }

    @NonNull
    public static NewRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                         boolean attachToParent) {
        // Inflates with attachToRoot false so that the call returns the layout's own root, which
        // bind needs, rather than the parent. The parent, when given, still supplies layout
        // params, and the view is added by hand below only when attachToParent asks for it.
        View root = inflater.inflate(R.layout.activity_new_rule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
