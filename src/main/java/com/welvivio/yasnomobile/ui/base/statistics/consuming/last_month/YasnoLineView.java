/*
 * Paints the segments from three widths that the setters store, laying them end to end in onDraw
 * so each begins where the one before ended. Each setter invalidates, so the bar redraws on the
 * next frame with the new width. The height follows the measure spec, falling back to 8 dp; the
 * width follows the spec or the suggested minimum.
 */
package com.welvivio.yasnomobile.ui.base.statistics.consuming.last_month;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.welvivio.yasnomobile.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Horizontal bar of three segments side by side (day, half, night), each width in pixels, in the
 * colours of YasnoColumnView.
 */
public final class YasnoLineView extends View {
    public final Paint dayPaint;
    public final Paint halfPaint;
    public final Paint nightPaint;
    /**
     * Widths start at 0, and a zero-width segment draws nothing, so only the segments that were
     * set show.
     */
    public int dayWidth;
    public int halfWidth;
    public int nightWidth;

    public YasnoLineView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        this.dayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.halfPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.nightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.dayPaint.setColor(context.getColor(R.color.primary_brand_400));
        this.halfPaint.setColor(context.getColor(R.color.secondary_brand_300));
        this.nightPaint.setColor(context.getColor(R.color.secondary_brand_500));
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without an exact height the bar is 8 dp high.
        int defaultHeight = (int) (8 * this.getResources().getDisplayMetrics().density);
        // With a density of 2, an AT_MOST height of 40 px resolves to 16 px, an unspecified height
        // to 16 px, and an EXACTLY height of 24 px stays 24 px.
        this.setMeasuredDimension(View.getDefaultSize(this.getSuggestedMinimumWidth(), widthMeasureSpec), View.resolveSize(defaultHeight, heightMeasureSpec));
    }

    public final void setDay(int day) {
        this.dayWidth = day;
        this.invalidate();
    }

    public final void setHalf(int half) {
        this.halfWidth = half;
        this.invalidate();
    }

    public final void setNight(int night) {
        this.nightWidth = night;
        this.invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        float height = (float) this.getHeight();
        // A radius of half the height gives each segment fully rounded ends.
        float radius = height / 2.0F;
        // Day starts at the left edge, half follows it and night comes last.
        float start = 0.0F;
        canvas.drawRoundRect(start, 0.0F, start + this.dayWidth, height, radius, radius, this.dayPaint);
        // Moving start by each width makes the segments touch: widths of 30, 20 and 10 px span 0
        // to 30, 30 to 50 and 50 to 60 px, and the bar stays empty past 60.
        start += this.dayWidth;
        canvas.drawRoundRect(start, 0.0F, start + this.halfWidth, height, radius, radius, this.halfPaint);
        start += this.halfWidth;
        canvas.drawRoundRect(start, 0.0F, start + this.nightWidth, height, radius, radius, this.nightPaint);
    }
}
