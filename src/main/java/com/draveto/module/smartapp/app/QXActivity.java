package com.draveto.module.smartapp.app;

import com.draveto.module.smartapp.style.meitastyle.WelleVanStyleBaseActivity;

/**
 * Adds nothing; all behaviour comes from WelleVanStyleBaseActivity.
 */
public class QXActivity extends WelleVanStyleBaseActivity {
}
