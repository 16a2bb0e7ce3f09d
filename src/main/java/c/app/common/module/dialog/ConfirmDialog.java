/*
 * Shows a question dialog whose five views are looked up once in the constructor and then filled
 * by the setters. The buttons only forward clicks to the listener together with this dialog and
 * never dismiss it themselves. setTitle and setSubMessage also make their views visible, and
 * nothing in this class hides them again.
 */
package c.app.common.module.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.wellevan.jiakao.R;

/**
 * A question with a title, a message, a smaller second message and cancel / confirm buttons;
 * the listener decides when it closes.
 */
public class ConfirmDialog extends Dialog {

    public interface Listener {
        void onConfirm(ConfirmDialog dialog);

        void onCancel(ConfirmDialog dialog);
    }

    private final TextView titleView;
    private final TextView messageView;
    private final TextView subMessageView;
    private final TextView cancelButton;
    private final TextView confirmButton;

    public ConfirmDialog(Context context, Listener listener) {
        super(context, R.style.CustomDialog);
        setContentView(R.layout.dialog_confirm);
        titleView = findViewById(R.id.tv_dialog_title);
        messageView = findViewById(R.id.tv_dialog_message);
        subMessageView = findViewById(R.id.tv_dialog_sub_message);
        cancelButton = findViewById(R.id.btn_dialog_cancel);
        confirmButton = findViewById(R.id.btn_dialog_confirm);
        // The lambda passes this dialog, so one listener can tell which instance was clicked. The
        // listener must be non-null, or a click throws.
        cancelButton.setOnClickListener(v -> listener.onCancel(this));
        confirmButton.setOnClickListener(v -> listener.onConfirm(this));
    }

    public void setTitle(String title) {
        titleView.setText(title);
        titleView.setVisibility(View.VISIBLE);
    }

    /**
     * Unlike the title and the second message, the message view's visibility is left as the layout
     * sets it.
     */
    public void setMessage(String message) {
        messageView.setText(message);
    }

    public void setSubMessage(String subMessage) {
        subMessageView.setText(subMessage);
        subMessageView.setVisibility(View.VISIBLE);
    }

    public void setCancelText(String text) {
        cancelButton.setText(text);
    }

    public void setConfirmText(String text) {
        confirmButton.setText(text);
    }
}
