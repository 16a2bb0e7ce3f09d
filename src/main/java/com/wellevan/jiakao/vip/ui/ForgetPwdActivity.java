/*
 * Lets a user reset the password for a phone number passed in by the starting Intent. The number
 * is shown read-only, an SMS code is requested, and then the code and the MD5-hashed new password
 * are posted. onCreate finishes at once when the Intent has no number, so the later methods work
 * on a phoneNum that was set. Both requests go through HttpClient with OkHttp callbacks that parse
 * the JSON body with Gson and either go on or pass the result to handleStatusCode. After a code is
 * sent, a countdown timer's callbacks switch the send button between a disabled countdown label
 * and an enabled retry label.
 */
package com.wellevan.jiakao.vip.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.RegexUtils;
import app.api.ApiUrls;
import app.config.DataCallback;
import app.core.GsonUtils;
import app.core2.AppUtil;
import app.core2.HttpClient;
import app.core2.Md5Util;

import com.blankj.utilcode.util.ToastUtils;
import com.wellevan.jiakao.R;
import com.wellevan.jiakao.base.BaseActivity;
import com.wellevan.jiakao.vip.datemodel.TaskResult;
import com.wellevan.jiakao.vip.datemodel.VerifyCodeInfo;
import com.wellevan.jiakao.vip.dialog.LoadingDialog;
import com.wellevan.jiakao.vip.utils.SmsCodeCountDownTimer;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 忘记密码
 */
public class ForgetPwdActivity
    extends BaseActivity
    implements View.OnClickListener
{
    public EditText phoneEdit;
    
    public EditText verifyCodeEdit;
    
    public EditText passwordEdit;
    
    public TextView sendCodeButton;
    
    public TextView submitButton;
    
    /**
     * Set only from the EXTRA_TEMP_PHONE_NUM extra and never read back from phoneEdit; both
     * requests send this value.
     */
    public String phoneNum;
    
    /**
     * Created on the first successful code send and reused by later sends through restart().
     */
    public SmsCodeCountDownTimer countDownTimer;
    
    @Override
    public void onClick(View v)
    {
        // Returns early whenever AppUtil.isRapidClick() is true, so such a tap neither sends a
        // code nor submits.
        if (AppUtil.isRapidClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.send_code_button:
                sendVerifyCode();
                break;
            
            case R.id.submit_button:
                resetPassword();
                break;
        }
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Checked before setContentView, so no layout is inflated when the number is missing; the
        // return skips all further setup after finish().
        if (!loadPhoneNumber()) {
            finish();
            return;
        }
        setContentView(R.layout.account_forget_pwd);
        phoneEdit = findViewById(R.id.phone_edit);
        verifyCodeEdit = findViewById(R.id.verifyCode_edit);
        passwordEdit = findViewById(R.id.password_edit);
        sendCodeButton = findViewById(R.id.send_code_button);
        submitButton = findViewById(R.id.submit_button);
        setupContentView();
        initViews();
    }
    
    /**
     * 发送短信验证码
     */
    public void sendVerifyCode()
    {
        // Same two phone checks as resetPassword: first empty, then RegexUtils.isMobileExact on
        // the exact mobile format.
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (!RegexUtils.isMobileExact(phoneNum)) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        // The request carries only the app's package name and the stored phone number.
        HashMap<String, String> params = new HashMap<>();
        params.put("package_name", AppUtil.getPackageName());
        params.put("phone_num", phoneNum);
        HttpClient.getInstance()
                  .post(ApiUrls.getSendSmsVerifyCodeUrl(), params, new Callback()
                  {
                      @Override
                      public void onFailure(Call call, IOException e)
                      {
                          
                      }
                      
                      @Override
                      public void onResponse(Call call, final Response response)
                          throws IOException
                      {
                          // string() reads the whole body in one go, and it can be read only once
                          // per response.
                          String jsonData = response.body()
                                                    .string();
                          
                          VerifyCodeInfo data =
                              GsonUtils.getGson()
                                       .fromJson(jsonData, VerifyCodeInfo.class);
                          // On success the countdown starts and focus moves to the code field; any
                          // other status goes to handleStatusCode.
                          if (data.isSuccessful()) {
                              data.logVerifyCode();
                              startCountDown();
                              verifyCodeEdit.requestFocus();
                          }
                          else {
                              data.handleStatusCode();
                          }
                      }
                  });
    }
    
    public final void initViews()
    {
        // The number comes from the Intent, so this field only displays it and cannot take focus
        // for typing.
        phoneEdit.setText(phoneNum);
        phoneEdit.setFocusable(false);
        phoneEdit.setFocusableInTouchMode(false);
        sendCodeButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }
    
    public final boolean loadPhoneNumber()
    {
        // Returns false when the Intent is null or the extra is missing or empty, and onCreate
        // then finishes the activity.
        Intent intent = getIntent();
        if (intent == null) {
            return false;
        }
        phoneNum = intent.getStringExtra("EXTRA_TEMP_PHONE_NUM");
        return !TextUtils.isEmpty(phoneNum);
    }
    
    /**
     * 重置密码
     */
    public void resetPassword()
    {
        // Both inputs are trimmed, so a code or password made only of spaces counts as empty and
        // is rejected below.
        String verifyCode = verifyCodeEdit.getText()
                                          .toString()
                                          .trim();
        String password = passwordEdit.getText()
                                      .toString()
                                      .trim();
        
        //校验手机号
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (!RegexUtils.isMobileExact(phoneNum)) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtils.showShort("请输入短信验证码");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort("请输入新密码");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("package_name", AppUtil.getPackageName());
        params.put("phone_num", phoneNum);
        params.put("verify_code", verifyCode);
        // Only the MD5 hex digest of the trimmed password is sent, a 32-character hex string,
        // never the typed text.
        params.put("password", Md5Util.md5Hex(password));
        
        // Shown before the request starts; it is dismissed on failure and after every parsed
        // response.
        final LoadingDialog loadingDialog = new LoadingDialog(activity);
        loadingDialog.show();
        
        HttpClient.getInstance()
                  .post(ApiUrls.getResetPasswordUrl(), params, new Callback()
                  {
                      @Override
                      public void onFailure(Call call, IOException e)
                      {
                          loadingDialog.dismiss();
                      }
                      
                      @Override
                      public void onResponse(Call call, Response response)
                          throws IOException
                      {
                          String jsonData = response.body()
                                                    .string();
                          
                          TaskResult taskResult =
                              GsonUtils.getGson()
                                       .fromJson(jsonData, TaskResult.class);
                          if (taskResult.isSuccessful()) {
                              // finish() closes this screen once the reset succeeds; the dismiss
                              // below still runs afterwards.
                              finish();
                          }
                          else {
                              taskResult.handleStatusCode();
                          }
                          // Runs on both branches, but after a successful finish() the activity is
                          // finishing, so LoadingDialog.dismiss skips the close. The lifecycle
                          // observer then closes the dialog once the activity reaches DESTROYED.
                          loadingDialog.dismiss();
                      }
                  });
    }
    
    /**
     * 开始倒计时
     */
    public final void startCountDown()
    {
        // Only the first call builds a timer bound to this activity's lifecycle; later calls
        // restart that same timer, so only one timer ever drives the button.
        if (countDownTimer == null) {
            countDownTimer = new SmsCodeCountDownTimer(this,
                getLifecycle(),
                new DataCallback<Long>()
                {
                    @Override
                    public void onStart()
                    {
                        // Pauses the timer and turns the button back into an enabled retry action
                        // with black text.
                        countDownTimer.pause();
                        sendCodeButton.setEnabled(true);
                        sendCodeButton.setTextColor(ColorUtils.getColor(R.color.black1));
                        sendCodeButton.setText(R.string.str_retry);
                    }
                    
                    @Override
                    public void onSuccess(Long data)
                    {
                        // Disables the button and greys it only when it is still enabled; on later
                        // calls only the label changes.
                        if (sendCodeButton.isEnabled()) {
                            sendCodeButton.setEnabled(false);
                            sendCodeButton.setTextColor(ColorUtils.getColor(R.color.gray2));
                        }
                        // data is treated as milliseconds and truncated, so 59500 shows as 59 in
                        // the str_resend text.
                        long seconds = TimeUnit.MILLISECONDS.toSeconds(data);
                        sendCodeButton.setText(getString(R.string.str_resend, seconds));
                    }
                });
        }
        else {
            countDownTimer.restart();
        }
    }
}
