/*
 * Inflates the vipSubFragment layout through BaseFragment and adds no behaviour of its own; the
 * help button in VipCenterFragment opens it with mode 3.
 */
package app.vip.center;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.lib.core.smart.base.BaseFragment;
import app.privacy.ui.LayoutIds;

public class VipSubFragment extends BaseFragment {
    public VipSubFragment() {
        super(LayoutIds.vipSubFragment);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
