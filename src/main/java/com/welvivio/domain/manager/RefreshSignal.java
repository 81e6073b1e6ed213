package com.welvivio.domain.manager;

/**
 * Singleton with a private constructor; equals is identity, so compare against instance.
 */
public final class RefreshSignal extends GlobalEvent {
    public static final RefreshSignal instance = new RefreshSignal();

    private RefreshSignal() {
    }
}
