/*
 * Defines the one shared, parameterless payments_history_view event; the private constructor makes
 * INSTANCE its only object.
 */
package com.welvivio.yasnomobile.analytics;

import com.welvivio.domain.manager.AnalyticsEvent;

public final class EnergyPaymentHistoryViewEvent extends AnalyticsEvent {

    public static final EnergyPaymentHistoryViewEvent INSTANCE = new EnergyPaymentHistoryViewEvent();

    private EnergyPaymentHistoryViewEvent() {
        super("payments_history_view", kotlin.collections.MapsKt.emptyMap());
    }
}
