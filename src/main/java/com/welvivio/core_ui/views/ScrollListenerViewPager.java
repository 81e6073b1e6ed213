package com.welvivio.core_ui.views;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Moves the active dot to the first completely visible item while the list scrolls; with no such
 * item the position is RecyclerView.NO_POSITION, which the indicator shows as the first dot.
 */
public final class ScrollListenerViewPager extends RecyclerView.OnScrollListener {
    public final RecyclerPageIndicator indicator;

    // kind is accepted for signature compatibility and not stored
    public ScrollListenerViewPager(RecyclerPageIndicator indicator, int kind) {
        this.indicator = indicator;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager layoutManager = indicator.layoutManager;
        if (layoutManager != null) {
            RecyclerPageIndicator.updateActiveDot(indicator, layoutManager.findFirstCompletelyVisibleItemPosition());
        }
    }
}
