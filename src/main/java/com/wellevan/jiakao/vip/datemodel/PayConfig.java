package com.wellevan.jiakao.vip.datemodel;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the plans of a pay config: the list on sale and the days each recharge type buys.
 */
public class PayConfig
{
    private final List<PayConfigClient.VipBenefit.PayList> payList;
    
    public PayConfig(PayConfigClient client)
    {
        payList = getPayList(client);
    }
    
    /**
     * The plans of the config, empty when it has none.
     */
    public static List<PayConfigClient.VipBenefit.PayList> getPayList(PayConfigClient client)
    {
        if (client == null || client.getVipBenefit() == null || client.getVipBenefit().getPayList() == null) {
            return new ArrayList<>();
        }
        return client.getVipBenefit().getPayList();
    }
    
    /**
     * Days bought by the recharge type, 0 when the config has no such plan.
     */
    public int getDays(String payType)
    {
        for (PayConfigClient.VipBenefit.PayList item : payList) {
            if (item.getPayId().equals(payType)) {
                return item.getDays();
            }
        }
        return 0;
    }
}
