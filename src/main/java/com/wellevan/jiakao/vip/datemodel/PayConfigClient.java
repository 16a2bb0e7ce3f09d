/*
 * Gson model of the server's pay config, read down the path vip_benefit, then pay_list, then one
 * PayList per plan. Any level can be absent and then reads as null; PayConfig turns a missing list
 * into an empty one. Each plan gives its pay_id (the recharge type), display name, price and days
 * bought. Plans order by pay_id alone.
 */
package com.wellevan.jiakao.vip.datemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The pay config the server publishes for the app (pay_config_client_1.json): the VIP plans on
 * sale.
 */
public class PayConfigClient
{
    @SerializedName("vip_benefit")
    private VipBenefit vipBenefit;
    
    public VipBenefit getVipBenefit()
    {
        return vipBenefit;
    }
    
    public static class VipBenefit
    {
        /**
         * Null when the config has no pay_list, not an empty list.
         */
        @SerializedName("pay_list")
        private List<PayList> payList;
        
        public List<PayList> getPayList()
        {
            return payList;
        }
        
        /**
         * One plan. Ordered by pay_id, so a TreeSet of plans keeps one entry per plan.
         */
        public static class PayList
            implements Comparable<PayList>
        {
            @SerializedName("pay_id")
            private String payId;
            
            @SerializedName("name")
            private String name;
            
            @SerializedName("pay_price")
            private double payPrice;
            
            @SerializedName("days")
            private int days;
            
            public String getPayId()
            {
                return payId;
            }
            
            public String getName()
            {
                return name;
            }
            
            public double getPayPrice()
            {
                return payPrice;
            }
            
            public int getDays()
            {
                return days;
            }
            
            @Override
            public int compareTo(PayList other)
            {
                // Plain String order of the ids, so plans with the same pay_id compare equal even
                // when their price or days differ.
                return payId.compareTo(other.payId);
            }
        }
    }
}
