/*
 * Keeps the current user in a static field, loads it lazily from preferences and refreshes it from
 * the server. A successful fetch or an expired login is broadcast as an UpdateUserInfoEvent.
 * onMessageEvent handles that event: it saves the user, replaces the static field, then turns ads
 * off or on depending on PayManager.isMember. A missing body or an unsuccessful status other than
 * 410 turns ads back on.
 */
package app.core2;

import app.privacy.ui.RemoveAdsHelper;
import app.api.ApiUrls;
import app.core.GsonUtils;

import com.blankj.utilcode.util.LogUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.wellevan.jiakao.InitApp;
import com.wellevan.jiakao.base.BaseActivity;
import com.wellevan.jiakao.vip.datemodel.UpdateUserInfoEvent;
import com.wellevan.jiakao.vip.datemodel.UserInfoRT;
import com.wellevan.jiakao.vip.datemodel.UserInfoResult;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.ThreadMode;

public class UserManager {

    public static final String TAG = "e";

    /**
     * Null until getUserInfo or setUserInfo first fills it. getCachedUserInfo returns it as it is,
     * which can be null.
     */
    public static UserInfoRT userInfo;


    public static UserInfoRT getCachedUserInfo() {
        return userInfo;
    }

    /**
     * Holds the class lock, which the other synchronized methods share, so two threads can't both
     * load from preferences at once.
     */
    public static synchronized UserInfoRT getUserInfo() {
        if (userInfo == null)
            loadUserInfoFromPrefs();
        return userInfo;
    }

    /**
     * 拉取最新用户信息
     *
     * @param userInfoCallback 在主线程回调
     */
    public static void fetchUserInfo(BaseActivity activity, UserInfoCallback userInfoCallback) {
        requestUserInfo(activity, userInfoCallback);
    }

    /**
     * Only persists the user; the static field stays the same until setUserInfo is called.
     */
    public static synchronized void saveUserInfo(UserInfoRT userInfoRT) {
        userInfoRT.save2sp();
    }

    public static synchronized void loadUserInfoFromPrefs() {
        UserInfoRT userInfoRT = new UserInfoRT();
        userInfoRT.load4sp();
        setUserInfo(userInfoRT);
    }

    public static synchronized void setUserInfo(UserInfoRT userInfoRT) {
        UserManager.userInfo = userInfoRT;
    }


    public static void requestUserInfo(BaseActivity activity, UserInfoCallback userInfoCallback) {
        Map<String, String> playload = new HashMap();

        playload.put("package_name", AppUtil.getPackageName());
        playload.put("need_user_info", "1");
        playload.put("need_pay_info", "1");
        // HttpClient delivers this callback on the main thread, and onResponse runs only after
        // parseResponse has succeeded.
        HttpClient.getInstance().post(ApiUrls.getQueryUserInfoUrl(), playload, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ResponseBody responseBody = response.body();
                if (responseBody != null) {
                    String responseText = responseBody.string();
                    UserInfoResult userInfoResult = GsonUtils.getGson().fromJson(responseText, UserInfoResult.class);
                    if (userInfoResult.isSuccessful()) {
                        UserInfoRT userInfoRT = new UserInfoRT(userInfoResult);
                        // 一定要记得 更新数据
                        EventBus.getDefault().post(new UpdateUserInfoEvent(userInfoRT));
                        if (userInfoCallback != null) {
                            userInfoCallback.onSuccess(userInfoRT);
                        }
                    } else {
                        //  410已登出
                        if (userInfoResult.getStatusCode() == 410) {
                            // The logged-out flag is set on the in-memory user and then broadcast
                            // again, so onMessageEvent writes the logged-out state to preferences.
                            UserManager.getUserInfo().setLogin(false);
                            EventBus.getDefault().post(new UpdateUserInfoEvent(getCachedUserInfo()));
                            PrefsUtil.remove("KEY_USER_ID");
                            if (userInfoCallback != null) {
                                userInfoCallback.onLoginExpired();
                            }
                        } else {
                            // Any status other than success or 410 turns ads on and passes the
                            // fallback message to the result's own handler.
                            RemoveAdsHelper.enableAds(InitApp.getApp());
                            userInfoResult.handleStatusCode("网络异常");
                        }
                    }
                } else {
                    RemoveAdsHelper.enableAds(InitApp.getApp());
                    ToastUtils.showShort("网络异常");
                }
            }
        });
    }

    /**
     * 刷新广告状态
     */
    public final void refreshAdState() {
        // isMember recomputes from the stored pay config and the current user on every call.
        boolean isMember = PayManager.isMember();
        if (isMember) {
            LogUtils.i("关闭广告");
            RemoveAdsHelper.disableAds(InitApp.getApp());
        } else {
            LogUtils.i("开启广告");
            RemoveAdsHelper.enableAds(InitApp.getApp());
        }
    }


    // 更新用户数据 全局 所有
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessageEvent(UpdateUserInfoEvent event) {
        // 收到更新用户数据的事件，请在这里执行您的更新操作
        LogUtils.dTag(TAG, "收到更新用户数据事件");
        // The user is saved and set before refreshAdState runs, so isMember reads the new user.
        // ThreadMode.POSTING runs this method on the posting thread, which for fetch results is
        // the main thread.
        UserInfoRT userInfoRT = event.getUserInfoRT();
        UserManager.saveUserInfo(userInfoRT);
        UserManager.setUserInfo(userInfoRT);
        refreshAdState();
    }

}
