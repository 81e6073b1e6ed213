/*
 * Runs the stored action on a click only if more than one second has passed since the last run; a
 * dropped click leaves the stored time unchanged.
 */
package com.welvivio.core_ui.utils;

import android.view.View;

/**
 * Click listener that ignores clicks arriving within one second of the last accepted click.
 */
public final class DebouncedClickListener implements View.OnClickListener {
    public long lastClickTime;

    public final kotlin.jvm.functions.Function0 action;

    public DebouncedClickListener(kotlin.jvm.functions.Function0 action) {
        this.action = action;
    }

    public final void handleClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // lastClickTime starts at zero, so the first click always passes, and a click exactly 1000
        // ms after the last run is still dropped.
        if (currentTimeMillis - lastClickTime <= 1000L) {
            return;
        }
        lastClickTime = currentTimeMillis;
        action.invoke();
    }

    @Override
    public final void onClick(View view) {
        handleClick(view);
    }
}
