/*
 * Adds nothing; all behaviour comes from QXWXPayEntryActivity.
 */
package com.wellevan.jiakao.wxapi;

import com.draveto.module.smartapp.app.QXWXPayEntryActivity;

public class WXPayEntryActivity extends QXWXPayEntryActivity {
}
