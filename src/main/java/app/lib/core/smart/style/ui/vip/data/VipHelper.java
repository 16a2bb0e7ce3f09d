package app.lib.core.smart.style.ui.vip.data;

import android.content.Context;

/**
 * Second name of app.smart.module.style.theme.ui.account.vip.VipHelper; the members are there.
 */
public class VipHelper extends app.smart.module.style.theme.ui.account.vip.VipHelper {
    public VipHelper() {
    }

    public VipHelper(Context context) {
        super(context);
    }
}
