/*
 * Reacts to the user flipping a YasnoSwitchToggle. It shows an overlay that blocks further clicks
 * and passes the new checked value to the toggle's listener. It then schedules a LayoutRunnable in
 * mode 1, which hides the overlay again 750 ms later.
 */
package com.welvivio.core_ui.views;

import android.view.View;
import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final YasnoSwitchToggle toggle;

    public CheckedChangeListener(YasnoSwitchToggle yasnoSwitchToggle) {
        this.toggle = yasnoSwitchToggle;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        YasnoSwitchToggle switchToggle = this.toggle;
        Intrinsics.checkNotNullParameter(switchToggle, "this$0");
        // Only changes made while the button is pressed get through, so changing the checked state
        // from code does not reach the listener or show the overlay.
        if (compoundButton.isPressed()) {
            // Blocks further clicks until the delayed runnable hides this view again.
            View noClickView = switchToggle.getBinding().layoutView;
            Intrinsics.checkNotNullExpressionValue(noClickView, "noClickView");
            noClickView.setVisibility(0);
            Function1 function1 = switchToggle.getOnCheckedListener();
            if (function1 != null) {
                function1.invoke(Boolean.valueOf(z));
            }
            // Mode 1 of LayoutRunnable sets the overlay back to GONE, so clicks reach the switch
            // again.
            switchToggle.postDelayed(new LayoutRunnable(switchToggle, 1), 750L);
        }
    }
}
