/*
 * Adds nothing; all behaviour comes from the inherited WXEntryActivity.
 */
package com.draveto.module.smartapp.app;

import com.draveto.module.smartapp.style.meitastyle.user.wechat.WXEntryActivity;

public class QXWXEntryActivity extends WXEntryActivity {
}
