package c.e.a.a.a.f;

import android.view.View;

import androidx.annotation.NonNull;

import c.e.a.a.a.b_2;

/** Shrunk name of BRVAH's OnItemClickListener (3.0.14), taking the app's {@link b_2}. */
public interface d_2 {

    void a(@NonNull b_2<?, ?> adapter, @NonNull View view, int position);
}
