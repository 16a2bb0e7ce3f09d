package app.lib.core.smart.style.ui.vip.data;

/**
 * One plan of the VIP centre: its id on the pay server, what the card shows, and whether it is
 * the chosen one.
 */
public class VipPlan {
    public String id;
    public String title;
    /** Days of membership the plan buys. */
    public int count;
    public String originalPrice;
    public String priceDescription;
    public boolean selected;
}
