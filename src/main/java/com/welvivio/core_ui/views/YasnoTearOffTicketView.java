/*
 * Fills its area with a background colour and draws a row of downward triangles from the top edge
 * in a second colour, giving a torn ticket edge. Both colours come from XML attributes with
 * colour-resource defaults and are fixed at construction.
 */
package com.welvivio.core_ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.welvivio.yasnomobile.R;

import kotlin.jvm.internal.Intrinsics;

public final class YasnoTearOffTicketView extends View {
    public final Paint backgroundPaint;

    public final Paint toothPaint;

    public YasnoTearOffTicketView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.YasnoTearOffTicketView);
        // Attribute 2 is the background colour and attribute 0 the tooth colour; each falls back
        // to a colour resource.
        int backgroundColor = array.getColor(2, array.getResources().getColor(R.color.secondary_brand_200));
        int toothColor = array.getColor(0, array.getResources().getColor(R.color.white));
        Paint background = new Paint();
        background.setColor(backgroundColor);
        backgroundPaint = background;
        Paint tooth = new Paint();
        tooth.setColor(toothColor);
        toothPaint = tooth;
        array.recycle();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        float width = getMeasuredWidth();
        float height = getMeasuredHeight();
        canvas.drawRect(0.0F, 0.0F, width, height, backgroundPaint);
        // Triangles about 20px wide along the top edge give the torn-off look.
        int toothCount = (int) width / 20;
        // Example: width 105 gives 5 teeth of 21 px each, so the teeth span the full width
        // exactly. A width under 20 gives zero teeth, and the loop draws nothing.
        float toothWidth = width / toothCount;
        for (int i = 0; i < toothCount; i++) {
            float start = i * toothWidth;
            float end = start + toothWidth;
            Paint toothPaint = this.toothPaint;
            Path path = new Path();
            path.moveTo(start, 0.0F);
            // The apex sits on the bottom edge, so each tooth spans the full height.
            path.lineTo((start + end) / 2, height);
            path.lineTo(end, 0.0F);
            path.close();
            canvas.drawPath(path, toothPaint);
        }
    }
}
