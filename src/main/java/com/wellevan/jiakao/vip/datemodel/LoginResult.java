/*
 * Gson model of the login or register answer. It holds the account id, the phone number, the
 * creation time, the device id and the purchases made, on top of the status code and message every
 * answer shares.
 */
package com.wellevan.jiakao.vip.datemodel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of the login (and register) request.
 */
public class LoginResult
    extends AbstractBaseData
{
    @SerializedName("user_id")
    private long userId;
    
    @SerializedName("phone_num")
    private String phoneNum;
    
    /** Seconds. */
    @SerializedName("create_ts")
    private Long createTs;
    
    @SerializedName("device_uuid")
    private String deviceUuid;
    
    /**
     * Gson builds this class with its no-argument constructor, so an answer without pay_history
     * leaves this empty list rather than null.
     */
    @SerializedName("pay_history")
    private List<PayHistory> payHistory = new ArrayList<>();
    
    public long getUserId()
    {
        return userId;
    }
    
    public String getPhoneNum()
    {
        return phoneNum;
    }
    
    public Long getCreateTs()
    {
        return createTs;
    }
    
    public String getDeviceUuid()
    {
        return deviceUuid;
    }
    
    public List<PayHistory> getPayHistory()
    {
        return payHistory;
    }
}
