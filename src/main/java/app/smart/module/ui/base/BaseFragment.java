package app.smart.module.ui.base;

import androidx.fragment.app.Fragment;

/**
 * Base of the framework's pages; app.base.BaseFragment and app.lib.core.smart.base.BaseFragment
 * name this class.
 */
public class BaseFragment extends Fragment {

    public BaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
