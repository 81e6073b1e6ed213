/*
 * Deferred task for two views, chosen by i. With 0 it reports a ResizeLinearLayout's measured
 * height to its onChangeLayoutSize callback. With any other value it hides a YasnoSwitchToggle's
 * click-blocking overlay, which CheckedChangeListener schedules 750 ms after showing it. layout
 * must be the class that its mode casts to.
 */
package com.welvivio.core_ui.views;

import android.view.View;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class LayoutRunnable implements Runnable {
    public final int i;
    public final LinearLayout layout;

    public LayoutRunnable(LinearLayout linearLayout, int i) {
        this.i = i;
        this.layout = linearLayout;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.i) {
            case 0:
                ResizeLinearLayout resizeLinearLayout = (ResizeLinearLayout) this.layout;
                int i = ResizeLinearLayout.DEFAULT_STYLE_RES;
                Intrinsics.checkNotNullParameter(resizeLinearLayout, "this$0");
                Function1 function12 = resizeLinearLayout.onChangeLayoutSize;
                // Without a callback the measured height is simply not reported.
                if (function12 != null) {
                    function12.invoke(Integer.valueOf(resizeLinearLayout.getMeasuredHeight()));
                    return;
                }
                return;
            default:
                YasnoSwitchToggle switchToggle = (YasnoSwitchToggle) this.layout;
                Intrinsics.checkNotNullParameter(switchToggle, "this$0");
                View noClickView = switchToggle.getBinding().layoutView;
                Intrinsics.checkNotNullExpressionValue(noClickView, "noClickView");
                // GONE removes the overlay from touch handling, so the switch responds to clicks
                // again.
                noClickView.setVisibility(8);
                return;
        }
    }
}
