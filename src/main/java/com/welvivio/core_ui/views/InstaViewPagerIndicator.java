/*
 * Draws a row of dots for a pager and sizes each dot by its distance from the active dot. When
 * there are more dots than maxVisibleDots, it hides the dots outside a window around the active
 * position. setDotsCount rebuilds two index-aligned lists, holding one DotState and one
 * ValueAnimator per dot, and sets radii and visibility at once. setActiveDotPosition then animates
 * each radius toward its new target over 200 ms. onMeasure and onDraw count and place only dots
 * whose isShown flag is set, so hidden dots take no space.
 */
package com.welvivio.core_ui.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import com.welvivio.yasnomobile.R;

public final class InstaViewPagerIndicator extends View {
    public static final int DEFAULT_STYLE_RES;

    /**
     * Flag value 1 is Paint.ANTI_ALIAS_FLAG, which gives smooth circle edges.
     */
    public final Paint activePaint = new Paint(1);

    public final Paint inactivePaint = new Paint(1);

    public float adjacentScale;

    public float nearScale;

    public float farScale;

    public int visibleRadius;

    public int maxVisibleDots;

    /**
     * Holds dotsCount entries in the same index order as dotsAnimators; setDotsCount rebuilds both
     * lists together.
     */
    public ArrayList<DotState> dots;

    public final ArrayList<ValueAnimator> dotsAnimators;

    public final int dotSize;

    public final int dotSpacing;

    public int dotsCount;

    public int activeDotPosition;

    /**
     * Full radius of the active dot; every other dot is this value times adjacentScale, nearScale
     * or farScale.
     */
    public final float radius;

    static {
        DEFAULT_STYLE_RES = 0;
    }

    public InstaViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        adjacentScale = 0.7F;
        nearScale = 0.5F;
        farScale = 0.3F;
        visibleRadius = 3;
        maxVisibleDots = 5;
        dots = new ArrayList<>();
        dotsAnimators = new ArrayList<>();
        // Attribute indices: 0 active colour, 4 inactive colour, 2 dot size, 6 adjacent scale, 8
        // near scale, 7 far scale, 9 spacing, 3 count, 1 active position, 10 visible radius, 5 max
        // visible dots.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.InstaViewPagerIndicator);
        Intrinsics.checkNotNullExpressionValue(array, "obtainStyledAttributes(...)");
        activePaint.setColor(array.getColor(0, 0));
        inactivePaint.setColor(array.getColor(4, 0));
        dotSize = array.getDimensionPixelSize(2, 0);
        adjacentScale = array.getFloat(6, 0.7F);
        nearScale = array.getFloat(8, 0.5F);
        farScale = array.getFloat(7, 0.3F);
        dotSpacing = array.getDimensionPixelSize(9, 0);
        dotsCount = array.getInt(3, dotsCount);
        activeDotPosition = array.getInt(1, activeDotPosition);
        visibleRadius = array.getInt(10, 3);
        maxVisibleDots = array.getInt(5, 5);
        radius = dotSize / 2.0F;
        array.recycle();
        // Called last, so the dot list is built with the active position, radius and scales just
        // read from the attributes.
        setDotsCount(dotsCount);
    }

    /**
     * A dot is shown when there are at most {@code maxVisibleDots} dots, or when it lies
     * within {@code visibleRadius} of the active position.
     */
    public final boolean isDotInWindow(int position, int activePosition) {
        if (dotsCount <= maxVisibleDots) {
            return true;
        }
        int visibleRadius = this.visibleRadius;
        int start;
        // Example with 10 dots and radius 3: active 5 gives window 2..8 (seven dots), active 0
        // gives 0..3, and active 9 gives 6..9.
        if (activePosition > 0) {
            start = Math.max(0, activePosition - visibleRadius);
        } else {
            start = activePosition;
        }
        int count = this.dotsCount;
        int end = activePosition < count - 1 ? Math.min(count - 1, activePosition + visibleRadius) : activePosition;
        kotlin.ranges.IntProgression range = new kotlin.ranges.IntRange(start, end);
        return start <= position && position <= range.getLast();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        int count = this.dotsCount;
        int offset = 0;
        for (int i = 0; i < count; i++) {
            float dotRadius = dots.get(i).radius;
            // offset grows only for shown dots, so hidden dots collapse and the visible ones stay
            // packed from the left edge. Each centre is the dot's left edge plus its current,
            // possibly animated, radius.
            float centerX = offset + dotRadius;
            Paint paint = i == activeDotPosition ? activePaint : inactivePaint;
            if (dots.get(i).isShown) {
                canvas.drawCircle(centerX, getHeight() / 2.0F, dotRadius, paint);
                offset += (int) (dots.get(i).radius * 2.0F) + dotSpacing;
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int visibleCount = 0;
        for (DotState dot : dots) {
            if (dot.isShown && ++visibleCount < 0) {
                kotlin.collections.CollectionsKt.throwCountOverflow();
                throw null;
            }
        }
        // Reserves a full dotSize for each shown dot even though non-active dots are drawn
        // smaller. For example, 5 shown dots of 8 px with 4 px spacing give 5*8 + 4*4 = 56 px
        // before resolveSize applies the parent's spec.
        int dotSize = this.dotSize;
        setMeasuredDimension(View.resolveSize(Math.max(visibleCount - 1, 0) * dotSpacing + dotSize * visibleCount, widthMeasureSpec),
                View.resolveSize(dotSize, heightMeasureSpec));
    }

    public final void setActiveDotPosition(int currentPage) {
        // -1 is treated as the first page.
        activeDotPosition = currentPage == -1 ? 0 : currentPage;
        int count = this.dotsCount;
        for (int i = 0; i < count; i++) {
            DotState dot = dots.get(i);
            int distance = Math.abs(i - activeDotPosition);
            // Target radius by distance: 0 keeps the full radius, 1 uses adjacentScale, 2 uses
            // nearScale, and 3 or more uses farScale. With dotSize 10 and the default scales,
            // distances 0 to 3 give 5, 3.5, 2.5 and 1.5 px.
            float targetRadius = (distance != 0 ? distance != 1 ? distance != 2 ? farScale : nearScale : adjacentScale : 1.0F) * radius;
            ArrayList<ValueAnimator> animators = dotsAnimators;
            // Cancelling first stops an unfinished animation for this dot from competing with the
            // new one. The index must already exist, so setDotsCount has to run before this
            // method.
            animators.get(i).cancel();
            // Starting from the dot's current radius lets a change mid-animation continue without
            // a jump. Visibility is not recomputed here; only setDotsCount sets isShown.
            ValueAnimator animator = ValueAnimator.ofFloat(dot.radius, targetRadius);
            animator.setDuration(200L);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.addUpdateListener(new IndicatorAnimatorUpdateListener(this, i));
            animators.set(i, animator);
            animators.get(i).start();
        }
    }

    public final void setDotsCount(Integer dotsCount) {
        // null means no dots.
        this.dotsCount = dotsCount != null ? dotsCount.intValue() : 0;
        dots.clear();
        ArrayList<ValueAnimator> animators = dotsAnimators;
        // Running animators are cancelled before the lists are cleared and refilled.
        for (ValueAnimator animator : animators) {
            animator.cancel();
        }
        animators.clear();
        int count = this.dotsCount;
        for (int i = 0; i < count; i++) {
            int distance = Math.abs(i - activeDotPosition);
            // Initial radii are set directly, without animation, from the current active position.
            float dotRadius = (distance != 0 ? distance != 1 ? distance != 2 ? farScale : nearScale : adjacentScale : 1.0F) * radius;
            boolean visible = isDotInWindow(i, activeDotPosition);
            dots.add(new DotState(visible, dotRadius));
            // Placeholder animators give setActiveDotPosition an entry to cancel and replace at
            // every index.
            animators.add(new ValueAnimator());
        }
        // The measured width depends on how many dots are shown, so a new layout pass is
        // requested.
        requestLayout();
    }
}
