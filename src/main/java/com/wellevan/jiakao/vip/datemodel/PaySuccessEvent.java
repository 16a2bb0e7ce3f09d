package com.wellevan.jiakao.vip.datemodel;

/**
 * Posted on the EventBus when a purchase made for a VIP resource has made the user a member.
 */
public class PaySuccessEvent
{
}
