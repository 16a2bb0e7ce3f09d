/*
 * Entry activity that takes all its behaviour from QXIndexActivity.
 */
package com.wellevan.jiakao.ui;

import com.draveto.module.smartapp.app.QXIndexActivity;

public class IndexActivity extends QXIndexActivity
{
}
