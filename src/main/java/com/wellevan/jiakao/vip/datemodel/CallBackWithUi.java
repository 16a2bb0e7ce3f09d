package com.wellevan.jiakao.vip.datemodel;

import android.app.Activity;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * OkHttp callback of a request made for a screen (HttpClient passes the activity, which may be
 * null, and nothing reads it); the answer goes to onResponseWithUi.
 */
public abstract class CallBackWithUi implements Callback
{
    public CallBackWithUi(Activity activity)
    {
    }
    
    @Override
    public void onResponse(Call call, Response response) throws IOException
    {
        onResponseWithUi(call, response);
    }
    
    public abstract void onResponseWithUi(Call call, Response response) throws IOException;
}
