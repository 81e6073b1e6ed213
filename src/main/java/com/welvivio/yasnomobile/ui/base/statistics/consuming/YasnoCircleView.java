/*
 * Custom view that draws a 270-degree gauge: a thin track arc with a thicker, round-capped arc
 * drawn over it. The sweep of the upper arc is proportional to the percentage passed to
 * setPercent. The progress color comes from the first attribute of the view's styleable and
 * defaults to a brand color, while the track color is fixed.
 */
package com.welvivio.yasnomobile.ui.base.statistics.consuming;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.welvivio.yasnomobile.R;


import kotlin.jvm.internal.Intrinsics;
import com.welvivio.core_ui.extensions.ExtensionsKt;

public final class YasnoCircleView extends View {
    public float progress;

    public final Paint progressPaint;
    public final Paint trackPaint;

    public YasnoCircleView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.progressPaint = new Paint();
        this.trackPaint = new Paint();
        Intrinsics.checkNotNullParameter(context, "context");
        TypedArray styledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.YasnoCircleView);

        int progressColor = styledAttributes.getColor(
                0, styledAttributes.getResources().getColor(R.color.secondary_brand_500)
        );
        styledAttributes.recycle();
        this.progressPaint.setColor(progressColor);
        this.progressPaint.setStrokeWidth(ExtensionsKt.getDp(11));
        this.progressPaint.setStyle(Paint.Style.STROKE);
        this.progressPaint.setStrokeCap(Paint.Cap.ROUND);
        this.progressPaint.setStrokeJoin(Paint.Join.ROUND);

        this.trackPaint.setColor(context.getColor(R.color.secondary_brand_300));
        this.trackPaint.setStrokeWidth(ExtensionsKt.getDp(7));
        this.trackPaint.setStyle(Paint.Style.STROKE);
        this.trackPaint.setStrokeCap(Paint.Cap.ROUND);
        this.trackPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    @Override
    public final void onDraw(Canvas canvas) {

        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        Path progressPath = new Path();
        Path trackPath = new Path();
        canvas.getHeight();
        // Half the width is used as both the x and the y of the center, so the arc is centered
        // horizontally and sits width/2 from the top whatever the height; the radius is a fixed 48
        // dp.
        int width = canvas.getWidth() / 2;

        float radius = ExtensionsKt.getDp(48);


        RectF rectF = new RectF();
        float center = width;
        rectF.set(center - radius, center - radius, center + radius, center + radius);

        // Angles run clockwise from 3 o'clock, so starting at 135 and sweeping 270 leaves the
        // 90-degree gap at the bottom; e.g. progress 50 sweeps 135 degrees and ends straight up.
        progressPath.arcTo(rectF, 135, this.progress / 100 * 270);
        trackPath.arcTo(rectF, 135, 270);

        // The track is drawn first so the progress arc paints over it.
        canvas.drawPath(trackPath, this.trackPaint);
        canvas.drawPath(progressPath, this.progressPaint);
    }

    public final void setPercent(double d) {
        // Only values above 100 are clamped, e.g. 130 becomes 100; values below 0 are stored
        // unchanged.
        if (d > 100.0d) {
            d = 100.0d;
        }
        this.progress = (float) d;
        invalidate();
    }
}
