package com.welvivio.core_ui.views;

import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * After each layout of the watched list, points the active dot at the first completely visible
 * item, so the indicator is right before the first scroll.
 */
public final class IndicatorLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final RecyclerPageIndicator indicator;

    // kind is accepted for signature compatibility and not stored
    public IndicatorLayoutListener(RecyclerPageIndicator indicator, int kind) {
        this.indicator = indicator;
    }

    @Override
    public void onGlobalLayout() {
        LinearLayoutManager layoutManager = indicator.layoutManager;
        if (layoutManager != null) {
            RecyclerPageIndicator.updateActiveDot(indicator, layoutManager.findFirstCompletelyVisibleItemPosition());
        }
    }
}
