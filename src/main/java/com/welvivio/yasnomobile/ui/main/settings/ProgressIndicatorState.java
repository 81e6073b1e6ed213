package com.welvivio.yasnomobile.ui.main.settings;

/**
 * Idle and loading states of the progress indicators.
 */
public final class ProgressIndicatorState extends ProgressState {
    /**
     * With no equals override, IDLE and LOADING differ only by identity.
     */
    public static final ProgressIndicatorState IDLE = new ProgressIndicatorState();
    public static final ProgressIndicatorState LOADING = new ProgressIndicatorState();
}
