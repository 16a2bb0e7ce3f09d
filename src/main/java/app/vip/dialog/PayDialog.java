package app.vip.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.wellevan.jiakao.R;

/**
 * Confirms a purchase: shows the amount and the payment way (Alipay); the listener decides when
 * it closes.
 */
public class PayDialog extends Dialog {

    public interface PayDialogListener {
        void onPay(PayDialog dialog, double amount);

        void onCancel(PayDialog dialog);
    }

    public PayDialog(Context context, double amount, PayDialogListener listener) {
        super(context, R.style.CustomDialog);
        setContentView(R.layout.dialog_pay);
        TextView amountView = findViewById(R.id.tv_pay_amount);
        amountView.setText("¥" + amount);
        findViewById(R.id.btn_pay_alipay).setOnClickListener(v -> listener.onPay(this, amount));
        findViewById(R.id.btn_dialog_cancel).setOnClickListener(v -> listener.onCancel(this));
    }
}
