package app.smart.module.ui.style.defaultstyle.vip.core;

import android.content.Context;

/**
 * Second name of app.smart.module.style.theme.ui.account.vip.VipHelper; the members are there.
 */
public class VipHelper extends app.smart.module.style.theme.ui.account.vip.VipHelper {
    public VipHelper(Context context) {
        super(context);
    }
}
