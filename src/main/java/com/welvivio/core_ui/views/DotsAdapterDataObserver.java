package com.welvivio.core_ui.views;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the indicator's dot count equal to the item count of the adapter it watches.
 */
public final class DotsAdapterDataObserver extends RecyclerView.AdapterDataObserver {
    public final RecyclerPageIndicator indicator;

    // kind is accepted for signature compatibility and not stored
    public DotsAdapterDataObserver(RecyclerPageIndicator indicator, int kind) {
        this.indicator = indicator;
    }

    private void updateCount() {
        RecyclerView.Adapter adapter = indicator.adapter;
        RecyclerPageIndicator.updateDotsCount(indicator, adapter != null ? Integer.valueOf(adapter.getItemCount()) : null);
    }

    @Override
    public void onChanged() {
        updateCount();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        updateCount();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        updateCount();
    }
}
