package com.wellevan.jiakao.vip.datemodel;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.annotations.SerializedName;

/**
 * Status part of every account-server answer: status_code (200 = success) and desc, the
 * server's message for the user.
 */
public abstract class AbstractBaseData
{
    @SerializedName("status_code")
    private int statusCode;
    
    @SerializedName("desc")
    private String desc;
    
    public int getStatusCode()
    {
        return statusCode;
    }
    
    public boolean isSuccessful()
    {
        return statusCode == 200;
    }
    
    /**
     * Shows the server's message for a failed answer.
     */
    public void handleStatusCode()
    {
        handleStatusCode("请求失败");
    }
    
    /**
     * Shows the server's message, or defaultMessage when the server sent none.
     */
    public void handleStatusCode(String defaultMessage)
    {
        ToastUtils.showShort(TextUtils.isEmpty(desc) ? defaultMessage : desc);
    }
}
