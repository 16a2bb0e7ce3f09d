package com.wellevan.jiakao.vip.datemodel;

/**
 * Posted on the EventBus after a login or a purchase, so screens refresh the account they show.
 */
public class LoginEvent
{
}
