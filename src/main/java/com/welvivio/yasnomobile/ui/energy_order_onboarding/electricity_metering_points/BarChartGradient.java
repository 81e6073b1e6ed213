/*
 * Holds the drawing data for one bar of a limited bar chart: its bounds, label, anchor point and
 * highlight flag, plus a fill gradient built once from the chart view's two success colours.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points;

import android.graphics.LinearGradient;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Shader;

public final class BarChartGradient {

    public final RectF bounds;

    public final LinearGradient gradient;
    public final boolean highlighted;

    /** The bar goes over the chart's limit and gets the limit marker on top. */
    public final boolean isLast;

    public final String label;

    public final PointF point;

    public BarChartGradient(LimitedBarChartView limitedBarChartView, RectF bounds, String label, PointF point, boolean highlighted) {
        this.isLast = highlighted;
        this.bounds = bounds;
        this.label = label;
        this.point = point;
        this.highlighted = highlighted;
        // The gradient runs diagonally from the top-left to the bottom-right corner of bounds,
        // null positions spread the two colours evenly, and CLAMP extends the end colours; later
        // changes to bounds do not move it.
        this.gradient = new LinearGradient(bounds.left, bounds.top, bounds.right, bounds.bottom, new int[]{limitedBarChartView.successColor, limitedBarChartView.lightSuccessColor}, (float[]) null, Shader.TileMode.CLAMP);
    }
}
