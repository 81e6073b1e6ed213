/*
 * Vertical LinearLayoutManager that reports, through heightListener, how tall the completely
 * visible rows are when they don't fill the list. onLayoutCompleted does the measuring and sends
 * the sum at most once, guarded by heightReported. Attaching to a window, or any add, change or
 * remove of items, clears that flag so the next completed layout reports again.
 */
package com.welvivio.yasnomobile.ui.main.home;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

public final class EnergyContractsAdjustHeightLayoutManager extends LinearLayoutManager {
    /**
     * Set after a report and cleared only by reattachment or an item change, which keeps the
     * listener from firing on every layout pass.
     */
    public boolean heightReported;
    public final Function1<Integer, ?> heightListener;

    public EnergyContractsAdjustHeightLayoutManager(Context context, Function1<Integer, ?> function1) {
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the normal item order.
        super(context, 1, false);
        this.heightListener = function1;
    }

    @Override
    public final void onAttachedToWindow(RecyclerView recyclerView) {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
        this.heightReported = false;
    }

    @Override
    public final void onItemsAdded(RecyclerView recyclerView, int i, int i2) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        this.heightReported = false;
    }

    @Override
    public final void onItemsChanged(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        this.heightReported = false;
    }

    @Override
    public final void onItemsRemoved(RecyclerView recyclerView, int i, int i2) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        this.heightReported = false;
    }

    // Sums the heights of the fully visible children and reports it once when they don't fill the layout.
    @Override
    public final void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        View firstView = findViewByPosition(findFirstCompletelyVisibleItemPosition());
        int firstPosition = firstView == null ? -1 : getPosition(firstView);
        View lastView = findViewByPosition(findLastCompletelyVisibleItemPosition());
        int lastPosition = lastView != null ? getPosition(lastView) : -1;
        // The last element of a range from firstPosition to lastPosition is simply lastPosition;
        // if firstPosition is greater, the loop below is skipped and the sum stays 0.
        int last = new IntRange(firstPosition, lastPosition).getLast();
        int i = 0;
        if (firstPosition <= last) {
            while (true) {
                View child = findViewByPosition(firstPosition);
                if (child != null) {
                    // Decorated height includes item-decoration insets, so spacing added by
                    // decorations counts toward the sum.
                    i += getDecoratedMeasuredHeight(child);
                }
                if (firstPosition == last) {
                    break;
                }
                firstPosition++;
            }
        }
        // Example: three visible rows of 120 px in a 600 px list sum to 360, which is reported
        // once; if the rows reach or exceed 600 px, nothing is sent.
        if (!this.heightReported && getHeight() > i) {
            this.heightListener.invoke(Integer.valueOf(i));
            this.heightReported = true;
        }
    }
}
