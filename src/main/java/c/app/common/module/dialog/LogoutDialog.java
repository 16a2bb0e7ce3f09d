package c.app.common.module.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.wellevan.jiakao.R;

/**
 * The logout question: a message with cancel / confirm buttons (the confirm dialog's layout
 * without title); the listener decides when it closes.
 */
public class LogoutDialog extends Dialog {

    public interface Listener {
        void onConfirm(LogoutDialog dialog);

        void onCancel(LogoutDialog dialog);
    }

    private final TextView messageView;
    private final TextView cancelButton;
    private final TextView confirmButton;

    public LogoutDialog(Context context, Listener listener) {
        super(context, R.style.CustomDialog);
        setContentView(R.layout.dialog_confirm);
        messageView = findViewById(R.id.tv_dialog_message);
        cancelButton = findViewById(R.id.btn_dialog_cancel);
        confirmButton = findViewById(R.id.btn_dialog_confirm);
        cancelButton.setOnClickListener(v -> listener.onCancel(this));
        confirmButton.setOnClickListener(v -> listener.onConfirm(this));
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    public void setCancelText(String text) {
        cancelButton.setText(text);
    }

    public void setConfirmText(String text) {
        confirmButton.setText(text);
    }
}
