/*
 * Draws one equally sized dot for each adapter item of an attached RecyclerView and highlights the
 * selected dot. attachToRecyclerView moves a scroll listener, an adapter data observer and a
 * global layout listener from the previous list to the new one. It then sets the dot count from
 * the adapter and selects the first dot. The private setters change the count or the selection and
 * trigger a redraw; the static helpers expose them to code outside the class. The width comes from
 * the dot count, and the dots are centred in whatever width the parent grants.
 */
package com.welvivio.core_ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import com.welvivio.yasnomobile.R;

public final class RecyclerPageIndicator extends View {
    public RecyclerView recyclerView;

    public RecyclerView.Adapter adapter;

    /**
     * Set only when the list uses a LinearLayoutManager, otherwise null.
     */
    public LinearLayoutManager layoutManager;

    public final Paint activePaint = new Paint(1);

    public final Paint inactivePaint = new Paint(1);

    /**
     * The three listeners are created once and reused across attachments, so the same instances
     * can be removed from the previous list.
     */
    public final DotsAdapterDataObserver adapterObserver = new DotsAdapterDataObserver(this, 1);

    public final ScrollListenerViewPager scrollListener = new ScrollListenerViewPager(this, 1);

    public final IndicatorLayoutListener layoutListener = new IndicatorLayoutListener(this, 4);

    public final int dotSize;

    public final float baseRadius;

    public final int dotSpacing;

    public int dotsCount;

    public int selectedDotPosition;

    public RecyclerPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RecyclerPageIndicator);
        Intrinsics.checkNotNullExpressionValue(array, "obtainStyledAttributes(...)");
        activePaint.setColor(array.getColor(0, 0));
        inactivePaint.setColor(array.getColor(4, 0));
        dotSize = array.getDimensionPixelSize(2, 0);
        baseRadius = dotSize / 2.0F;
        dotSpacing = array.getDimensionPixelSize(5, 0);
        dotsCount = array.getInt(3, dotsCount);
        selectedDotPosition = array.getInt(1, selectedDotPosition);
        array.recycle();
    }

    /**
     * Static bridges to the private setters below, for code outside this class.
     */
    public static final void updateActiveDot(RecyclerPageIndicator indicator, int position) {
        indicator.setActiveDotPosition(position);
    }

    public static final void updateDotsCount(RecyclerPageIndicator indicator, Integer count) {
        indicator.setDotsCount(count);
    }

    /**
     * Detaches the listeners from the previously attached list and binds them to {@code recyclerView}.
     */
    public final void attachToRecyclerView(RecyclerView recyclerView) {
        RecyclerView previousRecyclerView = this.recyclerView;
        ScrollListenerViewPager scrollListener = this.scrollListener;
        if (previousRecyclerView != null) {
            previousRecyclerView.removeOnScrollListener(scrollListener);
        }
        RecyclerView.Adapter previousAdapter = this.adapter;
        DotsAdapterDataObserver adapterObserver = this.adapterObserver;
        if (previousAdapter != null) {
            previousAdapter.unregisterAdapterDataObserver(adapterObserver);
        }
        // The global layout listener is removed from the previous list's tree observer.
        View previousView = this.recyclerView;
        IndicatorLayoutListener layoutListener = this.layoutListener;
        if (previousView != null) {
            ViewTreeObserver viewTreeObserver = previousView.getViewTreeObserver();
            if (viewTreeObserver != null) {
                viewTreeObserver.removeOnGlobalLayoutListener(layoutListener);
            }
        }
        // Cleared first, so the fields never point at the old list's adapter or manager while the
        // new list is bound.
        this.adapter = null;
        layoutManager = null;
        this.recyclerView = recyclerView;
        this.adapter = recyclerView.getAdapter();
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Any other manager type leaves layoutManager null.
        layoutManager = manager instanceof LinearLayoutManager ? (LinearLayoutManager) manager : null;
        RecyclerView.Adapter newAdapter = this.adapter;
        if (newAdapter != null) {
            newAdapter.registerAdapterDataObserver(adapterObserver);
        }
        recyclerView.addOnScrollListener(scrollListener);
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        RecyclerView.Adapter currentAdapter = this.adapter;
        // A list without an adapter gets zero dots.
        setDotsCount(currentAdapter != null ? Integer.valueOf(currentAdapter.getItemCount()) : null);
        setActiveDotPosition(0);
    }

    public final void resetActiveDot() {
        setActiveDotPosition(0);
    }

    private final void setActiveDotPosition(int currentPage) {
        // -1 is treated as the first position; only a redraw is needed because the size does not
        // change.
        selectedDotPosition = currentPage == -1 ? 0 : currentPage;
        invalidate();
    }

    private final void setDotsCount(Integer value) {
        // null means zero dots. The width depends on the count, so layout is requested as well as
        // a redraw.
        dotsCount = value != null ? value.intValue() : 0;
        requestLayout();
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        int width = getWidth();
        int count = dotsCount;
        int dotSize = this.dotSize;
        int dotSpacing = this.dotSpacing;
        // Dots are centred horizontally within the view.
        float left = (width - ((count - 1) * dotSpacing + dotSize * count)) / 2.0F;
        // Example: width 100 with 3 dots of 10 px and 5 px spacing gives 40 px of content, so left
        // starts at 30 and the centres fall at 35, 50 and 65.
        for (int i = 0; i < count; i++) {
            float radius = this.baseRadius;
            float centerX = left + radius;
            // Every dot has the same radius; only the paint marks the selected one.
            Paint paint = i == selectedDotPosition ? activePaint : inactivePaint;
            canvas.drawCircle(centerX, getHeight() / 2.0F, radius, paint);
            left += (float) (dotSize + dotSpacing);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = dotsCount;
        int dotSize = this.dotSize;
        // Zero dots give zero width because the spacing term is clamped at 0; the height is always
        // one dot size before resolveSize.
        setMeasuredDimension(View.resolveSize(Math.max(count - 1, 0) * dotSpacing + count * dotSize, widthMeasureSpec),
                View.resolveSize(dotSize, heightMeasureSpec));
    }
}
