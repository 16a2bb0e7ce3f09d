package com.wellevan.jiakao.vip.datemodel;

import c.b.a.c.q;

public class VerifyCodeInfo extends AbstractBaseData
{
    public String verify_code;
    
    public String getVerify_code()
    {
        return verify_code;
    }

    public void logVerifyCode()
    {
        q.j("verify_code", verify_code);
    }
    
    public void setVerify_code(String verify_code)
    {
        this.verify_code = verify_code;
    }
}
