package com.wellevan.jiakao.vip.datemodel;

import com.google.gson.annotations.SerializedName;

/**
 * Pre-check of a phone number: register 1 when the number has an account, pass 1 when it can sign
 * in with a password.
 */
public class PreCheck
    extends AbstractBaseData
{
    @SerializedName("register")
    private int register;
    
    @SerializedName("pass")
    private int pass;
    
    public boolean isRegister()
    {
        return register == 1;
    }
    
    public boolean isPass()
    {
        return pass == 1;
    }
}
