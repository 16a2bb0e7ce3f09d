package app.quiz.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import c.b.a.c.f0;
import c.b.a.c.h_2;
import c.b.a.c.q;
import app.ui.binding.CountDownBinding;

/**
 * Cannot be closed by back or by an outside tap, so the action button listener is the only way
 * out.
 */
public class CountDownDialog extends Dialog {

    public CountDownBinding binding;


    public CountDownDialog(@NonNull Context context, View.OnClickListener listener) {
        super(context);
        binding = CountDownBinding.inflate(getLayoutInflater());
        binding.actionButton.setOnClickListener(listener);
        setContentView(binding.getRoot());
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        //设置边距
        attributes.horizontalMargin = h_2.a(21) / (float) context.getResources().getDisplayMetrics().widthPixels;
        // Spans the window width, while the height follows the content.
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
    }


    public void showCountDown(long timeMillis) {
        String format = f0.b(timeMillis, "mm:ss");
        q.j("countDown", format);
        binding.countDownText.setText(format);
    }

}
