/*
 * Event named screen_view that passes an empty parameter map to the base class. The screen is kept
 * in its own field instead and is read through getScreen.
 */
package com.welvivio.yasnomobile.analytics;

import com.welvivio.domain.manager.AnalyticsEvent;

public final class ScreenViewEvent  extends AnalyticsEvent{
    private final AnalyticsScreen screen;

    public ScreenViewEvent(AnalyticsScreen screen) {
        super("screen_view", kotlin.collections.MapsKt.emptyMap());
        this.screen = screen;
    }

    public final AnalyticsScreen getScreen() {
        return this.screen;
    }
}
