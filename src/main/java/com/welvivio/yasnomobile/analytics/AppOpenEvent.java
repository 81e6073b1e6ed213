/*
 * Defines the one shared app_open event, which has no parameters; the private constructor leaves
 * INSTANCE as its only object.
 */
package com.welvivio.yasnomobile.analytics;

import com.welvivio.domain.manager.AnalyticsEvent;

public final class AppOpenEvent extends AnalyticsEvent {

    public static final AppOpenEvent INSTANCE = new AppOpenEvent();

    private AppOpenEvent() {
        super("app_open", kotlin.collections.MapsKt.emptyMap());
    }
}
