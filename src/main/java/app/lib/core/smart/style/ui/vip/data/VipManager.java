package app.lib.core.smart.style.ui.vip.data;

/**
 * Second name of app.smart.module.style.theme.ui.account.vip.VipManager; the members are there.
 */
public class VipManager extends app.smart.module.style.theme.ui.account.vip.VipManager {
}
