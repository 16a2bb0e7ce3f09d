package com.wellevan.jiakao.vip.datemodel;

/**
 * Answer of a server task that returns nothing but its status.
 */
public class TaskResult
    extends AbstractBaseData
{
}
