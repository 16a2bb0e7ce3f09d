package com.wellevan.jiakao.vip.datemodel;

import com.google.gson.annotations.SerializedName;

/**
 * One purchase: its recharge type (a pay_id of the pay config) and when it was bought.
 */
public class PayHistory
{
    @SerializedName("recharge_type")
    private String rechargeType;
    
    /** Seconds, as the server sends its times. */
    @SerializedName("buy_ts")
    private long buyTs;
    
    public String getRechargeType()
    {
        return rechargeType;
    }
    
    /**
     * Buy time in milliseconds, the unit of the server time it is compared with.
     */
    public long getBuyTs()
    {
        return buyTs * 1000L;
    }
}
