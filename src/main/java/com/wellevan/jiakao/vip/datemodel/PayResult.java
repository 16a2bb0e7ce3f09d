package com.wellevan.jiakao.vip.datemodel;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to choosing a recharge type: pay_url is the order string handed to the Alipay SDK.
 */
public class PayResult
    extends AbstractBaseData
{
    @SerializedName("pay_url")
    private String payUrl;
    
    public String getPayUrl()
    {
        return payUrl;
    }
}
