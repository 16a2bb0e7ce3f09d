package app.vip.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.wellevan.jiakao.R;

/**
 * Sign-in asked for by the VIP page: phone number and password, and an SMS code once the server
 * wants one (showError). The listener gets the trimmed inputs and decides when it closes.
 */
public class LoginDialog extends Dialog {

    public interface LoginDialogListener {
        void onCancel(LoginDialog dialog);

        void onConfirm(LoginDialog dialog, String phone, String pw, String code);
    }

    private final EditText phoneInput;
    private final EditText passwordInput;
    private final EditText codeInput;
    private final TextView errorView;

    public LoginDialog(Context context, LoginDialogListener listener) {
        super(context, R.style.CustomDialog);
        setContentView(R.layout.dialog_login);
        phoneInput = findViewById(R.id.dialog_login_phone);
        passwordInput = findViewById(R.id.dialog_login_password);
        codeInput = findViewById(R.id.dialog_login_code);
        errorView = findViewById(R.id.dialog_login_error);
        findViewById(R.id.btn_dialog_cancel).setOnClickListener(v -> listener.onCancel(this));
        findViewById(R.id.btn_dialog_confirm).setOnClickListener(v -> listener.onConfirm(this,
                text(phoneInput), text(passwordInput), text(codeInput)));
    }

    private static String text(EditText input) {
        return input.getText().toString().trim();
    }

    /**
     * The server asked for an SMS code: the code field and the hint appear.
     */
    public void showError() {
        errorView.setVisibility(View.VISIBLE);
        codeInput.setVisibility(View.VISIBLE);
        codeInput.requestFocus();
    }
}
