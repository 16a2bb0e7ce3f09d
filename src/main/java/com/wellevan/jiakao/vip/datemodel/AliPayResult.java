package com.wellevan.jiakao.vip.datemodel;

import app.pay.result.PayResult2;

import java.util.Map;

/**
 * The Alipay SDK's payV2 result; its string form is what the server is told.
 */
public class AliPayResult extends PayResult2
{
    public AliPayResult(Map<String, String> rawResult)
    {
        super(rawResult);
    }
}
