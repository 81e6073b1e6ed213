/*
 * LinearLayout that clips its content to a rounded rectangle matching its current size.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.schedule;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;

public final class ScheduleWeekClippingContainer extends LinearLayout {
    public ScheduleWeekClippingContainer(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new provider is made on each size change because RoundedOutlineProvider keeps the size
        // it was built with.
        setOutlineProvider(new RoundedOutlineProvider(w, h));
        setClipToOutline(true);
    }
}
