package c.j.a.e.a;

import androidx.fragment.app.Fragment;

/** A Fragment base class with nothing of its own that its one subclass uses. */
public class a_2 extends Fragment {
}
