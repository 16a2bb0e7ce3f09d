/*
 * Adds nothing; all behaviour comes from QXWXEntryActivity.
 */
package com.wellevan.jiakao.wxapi;

import com.draveto.module.smartapp.app.QXWXEntryActivity;

public class WXEntryActivity extends QXWXEntryActivity {
}
