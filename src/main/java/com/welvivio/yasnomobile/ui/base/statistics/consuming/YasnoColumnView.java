/*
 * Draws one bar made of up to three rounded rectangles, for the day, half and night zones, each
 * aligned to the bottom edge and painted in its own brand color. Heights in pixels arrive through
 * setDay, setHalf and setNight, and each setter requests a redraw. Corner radii are derived from
 * the measured width in onMeasure, and drawing is skipped until they exist.
 */
package com.welvivio.yasnomobile.ui.base.statistics.consuming;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.welvivio.yasnomobile.R;

import kotlin.jvm.internal.Intrinsics;

public final class YasnoColumnView extends View {
    /**
     * Radii are x/y pairs for the top-left, top-right, bottom-right and bottom-left corners, as
     * Path expects; this array rounds the bottom corners only.
     */
    public float[] halfCornerRadii;
    public float[] fullCornerRadii;
    public final Paint dayPaint;
    public final Paint halfPaint;
    public final Paint nightPaint;
    public final RectF dayRect;
    public final RectF halfRect;
    public final RectF nightRect;
    /**
     * All three heights start at -1, meaning not set; a set height is measured upward from the
     * bottom edge.
     */
    public int dayHeight;
    public int halfHeight;
    public int nightHeight;

    public YasnoColumnView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.dayPaint = new Paint();
        this.halfPaint = new Paint();
        this.nightPaint = new Paint();
        this.dayRect = new RectF();
        this.halfRect = new RectF();
        this.nightRect = new RectF();
        Intrinsics.checkNotNullParameter(context, "context");
        this.dayPaint.setColor(context.getColor(R.color.primary_brand_400));
        this.halfPaint.setColor(context.getColor(R.color.secondary_brand_300));
        this.nightPaint.setColor(context.getColor(R.color.secondary_brand_500));
        this.dayHeight = -1;
        this.halfHeight = -1;
        this.nightHeight = -1;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Radius is an eighth of the width, e.g. a 40 px wide column gets 5 px corners.
        float v = (float)this.getMeasuredWidth() / 8.0F;
        this.fullCornerRadii = new float[]{v, v, v, v, v, v, v, v};
        this.halfCornerRadii = new float[]{0.0F, 0.0F, 0.0F, 0.0F, v, v, v, v};
    }

    public final void setDay(int day) {
        this.dayHeight = day;
        this.invalidate();
    }

    public final void setHalf(int half) {
        this.halfHeight = half;
        this.invalidate();
    }

    public final void setNight(int night) {
        this.nightHeight = night;
        this.invalidate();
    }

    public final void setFinalized(boolean finalized) {
        this.invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        if (this.fullCornerRadii != null) {
            if (this.halfCornerRadii != null) {
                Path dayPath = new Path();
                Path halfPath = new Path();
                Path nightPath = new Path();
                int height = canvas.getHeight();
                int width = this.getMeasuredWidth();
                if (this.dayHeight != -1) {
                    // An unset segment keeps its old rect, which on a new view is empty, so
                    // nothing visible is drawn for it.
                    this.dayRect.set(0.0F, (float)(height - this.dayHeight), (float)width, (float)height);
                }

                if (this.halfHeight != -1) {
                    this.halfRect.set(0.0F, (float)(height - this.halfHeight), (float)width, (float)height);
                }

                if (this.nightHeight != -1) {
                    this.nightRect.set(0.0F, (float)(height - this.nightHeight), (float)width, (float)height);
                }

                // A segment gets rounded top corners only when nothing is drawn above it
                float[] halfRadii = this.dayHeight == -1 ? this.fullCornerRadii : this.halfCornerRadii;
                // Day always gets full radii; e.g. with day unset and half set, half gets full
                // radii and night gets bottom-only radii.
                float[] nightRadii = this.dayHeight == -1 && this.halfHeight == -1 ? this.fullCornerRadii : this.halfCornerRadii;
                dayPath.addRoundRect(this.dayRect, this.fullCornerRadii, Path.Direction.CW);
                halfPath.addRoundRect(this.halfRect, halfRadii, Path.Direction.CW);
                nightPath.addRoundRect(this.nightRect, nightRadii, Path.Direction.CW);
                // Paint order is day, half, night, so with the cumulative heights from the
                // statistic view the shorter night bar covers the lower part of the taller ones.
                canvas.drawPath(dayPath, this.dayPaint);
                canvas.drawPath(halfPath, this.halfPaint);
                canvas.drawPath(nightPath, this.nightPaint);
            }
        }
    }
}
