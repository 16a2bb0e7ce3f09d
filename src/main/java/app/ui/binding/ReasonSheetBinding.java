/*
 * Binds the reason_sheet layout to typed fields. inflate builds the views and passes the root to
 * bind, which looks up the radio group, the suggestion text box and the submit button by id. A
 * lookup that finds nothing throws NullPointerException carrying the resource name, so a built
 * holder always has all three views. The root must be a ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.wellevan.jiakao.R;

/** View binding of layout reason_sheet. */
public final class ReasonSheetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final EditText etSuggestion;

    @NonNull
    public final Button btnSubmit;

    public ReasonSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull RadioGroup radioGroup,
            @NonNull EditText etSuggestion,
            @NonNull Button btnSubmit) {
        this.rootView = rootView;
        this.radioGroup = radioGroup;
        this.etSuggestion = etSuggestion;
        this.btnSubmit = btnSubmit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReasonSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReasonSheetBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is given only so the root receives matching layout params. The root is attached
        // separately below when attachToParent is true, and in that case parent must not be null.
        View root = inflater.inflate(R.layout.reason_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReasonSheetBinding bind(@NonNull View rootView) {
        // One id variable is reused for every lookup, so the message after a miss names exactly
        // the id just tried.
        int id;
        id = R.id.radio_group;
        RadioGroup radioGroup = rootView.findViewById(id);
        if (radioGroup == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.et_suggestion;
        EditText etSuggestion = rootView.findViewById(id);
        if (etSuggestion == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.btn_submit;
        Button btnSubmit = rootView.findViewById(id);
        if (btnSubmit == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // A root that is not a ConstraintLayout fails here with ClassCastException, even after all
        // three views were found.
        return new ReasonSheetBinding((ConstraintLayout) rootView, radioGroup, etSuggestion, btnSubmit);
    }
}
