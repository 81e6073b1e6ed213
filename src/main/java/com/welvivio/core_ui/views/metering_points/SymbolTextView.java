/*
 * Text view that fills its width with a repeated symbol taken from a styleable attribute. The
 * symbol's width is measured once in the constructor. onMeasure rebuilds the text as the number of
 * whole symbols that fit, and onDraw paints that text with a private paint on a baseline set by
 * the bottom padding.
 */
package com.welvivio.core_ui.views.metering_points;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;

import com.welvivio.yasnomobile.R;

public final class SymbolTextView extends AppCompatTextView {

    public final String symbol;
    public final StringBuilder symbolBuilder;
    public float symbolWidth;
    public TextPaint paint;

    public SymbolTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        this.paint = new TextPaint();
        this.symbolBuilder = new StringBuilder();
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SymbolTextView);
        Intrinsics.checkNotNullExpressionValue(typedArray, "obtainStyledAttributes(...)");
        String value = typedArray.getString(0);
        // Falls back to a single period when the attribute is absent.
        this.symbol = value == null ? "." : value;
        typedArray.recycle();

        // Copies the view's paint after the superclass has applied color, size and typeface from
        // attrs; this paint and symbolWidth are set only here, so later text style changes do not
        // reach them.
        this.paint = new TextPaint(this.getPaint());
        this.paint.setColor(this.getCurrentTextColor());
        this.paint.setTextSize(this.getTextSize());
        this.paint.setTypeface(this.getTypeface());
        this.symbolWidth = this.paint.measureText(this.symbol);
    }

    // Fills the available width with as many symbols as fit
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int horizontalPadding = this.getPaddingLeft() + this.getPaddingRight();
        int availableWidth = this.getMeasuredWidth() - horizontalPadding;
        // The cast truncates toward zero: 180 px free with a 6 px symbol gives 30 symbols, and 185
        // px still gives 30, leaving the remainder blank.
        int dotCount = (int) ((float) availableWidth / this.symbolWidth);

        StringBuilder builder = this.symbolBuilder;
        Intrinsics.checkNotNullParameter(builder, "<this>");
        // Reuses one builder across measure passes, emptying it before refilling.
        builder.setLength(0);
        for (int i = 0; i < dotCount; ++i) {
            builder.append(this.symbol);
        }

        String text = builder.toString();
        this.setText(text);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // Puts the baseline so descenders end on the bottom padding edge; super.onDraw is not
        // called, so only this text is painted.
        float yOffset = (float) this.getHeight() - (float) this.getPaddingBottom() - this.paint.descent();
        String text = this.getText().toString();
        int paddingLeft = this.getPaddingLeft();
        float x = (float) paddingLeft;
        TextPaint textPaint = this.paint;
        canvas.drawText(text, x, yOffset, textPaint);
    }
}
