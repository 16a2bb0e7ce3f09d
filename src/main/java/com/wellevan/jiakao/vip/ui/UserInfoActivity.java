/*
 * Shows the current account and VIP state and routes taps to login, VIP, personal centre, privacy,
 * terms, settings and back-info screens. updateUserInfoViews reads UserManager and PayManager and
 * runs at creation, on every LoginEvent delivered on the main thread, and after each fetchUserInfo
 * in onResume, whether it succeeds or reports an expired login. It also caches the login state
 * that onClick uses to choose destinations. EventBus registration happens in onCreate and is
 * undone in the overridden unregisterEventBus.
 */
package com.wellevan.jiakao.vip.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import app.core2.UserInfoCallback;
import app.core2.UserManager;
import app.core2.AppUtil;
import app.core2.PayManager;
import app.privacy.ui.PageNavigator;

import com.wellevan.jiakao.R;
import com.wellevan.jiakao.base.BaseActivity;
import com.wellevan.jiakao.ui.PrivacyInfoActivity;
import com.wellevan.jiakao.vip.datemodel.LoginEvent;
import com.wellevan.jiakao.vip.datemodel.UserInfoRT;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

public class UserInfoActivity extends BaseActivity implements View.OnClickListener {

  private ImageView loginArrow;
  private ImageView avatarImage;
  private TextView accountText;
  private TextView vipExpiryText;
  private ImageView vipIcon;

  private View loginRegisterRow;
  private View personalCenterRow;
  private View vipRow;
  private View privacyRow;
  private View userAgreementRow;
  private View settingsRow;
  private View backButton;

  /**
   * A snapshot written only by updateUserInfoViews; onClick reads it, so it reflects the last
   * refresh rather than a live check.
   */
  private boolean isLoggedIn = false;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_user_info);

    // Must run first, because both following calls dereference the view fields it assigns.
    initViews();
    updateUserInfoViews();
    bindClickListeners();

    // 注册登录状态变化的回调
    EventBus.getDefault().register(this);
  }

  @Override
  public void unregisterEventBus() {
    super.unregisterEventBus();
    // Pairs with the register call in onCreate; the base class cleanup runs first.
    EventBus.getDefault().unregister(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(LoginEvent event) {
    onLoginStateChanged();
  }

  /**
   * 收到登录事件时只刷新界面显示，不从服务端拉取用户信息。
   */
  private void onLoginStateChanged() {
    updateUserInfoViews();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Refreshing on every resume means returning from the login or VIP screens shows the current
    // state. The success path calls super before redrawing.
    UserManager.fetchUserInfo(context, new UserInfoCallback() {
      @Override
      public void onSuccess(UserInfoRT userInfo) {
        super.onSuccess(userInfo);
        updateUserInfoViews();
      }

      @Override
      public void onLoginExpired() {
        updateUserInfoViews();
      }
    });
  }

  private void bindClickListeners() {
    loginRegisterRow.setOnClickListener(this);
    personalCenterRow.setOnClickListener(this);
    vipRow.setOnClickListener(this);
    privacyRow.setOnClickListener(this);
    userAgreementRow.setOnClickListener(this);
    settingsRow.setOnClickListener(this);
    backButton.setOnClickListener(this);
  }

  private void initViews() {
    loginRegisterRow = findViewById(R.id.row_login_register);
    loginArrow = findViewById(R.id.iv_login_flag);
    avatarImage = findViewById(R.id.iv_avatar);
    accountText = findViewById(R.id.tv_account);
    vipExpiryText = findViewById(R.id.tv_vip_expired);
    vipIcon = findViewById(R.id.iv_vip_flag);
    personalCenterRow = findViewById(R.id.row_personal_center);
    vipRow = findViewById(R.id.row_subscribe_detail);
    privacyRow = findViewById(R.id.tv_privacy);
    userAgreementRow = findViewById(R.id.tv_user_agreement);
    settingsRow = findViewById(R.id.row_settings);
    backButton = findViewById(R.id.btn_back_info);
  }

  // 根据登录和会员状态刷新界面显示
  private void updateUserInfoViews() {
    isLoggedIn = UserManager.getUserInfo().isLogin();
    if (isLoggedIn) {
      loginArrow.setVisibility(View.GONE);
      avatarImage.setImageResource(R.drawable.logo_5);
      accountText.setText("账号：" + UserManager.getUserInfo().getPhoneNum());
      // Logged-in account text uses 16sp; the "click to login" prompt below uses 19sp.
      accountText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
      // The VIP icon and expiry line appear only for members, with the end time in milliseconds
      // formatted as yyyy/MM/dd.
      if (PayManager.isMember()) {
        vipExpiryText.setVisibility(View.VISIBLE);
        vipIcon.setVisibility(View.VISIBLE);
        vipExpiryText.setText("VIP 有效期至" + TimeUtils.millis2String(PayManager.getMembershipEndTime(), "yyyy/MM/dd"));
      } else {
        vipExpiryText.setVisibility(View.GONE);
        vipIcon.setVisibility(View.GONE);
      }
    } else {
      loginArrow.setVisibility(View.VISIBLE);
      avatarImage.setImageResource(R.drawable.logo);
      accountText.setText("点击登录");
      accountText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
      vipExpiryText.setVisibility(View.GONE);
      vipIcon.setVisibility(View.GONE);
    }
  }

  @Override
  public void onClick(View v) {
    // A rapid repeat tap is ignored before any navigation.
    if (AppUtil.isRapidClick()) {
      return;
    }
    switch (v.getId()) {
      case R.id.btn_back_info:
        PageNavigator.openBackInfo(this);
        break;
      case R.id.row_login_register:
        // 点击登录
        if (!isLoggedIn) {
          Intent intent = new Intent(context, LoginRegisterActivity.class);
          launchActivity(intent);
        }
        break;
      case R.id.row_subscribe_detail:
        // The VIP screen opens regardless of login state, and an analytics event tags the entry
        // point as settings.
        Intent intent = new Intent(this, VipInfoActivity.class);
        intent.putExtra("EXTRA_FROM_VIP_RESOURCE", false);
        launchActivity(intent);
        HashMap<String, Object> params = new HashMap<>();
        params.put("from", "设置");
        logEventWithParams("um_ev_enter_vip", params);
        break;
      case R.id.row_personal_center:
        // Logged-out users are sent to the login screen instead of the personal centre.
        if (isLoggedIn) {
          Intent intent1 = new Intent(this, PersonalCenterActivity.class);
          launchActivity(intent1);
        } else {
          Intent intent1 = new Intent(this, LoginRegisterActivity.class);
          launchActivity(intent1);
        }
        break;
      case R.id.tv_privacy:
        Intent privacyIntent = new Intent(this, PrivacyInfoActivity.class);
        // Uses startActivity directly, unlike the other branches, which use launchActivity.
        startActivity(privacyIntent);
        break;
      case R.id.tv_user_agreement:
        PageNavigator.openTermsOfService(this);
        break;
      case R.id.row_settings:
        PageNavigator.openSettings(this);
        break;
      default:
        break;
    }
  }

  @Override
  public void onBackPressed() {
    // Only finishes, without calling super.
    finish();
  }
}
