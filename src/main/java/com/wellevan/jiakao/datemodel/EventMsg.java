package com.wellevan.jiakao.datemodel;

/**
 * A bus message: action is the practice mode (or the sprint id), tip the progress text.
 */
public class EventMsg {
    public long action;
    public String tip;

    public EventMsg(long action, String tip) {
        this.action = action;
        this.tip = tip;
    }
}
