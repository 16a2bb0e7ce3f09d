/*
 * Holds the current user's session state and saves it as one JSON string in preferences under
 * KEY_USER_INFO_RT. That state is the anonymous and login flags, the id, the phone number, the
 * account creation time in milliseconds and the pay history. The two response constructors mark
 * the user as logged in and not anonymous, and clear() brings back the defaults of the no-argument
 * constructor. load4sp copies a saved snapshot onto this instance, and save2sp writes this
 * instance back, so changes last only once save2sp has run.
 */
package com.wellevan.jiakao.vip.datemodel;

import android.text.TextUtils;

import app.core.GsonUtils;
import app.core2.PrefsUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户信息
 */
public class UserInfoRT
{
    //关键字
    private static final String KEY_USER_INFO_RT = "KEY_USER_INFO_RT";
    
    //是否是匿名用户
    private boolean isAnonymousUser = true;
    
    //是否登录
    private boolean isLogin = false;
    
    /**
     * 0 in the default and cleared state; a response constructor replaces it with the server's id.
     */
    private long userId = 0;
    
    private String phoneNum = "";
    
    /**
     * Milliseconds, because both response constructors multiply the server value by 1000; 0 in the
     * default and cleared state.
     */
    private long createTs = 0;
    
    /**
     * Starts as an empty list, but the response constructors assign the response's pay history
     * exactly as its getter returns it.
     */
    private List<PayHistory> payHistoryList = new ArrayList<>();
    
    public UserInfoRT()
    {
    }
    
    public UserInfoRT(LoginResult result)
    {
        isAnonymousUser = false;
        isLogin = true;
        userId = result.getUserId();
        phoneNum = result.getPhoneNum();
        // The long literal 1000L makes the product a long, so 1600000000 becomes 1600000000000
        // without int overflow.
        createTs = result.getCreateTs().intValue() * 1000L;
        payHistoryList = result.getPayHistory();
    }
    
    public UserInfoRT(UserInfoResult result)
    {
        isAnonymousUser = false;
        isLogin = true;
        userId = result.getUserInfo().getUserId();
        phoneNum = result.getUserInfo().getPhoneNum();
        // Same scaling by 1000 as the login constructor; the Integer is unboxed and then widened
        // by the long factor.
        createTs = result.getUserInfo().getCreateTs() * 1000L;
        payHistoryList = result.getPayHistory();
    }
    
    /**
     * 重置为未登录的默认状态
     */
    public void clear()
    {
        isAnonymousUser = true;
        isLogin = false;
        userId = 0;
        phoneNum = "";
        createTs = 0;
        // A new list instead of clearing the old one, so a list already handed out by
        // getPayHistoryList keeps its contents.
        payHistoryList = new ArrayList<>();
    }
    
    public long getCreateTs()
    {
        return createTs;
    }
    
    public List<PayHistory> getPayHistoryList()
    {
        return payHistoryList;
    }
    
    public String getPhoneNum()
    {
        return phoneNum;
    }
    
    public long getUserId()
    {
        return userId;
    }
    
    public boolean isAnonymousUser()
    {
        return isAnonymousUser;
    }
    
    public boolean isLogin()
    {
        return isLogin;
    }
    
    /**
     * 从本地文件中加载上次保存的值
     */
    public void load4sp()
    {
        // When nothing was saved, or the saved string is empty, every field keeps its current
        // value.
        String json = PrefsUtil.prefs().getString(KEY_USER_INFO_RT);
        if (!TextUtils.isEmpty(json)) {
            // Gson builds a temporary instance and its fields are copied onto this one, so code
            // that already holds this object sees the restored state.
            UserInfoRT datum = GsonUtils.getGson().fromJson(json, UserInfoRT.class);
            isAnonymousUser = datum.isAnonymousUser;
            isLogin = datum.isLogin;
            userId = datum.userId;
            phoneNum = datum.phoneNum;
            createTs = datum.createTs;
            payHistoryList = datum.payHistoryList;
        }
    }
    
    /**
     * 将本次得到到信息保存到本地文件中
     */
    public void save2sp()
    {
        // Gson writes the instance fields under their Java names, the same form load4sp reads
        // back; the static key is not serialized.
        PrefsUtil.putString(KEY_USER_INFO_RT, GsonUtils.getGson().toJson(this));
    }
    
    public void setAnonymousUser(boolean anonymousUser)
    {
        isAnonymousUser = anonymousUser;
    }
    
    public void setCreateTs(long createTs)
    {
        this.createTs = createTs;
    }
    
    public void setLogin(boolean login)
    {
        isLogin = login;
    }
    
    public void setPayHistoryList(List<PayHistory> payHistoryList)
    {
        this.payHistoryList = payHistoryList;
    }
    
    public void setPhoneNum(String phoneNum)
    {
        this.phoneNum = phoneNum;
    }
    
    public void setUserId(long userId)
    {
        this.userId = userId;
    }
}
