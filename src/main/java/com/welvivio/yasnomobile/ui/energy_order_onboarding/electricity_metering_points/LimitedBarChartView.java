/*
 * Custom view that draws a bar chart of labelled integer values against a limit. onLayout turns
 * the data map and the limit into three lists of drawing instructions: bars with their value
 * labels, category labels under the bars, and four horizontal value lines. onDraw only paints
 * those lists, so geometry changes need a layout pass. Bar heights are capped at the limit and
 * scaled against the capped maximum, rounded to a multiple of 100. When any value exceeds the
 * limit, the chart reserves room for a marker above that bar and draws the marker, its value label
 * and the top value line in the error colour.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.style.TextAppearanceSpan;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import compat.ColorResources;
import compat.ContextColors;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.utils.FloatPoint;
import com.welvivio.yasnomobile.utils.Utils;
import common.ServiceTypeMapper;
import kotlin.jvm.internal.Intrinsics;
import app.utils.AndroidUtils;
import ext.CloseablesKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.IntProgressionIterator;

public final class LimitedBarChartView extends View {
    /**
     * Drawing instructions built by onLayout and read by onDraw; each list is cleared and rebuilt
     * on every layout pass.
     */
    public final ArrayList<BarChartGradient> barRects = new ArrayList<>();
    public final ArrayList<ValueLine> valueLines = new ArrayList<>();
    public final ArrayList<AxisLabel> axisLabels = new ArrayList<>();
    public final int successColor;
    public final int lightSuccessColor;
    public final TextPaint labelPaint;
    public final TextPaint valuePaint;
    public final TextPaint yBarTextPaint;
    public final Paint barPaint;
    public final Paint errorBarPaint;
    public final TextPaint xBarTextPaint;
    public final TextPaint errorTextPaint;
    public final Paint dividerPaint;
    public final Paint errorDividerPaint;
    /**
     * Iterated twice per layout, once for values and once for keys, so bars and labels line up
     * only through the map's own iteration order, which is also the left-to-right order.
     */
    public Map<String, Integer> data;
    public final float limitMarkerHeight;
    public final float sideSpacing;
    public final float smallSpacing;
    public final float spacing;
    public final float strokeWidth;
    /**
     * Values above it set the isLast flags, get capped bars and reserve room for the limit marker.
     */
    public int maxValue;

    public LimitedBarChartView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Object lock = ColorResources.lock;
        this.successColor = ContextColors.getColor(context, R.color.success_500);
        this.lightSuccessColor = ContextColors.getColor(context, R.color.success_300);
        int themeColor = CloseablesKt.getThemeColor(context, R.attr.colorErrorForegroundPrimary);
        int color2 = ContextColors.getColor(context, R.color.secondary_brand_300);
        this.labelPaint = new TextPaint();
        this.valuePaint = new TextPaint();
        this.yBarTextPaint = new TextPaint();
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        this.barPaint = paint;
        Paint paint2 = new Paint();
        paint2.setStyle(Paint.Style.FILL);
        paint2.setColor(themeColor);
        this.errorBarPaint = paint2;
        this.xBarTextPaint = new TextPaint();
        this.errorTextPaint = new TextPaint();
        Paint paint3 = new Paint();
        paint3.setStyle(Paint.Style.STROKE);
        // Dashed stroke of 10 on, 10 off for value lines; errorDividerPaint uses the same pattern
        // in the error colour.
        paint3.setPathEffect(new DashPathEffect(new float[]{10.0f, 10.0f}, 0.0f));
        paint3.setColor(CloseablesKt.getThemeColor(context, R.attr.yasnoDividerViewColor));
        this.dividerPaint = paint3;
        Paint paint4 = new Paint();
        paint4.setStyle(Paint.Style.STROKE);
        paint4.setPathEffect(new DashPathEffect(new float[]{10.0f, 10.0f}, 0.0f));
        paint4.setColor(themeColor);
        this.errorDividerPaint = paint4;
        this.data = MapsKt.emptyMap();
        // Dimensions are converted from dp once at construction, for example 30 dp between bars
        // and 15 dp of sideSpacing at each side.
        this.limitMarkerHeight = CloseablesKt.dpToPx(10);
        this.sideSpacing = CloseablesKt.dpToPx(15);
        this.smallSpacing = CloseablesKt.dpToPx(5);
        this.spacing = CloseablesKt.dpToPx(30);
        this.strokeWidth = CloseablesKt.dpToPx(2);
        // The text appearances copy their size and typeface into the paints; the colours are set
        // afterwards because the span would also apply its own colour.
        TextAppearanceSpan smallAppearanceSpan = new TextAppearanceSpan(context, R.style.YasnoTextAppearance_Small);
        smallAppearanceSpan.updateDrawState(this.valuePaint);
        this.valuePaint.setColor(color2);
        smallAppearanceSpan.updateDrawState(this.yBarTextPaint);
        this.yBarTextPaint.setColor(themeColor);
        TextAppearanceSpan textAppearanceSpan = new TextAppearanceSpan(context, R.style.YasnoTextAppearance_Additional);
        textAppearanceSpan.updateDrawState(this.xBarTextPaint);
        textAppearanceSpan.updateDrawState(this.labelPaint);
        this.labelPaint.setColor(color2);
        textAppearanceSpan.updateDrawState(this.errorTextPaint);
        this.errorTextPaint.setColor(themeColor);
        // In the layout editor the view shows three sample bars against a limit of 20000.
        if (isInEditMode()) {
            Pair[] pairs = new Pair[3];
            pairs[0] = new Pair<>("Сер", 555);
            pairs[1] = new Pair<>("Вер", 55);
            pairs[2] = new Pair<>("Жов", 5);
            this.data = MapsKt.mapOf(pairs);
            this.maxValue = 20000;
            requestLayout();
        }
    }

    /** The bars, label to value; a new map takes effect on the next layout pass. */
    public final Map<String, Integer> getValues() {
        return this.data;
    }

    /**
     * Neither setter requests layout or invalidates the view, so callers must trigger a layout
     * pass themselves.
     */
    public final void setValues(Map<String, Integer> values) {
        this.data = values;
    }

    /** The cap of the bars' heights; a new limit takes effect on the next layout pass. */
    public final int getLimit() {
        return this.maxValue;
    }

    public final void setLimit(int limit) {
        this.maxValue = limit;
    }

    /**
     * Returns the height of the glyphs' tight bounds, not the font line height, so text without
     * descenders, for example, measures shorter.
     */
    public static int measureTextHeight(TextPaint paint, String text) {
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        return rect.height();
    }

    /**
     * Tallest raw value string in xBarTextPaint, used as the room above the bars for their value
     * labels; 0 for empty data.
     */
    public final float getMaxValueHeight() {
        if (this.data.isEmpty()) {
            return 0.0f;
        }
        Iterator iterator = this.data.values().iterator();
        if (!iterator.hasNext()) {
            throw new NoSuchElementException();
        }
        int intValue = ((Number) iterator.next()).intValue();
        TextPaint paint = this.xBarTextPaint;
        int maxHeight = measureTextHeight(paint, String.valueOf(intValue));
        while (iterator.hasNext()) {
            int height = measureTextHeight(paint, String.valueOf(((Number) iterator.next()).intValue()));
            if (maxHeight < height) {
                maxHeight = height;
            }
        }
        return maxHeight;
    }

    /**
     * Tallest category label in labelPaint, used as the room below the bars; 0 for empty data.
     */
    public final float getMaxAxisLabelHeight() {
        if (this.data.isEmpty()) {
            return 0.0f;
        }
        Iterator iterator = this.data.keySet().iterator();
        if (!iterator.hasNext()) {
            throw new NoSuchElementException();
        }
        String label = (String) iterator.next();
        TextPaint paint = this.labelPaint;
        float maxHeight = measureTextHeight(paint, label);
        while (iterator.hasNext()) {
            maxHeight = Math.max(maxHeight, measureTextHeight(paint, (String) iterator.next()));
        }
        return maxHeight;
    }

    /**
     * Widest of the four tick labels in valuePaint, which sets the left margin before the bars and
     * lines; with a rounded maximum of 600 it compares 150, 300, 450 and 600.
     */
    public final float getMaxAxisLabelWidth() {
        if (this.data.isEmpty()) {
            return 0.0f;
        }
        // Because the rounded maximum is a multiple of 100, dividing by 4 is exact; 300 gives 75,
        // for example.
        int step = getMaxChartValueRounded() / 4;
        Iterator iterator = new IntRange(1, 4).iterator();
        if (!iterator.hasNext()) {
            throw new NoSuchElementException();
        }
        IntIterator intIterator = (IntIterator) iterator;
        String text = String.valueOf(intIterator.nextInt() * step);
        Paint paint = this.valuePaint;
        float measureText = paint.measureText(text);
        while (iterator.hasNext()) {
            measureText = Math.max(measureText, paint.measureText(String.valueOf(intIterator.nextInt() * step)));
        }
        return measureText;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        float strokeWidth = this.strokeWidth;
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // Labels are drawn on a baseline just above the canvas bottom, recomputed from the canvas
        // height rather than taken from the stored y.
        for (AxisLabel axisLabel : this.axisLabels) {
            canvas.drawText(axisLabel.text, axisLabel.position.x, canvas.getHeight() - this.labelPaint.descent(), this.labelPaint);
        }
        for (ValueLine valueLine : this.valueLines) {
            // The flagged top line uses the error-coloured paints for both its text and its dashed
            // stroke.
            canvas.drawText(valueLine.text, valueLine.position.x, valueLine.position.y, valueLine.isLast ? this.yBarTextPaint : this.valuePaint);
            canvas.drawLine(valueLine.start.x, valueLine.start.y, valueLine.end.x, valueLine.end.y, valueLine.isLast ? this.errorDividerPaint : this.dividerPaint);
        }
        for (BarChartGradient barChartGradient : this.barRects) {
            Paint paint = this.barPaint;
            // barPaint is shared, so its shader is replaced for each bar before drawing.
            paint.setShader(barChartGradient.gradient);
            RectF bounds = barChartGradient.bounds;
            FloatPoint floatPoint = new FloatPoint(bounds.left, bounds.top);
            boolean isLast = barChartGradient.isLast;
            FloatPoint floatPoint2 = new FloatPoint(bounds.right, bounds.bottom);
            boolean roundBottom;
            if (isLast) {
                // An over-limit bar is drawn in two parts: the bar itself and the limit marker above it
                AndroidUtils.drawRoundRect(canvas, floatPoint, floatPoint2, true, false, this.strokeWidth, paint);
                // Next, the marker rectangle spans limitMarkerHeight above the bar's top and is
                // filled with errorBarPaint, without the gradient.
                floatPoint = new FloatPoint(bounds.left, bounds.top - this.limitMarkerHeight);
                floatPoint2 = new FloatPoint(bounds.right, bounds.top);
                paint = this.errorBarPaint;
                roundBottom = false;
            } else {
                roundBottom = true;
            }
            AndroidUtils.drawRoundRect(canvas, floatPoint, floatPoint2, roundBottom, true, strokeWidth, paint);
            PointF pointF = barChartGradient.point;
            // The value label stays at the point from onLayout, which is already raised above the
            // marker for over-limit bars.
            canvas.drawText(barChartGradient.label, pointF.x, pointF.y, isLast ? this.errorTextPaint : this.xBarTextPaint);
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Without data, nothing is laid out and the lists are emptied.
        if (this.data.isEmpty()) {
            this.barRects.clear();
            this.axisLabels.clear();
            this.valueLines.clear();
            return;
        }
        int width = right - left;
        int height = bottom - top;
        this.barRects.clear();
        // maxOrThrow is reached only with non-empty data, because of the early return above.
        int maxEntry = ((Number) kotlin.collections.CollectionsKt.maxOrThrow(this.data.values())).intValue();
        // Values above the limit need extra room for the limit marker on top of the bar
        int chartHeight = height - (maxEntry > this.maxValue ? (int) this.limitMarkerHeight : 0);
        // Bottom room for the category labels and top room for the value labels, each plus
        // smallSpacing.
        float bottomInset = getMaxAxisLabelHeight() + this.smallSpacing;
        float topInset = getMaxValueHeight() + this.smallSpacing;
        // Bars start after the widest tick label, smallSpacing and sideSpacing.
        float barsStart = getMaxAxisLabelWidth() + this.smallSpacing + this.sideSpacing;
        float chartWidth = width;
        // barsHeight uses chartHeight, but the bar bottoms below use the full height, so an
        // over-limit chart scales its bars into a space shorter by the marker height.
        float barsHeight = chartHeight - bottomInset - topInset;
        // Width is shared equally after margins and gaps: width 300, barsStart 60, sideSpacing 15,
        // spacing 30 and three bars give (300 - 60 - 15 - 60) / 3 = 55 per bar.
        float barWidth = (chartWidth - barsStart - this.sideSpacing - (this.data.size() - 1) * this.spacing) / this.data.size();
        float barX = barsStart;
        for (Number number : this.data.values()) {
            int value = number.intValue();
            String label = Utils.formatInteger(value);
            float measureText = this.xBarTextPaint.measureText(label);
            // capped is the smaller of the value and the limit; 25000 against a limit of 20000
            // gives 20000.
            int capped = this.maxValue;
            if (value <= capped) {
                capped = value;
            }
            float cappedValue = capped;
            int maxChartValueRounded = getMaxChartValueRounded();
            float barRight = barX + barWidth;
            float barBottom = height - bottomInset;
            // The bar rises by capped divided by the rounded maximum, times barsHeight, and
            // coerceIn bounds its top between topInset and the bottom, which keeps it inside the
            // chart when the capped value exceeds the rounded maximum; a zero maximum keeps every
            // bar flat.
            float barTop = CloseablesKt.coerceIn(barBottom - (maxChartValueRounded == 0 ? 0.0f : cappedValue / maxChartValueRounded * barsHeight), topInset, barBottom);
            // Centres the value label horizontally over the bar.
            float textX = barWidth / 2 + barX - measureText / 2;
            // Over-limit labels sit above the marker, limitMarkerHeight higher than the bar top,
            // then smallSpacing more.
            float textY = (value > this.maxValue ? barTop - this.limitMarkerHeight : barTop) - this.smallSpacing;
            this.barRects.add(new BarChartGradient(this, new RectF(barX, barTop, barRight, barBottom), label, new PointF(textX, textY), value > this.maxValue));
            // The next bar starts one bar width plus spacing to the right.
            barX = barWidth + this.spacing + barX;
        }
        this.axisLabels.clear();
        if (!this.data.isEmpty()) {
            // Same margins and widths as the bars, so each label is centred under the bar in the
            // same position.
            float labelX = getMaxAxisLabelWidth() + this.smallSpacing + this.sideSpacing;
            float labelWidth = (chartWidth - labelX - this.sideSpacing - (this.data.size() - 1) * this.spacing) / this.data.size();
            for (String key : this.data.keySet()) {
                Paint paint = this.labelPaint;
                float measureText = paint.measureText(key);
                PointF position = new PointF(labelWidth / 2 + labelX - measureText / 2, height - paint.descent());
                this.axisLabels.add(new AxisLabel(key, position));
                labelX += labelWidth + this.spacing;
            }
        }
        this.valueLines.clear();
        if (!this.data.isEmpty()) {
            // The value-line geometry repeats the bar section's computation of height and insets,
            // so the lines match the bar scale.
            int linesHeight = height - (((Number) kotlin.collections.CollectionsKt.maxOrThrow(this.data.values())).intValue() > this.maxValue ? (int) this.limitMarkerHeight : 0);
            float linesBottomInset = getMaxAxisLabelHeight() + this.smallSpacing;
            float linesTopInset = getMaxValueHeight() + this.smallSpacing;
            // Lines start smallSpacing to the left of the first bar, since this start omits the
            // smallSpacing the bars add.
            float lineStartX = getMaxAxisLabelWidth() + this.sideSpacing;
            float linesAreaHeight = linesHeight - linesBottomInset - linesTopInset;
            int overLimit = ((Number) kotlin.collections.CollectionsKt.maxOrThrow(this.data.values())).intValue() > this.maxValue ? 1 : 0;
            // A float step, so the four ticks are exact quarters of the rounded maximum.
            float step = (float) getMaxChartValueRounded() / 4;
            Iterator iterator = new IntRange(1, 4).iterator();
            while (((IntProgressionIterator) iterator).hasNext()) {
                int tick = ((IntIterator) iterator).nextInt();
                float tickValue = tick * step;
                String text = Utils.formatInteger((int) tickValue);
                int textHeight = measureTextHeight(this.valuePaint, text);
                int maxChartValueRounded = getMaxChartValueRounded();
                // Tick 4 lands at the top of the bar area, the same y that a bar reaching the
                // rounded maximum gets; a zero maximum puts every line on the bottom of the bar
                // area.
                float lineY = height - linesBottomInset - (maxChartValueRounded == 0 ? 0.0f : tickValue / maxChartValueRounded * linesAreaHeight);
                // Adding half the text height places the baseline so the text looks centred on the
                // line.
                float textY = textHeight / 2 + lineY;
                PointF position = new PointF(0.0f, textY);
                PointF start = new PointF(lineStartX, lineY);
                PointF end = new PointF(chartWidth - this.sideSpacing, lineY);
                // The top line marks the limit when some value exceeds it
                boolean isLast = overLimit != 0 && tick == 4;
                this.valueLines.add(new ValueLine(text, position, start, end, isLast));
            }
        }
    }

    /**
     * Takes the largest value capped at the limit, divides it by 100, passes it through roundToInt
     * and multiplies by 100; maxOrThrow throws on empty data, so every caller checks for data
     * first.
     */
    private final int getMaxChartValueRounded() {
        int intValue = ((Number) kotlin.collections.CollectionsKt.maxOrThrow(this.data.values())).intValue();
        int maxValue = this.maxValue;
        return ServiceTypeMapper.roundToInt((float) (intValue > maxValue ? maxValue : intValue) / 100) * 100;
    }
}
