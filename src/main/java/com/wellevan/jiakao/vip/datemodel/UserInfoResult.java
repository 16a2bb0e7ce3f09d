/*
 * Maps the JSON body of a user-info response through Gson, with @SerializedName tying the
 * snake_case keys to these fields, while the status handling is inherited from AbstractBaseData.
 * UserInfoRT takes the nested user block and the pay history from it.
 */
package com.wellevan.jiakao.vip.datemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 用户信息结果
 */
public class UserInfoResult
    extends AbstractBaseData
{
    /**
     * An Integer rather than an int, so it stays null when the key is missing from the JSON.
     */
    @SerializedName("now_ts")
    private Integer nowTs;
    
    @SerializedName("pay_history")
    private List<PayHistory> payHistory;
    
    @SerializedName("user_info")
    private UserInfo userInfo;
    
    public Integer getNowTs()
    {
        return nowTs;
    }
    
    public List<PayHistory> getPayHistory()
    {
        return payHistory;
    }
    
    public UserInfo getUserInfo()
    {
        return userInfo;
    }
    
    public void setNowTs(Integer nowTs)
    {
        this.nowTs = nowTs;
    }
    
    public void setPayHistory(List<PayHistory> payHistory)
    {
        this.payHistory = payHistory;
    }
    
    public void setUserInfo(UserInfo userInfo)
    {
        this.userInfo = userInfo;
    }
    
    /**
     * The user block of the response; UserInfoRT multiplies its create_ts by 1000 to store
     * milliseconds.
     */
    public static class UserInfo
    {
        @SerializedName("create_ts")
        private Integer createTs;
        
        @SerializedName("phone_num")
        private String phoneNum;
        
        /**
         * Held as an Integer here, while UserInfoRT stores the id as a long, so the value is
         * widened when copied.
         */
        @SerializedName("user_id")
        private Integer userId;
        
        public Integer getCreateTs()
        {
            return createTs;
        }
        
        public String getPhoneNum()
        {
            return phoneNum;
        }
        
        public Integer getUserId()
        {
            return userId;
        }
        
        public void setCreateTs(Integer createTs)
        {
            this.createTs = createTs;
        }
        
        public void setPhoneNum(String phoneNum)
        {
            this.phoneNum = phoneNum;
        }
        
        public void setUserId(Integer userId)
        {
            this.userId = userId;
        }
    }
}
