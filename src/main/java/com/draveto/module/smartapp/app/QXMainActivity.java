package com.draveto.module.smartapp.app;

import com.draveto.module.smartapp.style.meitastyle.WelleVanStyleMainActivity;

/**
 * Adds nothing; all behaviour comes from WelleVanStyleMainActivity.
 */
public class QXMainActivity extends WelleVanStyleMainActivity {
}
