/*
 * Holds one category label of LimitedBarChartView: its non-null text and the point that onLayout
 * computes for it, of which onDraw uses only x.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points;

import android.graphics.PointF;

import kotlin.jvm.internal.Intrinsics;

public final class AxisLabel {
    public final String text;
    public final PointF position;

    public AxisLabel(String label, PointF position) {
        Intrinsics.checkNotNullParameter(label, "label");
        this.text = label;
        this.position = position;
    }
}
