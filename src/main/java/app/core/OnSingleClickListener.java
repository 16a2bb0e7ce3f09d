package app.core;

import android.view.View;

import app.core2.AppUtil;

/**
 * A click listener that lets through one click of a rapid series (see AppUtil.isRapidClick).
 */
public abstract class OnSingleClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        if (AppUtil.isRapidClick()) {
            return;
        }
        onSingleClick(v);
    }

    public abstract void onSingleClick(View v);
}
