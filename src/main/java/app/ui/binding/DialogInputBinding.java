/*
 * Inflates a fixed dialog layout and collects its required views into final fields. bind looks
 * each view up by id in order and throws NullPointerException naming the first one that is absent;
 * later views are not checked. Both inflate overloads end in bind, so each instance they return
 * holds the root and five child views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bun.miitmdid.R;

/**
 * 通用输入对话框的视图绑定类
 */
public final class DialogInputBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    
    @NonNull
    public final EditText etFirst;
    
    @NonNull
    public final EditText etSecond;
    
    @NonNull
    public final ImageView ivIcon;
    
    @NonNull
    public final TextView tvMessage;
    
    @NonNull
    public final Button btnConfirm;
    
    /**
     * Takes the button second, ahead of the two EditTexts, which differs from the field order;
     * bind passes arguments in this order.
     */
    public DialogInputBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull Button btnConfirm,
            @NonNull EditText etFirst,
            @NonNull EditText etSecond,
            @NonNull ImageView ivIcon,
            @NonNull TextView tvMessage) {
        this.rootLayout = rootLayout;
        this.etFirst = etFirst;
        this.etSecond = etSecond;
        this.ivIcon = ivIcon;
        this.tvMessage = tvMessage;
        this.btnConfirm = btnConfirm;
    }
    
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
    
    @NonNull
    public static DialogInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static DialogInputBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and adds the view itself, so bind runs on the
        // new root either way; layout params still come from parent when one is given.
        View root = inflater.inflate(2131427414, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static DialogInputBinding bind(@NonNull View root) {
        int id;
        
        id = 2131230846;
        // Assigning the result to a typed local casts it, so a view of another class under this id
        // throws ClassCastException.
        Button btnConfirm = root.findViewById(id);
        if (btnConfirm == null) {
            // getResourceName throws Resources.NotFoundException for an id with no resource, which
            // would replace this NullPointerException.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        
        // This id comes from the imported R class rather than a numeric literal.
        id = R.id.content;
        EditText etFirst = root.findViewById(id);
        if (etFirst == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        
        id = 2131230984;
        EditText etSecond = root.findViewById(id);
        if (etSecond == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        
        id = 2131231040;
        ImageView ivIcon = root.findViewById(id);
        if (ivIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        
        id = 2131231471;
        TextView tvMessage = root.findViewById(id);
        if (tvMessage == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        
        // The cast requires the layout's root to be a LinearLayout; any other root fails here with
        // ClassCastException.
        return new DialogInputBinding(
                (LinearLayout) root,
                btnConfirm,
                etFirst,
                etSecond,
                ivIcon,
                tvMessage);
    }
}
