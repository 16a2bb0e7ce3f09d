package com.draveto.module.smartapp.style.meitastyle.user.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Lays the VIP plans side by side in one row.
 */
public class VipListLayoutManager extends LinearLayoutManager {

    public VipListLayoutManager(Context context) {
        super(context, HORIZONTAL, false);
    }
}
