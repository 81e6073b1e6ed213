package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points;

import android.graphics.PointF;

/**
 * One dashed value line of the bar chart: its tick text at position and the line from start to
 * end; isLast marks the top line when a value goes over the limit.
 */
public final class ValueLine {
    public final String text;
    public final PointF position;
    public final PointF start;
    public final PointF end;
    public final boolean isLast;

    public ValueLine(String text, PointF position, PointF start, PointF end, boolean isLast) {
        this.text = text;
        this.position = position;
        this.start = start;
        this.end = end;
        this.isLast = isLast;
    }
}
