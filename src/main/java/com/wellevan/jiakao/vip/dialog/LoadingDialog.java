/*
 * Shows a loading dialog with a looping frame animation that cannot be cancelled and is tied to
 * the lifecycle of the activity it is built for. A lifecycle observer records the activity's
 * latest target state and dismisses the dialog when the activity is destroyed while it is showing.
 * dismiss() closes the window only after destruction, or while the activity is still present and
 * not finishing. When fullScreen is set, the activity is put back into full screen as the dialog
 * starts and stops.
 */
package com.wellevan.jiakao.vip.dialog;

import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.core2.AppUtil;
import com.wellevan.jiakao.R;

/**
 * 加载中
 */
public class LoadingDialog extends Dialog
{
    
    public AnimationDrawable animation;
    
    public AppCompatActivity activity;
    
    public TextView messageView;
    
    /**
     * Null until the first lifecycle event arrives, then the target state of the most recent
     * event.
     */
    public Lifecycle.State lifecycleState = null;
    
    public boolean fullScreen;
    
    public LoadingDialog(AppCompatActivity activity)
    {
        this(activity, false);
    }
    
    public LoadingDialog(AppCompatActivity activity, boolean fullScreen)
    {
        super(activity, R.style.CustomDialog);
        this.activity = activity;
        this.fullScreen = fullScreen;
        activity.getLifecycle()
                .addObserver(new LifecycleEventObserver()
                {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event)
                    {
                        lifecycleState = event.getTargetState();
                        if (event.getTargetState() == Lifecycle.State.DESTROYED && isShowing()) {
                            dismiss();
                        }
                    }
                });
        // initView runs inside the constructor, so the animation is already running before show()
        // is called.
        initView();
    }
    
    @Override
    public void dismiss()
    {
        // After destruction the close always goes through; before that, a null or finishing
        // activity turns this call into a no-op.
        if (lifecycleState == Lifecycle.State.DESTROYED) {
            super.dismiss();
        }
        else {
            if (activity != null && !activity.isFinishing()) {
                super.dismiss();
            }
        }
    }
    
    @Override
    public void onStart()
    {
        super.onStart();
        applyFullScreenIfNeeded();
    }
    
    @Override
    public void onStop()
    {
        // Never null here, because initView assigns it during construction.
        animation.stop();
        applyFullScreenIfNeeded();
        super.onStop();
    }
    
    public final void applyFullScreenIfNeeded()
    {
        if (fullScreen) {
            AppUtil.setFullScreen(activity);
        }
    }
    
    public final void initView()
    {
        setContentView(R.layout.dialog_loading_view);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        ImageView loadingPic = findViewById(R.id.loading_pic);
        messageView = findViewById(R.id.loading_message);
        animation = (AnimationDrawable)loadingPic.getDrawable();
        animation.start();
    }
}
