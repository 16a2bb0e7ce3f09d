/*
 * Closes the activity's feedback sheet when AppHelper.sendFeedback reports success, reaching
 * reasonDialog through the activity passed in.
 */
package com.wellevan.jiakao.ui;

import app.config.DataCallback;
import app.core.AppHelper;

public class FeedbackCallback extends DataCallback<String> {
    private final ExamineListActivity activity;

    public FeedbackCallback(ExamineListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        AppHelper.dismissDialog(activity.reasonDialog);
    }

}
