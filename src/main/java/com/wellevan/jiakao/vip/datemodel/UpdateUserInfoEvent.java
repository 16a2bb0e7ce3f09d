package com.wellevan.jiakao.vip.datemodel;

/**
 * Carries new user info on the EventBus; UserManager saves and caches it.
 */
public class UpdateUserInfoEvent
{
    private final UserInfoRT userInfoRT;
    
    public UpdateUserInfoEvent(UserInfoRT userInfoRT)
    {
        this.userInfoRT = userInfoRT;
    }
    
    public UserInfoRT getUserInfoRT()
    {
        return userInfoRT;
    }
}
