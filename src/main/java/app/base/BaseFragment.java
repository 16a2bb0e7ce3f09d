package app.base;

/**
 * Second name of app.smart.module.ui.base.BaseFragment; the members are there.
 */
public class BaseFragment extends app.smart.module.ui.base.BaseFragment {

    public BaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
