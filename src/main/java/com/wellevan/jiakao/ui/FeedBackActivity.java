/*
 * Feedback screen that sends two text fields through AppHelper.sendFeedback and closes when the
 * callback reports success. onCreate registers the activity as the click listener for the close
 * and send controls, and the single onClick branches on the clicked view's id.
 */
package com.wellevan.jiakao.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import app.config.DataCallback;
import app.core.AppHelper;
import app.ui.binding.DialogInputBinding;

import com.wellevan.jiakao.R;
import com.wellevan.jiakao.base.BaseActivity;

public class FeedBackActivity extends BaseActivity implements View.OnClickListener
{
    public DialogInputBinding binding;

    @Override
    public void onClick(View view)
    {
        int id = view.getId();
        switch (id) {
        case R.id.iconView: //关闭按钮
            finish();
            break;
        case R.id.confirmButton: //发送反馈意见
            Editable inputText = binding.etFirst.getText();
            // An empty first field sends nothing and keeps the screen open; the second field may
            // be empty.
            if (TextUtils.isEmpty(inputText)) {
                return;
            }
            Editable secondText = binding.etSecond.getText();
            AppHelper.sendFeedback(inputText.toString(), secondText.toString(), new DataCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    // The screen closes only from onSuccess.
                    FeedBackActivity.this.finish();
                }
            });
            break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogInputBinding.inflate(getLayoutInflater());
        bindClickListeners();
        setContentView(binding.getRoot());
    }

    public final void bindClickListeners()
    {
        binding.ivIcon.setOnClickListener(this); //关闭按钮
        binding.btnConfirm.setOnClickListener(this); //发送反馈意见
    }
}
