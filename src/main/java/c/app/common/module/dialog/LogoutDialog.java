package c.app.common.module.dialog;

import android.content.Context;

/**
 * The logout question: the confirm dialog with a message only (no title); the listener decides
 * when it closes.
 */
public class LogoutDialog extends ConfirmDialog {

    public interface Listener {
        void onConfirm(LogoutDialog dialog);

        void onCancel(LogoutDialog dialog);
    }

    public LogoutDialog(Context context, Listener listener) {
        super(context, new ConfirmDialog.Listener() {
            @Override
            public void onConfirm(ConfirmDialog dialog) {
                listener.onConfirm((LogoutDialog) dialog);
            }

            @Override
            public void onCancel(ConfirmDialog dialog) {
                listener.onCancel((LogoutDialog) dialog);
            }
        });
    }
}
