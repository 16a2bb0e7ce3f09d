/*
 * Adds nothing; all behaviour comes from the inherited WXPayEntryActivity.
 */
package com.draveto.module.smartapp.app;

import com.draveto.module.smartapp.style.meitastyle.user.wechat.WXPayEntryActivity;

public class QXWXPayEntryActivity extends WXPayEntryActivity {
}
