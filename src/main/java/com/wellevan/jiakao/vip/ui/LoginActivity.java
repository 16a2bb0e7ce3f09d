/*
 * Signs in a user whose phone number was fixed by an earlier screen, using either an SMS code or a
 * password, with the mode taken from EXTRA_LOGIN_PASS. onCreate reads the extras and, when opened
 * after a logout, takes the number from UserManager and closes every other activity. initViews
 * wires the buttons: login leads to doLogin, and the SMS button leads to requestSmsCode, which
 * starts the countdown through startSmsCountdown once a code is sent. A successful login stores
 * the device UUID and user id in prefs and posts UpdateUserInfoEvent. It then opens MainActivity
 * or returns to the caller before finishing, while a 422 reply switches the form to SMS mode.
 */
package com.wellevan.jiakao.vip.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.RomUtils;
import app.api.ApiUrls;
import app.config.DataCallback;
import app.core.GsonUtils;
import app.core.OnSingleClickListener;
import app.core2.AppUtil;
import app.core2.HttpClient;
import app.core2.Md5Util;
import app.core2.PrefsUtil;
import app.core2.UserManager;
import org.greenrobot.eventbus.EventBus;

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

public class LoginActivity extends BaseActivity {
  /**
   * Comes from the saved user info after a logout, or else from EXTRA_TEMP_PHONE_NUM; it is never
   * edited here and is sent as phone_num in both requests.
   */
  private String phoneNum;
  /**
   * Also decides where a successful login goes: a fresh MainActivity when true, back to the caller
   * when false.
   */
  private boolean fromLogout;

  private EditText phoneInput;
  private EditText passwordInput;
  private TextView loginButton;
  /**
   * Set from the intent, but doLogin turns it off when the server answers 422, so later taps send
   * an SMS code instead of a password.
   */
  private boolean passwordLogin;
  private TextView forgetPasswordView;

  private View smsGroup;
  private EditText smsCodeInput;
  private TextView smsCodeView;

  /**
   * Created lazily on the first successful SMS send and restarted on later sends, so one timer
   * serves the whole screen.
   */
  private SmsCodeCountDownTimer smsCodeTimer;

  /**
   * When opened after a logout, back calls ActivityUtils.finishAllActivities() instead of just
   * closing this screen. The toolbar back below does the same, so keep the two in step.
   */
  @Override public void onBackPressed() {
    if (fromLogout) {
      ActivityUtils.finishAllActivities();
    } else {
      super.onBackPressed();
    }
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Intent intent = getIntent();
    fromLogout = intent.getBooleanExtra("EXTRA_FROM_LOGOUT", false);
    if (fromLogout) {
      phoneNum = UserManager.getUserInfo().getPhoneNum();
      // Leaves this as the sole activity, which is why both back paths close everything rather
      // than revealing an empty stack.
      ActivityUtils.finishOtherActivities(LoginActivity.class);
    } else {
      phoneNum = intent.getStringExtra("EXTRA_TEMP_PHONE_NUM");
    }
    passwordLogin = intent.getBooleanExtra("EXTRA_LOGIN_PASS", false);

    setContentView(R.layout.activity_login);
    phoneInput = findViewById(R.id.login_phone_num);
    passwordInput = findViewById(R.id.login_password);
    loginButton = findViewById(R.id.login_btn);
    forgetPasswordView = findViewById(R.id.tv_forget_password);
    smsCodeInput = findViewById(R.id.login_sms_code);
    smsCodeView = findViewById(R.id.btn_get_sms_code);
    smsGroup = findViewById(R.id.group_login_sms_code);
    initViews();

    setBackClickListener(new OnSingleClickListener() {
      @Override public void onSingleClick(View v) {
        if (fromLogout) {
          ActivityUtils.finishAllActivities();
        } else {
          finish();
        }
      }
    });
  }

  private void initViews() {
    // 手机号固定传进来，不可以编辑
    phoneInput.setText(phoneNum);
    // Both focus flags are cleared so the number can be neither typed into nor focused by touch.
    phoneInput.setFocusable(false);
    phoneInput.setFocusableInTouchMode(false);
    // Shows exactly one credential input: the SMS group or the password field, never both.
    if (!passwordLogin) {
      smsGroup.setVisibility(View.VISIBLE);
      passwordInput.setVisibility(View.GONE);
    } else {
      smsGroup.setVisibility(View.GONE);
      passwordInput.setVisibility(View.VISIBLE);
    }
    loginButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (AppUtil.isRapidClick()) {
          return;
        }

        // The field is not editable, so an empty number here means none arrived through the intent
        // or the saved user info.
        if (TextUtils.isEmpty(phoneNum)) {
          ToastUtils.showShort("请输入手机号");
          return;
        }
        doLogin();
      }
    });
    forgetPasswordView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (AppUtil.isRapidClick()) {
          return;
        }
        Intent intent = new Intent(context, ForgetPwdActivity.class);
        intent.putExtra("EXTRA_TEMP_PHONE_NUM", phoneNum);
        openActivity(intent);
      }
    });
    smsCodeView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (AppUtil.isRapidClick()) {
          return;
        }
        requestSmsCode();
      }
    });
  }

  /**
   * Validation of the code or password returns before the loading dialog is shown, so an empty
   * input produces a toast and no request.
   */
  private void doLogin() {
    RomUtils.RomInfo deviceInfo = RomUtils.getRomInfo();
    HashMap<String, String> params = new HashMap<>();
    params.put("package_name", AppUtil.getPackageName());
    params.put("phone_num", phoneNum);
    // An empty string is sent when no UUID is stored yet; the success branch saves the one the
    // server returns.
    params.put("device_uuid", PrefsUtil.prefs().getString("KEY_DEVICE_UUID", ""));
    params.put("device_platform", deviceInfo.getName());
    params.put("device_model", DeviceUtils.getModel());
    if (!passwordLogin) {
      String smsCode = smsCodeInput.getText().toString().trim();
      if (TextUtils.isEmpty(smsCode)) {
        ToastUtils.showShort("请输入短信验证码");
        return;
      }
      params.put("verify_code", smsCode);
    } else {
      String password = passwordInput.getText().toString().trim();
      if (TextUtils.isEmpty(password)) {
        ToastUtils.showShort("请输入密码");
        return;
      }
      // The trimmed password goes out as its MD5 hex digest, not as typed.
      params.put("password", Md5Util.md5Hex(password));
    }

    final LoadingDialog loadingDialog = new LoadingDialog(context);
    loadingDialog.show();
    HttpClient.getInstance().post(ApiUrls.getLoginUrl(), params, new Callback() {
      @Override public void onFailure(Call call, IOException e) {
        loadingDialog.dismiss();
      }

      @Override public void onResponse(Call call, Response response) throws IOException {
        final ResponseBody body = response.body();
        if (body == null) {
          loadingDialog.dismiss();
          ToastUtils.showShort("网络异常");
          return;
        }
        // ResponseBody.string() consumes the body, so the text is read once here and parsed from
        // this copy.
        String content = body.string();
        final LoginResult result =
            GsonUtils.getGson().fromJson(content, LoginResult.class);
        if (result.isSuccessful()) { // 登录成功
          // A stored id of 0 means no earlier account on this device. Example: stored 42 and
          // server id 57 shows the deleted-account toast and stores nothing; stored 0 or 42
          // proceeds.
          long storeUserId = PrefsUtil.prefs().getLong("KEY_USER_ID", 0);
          if (storeUserId != 0 && storeUserId != result.getUserId()) {
            loadingDialog.dismiss();
            ToastUtils.showShort("账号已注销，无法登录。");
            return;
          }

          PrefsUtil.putString("KEY_DEVICE_UUID", result.getDeviceUuid());
          PrefsUtil.putLong("KEY_USER_ID", result.getUserId());
          // Resets the flags that PersonalCenterActivity sets on account deletion and logout.
          PrefsUtil.putBoolean("KEY_DELETE_USER", false);
          PrefsUtil.putBoolean("KEY_LOGOUT_USER", false);
          EventBus.getDefault()
              .post(new UpdateUserInfoEvent(new UserInfoRT(result)));
          loadingDialog.dismiss();
          // After a logout the rest of the stack was closed in onCreate, so the main screen must
          // be opened again; otherwise LoginEvent is posted and the phone-entry screen is closed
          // so the user returns to what opened it.
          if (fromLogout) {
            Intent intent = new Intent(context, MainActivity.class);
            openActivity(intent);
          } else {
            EventBus.getDefault().post(new LoginEvent());
            ActivityUtils.finishActivity(LoginRegisterActivity.class);
          }

          // finish is handed to the main thread through HttpClient.postToMain because this
          // callback is not run inside runOnUiThread.
          HttpClient.postToMain(new Runnable() {
            @Override public void run() {
              finish();
            }
          });
        } else if (result.getStatusCode() == 422) {
          loadingDialog.dismiss();
          // 设置控件变为验证码输入状态
          runOnUiThread(new Runnable() {
            @Override public void run() {
              result.handleStatusCode();
              passwordLogin = false;
              smsGroup.setVisibility(View.VISIBLE);
              passwordInput.setVisibility(View.GONE);
            }
          });
        } else {
          loadingDialog.dismiss();
          result.handleStatusCode();
        }
      }
    });
  }

  /**
   * The first call builds a timer tied to this activity's lifecycle; each later call restarts that
   * same timer.
   */
  private void startSmsCountdown() {
    if (smsCodeTimer == null) {
      smsCodeTimer =
          new SmsCodeCountDownTimer(LoginActivity.this, getLifecycle(), new DataCallback<Long>() {
            // Pauses the timer and restores the button to its enabled theme-coloured get-code
            // label.
            @Override public void onStart() {
              smsCodeTimer.pause();
              smsCodeView.setEnabled(true);
              smsCodeView.setTextColor(ColorUtils.getColor(R.color.theme_color));
              smsCodeView.setText(R.string.label_get_sms_code);
            }

            @Override public void onSuccess(Long millisUntilFinished) {
              // The enabled check makes the disable and grey colour apply once per countdown
              // instead of on every tick.
              if (smsCodeView.isEnabled()) {
                smsCodeView.setEnabled(false);
                smsCodeView.setTextColor(ColorUtils.getColor(R.color.color_G06));
              }
              // toSeconds truncates, so 59,500 ms left shows as 59.
              long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
              smsCodeView.setText(getString(R.string.label_count_seconds, seconds));
            }
          });
    } else {
      smsCodeTimer.restart();
    }
  }

  /**
   * This uses the same empty and RegexUtils.isMobileExact checks as LoginRegisterActivity before any request is sent.
   */
  protected void requestSmsCode() {
    if (TextUtils.isEmpty(phoneNum)) {
      ToastUtils.showShort("请输入手机号");
      return;
    }
    if (!RegexUtils.isMobileExact(phoneNum)) {
      ToastUtils.showShort("请输入正确的手机号");
      return;
    }
    // Only package_name and phone_num are sent; the code arrives by SMS and is typed into
    // smsCodeInput.
    final HashMap<String, String> params = new HashMap<>();
    params.put("package_name", AppUtil.getPackageName());
    params.put("phone_num", phoneNum);
    final LoadingDialog loadingDialog = new LoadingDialog(context);
    loadingDialog.show();
    HttpClient.getInstance()
        .post(ApiUrls.getSendSmsVerifyCodeUrl(), params, new Callback() {
          @Override public void onFailure(Call call, IOException e) {
            loadingDialog.dismiss();
          }

          @Override public void onResponse(Call call, Response response) throws IOException {
            String result = response.body().string();
            final VerifyCodeInfo verifyCodeInfo = GsonUtils.getGson().fromJson(result,
                VerifyCodeInfo.class);
            if (verifyCodeInfo.isSuccessful()) {
              verifyCodeInfo.logVerifyCode();
              loadingDialog.dismiss();
              // The countdown starts only on a successful send, and focus then moves to the code
              // input ready for typing.
              startSmsCountdown();
              smsCodeInput.requestFocus();
            } else {
              verifyCodeInfo.handleStatusCode();
              loadingDialog.dismiss();
            }
          }
        });
  }
}
