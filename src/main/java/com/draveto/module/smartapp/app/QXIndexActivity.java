package com.draveto.module.smartapp.app;

import com.draveto.module.smartapp.style.meitastyle.WelleVanStyleIndexActivity;

/**
 * Adds nothing; all behaviour comes from WelleVanStyleIndexActivity.
 */
public class QXIndexActivity extends WelleVanStyleIndexActivity {
}
