/*
 * Shows a privacy notice that back presses and outside taps cannot close; its text holds a
 * tappable link that opens PrivacyPolicyActivity. The constructor builds the spanned text, wires
 * both buttons and widens the window. agreeButton calls listener.onConfirm, finishes every
 * activity and dismisses. closeButton stores a preference flag, dismisses and then calls
 * listener.onComplete. listener is optional and may be set any time before a tap.
 */
package app.quiz.ui;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SPUtils;
import app.config.DataCallback;
import app.ui.binding.PrivacyBinding;

import com.wellevan.jiakao.R;
import com.wellevan.jiakao.ui.PrivacyPolicyActivity;

public class PrivacyDialog extends Dialog implements View.OnClickListener {


    public DataCallback<Object> listener;
    public final Activity activity;
    public final PrivacyBinding binding;

    public PrivacyDialog(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
        Application application = Utils.getApp();
        String privacyInfo = application.getString(R.string.privacy_dialog_content);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(privacyInfo);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(activity, PrivacyPolicyActivity.class);
                activity.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Not calling super leaves out the default underline, so the link is drawn only in
                // the privacy_link colour.
                ds.setColor(ContextCompat.getColor(application, R.color.privacy_link));
            }
        };
        String link = "《隐私协议》";
        // The span covers exactly this bracketed title, so the string resource must contain it
        // word for word.
        int start = privacyInfo.indexOf(link);
        spannableStringBuilder.setSpan(clickableSpan, start, start + link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding = PrivacyBinding.inflate(getLayoutInflater());
        binding.contentText.setText(spannableStringBuilder);


        // Without LinkMovementMethod the TextView would not route taps to the ClickableSpan.
        binding.contentText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.agreeButton.setOnClickListener(this::onAgreeClicked);
        binding.closeButton.setOnClickListener(this);
        setContentView(binding.getRoot());
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        //设置边距
        attributes.horizontalMargin = ConvertUtils.dp2px(40) / (float) activity.getResources().getDisplayMetrics().widthPixels;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);

    }

    private void onAgreeClicked(View view) {
        if (listener != null) {
            listener.onConfirm("");
        }
        // Every open activity is finished after the listener has run.
        ActivityUtils.finishAllActivities(true);
        dismiss();
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void onClick(View view) {
        // The flag is written before the callback, so listener code already sees it set.
        SPUtils.getInstance().put("TIPPRIVACYDIALOG", true);
        dismiss();
        if (listener != null) {
            listener.onComplete("");
        }
    }
}
