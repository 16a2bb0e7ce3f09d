/*
 * Wraps the image_dialog layout, whose FrameLayout root must contain an ImageView with ID
 * image_view. inflate builds the layout and passes it to bind, which finds that one view and
 * throws NullPointerException naming the ID if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.wellevan.jiakao.R;

/** View binding of layout image_dialog. */
public final class ImageDialogBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView imageView;

    public ImageDialogBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false so that root is the layout's own view, not the parent
        // that an attaching inflate would return.
        View root = inflater.inflate(R.layout.image_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageDialogBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.image_view;
        ImageView imageView = rootView.findViewById(id);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The cast requires the layout's root to be a FrameLayout. A different root type throws
        // ClassCastException even when the image view was found.
        return new ImageDialogBinding((FrameLayout) rootView, imageView);
    }
}
