package app.privacy.ui;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.wellevan.jiakao.vip.dialog.LoadingDialog;

/**
 * The loading dialog (vip.dialog.LoadingDialog) as a DialogFragment, for fragments that show it
 * through their FragmentManager.
 */
public class LoadingDialog2 extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        setCancelable(false);
        return new LoadingDialog((AppCompatActivity) requireActivity());
    }
}
