/*
 * Shows a countdown as minutes and seconds in a dialog that back presses and outside taps cannot
 * close, with one action button wired to the caller's listener. The constructor inflates the
 * layout, sets it as content and widens the window. Callers then pass the remaining milliseconds
 * to showCountDown on each tick.
 */
package app.quiz.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import app.ui.binding.CountDownBinding;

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
        attributes.horizontalMargin = ConvertUtils.dp2px(21) / (float) context.getResources().getDisplayMetrics().widthPixels;
        // horizontalMargin above is a fraction of screen width, so 21dp is divided by widthPixels;
        // together with MATCH_PARENT this leaves a gap on each side.
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
    }


    public void showCountDown(long timeMillis) {
        // The pattern keeps only minutes and seconds, so whole hours in timeMillis never appear in
        // the text.
        String format = TimeUtils.millis2String(timeMillis, "mm:ss");
        LogUtils.dTag("countDown", format);
        binding.countDownText.setText(format);
    }

}
