package com.welvivio.core_ui.views;

import android.view.View;

import kotlin.reflect.KProperty;

import com.welvivio.yasnomobile.ui.main.settings.SettingsFragment;

/**
 * Click listener whose branch is chosen by switching_field. Each of the three branches only reads
 * a static constant or assigns a local and then returns, so a click changes no view state here.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int switching_field;

    public ViewClickListener(int i) {
        this.switching_field = i;
    }

    // Each branch only touches a static field of the owning class, which triggers its initialization.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.switching_field) {
            case 0:
                int stable = RadioButtonCardView.DEFAULT_STYLE_RES;
                return;
            case 1:
                KProperty[] kPropertyArr2 = null;
                return;
            default:
                KProperty[] kPropertyArr3 = null;
                return;
        }
    }
}
