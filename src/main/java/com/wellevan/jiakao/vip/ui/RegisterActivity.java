/*
 * Registers or logs in a user whose phone number comes from the launching intent, and closes the
 * screen before inflating the layout when that number is absent or empty. A boolean extra decides
 * whether the SMS code row starts visible, and a 422 reply to a login post switches the screen
 * into code-required mode. Sending a code posts the phone number and, on success, starts or
 * restarts a countdown that drives the send button. A successful login stores the device uuid and
 * user id, posts an UpdateUserInfoEvent, then either opens MainActivity or posts a LoginEvent, and
 * finishes both this screen and LoginRegisterActivity.
 */
package com.wellevan.jiakao.vip.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.RegexUtils;
import app.config.DataCallback;
import app.core2.HttpClient;
import app.core2.PrefsUtil;
import app.core2.AppUtil;
import app.privacy.ui.PageNavigator;

import com.blankj.utilcode.util.ToastUtils;
import com.wellevan.jiakao.R;
import com.wellevan.jiakao.base.BaseActivity;
import com.wellevan.jiakao.ui.MainActivity;
import com.wellevan.jiakao.vip.datemodel.LoginEvent;
import com.wellevan.jiakao.vip.datemodel.LoginResult;
import com.wellevan.jiakao.vip.datemodel.UpdateUserInfoEvent;
import com.wellevan.jiakao.vip.datemodel.UserInfoRT;
import com.wellevan.jiakao.vip.datemodel.VerifyCodeInfo;
import com.wellevan.jiakao.vip.dialog.LoadingDialog;
import com.wellevan.jiakao.vip.utils.SmsCodeCountDownTimer;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import app.api.ApiUrls;
import app.core.GsonUtils;
import app.core2.Md5Util;

/**
 * 注册页面。
 */
public class RegisterActivity extends BaseActivity {

    /**
     * Intent extra keys read by readIntentExtras; a caller must put the key strings themselves,
     * and the phone key's string differs from its constant name.
     */
    private static final String EXTRA_PHONE_NUM = "EXTRA_TEMP_PHONE_NUM";
    private static final String EXTRA_LOGIN_PASS = "EXTRA_LOGIN_PASS";

    /**
     * Set once from the intent and never edited afterwards, because the phone field is made
     * non-focusable; requests send this value, not the field text.
     */
    private String phoneNumber;
    /**
     * True means the login post may omit verify_code. It is read at each register click, so
     * flipping it after a 422 changes the next submission.
     */
    private boolean passwordLogin;
    private EditText phoneInput;
    private EditText passwordInput;
    private EditText verifyCodeInput;
    private TextView sendCodeButton;
    private TextView registerButton;
    private CheckBox agreeCheckBox;
    private TextView userAgreementLink;
    private TextView privacyLink;
    private View verifyCodeLayout;
    /**
     * Created lazily by the first successful code send and reused afterwards through restart().
     */
    private SmsCodeCountDownTimer countDownTimer;

    /**
     * Returns false when there is no intent or the phone extra is null or empty, which makes
     * onCreate finish. When the login extra is absent it defaults to false, so the code row is
     * shown.
     */
    private boolean readIntentExtras() {
        Intent intent = getIntent();
        if (intent == null) {
            return false;
        }
        phoneNumber = intent.getStringExtra(EXTRA_PHONE_NUM);
        if (TextUtils.isEmpty(phoneNumber)) {
            return false;
        }
        passwordLogin = intent.getBooleanExtra(EXTRA_LOGIN_PASS, false);
        return true;
    }

    private void setupViews() {
        phoneInput.setText(phoneNumber);
        // Clearing both focus flags makes the number read-only on screen.
        phoneInput.setFocusable(false);
        phoneInput.setFocusableInTouchMode(false);
        if (!passwordLogin) {
            verifyCodeLayout.setVisibility(View.VISIBLE);
        } else {
            verifyCodeLayout.setVisibility(View.GONE);
        }
        registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in a fixed order: agreement box, phone, password, then the SMS code
                // further down. Any failure returns before the loading dialog appears, so no
                // request is sent.
                if (!agreeCheckBox.isChecked()) {
                    ToastUtils.showShort("请勾选隐私协议");
                    return;
                }
                String password = passwordInput.getText().toString().trim();
                if (TextUtils.isEmpty(phoneNumber)) {
                    ToastUtils.showShort("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    ToastUtils.showShort("请输入密码");
                    return;
                }

                RomUtils.RomInfo deviceInfo = RomUtils.getRomInfo();
                HashMap<String, String> params = new HashMap<>();
                params.put("package_name", AppUtil.getPackageName());
                params.put("phone_num", phoneNumber);
                // The trimmed password is sent only as an MD5 hex string, never as plain text.
                params.put("password", Md5Util.md5Hex(password));
                // Falls back to an empty string until a successful login has stored a uuid below.
                params.put("device_uuid", PrefsUtil.prefs().getString("KEY_DEVICE_UUID", ""));
                params.put("device_platform", deviceInfo.getName());
                params.put("device_model", DeviceUtils.getModel());
                // In code mode an empty code aborts here, after the parameters are built but
                // before any network call.
                if (!passwordLogin) {
                    String verifyCode = verifyCodeInput.getText().toString().trim();
                    if (TextUtils.isEmpty(verifyCode)) {
                        ToastUtils.showShort("请输入短信验证码");
                        return;
                    }
                    params.put("verify_code", verifyCode);
                }
                // Every branch of the callback below dismisses this dialog, including network
                // failure and an empty body.
                final LoadingDialog dialog = new LoadingDialog(context);
                dialog.show();
                HttpClient.getInstance().post(ApiUrls.getLoginUrl(), params, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        final ResponseBody body = response.body();
                        if (null != body) {
                            String json = body.string();
                            final LoginResult loginResult = GsonUtils.getGson().fromJson(json, LoginResult.class);
                            if (loginResult.isSuccessful()) {
                                // A success overwrites the stored uuid and user id and clears the
                                // delete and logout flags, so later screens treat the user as
                                // logged in.
                                PrefsUtil.putString("KEY_DEVICE_UUID", loginResult.getDeviceUuid());
                                PrefsUtil.putLong("KEY_USER_ID", loginResult.getUserId());
                                PrefsUtil.putBoolean("KEY_DELETE_USER", false);
                                PrefsUtil.putBoolean("KEY_LOGOUT_USER", false);
                                EventBus.getDefault().post(new UpdateUserInfoEvent(new UserInfoRT(loginResult)));
                                dialog.dismiss();
                                // This flag comes from this activity's own intent. When it is set,
                                // MainActivity is opened instead of posting a LoginEvent.
                                if (getIntent().getBooleanExtra("EXTRA_FROM_DELETE", false)) {
                                    Intent intent = new Intent(context, MainActivity.class);
                                    launchActivity(intent);
                                } else {
                                    EventBus.getDefault().post(new LoginEvent());
                                }
                                // Also finishing LoginRegisterActivity means Back does not return
                                // to the login flow.
                                ActivityUtils.finishActivity(LoginRegisterActivity.class);
                                finish();
                            } else {
                                // 422 时需要显示短信验证码输入框，引导用户输入验证码完成注册
                                if (loginResult.getStatusCode() == 422) {
                                    // 如果没有顺利登录进去，也要关掉Loading
                                    dialog.dismiss();

                                    // The status handling runs first; the visibility change is
                                    // posted to the UI thread together with the mode switch.
                                    loginResult.handleStatusCode();
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Changing the flag and the row together means the
                                            // next register click both shows and requires the
                                            // code.
                                            passwordLogin = false;
                                            verifyCodeLayout.setVisibility(View.VISIBLE);
                                        }
                                    });
                                } else {
                                    // 如果没有顺利登录进去，也要关掉Loading
                                    dialog.dismiss();
                                    loginResult.handleStatusCode();
                                }
                            }
                        } else {
                            dialog.dismiss();
                            ToastUtils.showShort("网络异常");
                        }
                    }
                });
            }
        });
        sendCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated quick taps are dropped so duplicate SMS requests are not fired.
                if (AppUtil.isRapidClick()) {
                    return;
                }
                requestVerifyCode();
            }
        });
        privacyLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PageNavigator.openPrivacyPolicyHtml(context);
            }
        });
        userAgreementLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PageNavigator.openTermsOfService(context);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 参数有问题，设置界面显示无意义，直接返回
        if (!readIntentExtras()) {
            finish();
            return;
        }
        setContentView(R.layout.activity_register);
        phoneInput = findViewById(R.id.edit_phone_number);
        passwordInput = findViewById(R.id.edit_password);
        registerButton = findViewById(R.id.btn_register);
        verifyCodeInput = findViewById(R.id.edit_verify_code);
        sendCodeButton = findViewById(R.id.btn_send_verify_code);
        agreeCheckBox = findViewById(R.id.check_agree);
        userAgreementLink = findViewById(R.id.tv_user_agreement);
        privacyLink = findViewById(R.id.tv_privacy);
        verifyCodeLayout = findViewById(R.id.ll_verify_code);
        onContentReady();
        setupViews();
    }

    /**
     * Validates the held number with RegexUtils.isMobileExact before posting only the package name
     * and phone number.
     */
    public void requestVerifyCode() {
        // 如果没输入手机号
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (!RegexUtils.isMobileExact(phoneNumber)) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("package_name", AppUtil.getPackageName());
        params.put("phone_num", phoneNumber);
        final LoadingDialog dialog = new LoadingDialog(context);
        dialog.show();
        HttpClient.getInstance().post(ApiUrls.getSendSmsVerifyCodeUrl(), params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                dialog.dismiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String json = response.body().string();
                VerifyCodeInfo info = GsonUtils.getGson().fromJson(json, VerifyCodeInfo.class);
                // On success the code is logged, the countdown starts and focus moves to the code
                // field. On failure the status handling runs and the dialog closes.
                if (info.isSuccessful()) {
                    info.logVerifyCode();
                    dialog.dismiss();
                    startCountdown();
                    verifyCodeInput.requestFocus();
                } else {
                    info.handleStatusCode();
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * The first call builds the timer bound to this activity's lifecycle; each later successful
     * send only calls restart().
     */
    void startCountdown() {
        if (countDownTimer == null) {
            countDownTimer = new SmsCodeCountDownTimer(RegisterActivity.this, getLifecycle(), new DataCallback<Long>() {
                @Override
                public void onStart() {
                    // When the timer reports onStart it pauses itself and restores the button to
                    // enabled, white and the send label.
                    countDownTimer.pause();
                    sendCodeButton.setEnabled(true);
                    sendCodeButton.setTextColor(ColorUtils.getColor(R.color.white));
                    sendCodeButton.setText(R.string.send_verify_code);
                }

                @Override
                public void onSuccess(Long data) {
                    // Disabling and greying happen only on the first tick while the button is
                    // still enabled; later ticks just update the text.
                    if (sendCodeButton.isEnabled()) {
                        sendCodeButton.setEnabled(false);
                        sendCodeButton.setTextColor(ColorUtils.getColor(R.color.gray));
                    }
                    // The value is treated as milliseconds and truncated to whole seconds, so
                    // 59500 becomes 59 in the sent-code label.
                    long seconds = TimeUnit.MILLISECONDS.toSeconds(data);
                    sendCodeButton.setText(getString(R.string.sent_verify_code, seconds));
                }
            });
        } else {
            countDownTimer.restart();
        }
    }


}
