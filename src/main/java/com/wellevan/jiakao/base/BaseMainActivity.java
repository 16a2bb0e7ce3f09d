package com.wellevan.jiakao.base;

import com.draveto.module.smartapp.app.QXMainActivity;

/**
 * Base of the home screen on the draveto layer: reward gates go through requestUnlock, and
 * release runs at destroy so the screen can drop its bus registration.
 */
public class BaseMainActivity extends QXMainActivity {

    @Override
    public void onDestroy() {
        release();
        super.onDestroy();
    }

    public void release() {
    }

    public void showRewardAdThen(String position, UnlockCallback callback) {
        requestUnlock(position, callback);
    }
}
