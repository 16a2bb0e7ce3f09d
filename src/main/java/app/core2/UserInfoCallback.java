/*
 * Optional hooks for a user-info fetch; both do nothing by default.
 */
package app.core2;

import com.wellevan.jiakao.vip.datemodel.UserInfoRT;

public abstract class UserInfoCallback {

    public void onSuccess(UserInfoRT userInfoRT) {

    }

    public void onLoginExpired() {

    }

}
