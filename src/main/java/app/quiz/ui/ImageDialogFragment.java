/*
 * Shows a drawable in a title-less dialog that closes when the image is tapped. The caller sets
 * the id with setImageRes before show. The showing flag is set in show and cleared in onDismiss,
 * so extra show calls do nothing while the dialog is up and one instance can be reused.
 */
package app.quiz.ui;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.LogUtils;
import app.ui.binding.ImageDialogBinding;
import com.wellevan.jiakao.R;

public class ImageDialogFragment extends DialogFragment {
    public boolean showing;
    public int imageRes;

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    private void dismissOnClick(View v) {
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set in onCreate, before the dialog is created, or it has no effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ImageDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ImageDialogBinding binding = ImageDialogBinding.inflate(inflater);
        try {
            // A missing id is only logged and leaves the image empty.
            binding.imageView.setImageResource(imageRes);
        } catch (Resources.NotFoundException e) {
            LogUtils.e(e.getMessage());
        }
        binding.imageView.setOnClickListener(this::dismissOnClick);
        return binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Cleared on every dismissal, including the image tap, so the next show goes through.
        showing = false;
        super.onDismiss(dialog);
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        if (!showing) {
            showing = true;
            super.show(manager, tag);
        }
    }


}
