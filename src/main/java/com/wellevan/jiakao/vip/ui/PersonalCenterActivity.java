/*
 * Shows the signed-in user's phone number and account creation date from UserManager and offers
 * logout and account deletion, each behind a confirmation dialog. On success, both requests clear
 * the shared UserInfoRT and post it in an UpdateUserInfoEvent. They also remove KEY_USER_ID, set
 * KEY_LOGOUT_USER or KEY_DELETE_USER, and finish. LoginActivity resets both flags after its next
 * successful login.
 */
package com.wellevan.jiakao.vip.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import app.api.ApiUrls;
import app.core.GsonUtils;
import c.app.common.module.dialog.ConfirmDialog;
import c.app.common.module.dialog.LogoutDialog;
import app.core2.AppUtil;
import app.core2.HttpClient;
import app.core2.PrefsUtil;
import app.core2.UserManager;
import org.greenrobot.eventbus.EventBus;

import com.wellevan.jiakao.R;
import com.wellevan.jiakao.base.BaseActivity;
import com.wellevan.jiakao.vip.datemodel.TaskResult;
import com.wellevan.jiakao.vip.datemodel.UpdateUserInfoEvent;
import com.wellevan.jiakao.vip.datemodel.UserInfoRT;
import com.wellevan.jiakao.vip.dialog.LoadingDialog;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class PersonalCenterActivity extends BaseActivity implements View.OnClickListener {
  private String phone;

  /**
   * Creation time in milliseconds, shown as year/month/day separated by slashes.
   */
  private long createTs;

  private long userId;

  private View deleteAccountButton;

  private TextView logoutButton;

  private TextView phoneView;

  private TextView createTimeView;

  @Override public void onClick(View v) {
    if (AppUtil.isRapidClick()) {
      return;
    }
    // Rapid repeat taps are dropped before either dialog can open.
    switch (v.getId()) {
      case R.id.personal_center_delete_account:
        ConfirmDialog dialog = new ConfirmDialog(context, new ConfirmDialog.Listener() {
          @Override public void onConfirm(ConfirmDialog dialog) {
            // The delete request is fired and the dialog closed right away, so the loading dialog
            // is the only feedback while it runs.
            requestDeleteAccount();
            dialog.dismiss();
          }

          @Override public void onCancel(ConfirmDialog dialog) {
            dialog.dismiss();
          }
        });
        dialog.setTitle("账号注销");
        dialog.setMessage(getString(R.string.label_delete_account_hint1));
        dialog.setSubMessage(getString(R.string.label_delete_account_hint2));
        dialog.setCancelText("取消");
        dialog.setConfirmText("确定");
        dialog.show();

        break;
      case R.id.personal_center_logout:
        LogoutDialog logoutDialog = new LogoutDialog(context, new LogoutDialog.Listener() {
          @Override public void onConfirm(LogoutDialog dialog) {
            // The logout dialog is handed to requestLogout, which closes it only on success, so it
            // stays open after a failed or rejected request.
            requestLogout(dialog);
          }

          @Override public void onCancel(LogoutDialog dialog) {
            dialog.dismiss();
          }
        });
        logoutDialog.setMessage("确定要退出此账号吗？");
        logoutDialog.setCancelText("取消");
        logoutDialog.setConfirmText("确定");
        logoutDialog.show();
        break;
    }
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_personal_center);
    initViews();

    initBackButton();
  }

  private void initViews() {
    deleteAccountButton = findViewById(R.id.personal_center_delete_account);
    logoutButton = findViewById(R.id.personal_center_logout);
    phoneView = findViewById(R.id.personal_center_phone_num);
    createTimeView = findViewById(R.id.personal_center_create_time);

    deleteAccountButton.setOnClickListener(this);
    logoutButton.setOnClickListener(this);

    // Read from the same prefs key that LoginActivity writes after a successful login.
    userId = PrefsUtil.prefs().getLong("KEY_USER_ID");
    phone = UserManager.getUserInfo().getPhoneNum();
    createTs = UserManager.getUserInfo().getCreateTs();
    phoneView.setText(phone);
    createTimeView.setText(TimeUtils.millis2String(createTs, "yyyy/MM/dd"));
  }

  /**
   * Sends a GET to the logout URL; the dialog passed in is dismissed together with the loading
   * dialog when the server reports success.
   */
  private void requestLogout(final LogoutDialog dialog) {
    HashMap<String, String> params = new HashMap<>();
    params.put("package_name", AppUtil.getPackageName());
    final LoadingDialog loadingDialog = new LoadingDialog(this);
    loadingDialog.show();
    HttpClient.getInstance().get(ApiUrls.getLogoutUrl(), new Callback() {
      @Override public void onFailure(Call call, IOException e) {
        loadingDialog.dismiss();
      }

      @Override public void onResponse(Call call, Response response) throws IOException {
        // The body is read once into a string and parsed as a TaskResult.
        String content = response.body().string();
        TaskResult result =
            GsonUtils.getGson().fromJson(content, TaskResult.class);
        if (result.isSuccessful()) {
          dialog.dismiss();
          loadingDialog.dismiss();
          // 发送登出事件，更新相关UI
          UserInfoRT userInfo = UserManager.getUserInfo();
          // The shared user info object is cleared in place and that same object is posted, so
          // subscribers receive the emptied data.
          userInfo.clear();
          EventBus.getDefault()
              .post(new UpdateUserInfoEvent(userInfo));
          PrefsUtil.remove("KEY_USER_ID");
          // Marks the device as logged out; LoginActivity sets this flag back to false after its
          // next successful login.
          PrefsUtil.putBoolean("KEY_LOGOUT_USER", true);
          finish();
        } else {
          result.handleStatusCode();
          loadingDialog.dismiss();
        }
      }
    });
  }

  /**
   * Same flow as logout but POSTs package_name to the delete endpoint and needs no dialog
   * argument, since the confirm dialog is already closed.
   */
  private void requestDeleteAccount() {
    HashMap<String, String> params = new HashMap<>();
    params.put("package_name", AppUtil.getPackageName());
    final LoadingDialog loadingDialog = new LoadingDialog(this);
    loadingDialog.show();
    HttpClient.getInstance().post(ApiUrls.getDeleteUserUrl(), params, new Callback() {
      @Override public void onFailure(Call call, IOException e) {
        loadingDialog.dismiss();
      }

      @Override public void onResponse(Call call, Response response) throws IOException {
        String content = response.body().string();
        final TaskResult result =
            GsonUtils.getGson().fromJson(content, TaskResult.class);
        if (result.isSuccessful()) {
          // 注销账号之后，发送登出信息，清除掉相关UI的显示
          loadingDialog.dismiss();
          PrefsUtil.remove("KEY_USER_ID");
          // KEY_DELETE_USER is set while KEY_LOGOUT_USER is left as it was; a successful login
          // clears both.
          PrefsUtil.putBoolean("KEY_DELETE_USER", true);
          UserInfoRT userInfo = UserManager.getUserInfo();
          userInfo.clear();
          EventBus.getDefault()
              .post(new UpdateUserInfoEvent(userInfo));
          finish();
        } else {
          // On failure the activity stays open and handleStatusCode reports the server's status.
          result.handleStatusCode();
          loadingDialog.dismiss();
        }
      }
    });
  }
}
