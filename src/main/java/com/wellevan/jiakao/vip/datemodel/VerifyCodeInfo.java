/*
 * Holds the verify_code field of the SMS-send response and can write it to the debug log under the
 * tag verify_code.
 */
package com.wellevan.jiakao.vip.datemodel;

import com.blankj.utilcode.util.LogUtils;

public class VerifyCodeInfo extends AbstractBaseData
{
    public String verify_code;
    
    public String getVerify_code()
    {
        return verify_code;
    }

    public void logVerifyCode()
    {
        LogUtils.dTag("verify_code", verify_code);
    }
    
    public void setVerify_code(String verify_code)
    {
        this.verify_code = verify_code;
    }
}
