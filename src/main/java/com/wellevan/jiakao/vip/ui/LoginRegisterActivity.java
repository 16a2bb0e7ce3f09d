/*
 * Takes and validates a phone number, then asks the pre-check endpoint whether it is already
 * registered. A registered number opens LoginActivity, and a new one opens RegisterActivity. Both
 * receive the number and the server's isPass flag as EXTRA_LOGIN_PASS. RegisterActivity also gets
 * EXTRA_FROM_DELETE, and with that extra set this screen closes all other activities when created.
 */
package com.wellevan.jiakao.vip.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RegexUtils;
import app.api.ApiUrls;
import app.core.GsonUtils;
import app.core2.AppUtil;
import app.core2.HttpClient;

import com.blankj.utilcode.util.ToastUtils;
import com.wellevan.jiakao.R;
import com.wellevan.jiakao.base.BaseActivity;
import com.wellevan.jiakao.vip.datemodel.PreCheck;
import com.wellevan.jiakao.vip.dialog.LoadingDialog;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class LoginRegisterActivity extends BaseActivity implements View.OnClickListener {
  private EditText phoneInput;
  private TextView nextButton;
  /**
   * Read from EXTRA_FROM_DELETE in onCreate and passed on unchanged to RegisterActivity.
   */
  private boolean fromDelete;

  /**
   * Shared click handler for the activity; rapid repeats are dropped and only the next button's id
   * leads anywhere.
   */
  @Override public void onClick(View v) {
    if (AppUtil.isRapidClick()) {
      return;
    }

    int id = v.getId();
    if (id == R.id.login_register_next) {
      checkPhone();
    }
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_login_register);
    fromDelete = getIntent().getBooleanExtra("EXTRA_FROM_DELETE", false);
    if (fromDelete) {
      // Makes this the sole activity left when it is reached after account deletion.
      ActivityUtils.finishOtherActivities(LoginRegisterActivity.class);
    }
    phoneInput = findViewById(R.id.login_phone_num);
    nextButton = findViewById(R.id.login_register_next);

    nextButton.setOnClickListener(this);
    initBackButton();
  }

  private void checkPhone() {
    // Trimmed so surrounding spaces neither fail the mobile-number check nor reach the server.
    final String phone = phoneInput.getText().toString().trim();
    if (TextUtils.isEmpty(phone)) {
      ToastUtils.showShort("请输入手机号");
      return;
    }

    if (!RegexUtils.isMobileExact(phone)) {
      ToastUtils.showShort("请输入正确的手机号");
      return;
    }

    HashMap<String, String> params = new HashMap<>();
    params.put("package_name", AppUtil.getPackageName());
    params.put("phone_num", phone);
    final LoadingDialog loadingDialog = new LoadingDialog(this);
    loadingDialog.show();
    HttpClient.getInstance().post(ApiUrls.getPreCheckUrl(), params, new Callback() {
      @Override public void onFailure(Call call, IOException e) {
        loadingDialog.dismiss();
      }

      @Override public void onResponse(Call call, Response response) throws IOException {
        ResponseBody body = response.body();
        // A missing body just closes the dialog, with no toast, and the user stays on this screen.
        if (body == null) {
          loadingDialog.dismiss();
          return;
        }

        String content = body.string();
        final PreCheck check = GsonUtils.getGson().fromJson(content, PreCheck.class);
        if (check.isSuccessful()) {
          // Navigation runs inside runOnUiThread because it starts activities from the network
          // callback.
          runOnUiThread(new Runnable() {
            @Override public void run() {
              loadingDialog.dismiss();
              if (check.isRegister()) { // 已注册
                Intent intent = new Intent(context, LoginActivity.class);
                intent.putExtra("EXTRA_TEMP_PHONE_NUM", phone);
                intent.putExtra("EXTRA_LOGIN_PASS", check.isPass());
                openActivity(intent);
              } else {
                Intent intent = new Intent(context, RegisterActivity.class);
                intent.putExtra("EXTRA_LOGIN_PASS", check.isPass());
                intent.putExtra("EXTRA_TEMP_PHONE_NUM", phone);
                intent.putExtra("EXTRA_FROM_DELETE", isFromDelete(LoginRegisterActivity.this));
                openActivity(intent);
              }
            }
          });
        } else {
          loadingDialog.dismiss();
          check.handleStatusCode();
        }
      }
    });
  }

  /**
   * Reads fromDelete from the given activity so the anonymous Runnable can forward it.
   */
  private static boolean isFromDelete(LoginRegisterActivity loginRegisterActivity) {
    return loginRegisterActivity.fromDelete;
  }
}
